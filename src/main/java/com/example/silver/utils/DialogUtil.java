package com.example.silver.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.example.silver.widget.LoadingDialog;

/**
 * One app-wide loading dialog. Showing a new one closes the previous one; dismissLoading() does
 * nothing when none is shown.
 */
public class DialogUtil {
    private static Dialog loadingDialog;

    public static void showLoading(Context context) {
        dismissLoading();
        loadingDialog = LoadingDialog.show(context);
    }

    /**
     * Shows the title and message, e.g. while pictures upload.
     */
    public static void showLoading(Context context, String title, String msg) {
        dismissLoading();
        loadingDialog = ProgressDialog.show(context, title, msg);
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
}
