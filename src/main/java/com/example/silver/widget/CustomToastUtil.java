/*
 * Shows short toasts, either with the custom layout placed near the bottom or as a plain toast
 * centered on screen. The last toast shown is kept in a static field so that cancel can dismiss
 * it.
 */
package com.example.silver.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;

public class CustomToastUtil{
    private static Toast iToast;
    public static Toast showToast(Context ctx, String text) {
        // Dismisses any toast shown through the utilcode ToastUtils before a new one is built
        // here.
        ToastUtils.cancel();
        iToast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.view_custom_toast, null);

        // set a message
        TextView tv = (TextView) layout.findViewById(R.id.tvContent);
        tv.setText(text);
        // The vertical offset from the bottom edge comes from the dimension resource y300,
        // converted to whole pixels.
        iToast.setGravity(Gravity.BOTTOM, 0, (int) ctx.getResources().getDimension(R.dimen.y300));
        iToast.setView(layout);
        iToast.show();
        return iToast;
    }

    /**
     * Does nothing if no toast has been shown yet.
     */
    public static void cancel() {
        if (iToast != null) {
            iToast.cancel();
        }
    }

    public static Toast showCenterToast(Context ctx, String text) {
        ToastUtils.cancel();
        iToast = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        iToast.setGravity(Gravity.CENTER, 0, 0);
        iToast.show();
        return iToast;
    }



}
