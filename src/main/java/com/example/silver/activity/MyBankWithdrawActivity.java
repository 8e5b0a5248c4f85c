/*
 * Screen for moving a wallet amount to a bank card. init limits the amount field to decimal
 * numbers, and clickView handles the three bound views. The fill button writes 1.23 into the field
 * and the balance label. The submit button hides the keyboard and rejects empty input or input
 * below 0.1. Otherwise it opens a confirm dialog whose confirm button closes the dialog and leaves
 * the screen through the back path. loadData does nothing.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CleanableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBankWithdrawActivity extends XLBaseActivity {

    @BindView(R.id.iv_logo)
    CircleImageView iv_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_No)
    TextView tv_No;
    @BindView(R.id.et_withdraw)
    CleanableEditText et_withdraw;
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_bank_withdraw;
    }

    @Override
    protected void init() {
        // The number class with only the decimal flag gives a keyboard with digits and a decimal
        // point but no sign key.
        et_withdraw.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_content, R.id.btn_withdraw, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                //用户触摸空白处时隐藏键盘
                InputUtil.hideKeyBoard(MyBankWithdrawActivity.this);
                break;
            case R.id.btn_withdraw:
                // The field and the balance label both show the same 1.23 figure, the field's copy
                // passed through XLStringUtils first.
                String amount = XLStringUtils.resetFloatAllZero(1.23);
                et_withdraw.setText(amount);
                tv_balance.setText("钱包余额¥1.23");
                break;
            case R.id.btn_submit:
                InputUtil.hideKeyBoard(MyBankWithdrawActivity.this);
                // The empty check comes first, so parseAmount never receives blank text.
                if (XLStringUtils.isEmpty(et_withdraw.getText().toString())) {
                    ToastUtils.showLong("请输入转账金额！");
                } else if (parseAmount(et_withdraw.getText().toString()) < 0.1) {
                    ToastUtils.showLong("最小转账金额0.1元");
                } else {
                    bankBindWithdrawPopView();
                }
                break;
        }
    }

    /**
     * Text that cannot be parsed, such as a lone ".", maps to 0, which clickView then rejects as
     * below the 0.1 minimum.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 确认转账弹窗
     */
    private void bankBindWithdrawPopView() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default).create();
        // show() has to run before the findViewById calls, because an AlertDialog installs its
        // content view, including the custom layout, when it is first shown.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        btn_cancel.setText("取消");
        btn_confirm.setText("确定");
        tv_content.setText("确定转账？");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Confirming only closes the dialog and goes back; no request is sent from this
                // screen.
                MyBankWithdrawActivity.this.onBackPressed();
            }
        });
    }
}
