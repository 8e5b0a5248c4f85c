/*
 * Shows the user's identity-verification screen. On load it asks the server whether the account is
 * already verified, then either locks the form with the stored name, payment account and partly
 * masked ID number, or leaves the submit area visible. Tapping submit checks the lengths of the
 * three fields and asks for confirmation in a dialog before posting the entries. Both requests
 * follow one pattern: take parameters from getParam(), add the user token, sign the sorted map,
 * post, then AES-decrypt the reply and branch on its code, where "200" succeeds, "401" returns to
 * login and any other code shows the server message.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.UserAuthenticationResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.CommonToolbar;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class UserAuthenticationActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_number)
    EditText et_number;

    @BindView(R.id.et_account)
    EditText et_account;

    @BindView(R.id.btn_auth)
    TextView btn_auth;

    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_authentication;
    }

    @Override
    protected void init() {
        toolBar.setTitle("实名认证");
        // The phone number comes from the locally stored user, not from the server response.
        tv_phone.setText(UserCenter.getInstance().getUserPhone());
    }

    @Override
    protected void loadData() {
        //获取实名认证信息
        requestUserAuthData();
    }

    /**
     * Both content containers are routed here only so that a tap outside the fields hides the soft
     * keyboard.
     */
    @OnClick({R.id.btn_auth, R.id.rl_content, R.id.rl_content2})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_auth:
                verificationAuthPopView();
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_content2:
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast appears. The name
     * and account need at least 2 characters and the ID number at least 10, so a 9-character ID is
     * rejected even when the name is valid. Lengths count raw characters, with no trimming.
     */
    private void verificationAuthPopView() {
        if (et_name.getText().toString().length() < 2) {
            ToastUtils.showLong("请输入姓名！");
            return;
        }

        if (et_number.getText().toString().length() < 10) {
            ToastUtils.showLong("请输入身份证号！");
            return;
        }

        if (et_account.getText().toString().length() < 2) {
            ToastUtils.showLong("请输入支付宝账号！");
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default)
                .create();

        // The dialog is shown before its window and child views are touched, because the custom
        // layout is installed only when the dialog is first shown; the lookups below rely on that.
        dialog.show();
        // Touches outside the dialog are ignored, so the user must choose one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the custom layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        btn_cancel.setText("取消");
        btn_confirm.setText("确定");
        tv_content.setText("请确保姓名、身份证、支付宝实名为同一人，否则实名认证不通过！ \n");
        tv_content.setTextColor(getResources().getColor(R.color.red));
        btn_confirm.setTextColor(getResources().getColor(R.color.red));

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用实名认证接口
                dialog.dismiss();
                requestVerificationAuthData();
            }
        });

    }

    /**
     * description: 提交实名认证数据
     */
    private void requestVerificationAuthData() {
        // The loading indicator is cleared in both onError and onResponse, so every path ends with
        // hideLoading().
        showLoading();

        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("name", et_name.getText().toString());
        params.put("logon_id", et_account.getText().toString());
        params.put("id_card", et_number.getText().toString());
        // The signature is computed before "sign" is added, so it covers the token, the getParam()
        // entries and the three form values, but not itself. The cast requires getParam() to
        // return a TreeMap; otherwise a ClassCastException is thrown here.
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) params);
        params.put("sign", sign);

        OkHttpUtils.post().url(XLApiConfig.user_check_url)
                .params(params)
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
                        // The body is passed through AESUtils.decrypt, and that result is what
                        // gets logged and parsed as JSON.
                        String decodeStr = AESUtils.decrypt(response);
                        Logger.json(decodeStr);
                        UserAuthenticationResponse bean = new Gson().fromJson(decodeStr, UserAuthenticationResponse.class);
                        if (bean.getCode().equals("200")) {
                            ToastUtils.showLong(bean.getData().getRespMessage());
                            // Marks the user as certified locally, then posts a sticky event
                            // carrying this activity's local class name. Because the event is
                            // sticky, it also reaches subscribers that register after this screen
                            // has closed.
                            UserCenter.getInstance().saveUserCertification(true);
                            EventBus.getDefault().postSticky(new KAPPEntryEvent(UserAuthenticationActivity.this.getLocalClassName()));
                            // Leaves the screen through the normal back handling once verification
                            // succeeds.
                            onBackPressed();
                        } else if (bean.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * description: 请求实名认证数据
     */
    private void requestUserAuthData() {
        showLoading();

        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        // Uses the same signing as the submit request, here over the getParam() entries and the
        // token only.
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) params);
        params.put("sign", sign);

        OkHttpUtils.post().url(XLApiConfig.user_auth_url)
                .params(params)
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
                        String decodeStr = AESUtils.decrypt(response);
                        Logger.json(decodeStr);
                        UserAuthenticationResponse bean = new Gson().fromJson(decodeStr, UserAuthenticationResponse.class);
                        if (bean.getCode().equals("200")) {
                            // A value of 1 means the user is already certified: the form becomes
                            // read-only and shows the server's stored values. Any other value
                            // leaves the fields editable and shows rl_bottom, so a new submission
                            // can be made.
                            if (bean.getData().getIs_certification() == 1) {
                                rl_bottom.setVisibility(View.GONE);
                                et_name.setEnabled(false);
                                et_account.setEnabled(false);
                                et_number.setEnabled(false);

                                et_name.setText(bean.getData().getName());
                                et_account.setText(bean.getData().getPay_account());
                                // For an 18-character number, replace(6, 14, ...) swaps the
                                // characters at indices 6 through 13 for eight asterisks, keeping
                                // the length. For example, 123456789012345678 becomes
                                // 123456********5678. Shorter numbers are shown unmasked.
                                if (bean.getData().getId_card().length() >= 18) {
                                    // 隐藏身份证号第7到14位
                                    StringBuilder s = new StringBuilder(bean.getData().getId_card());
                                    s.replace(6,14, "********");
                                    et_number.setText(s.toString());
                                } else {
                                    et_number.setText(bean.getData().getId_card());
                                }
                            } else {
                                rl_bottom.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(bean.getMsg());
                        }
                    }
                });
    }
}
