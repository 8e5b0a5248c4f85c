/*
 * Completes registration or password reset: the user enters a password, and it is posted together
 * with the phone and verification code from the launching intent. The "viewType" extra decides the
 * title, whether a device_type parameter is sent, and which endpoint is used. A "200" reply saves
 * the phone number and finishes every activity registered with ActivityCollector, and "401"
 * returns to login. An eye icon toggles the password field between masked and visible input.
 */
package com.example.silver.activity;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.LoginResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.ChannelUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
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

public class ResetPasswordActivity extends XLBaseActivity {

    /**
     * Views are looked up manually in init rather than bound by annotation.
     */
    private TextView tvTitle;
    private Button btnSubmit;
    private ImageView iv_check;
    private EditText etPsw;
    /**
     * Starts false, meaning the password is masked.
     */
    private boolean showPwd;
    private int viewType;

    @Override
    protected int bindLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        tvTitle = ((TextView) findViewById(R.id.tv_title));
        // The submit button uses the btn_login id in this layout.
        btnSubmit = (Button) findViewById(R.id.btn_login);
        etPsw = (EditText) findViewById(R.id.et_psw);
        iv_check = (ImageView) findViewById(R.id.iv_check);
        // Defaults to 1, register mode, like RegisterActivity.
        viewType = getIntent().getIntExtra("viewType", 1);
        if (viewType == 1) {
            tvTitle.setText("设置密码");
        } else {
            tvTitle.setText("输入新密码");
        }
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only local check on the password is that it is non-empty; any other rule is
                // left to the server.
                if (XLStringUtils.isEmpty(etPsw.getText().toString())) {
                    CustomToastUtil.showCenterToast(ResetPasswordActivity.this, "请输入密码");
                } else {
                    if (viewType == 1) {
                        resetPswData(true);
                    } else {
                        resetPswData(false);

                    }
                }
            }
        });
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and swaps both the icon and the input type, so repeated taps
                // alternate between visible and masked input.
                if (!showPwd) {
                    showPwd = true;
                    iv_check.setBackgroundResource(R.mipmap.login_psw_close);
                    etPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    showPwd = false;
                    iv_check.setBackgroundResource(R.mipmap.login_psw_open);
                    etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void loadData() {

    }

    //注册或重置密码
    private void resetPswData(boolean isRegister){
        // Username and code are read from the intent on every submit; the empty checks stop a
        // request when the screen was opened without them.
        String username = getIntent().getStringExtra("username");
        String code = getIntent().getStringExtra("code");
        if(XLStringUtils.isEmpty(username)){
            CustomToastUtil.showCenterToast(this, "请输入手机号");
            return;
        }
        if(XLStringUtils.isEmpty(code)){
            CustomToastUtil.showCenterToast(this, "请输入验证码");
            return;
        }
        // Both network callbacks call hideLoading, so the spinner always ends.
        showLoading();
        //参数
        Map<String, String> params = getParam();
        //登录账号
        params.put("username", username);
        //验证码
        params.put("code", code);
        //密码
        params.put("pwd", etPsw.getText().toString());

        // device_type is only sent when registering, and it is added before signing so the sign
        // covers it.
        if(isRegister)
            params.put("device_type", ChannelUtil.getChannelTypeName(this));
        //请求sign值加密
        String signStr = MapSortUtil.mapFormat((TreeMap<String, String>) params);
        // The sign is computed over username, code, password, any device_type and the base
        // parameters, and then appended itself.
        params.put("sign", signStr);
        String url;
        if(isRegister)
            url = XLApiConfig.user_register_url;
        else
            url = XLApiConfig.user_reset_psw_url;
        // The endpoint follows the same mode flag that decided whether device_type was included.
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
                // The reply is AES-encrypted JSON, decrypted before parsing.
                String json = AESUtils.decrypt(response);
                Logger.json(json);
                LoginResponse loginResponse = new Gson().fromJson(json,LoginResponse.class);
                // On success the phone is kept through UserCenter, and the collector finishes all
                // registered activities, including this screen and RegisterActivity.
                if (loginResponse.getCode().equals("200")) {
                    ToastUtils.showLong( "设置密码成功");
                    UserCenter.getInstance().saveUserPhone(username);
                    ActivityCollector.getInstance().finishAllActivity();
                } else if (loginResponse.getCode().equals("401")) {
                    // "401" hands control to the base class's backToLogin.
                    backToLogin();
                } else {
                    // Any other code shows the server's message and leaves the user on this screen
                    // to retry.
                    CustomToastUtil.showCenterToast(ResetPasswordActivity.this, loginResponse.getMsg());
                }
            }
        });
    }
}
