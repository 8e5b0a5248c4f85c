/*
 * Reads the running app's version name and version code from the package manager, using the
 * application instance from XLBaseApplication. If the lookup throws, it returns "1.0" or 0
 * respectively.
 */
package com.example.silver.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.example.silver.base.XLBaseApplication;

/**
 * 版本工具类
 */
public class VersionUtil {

    /**
     * 获取当前程序的版本号
     */
    public static String getCurrentVersion() {
        //获取packagemanager的实例
        try {
            PackageManager packageManager = XLBaseApplication.getInstance().getPackageManager();
            //getPackageName()是当前应用的包名，0代表不附加额外标志
            PackageInfo packInfo = packageManager.getPackageInfo(XLBaseApplication.getInstance().getPackageName(), 0);
            String version = packInfo.versionName;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
            // This fallback equals the default of UserCenter.getVersionUpdating.
            return "1.0";
        }
    }

    /**
     * Same lookup as getCurrentVersion, but returns the integer code, with 0 on any exception.
     */
    public static int getCurrentVersionCode() {
        //获取packagemanager的实例
        try {
            PackageManager packageManager = XLBaseApplication.getInstance().getPackageManager();
            //getPackageName()是当前应用的包名，0代表不附加额外标志
            PackageInfo packInfo = packageManager.getPackageInfo(XLBaseApplication.getInstance().getPackageName(), 0);
            int versionCode = packInfo.versionCode;
            return versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
