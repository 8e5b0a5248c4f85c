/*
 * Shows a modal spinner. The static show builds and displays the dialog, and onCreate inflates the
 * layout, makes the window background transparent and binds mIcon. Each onStart starts an endless,
 * one-second, constant-speed turn of the icon around its centre, and onStop ends it.
 */
package com.example.silver.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.example.silver.R;

/**
 * The loading indicator: a spinning icon on a transparent window. A tap outside does not close it.
 */
public class LoadingDialog extends Dialog {

    ImageView mIcon;

    public LoadingDialog(Context context) {
        super(context, R.style.wx_dialog);
    }

    public static LoadingDialog show(Context context) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        return loadingDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come after setContentView, because mIcon is looked up in the layout just
        // inflated. It must also be done before onStart, which animates mIcon.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mIcon.startAnimation(rotate);
    }

    @Override
    protected void onStop() {
        mIcon.clearAnimation();
        super.onStop();
    }
}
