/*
 * Runs the phone-and-password login screen. init styles the agreement text, sets up 3-4-4 phone
 * grouping and may open registration at once, while loadData and onRestart refill the phone and
 * agreement checkbox from UserCenter. Every bound click goes through clickView, which toggles
 * password visibility, opens the registration, password-recovery or agreement pages, or starts
 * login. Login must first pass verifyLoginData's checks. userLoginData then posts a signed form
 * and, on a decrypted code "200" reply, stores the user fields in UserCenter and leaves through
 * onBackPressed.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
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
import com.example.silver.utils.AutoSeparateTextWatcher;
import com.example.silver.utils.ChannelUtil;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CustomToastUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class LoginActivity extends XLBaseActivity {

    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.btn_forget)
    Button btnForget;
    @BindView(R.id.et_phone)
    CleanableEditText etPhone;
    @BindView(R.id.et_psw)
    CleanableEditText etPsw;
    @BindView(R.id.iv_select)
    ImageView iv_select;

    @BindView(R.id.tv_tip)
    TextView tv_tip;

    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * True while the password is shown as plain text. It starts false to match a masked field and
     * flips on each iv_check tap.
     */
    private boolean showPwd;

    /**
     * Read from the launching intent's "viewType" extra, default 0. A value of 2 sends the user on
     * to registration at once, and 1 or 2 make leaving restart MainActivity in a fresh task
     * instead of just finishing.
     */
    private int viewType = 0;

    @Override
    protected void init() {
        // Marks in the shared UserCenter that the login screen is alive; onDestroy clears the flag
        // again.
        UserCenter.getInstance().isLoginVC = true;
        viewType = getIntent().getIntExtra("viewType",0);
        // Gives a number-only keyboard; the separator spaces come from the watcher below, not from
        // the user.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER);

        String tip1 = "同意《商城服务协议》";
        String tip2 = "及《隐私协议》";
        String tipAll = tip1 + tip2;
        SpannableString sb = new SpannableString(tipAll);
        // Worked indices: tip1 is 10 chars and tipAll is 17. Black covers 0–2, red 2–10, black
        // 10–11 (the single "及") and red 11–17.
        sb.setSpan(new ForegroundColorSpan(Color.BLACK), 0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.RED), 2,tip1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(Color.BLACK), tip1.length(),tip1.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.RED), tip1.length() + 1, tipAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_tip.setText(sb);
        // viewType 2 opens LoginRegisterActivity right away through branch 1 of
        // registerAndForgetPsw, leaving this screen beneath it.
        if (viewType == 2) {
            registerAndForgetPsw(1);
        }

        // groups the phone number as 3-4-4 digits separated by spaces
        AutoSeparateTextWatcher autoPhoneTextWatcher = new AutoSeparateTextWatcher(etPhone);
        // For the 11 typed digits 13800138000 the field reads "138 0013 8000". Both
        // verifyLoginData and userLoginData strip the spaces back out before using the number.
        autoPhoneTextWatcher.setRULES(new int[]{3, 4, 4});
        autoPhoneTextWatcher.setSeparator(' ');
        etPhone.addTextChangedListener(autoPhoneTextWatcher);
    }

    @Override
    protected void loadData() {

        // A phone already saved in UserCenter counts as a returning user. The phone is prefilled
        // and the agreement is treated as accepted, so the checkbox shows ticked.
        String userPhone = UserCenter.getInstance().getUserPhone();
        if (!XLStringUtils.isEmpty(userPhone)) {
            etPhone.setText(userPhone);

            UserCenter.getInstance().isAgreement = true;
            changeCheckBtn();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On coming back from another screen, the saved phone is refilled if set. The checkbox is
        // always redrawn from the shared isAgreement flag, which this screen does not keep itself.
        String userPhone = UserCenter.getInstance().getUserPhone();
        if (!XLStringUtils.isEmpty(userPhone)) {
            etPhone.setText(userPhone);
        }
        changeCheckBtn();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_login;
    }

    /**
     * One handler for every listed view, dispatched on view ID; ButterKnife wires each ID in the
     * list to it.
     */
    @OnClick({R.id.iv_check, R.id.btn_forget, R.id.btn_login, R.id.btn_register, R.id.btn_check, R.id.ivBack, R.id.rl_content, R.id.tv_tip,R.id.tv_tip2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                // Showing the text swaps to the login_psw_close icon and a visible-password input
                // type. Hiding it restores class text with the password variation.
                if (showPwd) {
                    showPwd = false;
                    iv_check.setBackgroundResource(R.mipmap.login_psw_open);
                    etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    showPwd = true;
                    iv_check.setBackgroundResource(R.mipmap.login_psw_close);
                    etPsw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                break;
            case R.id.rl_content:
                // Tapping the background area only hides the soft keyboard.
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_login:
                verifyLoginData();
                break;
            case R.id.btn_forget:
                registerAndForgetPsw(2);
                break;
            case R.id.btn_register:
                registerAndForgetPsw(1);
                break;
            case R.id.btn_check:
                // Toggles the shared agreement flag, so the choice stays in UserCenter beyond this
                // screen, then redraws the tick.
                UserCenter.getInstance().isAgreement = !UserCenter.getInstance().isAgreement;
                changeCheckBtn();
                break;
            case R.id.tv_tip:
                // tv_tip opens agreement page type 0 and tv_tip2 opens type 1; the dialog's
                // confirm button also uses type 1.
                checkAgree(0);
                break;
            case R.id.tv_tip2:
                checkAgree(1);
                break;
            default:
                break;
        }
    }

    private void verifyLoginData() {
        // Checks run in order and stop at the first failure: empty phone, a phone failing
        // isMobileNO, empty password, then agreement not accepted. Only when all pass does the
        // request go out.
        String phone = etPhone.getText().toString().replace(" ", "");

        if (XLStringUtils.isEmpty(phone)) {
            ToastUtils.showLong("请输入手机号");
            return;
        }

        // An invalid number is cleared and the keyboard is raised on the phone field so it can be
        // retyped.
        if (!XLStringUtils.isMobileNO(phone)) {
            CustomToastUtil.showCenterToast(this, "请输入正确的手机号！");
            InputUtil.showSoftInputFromWindow(this, etPhone);
            etPhone.setText("");
            return;
        }

        // The password is checked only for emptiness, with no trimming, so a password of spaces
        // passes.
        if (XLStringUtils.isEmpty(etPsw.getText().toString())) {
            ToastUtils.showLong("请输入密码");
            return;
        }

        // Without agreement, a dialog is shown instead of logging in, and login is not retried
        // from that dialog.
        if (!UserCenter.getInstance().isAgreement) {
            showAlertDialog();
            return;
        }
        userLoginData();
    }

    /**
     * The parameter hides the viewType field. A value of 1 opens LoginRegisterActivity with no
     * extras. Any other value, here 2 from the forget button, opens RegisterActivity with that
     * value as its "viewType" extra.
     */
    private void registerAndForgetPsw(int viewType) {
        if (viewType == 1){
            Intent intent = new Intent(this,LoginRegisterActivity.class);
            startActivity(intent);
       }else {
            Intent intent = new Intent(this,RegisterActivity.class);
            intent.putExtra("viewType", viewType);
            startActivity(intent);
        }
    }

    /**
     * Draws iv_select from the shared flag only, so callers must change isAgreement before calling
     * this.
     */
    private void changeCheckBtn() {
        if (UserCenter.getInstance().isAgreement) {
            iv_select.setBackgroundResource(R.mipmap.login_check_on);
        } else {
            iv_select.setBackgroundResource(R.mipmap.login_check_un);
        }
    }

    private void checkAgree(int type) {
        Intent intent = new Intent(this, LoginAgreeActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first. Then viewType 1 or 2 starts MainActivity with NEW_TASK
        // and CLEAR_TASK, which empties the task's back stack, while any other value calls finish.
        if (viewType == 1 || viewType ==2) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            finish();
        }
    }

    private void showAlertDialog() {
        // The dialog is shown before its views are looked up, because its custom layout is
        // installed only when it is first shown.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_confirm_default).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);

        // tv_content is hidden, and the styled notice goes in tv_title instead.
        tv_content.setVisibility(View.GONE);

        String tip1 = "请阅读同意";
        String tip2 = "《商城服务协议》";
        String tip3 = "及";
        String tip4= "《隐私协议》";
        // Lengths 5, 8, 1 and 6 give 20 chars: black 0–5, red 5–13, black 13–14 for the single
        // connector, then red 14–20. The +1 offsets are right only because tip3 is one char.
        String tipAll = tip1 + tip2  + tip3 + tip4;

        SpannableString sb = new SpannableString(tipAll);
        sb.setSpan(new ForegroundColorSpan(Color.BLACK), 0,tip1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.RED), tip1.length(),tip1.length() + tip2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.setSpan(new ForegroundColorSpan(Color.BLACK), tip1.length() + tip2.length(),tip1.length() + tip2.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new ForegroundColorSpan(Color.RED), tip1.length() + tip2.length() + 1, tipAll.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(sb);
        btn_confirm.setText("前去查看");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm opens agreement type 1 and closes the dialog; it neither ticks the
                // agreement nor logs in.
                checkAgree(1);
                dialog.dismiss();
            }
        });
    }

    private void userLoginData() {
        // The channel name is sent as device_type.
        String phoneType = ChannelUtil.getChannelTypeName(this);
        showLoading();
        // The TreeMap cast below throws ClassCastException unless getParam returns a TreeMap.
        Map<String, String> params = getParam();
        String phone = etPhone.getText().toString().replace(" ", "");

        params.put("username", phone);
        params.put("pwd", etPsw.getText().toString());
        // is_assent_agreement is always sent as 1, since this method is reached only after the
        // agreement check in verifyLoginData.
        params.put("is_assent_agreement", "1");
        params.put("device_type", phoneType);

        // The signature is computed before "sign" is added, so it covers every other field but not
        // itself. A field put after this line would be sent unsigned.
        String sign = MapSortUtil.mapFormat((TreeMap) params);
        params.put("sign", sign);

        OkHttpUtils.post()
                .url(XLApiConfig.user_login_url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks hide the loading indicator first, so it does not stay up
                        // after a reply or a failure.
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // the response body is passed through AESUtils before it is parsed
                        String result = AESUtils.decrypt(response);

                        // The decrypted text is parsed as LoginResponse. The code is compared as a
                        // string, and anything besides "200" or "401" shows the server's msg.
                        LoginResponse loginResponse = new Gson().fromJson(result, LoginResponse.class);
                        if (loginResponse.getCode().equals("200")) {
                            // Avatar, nickname, phone, token and user ID are all saved before the
                            // screen is left through onBackPressed.
                            UserCenter.getInstance().saveUserAvatar(loginResponse.getData().getAvatar());
                            UserCenter.getInstance().saveUserNickname(loginResponse.getData().getNickname());
                            UserCenter.getInstance().saveUserPhone(loginResponse.getData().getUsername());
                            UserCenter.getInstance().saveUserToken(loginResponse.getData().getToken());
                            UserCenter.getInstance().saveUserID(loginResponse.getData().getUser_id());

                            /*关闭当前页面*/
                            onBackPressed();

                        } else if (loginResponse.getCode().equals("401")) {
                            // A 401 is handed to the inherited backToLogin rather than shown as a
                            // message.
                            backToLogin();
                        } else {
                            ToastUtils.showLong(loginResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag that init set, once the screen is destroyed.
        UserCenter.getInstance().isLoginVC = false;
    }
}
