package com.example.silver.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class InstallCheckUtil {

    /**
     * True when the Alipay client is installed.
     */
    public static boolean isAliPayAvilible(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
