package com.example.silver.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells its clients when the app comes to the foreground (true) or goes to the background
 * (false). The lifecycle callbacks, registered by XLBaseApplication, count the started activities:
 * 0 to 1 is the foreground, 1 to 0 the background. Each client has one slot; a later registration
 * replaces the earlier one.
 */
public class BackgroundManagerUtil {
    private static BackgroundManagerUtil instance;

    private static volatile int startedCount = 0;

    private CallBack order1CallBack;
    private CallBack order2CallBack;
    private CallBack socketCallBack;
    private CallBack updateCallBack;

    public interface CallBack {
        void onRefreshForegroundClick(boolean isForeground);
    }

    private final static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
            if (startedCount == 1) {
                getInstance().notifyForeground(true);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCount--;
            if (startedCount == 0) {
                getInstance().notifyForeground(false);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    public static BackgroundManagerUtil getInstance() {
        if (instance == null) {
            synchronized (BackgroundManagerUtil.class) {
                if (instance == null) {
                    instance = new BackgroundManagerUtil();
                }
            }
        }
        return instance;
    }

    public static Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    /**
     * True while at least one activity is started.
     */
    static boolean isForeground() {
        return startedCount > 0;
    }

    public void onRefreshOrder1Foreground(CallBack callBack) {
        order1CallBack = callBack;
    }

    public void onRefreshOrder2Foreground(CallBack callBack) {
        order2CallBack = callBack;
    }

    public void onRefreshSocketForeground(CallBack callBack) {
        socketCallBack = callBack;
    }

    public void onRefreshUpdateForeground(CallBack callBack) {
        updateCallBack = callBack;
    }

    private void notifyForeground(boolean isForeground) {
        CallBack[] callBacks = {order1CallBack, order2CallBack, socketCallBack, updateCallBack};
        for (CallBack callBack : callBacks) {
            if (callBack != null) {
                callBack.onRefreshForegroundClick(isForeground);
            }
        }
    }
}
