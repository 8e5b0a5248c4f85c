package com.example.silver.utils;

import android.content.Context;

import com.example.silver.BuildConfig;

/**
 * The distribution channel, sent as device_type on login and sign-up.
 */
public class ChannelUtil {

    /**
     * The build's flavor is its channel, e.g. "vivo".
     */
    public static String getChannelTypeName(Context context) {
        return BuildConfig.FLAVOR;
    }
}
