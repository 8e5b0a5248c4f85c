/*
 * Drives the phone sign-up screen: the user types a phone number, accepts the service and privacy
 * agreements, asks for an SMS code, then moves on to ResetPasswordActivity with the phone and
 * code. Clicks arrive through clickView from the ButterKnife binding. A code request passes two
 * gates first: an agreement screen must have been opened in this instance (isFirstShow), and the
 * shared UserCenter.isAgreement flag must be on. Otherwise the user gets a dialog that leads to
 * the agreement screen. A successful request posts a signed, AES-decrypted call and starts a
 * 60-second resend countdown.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.LoginResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.AutoSeparateTextWatcher;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CustomToastUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class LoginRegisterActivity extends XLBaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;// 标题

    @BindView(R.id.btn_verify)
    Button btn_verify;// 下一步

    @BindView(R.id.btn_code)
    Button btn_code;// 发送验证码

    @BindView(R.id.et_phone)
    EditText et_phone;// 手机号输入

    @BindView(R.id.et_code)
    EditText et_code;// 验证码输入

    @BindView(R.id.tv_line2)
    View tv_line2;// 验证码下划线

    @BindView(R.id.iv_select)
    ImageView iv_select;// 选择同意协议

    @BindView(R.id.tv_tip)
    TextView tv_tip;// 提示

    /**
     * Starts false; the first code request that passes both agreement gates sets it and reveals
     * the code field, its underline and the next-step button, once per instance.
     */
    private boolean isFirst;// 控制验证码框是否显示

    /**
     * Set only by checkAgree. verifyCodeData refuses to request a code until it is true, so an
     * agreement screen must be opened at least once even if the shared flag is already on.
     */
    private boolean isFirstShow = false;// 是否已查看过协议

    /**
     * Holds the most recent resend countdown so onDestroy can cancel it before its callbacks touch
     * released views.
     */
    private CountDownTimer countDownTimer;// 验证码倒计时

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_register;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        // Both fields get the numeric keyboard. The phone field still receives spaces from the
        // separator watcher below, so callers read it through getPhoneStr.
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Span ranges follow character counts: "同意" is 0–2, "《商城服务协议》" is 2–10 (8 chars), "及" is
        // 10–11 and "《隐私协议》" is 11–17 (6 chars). Changing the text means recounting these offsets.
        SpannableString string = new SpannableString("同意《商城服务协议》及《隐私协议》");
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.RED), 2, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        string.setSpan(new ForegroundColorSpan(Color.BLACK), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.RED), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(string);

        // Groups digits 3-4-4 with spaces, e.g. "123 4567 8901"; getPhoneStr strips the spaces
        // back out.
        AutoSeparateTextWatcher watcher = new AutoSeparateTextWatcher(et_phone);
        watcher.setRULES(new int[]{3, 4, 4});
        watcher.setSeparator(' ');
        et_phone.addTextChangedListener(watcher);

        // Clears the shared agreement flag each time this screen is created, so an earlier
        // acceptance is not carried in, then syncs the check icon.
        UserCenter.getInstance().isAgreement = false;
        changeCheckBtn();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from another activity, re-reads the shared flag so the check icon matches its
        // current value.
        changeCheckBtn();
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_verify, R.id.btn_code, R.id.rlContent, R.id.btn_check, R.id.tv_tip, R.id.tv_tip2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_verify:// 验证码验证
                verifyPhoneData();
                break;
            case R.id.btn_code:// 获取验证码
                verifyCodeData();
                break;
            case R.id.btn_check://同意
                // Toggles the shared flag, not a local field, so other screens reading UserCenter
                // see the same choice.
                UserCenter.getInstance().isAgreement = !UserCenter.getInstance().isAgreement;
                changeCheckBtn();
                break;
            case R.id.tv_tip://商城服务协议
                checkAgree(0);
                break;
            case R.id.tv_tip2://隐私协议
                checkAgree(1);
                break;
            case R.id.rlContent:// 键盘隐藏
                InputUtil.hideKeyBoard(this);
                break;
            default:
                break;
        }
    }

    /**
     * 下一步(验证码验证)
     **/
    private void verifyPhoneData() {
        // Continues only when isFastClick returns true; otherwise the click is dropped silently.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        if (!XLStringUtils.isMobileNO(getPhoneStr())) {
            CustomToastUtil.showCenterToast(LoginRegisterActivity.this, "请输入手机号码");
            return;
        }
        if (XLStringUtils.isEmpty(et_code.getText().toString())) {
            CustomToastUtil.showCenterToast(LoginRegisterActivity.this, "请输入验证码");
            return;
        }

        // Passes the space-free phone, the typed code and viewType 1 on to ResetPasswordActivity.
        // The code is only checked for emptiness here, not against the server.
        Intent intent = new Intent(LoginRegisterActivity.this, ResetPasswordActivity.class);
        intent.putExtra("viewType", 1);
        intent.putExtra("username", getPhoneStr());
        intent.putExtra("code", et_code.getText().toString());
        startActivity(intent);
    }

    /**
     * 获取验证码
     **/
    private void verifyCodeData() {
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        if (!XLStringUtils.isMobileNO(getPhoneStr())) {
            CustomToastUtil.showCenterToast(LoginRegisterActivity.this, "请输入手机号码");
            return;
        }

        /** 协议弹框 **/
        if (!isFirstShow) {
            showAlertDialog();
            return;
        }

        /** 协议弹框 **/
        if (!UserCenter.getInstance().isAgreement) {
            showAlertDialog();
            return;
        }

        /** Post请求 **/
        getCodeData(true);

        /** 倒计时 **/
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_code.setEnabled(false);
                // Integer division truncates, e.g. 45300 ms remaining shows 45.
                btn_code.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                btn_code.setEnabled(true);
                btn_code.setText("重新获取验证码");
            }
        };
        countDownTimer.start();

        /** 输入框,下划线显示 **/
        if (!isFirst) {
            btn_verify.setVisibility(View.VISIBLE);
            et_code.setVisibility(View.VISIBLE);
            tv_line2.setVisibility(View.VISIBLE);
            isFirst = true;
        }
    }

    /**
     * 点击查看商城协议和隐私协议
     **/
    private void checkAgree(int type) {
        // Set before the agreement screen opens so the next code request passes the first gate;
        // type 0 opens the service agreement and 1 the privacy agreement.
        isFirstShow = true;
        Intent intent = new Intent(LoginRegisterActivity.this, LoginAgreeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 是否同意
     **/
    private void changeCheckBtn() {
        iv_select.setBackgroundResource(UserCenter.getInstance().isAgreement ? R.mipmap.login_check_on : R.mipmap.login_check_un);
    }

    /**
     * 返回手机号
     **/
    private String getPhoneStr() {
        // Removes the separator spaces, e.g. "123 4567 8901" becomes "12345678901", so validation
        // and requests see bare digits.
        String phoneStr = et_phone.getText().toString().replace(" ", "");
        return phoneStr;
    }

    /**
     * Dialog弹框
     **/
    private void showAlertDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default)
                .create();
        // The dialog is shown before findViewById because AlertDialog installs its custom view
        // only when shown; looking the views up earlier would return null.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = alertDialog.findViewById(R.id.tv_title);
        Button btn_cancel = alertDialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = alertDialog.findViewById(R.id.btn_confirm);
        TextView tv_content = alertDialog.findViewById(R.id.tv_content);
        tv_content.setVisibility(View.GONE);

        // Offsets: "请阅读同意" is 0–5, "《商城服务协议》" is 5–13, "及" is 13–14 and "《隐私协议》" is 14–20.
        SpannableString string = new SpannableString("请阅读同意" + "《商城服务协议》" + "及" + "《隐私协议》");
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.RED), 5, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.BLACK), 13, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(Color.RED), 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(string);

        btn_confirm.setText("前去查看");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the confirm button and the title open the privacy agreement (type 1)
                // through checkAgree, which also sets isFirstShow; cancel only dismisses.
                checkAgree(1);
                alertDialog.dismiss();
            }
        });

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAgree(1);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 点击获取验证码
     **/
    private void getCodeData(boolean isRegister) {
        // The loading indicator is hidden in both onError and onResponse, so every request outcome
        // clears it.
        showLoading();
        Map<String, String> param = getParam();
        param.put("phone", getPhoneStr());
        // The cast assumes getParam returns a TreeMap, or it throws ClassCastException. The sign
        // is computed over the sorted map after "phone" is added but before "sign" itself is put
        // in.
        TreeMap<String, String> treeMap = (TreeMap<String, String>) param;
        param.put("sign", MapSortUtil.mapFormat(treeMap));
        OkHttpUtils.post()
                .url(isRegister ? XLApiConfig.user_get_code_url : XLApiConfig.user_reset_code_url)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The response body is AES-decrypted first and only then parsed as
                        // LoginResponse JSON.
                        String decryptStr = AESUtils.decrypt(response);
                        Logger.json(decryptStr);
                        LoginResponse loginResponse = new Gson().fromJson(decryptStr, LoginResponse.class);
                        // "200" confirms the code was sent, "401" sends the user back to login,
                        // and any other code shows the server's msg text.
                        if (loginResponse.getCode().equals("200")) {
                            CustomToastUtil.showCenterToast(LoginRegisterActivity.this, "验证码已发送，请注意查收！");
                        } else if (loginResponse.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            CustomToastUtil.showCenterToast(LoginRegisterActivity.this, loginResponse.getMsg());
                        }
                    }
                });
    }

}
