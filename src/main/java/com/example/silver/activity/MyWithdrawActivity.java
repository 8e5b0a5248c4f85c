/*
 * Lets the user move part of the wallet balance to their payment account. loadData starts two
 * independent requests: one fills the read-only account field when the user is certified, and the
 * other caches the balance in walletResponse and shows it. Submitting runs a chain of checks on
 * the account text, the typed amount and the cached balance, then opens a confirmation dialog.
 * Only the dialog's transfer button sends the withdraw request with the typed amount. A successful
 * transfer finishes this screen and returns the user to the wallet screen.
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
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.MyWalletResponse;
import com.example.silver.entity.UserAuthenticationResponse;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CleanableEditText;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public class MyWithdrawActivity extends XLBaseActivity {

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.et_account)
    CleanableEditText et_account;
    @BindView(R.id.et_withdraw)
    CleanableEditText et_withdraw;
    @BindView(R.id.btn_withdraw)
    TextView btn_withdraw;
    @BindView(R.id.btn_submit)
    TextView btn_submit;

    /**
     * Data part of the last successful balance response, null until it arrives; both the
     * fill-maximum button and submit check it.
     */
    private MyWalletResponse.DataBean walletResponse;

    @Override
    protected void init() {
        // The account cannot be typed; it is filled only from the certification response.
        et_account.setEnabled(false);
        // Restricts the keyboard to digits and a decimal point, though the text can still fail to
        // parse, which submit handles.
        et_withdraw.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_withdraw;
    }

    @Override
    protected void loadData() {
        requestUserAuthData();
        getWalletBalanceData();
    }

    @OnClick({R.id.btn_withdraw, R.id.btn_submit, R.id.rl_content})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw:
                // balance not loaded yet
                if (walletResponse == null) {
                    break;
                }
                // Fills the amount field with the whole available balance, converted from
                // hundredths to yuan.
                String amount = XLStringUtils.resetFloatAllZero(walletResponse.getAvailable_amount_int() / 100.0);
                et_withdraw.setText(amount);
                break;
            case R.id.btn_submit:
                InputUtil.hideKeyBoard(this);
                if (XLStringUtils.isEmpty(et_account.getText().toString())) {
                    ToastUtils.showLong("您的账号尚未绑定支付宝，请去实名认证！");
                    return;
                }
                // An account of three characters or fewer is rejected as not a valid account.
                if (et_account.getText().toString().length() <= 3) {
                    ToastUtils.showLong("请输入正确的支付宝账户！");
                    return;
                }
                if (XLStringUtils.isEmpty(et_withdraw.getText().toString())) {
                    ToastUtils.showLong("请输入转账金额！");
                    return;
                }
                double typedAmount;
                try {
                    typedAmount = Double.valueOf(et_withdraw.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.showLong("请输入转账金额！");
                    return;
                }
                // The minimum is checked on the typed value before the cached balance is needed,
                // so a missing balance does not hide this message.
                if (typedAmount < 0.1) {
                    ToastUtils.showLong("最小转账金额0.1元");
                    return;
                }

                // Without a cached balance, submit stops and a fresh fetch starts; the user has to
                // submit again.
                if (walletResponse == null) {
                    ToastUtils.showLong("获取余额失败，正在重新获取！");
                    getWalletBalanceData();
                    return;
                }

                if (walletResponse.getAvailable_amount_int() < 10) {
                    ToastUtils.showLong("当前可转账金额不足0.1元");
                    return;
                }

                // The typed yuan value is turned into hundredths and lowered by 0.0001, so
                // floating-point error cannot reject the exact full balance. Example: with 110
                // available and 1.1 typed, 1.1 * 100 gives 110.00000000000001, and minus 0.0001 it
                // is about 109.9999. The test 110 <= 109.9999 is false, so the transfer goes on; a
                // typed 1.11 would give about 110.9999 and be capped.
                double inputAmount = Double.valueOf(et_withdraw.getText().toString()) * 100 - 0.0001;
                // An amount at or above the balance, after that adjustment, resets the field to
                // the full balance and the user must submit again.
                if (walletResponse.getAvailable_amount_int() <= inputAmount) {
                    String maxAmount = XLStringUtils.resetFloatAllZero(walletResponse.getAvailable_amount_int() / 100.0);
                    et_withdraw.setText(maxAmount);
                    ToastUtils.showLong("当前最大可转账金额" + maxAmount);
                    return;
                }

                integralWithdrawPopView();
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            default:
                break;
        }
    }

    private void integralWithdrawPopView() {
        // show() comes before the findViewById calls because the dialog's layout is only installed
        // when it is first shown.
        AlertDialog flatDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_confirm_default).create();
        flatDialog.show();
        flatDialog.setCanceledOnTouchOutside(false);
        flatDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_cancel = (Button) flatDialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) flatDialog.findViewById(R.id.btn_confirm);
        TextView tv_content = (TextView) flatDialog.findViewById(R.id.tv_content);
        // The button with id btn_cancel gets the confirm label and starts the transfer, while
        // btn_confirm gets the cancel label and only closes the dialog.
        btn_cancel.setText("确定");
        btn_confirm.setText("取消");
        tv_content.setText("确定转账？");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flatDialog.dismiss();
                getWalletWithdrawData();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flatDialog.dismiss();
            }
        });
    }

    /**
     * 获取金额
     */
    private void getWalletBalanceData() {
        showLoading();
        Map<String, String> param = new TreeMap<>();
        param.put("token", UserCenter.getInstance().getUserToken());
        String url = XLApiConfig.wallet_balance_url;
        KAppNetWork.getInstance().sendPostRequest(param, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                MyWithdrawActivity.this.hideLoading();
                MyWalletResponse walletResponse = new Gson().fromJson(response, MyWalletResponse.class);
                if (walletResponse.getCode().equals("200")) {
                    MyWithdrawActivity.this.walletResponse = walletResponse.getData();
                    // This label uses the response's float field as it is, unlike the fill button,
                    // which divides the integer field by 100.0.
                    tv_balance.setText("钱包余额¥" + MyWithdrawActivity.this.walletResponse.getAvailable_amount_float());
                } else if (walletResponse.getCode().equals("401")) {
                    MyWithdrawActivity.this.backToLogin();
                } else {
                    ToastUtils.showLong(walletResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errResp) {
                MyWithdrawActivity.this.hideLoading();
                ToastUtils.showLong(errResp.getMsg());
            }
        });
    }

    /**
     * 支付宝信息
     */
    private void requestUserAuthData() {
        showLoading();
        Map<String, String> param = new TreeMap<>();
        param.put("token", UserCenter.getInstance().getUserToken());
        String url = XLApiConfig.user_auth_url;
        KAppNetWork.getInstance().sendPostRequest(param, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                MyWithdrawActivity.this.hideLoading();
                UserAuthenticationResponse userAuthResponse = new Gson().fromJson(response, UserAuthenticationResponse.class);
                if (userAuthResponse.getCode().equals("200")) {
                    // When the user is not certified, the account field stays empty and submit
                    // stops at its first check.
                    if (userAuthResponse.getData().getIs_certification() == 1) {
                        et_account.setText(userAuthResponse.getData().getPay_account());
                    }
                } else if (userAuthResponse.getCode().equals("401")) {
                    MyWithdrawActivity.this.backToLogin();
                } else {
                    ToastUtils.showLong(userAuthResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errResp) {
                MyWithdrawActivity.this.hideLoading();
                ToastUtils.showLong(errResp.getMsg());
            }
        });
    }

    /**
     * 转账
     */
    private void getWalletWithdrawData() {
        showLoading();
        Map<String, String> param = new TreeMap<>();
        param.put("token", UserCenter.getInstance().getUserToken());
        // The amount is sent as the text the user typed, in yuan, not converted to hundredths. It
        // is read when the request is built, after the dialog closes.
        param.put("amount", et_withdraw.getText().toString());
        String url = XLApiConfig.wallet_withdraw_url;
        KAppNetWork.getInstance().sendPostRequest(param, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                MyWithdrawActivity.this.hideLoading();
                MyWalletResponse withdrawResponse = new Gson().fromJson(response, MyWalletResponse.class);
                if (withdrawResponse.getCode().equals("200")) {
                    ToastUtils.showLong("转账已提交！");
                    // Finishing returns to the wallet screen, whose onRestart reloads the balance
                    // and the records.
                    finish();
                } else if (withdrawResponse.getCode().equals("401")) {
                    MyWithdrawActivity.this.backToLogin();
                } else {
                    ToastUtils.showLong(withdrawResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errResp) {
                MyWithdrawActivity.this.hideLoading();
                ToastUtils.showLong(errResp.getMsg());
            }
        });
    }

}
