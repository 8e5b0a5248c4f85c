/*
 * Shows a modal confirmation dialog, themed with R.style.wx_dialog, whose title, message and two
 * buttons come from dialog_base_layout. The static showDialog helpers build the dialog and show
 * it. show() triggers onCreate, which inflates the layout, binds the views through ButterKnife and
 * writes a default title and message, so any caller text must be set after show(). Either button
 * only dismisses the dialog.
 */
package com.example.silver.popup;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;

public class BaseDialog extends Dialog {

    @BindView(R.id.DialogTitle)
    TextView DialogTitle;
    @BindView(R.id.DialogMsg)
    TextView DialogMsg;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.leftButton)
    Button leftButton;
    @BindView(R.id.rightButton)
    Button rightButton;

    public BaseDialog(Context context) {
        super(context, R.style.wx_dialog);
    }

    public static final BaseDialog showDialog(Context context) {
        BaseDialog baseDialog = new BaseDialog(context);
        baseDialog.show();
        return baseDialog;
    }

    public static final BaseDialog showDialog(Context context, String title, String msg) {
        BaseDialog baseDialog = new BaseDialog(context);
        // The text is set after show() because the TextView fields are bound only once onCreate
        // runs inside show(); before that they are null.
        baseDialog.show();
        baseDialog.DialogTitle.setText(title);
        baseDialog.DialogMsg.setText(msg);
        return baseDialog;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_base_layout);
        ButterKnife.bind(this);
        // Touches outside the window do not close the dialog; everything else about cancelling
        // keeps the Dialog default.
        setCanceledOnTouchOutside(false);
        DialogTitle.setText("提示");
        DialogMsg.setText("是否清除全部缓存");
    }

    @OnClick({R.id.leftButton, R.id.rightButton})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.leftButton:
                dismiss();
                break;
            case R.id.rightButton:
                dismiss();
                break;
        }
    }

}
