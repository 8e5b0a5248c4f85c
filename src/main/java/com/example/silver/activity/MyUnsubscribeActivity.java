/*
 * Account cancellation screen. The user types a password and can toggle whether it is visible. On
 * submit, the user confirms in a dialog, and then the password and token are posted to the server.
 * A 200 or 401 reply returns to login, other replies show the server's message, and taps on the
 * two content areas hide the keyboard.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.LoginResponse;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;
import com.google.gson.Gson;

import java.util.Map;
import java.util.TreeMap;

public class MyUnsubscribeActivity extends XLBaseActivity {

    @BindView(R.id.et_psw)
    CleanableEditText et_psw;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    /**
     * Whether the password is currently shown in plain text; it starts false, matching a hidden
     * password.
     */
    private boolean showPwd;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_unsubscribe;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_content,R.id.rl_content2,R.id.iv_check,R.id.btn_submit})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_content2:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.iv_check:
                // Each tap flips showPwd and changes the icon and input type together, so they
                // stay in step.
                if(!showPwd) {
                    showPwd = true;
                    iv_check.setBackgroundResource(R.mipmap.login_psw_close);
                    et_psw.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    showPwd = false;
                    iv_check.setBackgroundResource(R.mipmap.login_psw_open);
                    et_psw.setInputType(129);
                }
                break;
            case R.id.btn_submit:
                userLogout();
                break;
        }
    }

    //用户注销
    private void userLogout() {

        // An empty password stops here with a toast, before any dialog or request.
        if (XLStringUtils.isEmpty(et_psw.getText().toString())){
            ToastUtils.showLong("请输入密码！");
            return;
        }

        // The buttons are looked up only after show, once the custom layout has been inflated into
        // the dialog.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_confirm_default).create();
        dialog.show();
        // A stray tap outside the dialog cannot dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        //btn_cancel 用作确定，btn_confirm 用作取消
        btn_cancel.setText("确定");
        btn_confirm.setText("取消");
        tv_content.setText("确认注销您的账户？");
        // The confirm action closes the dialog first and then sends the request.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                userSellData();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void userSellData() {
        showLoading();
        // The password is read again here, when the user confirms, not when submit was pressed.
        Map<String,String> params = new TreeMap<>();
        params.put("pwd",et_psw.getText().toString());
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.user_sell_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String jsonStr) {
                // Replies are handled like logout in MySetActivity: hide loading, send 200 or 401
                // back to login, and show the message for anything else.
                hideLoading();
                LoginResponse loginResponse = new Gson().fromJson(jsonStr, LoginResponse.class);
                if (loginResponse.getCode().equals("200")){
                    backToLogin();
                }else if (loginResponse.getCode().equals("401")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(loginResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errorResponse) {
                hideLoading();
                ToastUtils.showLong(errorResponse.getMsg());
            }
        });
    }

}
