// Stand-in for the XPopup library: a popup that shows its layout (getImplLayoutId) at the
// bottom of the screen in a Dialog over a dimmed background. A tap on the background or the back
// key closes it through dismiss().
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Shows its layout in a plain Dialog over a dimmed shade, with no slide-up animation and no drag
 * to close, whereas XPopup's bottom popup slides in from the bottom edge and can be dragged down
 * to dismiss.
 */
public abstract class BottomPopupView extends FrameLayout {
    private XPopupCallback callback;
    private Dialog dialog;

    public BottomPopupView(Context context) {
        super(context);
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    /** Runs once, after the layout is inflated into this view. */
    protected void onCreate() {
    }

    /** Runs each time the popup has been shown. */
    protected void onShow() {
    }

    public void setPopupCallback(XPopupCallback callback) {
        this.callback = callback;
    }

    public void show() {
        if (dialog == null) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
            if (callback != null) {
                callback.onCreated();
            }
            dialog = makeDialog();
        }
        if (dialog.isShowing()) {
            return;
        }
        if (callback != null) {
            callback.beforeShow();
        }
        dialog.show();
        onShow();
        if (callback != null) {
            callback.onShow();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog makeDialog() {
        FrameLayout shade = new FrameLayout(getContext());
        shade.setBackgroundColor(0x80000000);
        shade.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        shade.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (callback == null || !callback.onBackPressed()) {
                    BottomPopupView.this.dismiss();
                }
            }
        };
        d.setContentView(shade);
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
        return d;
    }
}
