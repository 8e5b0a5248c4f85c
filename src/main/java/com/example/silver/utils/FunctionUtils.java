package com.example.silver.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class FunctionUtils {

    /**
     * True for null and for an empty list.
     */
    public static boolean isBlankArray(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * True for null, empty and whitespace-only strings.
     */
    public static boolean isBlankString(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
    }

    /**
     * True when none of the app's activities is started, i.e. the app is in the background.
     */
    public static boolean isApplicationBroughtToBackground(Context context) {
        return !BackgroundManagerUtil.isForeground();
    }
}
