/*
 * Collects a phone number and SMS verification code, then opens ResetPasswordActivity with both
 * for the register or password-reset flow. The "viewType" intent extra picks the mode: 1 means
 * register, and any other value means reset. The mode sets the title and which code-request
 * endpoint is called. The phone field is shown in space-separated groups, and getPhoneStr strips
 * those spaces before the number is validated or sent. The first code request reveals the code
 * field and the next-step button, and a 60-second countdown holds the resend button disabled.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CustomToastUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class RegisterActivity extends XLBaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_verify)
    Button btn_verify;
    @BindView(R.id.btn_code)
    Button btn_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_line2)
    View tv_line2;
    //1：注册 2：忘记密码
    private int viewType;
    /**
     * Becomes true after the first code request is dispatched, so the code field, verify button
     * and divider are made visible only once; nothing in this class resets it.
     */
    private boolean isFirst;
    /**
     * Replaced on every code request and cancelled in onDestroy so it stops touching the button
     * once the screen is gone.
     */
    private CountDownTimer countDownTimer;// 验证码倒计时

    @Override
    protected int bindLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void init() {
        // Registers this screen with ActivityCollector, which ResetPasswordActivity asks to finish
        // all activities after a successful submit.
        ActivityCollector.getInstance().pushOneActivity(this);
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_code.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Falls back to 1, so a launch without the extra opens in register mode.
        viewType = getIntent().getIntExtra("viewType", 1);
        if (viewType == 1) {
            tv_title.setText("注册");
        } else {
            tv_title.setText("找回密码");
        }
        // Displays digits in groups of 3, 4 and 4 separated by spaces, so typing 12345678901 shows
        // "123 4567 8901".
        AutoSeparateTextWatcher autoSeparateTextWatcher = new AutoSeparateTextWatcher(et_phone);
        autoSeparateTextWatcher.setRULES(new int[]{3, 4, 4});
        autoSeparateTextWatcher.setSeparator(' ');
        et_phone.addTextChangedListener(autoSeparateTextWatcher);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        // The timer is null until the first code request, so this check is needed before
        // cancelling.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * One handler serves all three views; a tap on the rlContent background only hides the soft
     * keyboard.
     */
    @OnClick({R.id.btn_verify, R.id.btn_code,R.id.rlContent})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_verify:
                verifyPhoneData();
                break;
            case R.id.btn_code:
                verifyCodeData();
                break;
            case R.id.rlContent:
                InputUtil.hideKeyBoard(this);
                break;

        }
    }

    //验证手机输入数据
    private void verifyPhoneData() {
        // No request is made here: after the phone format and non-empty code checks pass, the code
        // is only forwarded, and the server checks it later in ResetPasswordActivity.
        if (!XLStringUtils.isMobileNO(getPhoneStr())) {
            CustomToastUtil.showCenterToast(this, "请输入手机号码");
        } else if (XLStringUtils.isEmpty(et_code.getText().toString())) {
            CustomToastUtil.showCenterToast(this, "请输入验证码");
        } else {
            // Passes the mode along so the next screen picks the register or reset endpoint, plus
            // the space-free phone and the raw code.
            Intent intent = new Intent(this, ResetPasswordActivity.class);
            intent.putExtra("viewType", viewType);//1：注册 2：忘记密码
            intent.putExtra("username", getPhoneStr());//手机号
            intent.putExtra("code", et_code.getText().toString());//验证码
            startActivity(intent);
        }
    }

    //验证手机输入数据
    private void verifyCodeData() {
        if (!XLStringUtils.isMobileNO(getPhoneStr())) {
            CustomToastUtil.showCenterToast(this, "请输入手机号码");
        } else {
            // Register mode asks the registration code endpoint; any other mode asks the reset
            // endpoint.
            if (viewType == 1) {
                getCodeData(true);
            } else {
                getCodeData(false);
            }
            // The countdown starts as soon as the request is dispatched, without waiting for its
            // response: 60000 ms in 1000 ms ticks, so the label counts down from about 59 seconds.
            countDownTimer = new CountDownTimer(60000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                   btn_code.setEnabled(false);
                    // Integer division truncates the remaining time, so 4500 ms left shows 4.
                    btn_code.setText("重新发送(" + millisUntilFinished / 1000 + ")");
                }

                @Override
                public void onFinish() {
                    // Re-enables the button for another request once the full minute has elapsed.
                    btn_code.setEnabled(true);
                    btn_code.setText("重新获取验证码");
                }
            }.start();
            // Code entry and the next-step button only appear once a code has been requested.
            if (!isFirst) {
                btn_verify.setVisibility(View.VISIBLE);
                et_code.setVisibility(View.VISIBLE);
                tv_line2.setVisibility(View.VISIBLE);
                isFirst = true;
            }
        }
    }

    private String getPhoneStr() {
        // Removes the separator spaces the text watcher inserts, so validation and the request see
        // bare digits.
        return et_phone.getText().toString().replace(" ","");
    }

    //获取验证码 true：注册，false：重置密码
    private void getCodeData(boolean isRegister) {
        // Every callback path below calls hideLoading, so the loading state always ends.
        showLoading();
        // The cast on the next use needs getParam to return a TreeMap; any other Map type would
        // throw ClassCastException there.
        Map<String, String> params = getParam();
        params.put("phone", getPhoneStr());
        //请求sign值加密
        String signStr = MapSortUtil.mapFormat((TreeMap<String, String>) params);
        // The sign is computed before it is added, so it covers only the other parameters,
        // including the phone.
        params.put("sign", signStr);
        String url;
        if (isRegister) {
            url = XLApiConfig.user_get_code_url;
        } else {
            url = XLApiConfig.user_reset_code_url;
        }
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(url);
        postFormBuilder.params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");

            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // The response body is AES-encrypted and must be decrypted before Gson can parse
                // it.
                String json = AESUtils.decrypt(response);
                Logger.json(json);
                LoginResponse loginResponse = new Gson().fromJson(json, LoginResponse.class);
                // "200" means the code was sent, "401" sends the user back to login, and any other
                // code shows the server's message.
                if (loginResponse.getCode().equals("200")) {
                    CustomToastUtil.showCenterToast(RegisterActivity.this, "验证码已发送，请注意查收！");
                } else if(loginResponse.getCode().equals("401")) {
                    backToLogin();
                }else {
                    CustomToastUtil.showCenterToast(RegisterActivity.this,loginResponse.getMsg());
                }
            }
        });
    }
}
