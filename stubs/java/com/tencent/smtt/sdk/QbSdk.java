// Stand-in for the Tencent X5 (TBS) web core SDK (a renderer; not rebuilt): the X5 core is
// never loaded here, so initialisation reports that, and pages use the system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** false: the X5 core is not in use. */
        void onViewInitFinished(boolean isX5Core);
    }
}
