/*
 * Runs card replacement as two passes through the same activity, selected by the viewType extra.
 * Without the extra, or with any value but 1, the SMS-code step is shown; with 1, the bank and
 * card number step is shown. The code step checks the code length, then restarts this activity
 * with viewType 1 and finishes itself, so the steps are separate instances and nothing typed in
 * the first reaches the second. The card step checks the bank choice and the card number, then
 * shows a confirm dialog whose confirm button leaves through onBackPressed. Bank picking, the
 * 60-second resend countdown and the grouping watcher work as on the bind page, with checkResponse
 * shared by the popup and submit.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.MyBankListResponse;
import com.example.silver.popup.MyBankListPopView;
import com.example.silver.utils.AutoSeparateTextWatcher;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.widget.CleanableEditText;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

//----------------------------------------------------------------------
// 我的银行卡  验证码  解绑银行卡   页面
//----------------------------------------------------------------------
public class MyBankUnbindActivity extends XLBaseActivity {

    @BindView(R.id.rl_codeView) LinearLayout rl_codeView;//第一次验证码
    @BindView(R.id.tv_phone) TextView tv_phone;//手机号
    @BindView(R.id.et_code) CleanableEditText et_code;//验证码
    @BindView(R.id.btn_code) TextView btn_code;//验证码
    @BindView(R.id.btn_next) TextView btn_next;//下一步

    @BindView(R.id.rl_bankView) LinearLayout rl_bankView;//第二次银行卡
    @BindView(R.id.tv_bank) TextView tv_bank;//开户银行
    @BindView(R.id.et_num) CleanableEditText et_num;//银行卡号

    private MyBankListResponse checkResponse;

    /**
     * Read once in init; it is 0 when the extra is absent.
     */
    private int viewType;//1、银行卡页  其他、验证码页

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_bank_unbind;
    }

    @Override
    protected void init() {
        // Both panels live in one layout. Only the panel for the current step is visible; the
        // other is GONE so it takes no space.
        viewType = getIntent().getIntExtra("viewType",0);
        if(viewType==1){
            rl_codeView.setVisibility(View.GONE);
            rl_bankView.setVisibility(View.VISIBLE);
        }else{
            rl_codeView.setVisibility(View.VISIBLE);
            rl_bankView.setVisibility(View.GONE);
        }

        //对银行卡号输入框 格式化 处理
        AutoSeparateTextWatcher textWatcher = new AutoSeparateTextWatcher(et_num);
        int[] rules = new int[]{4, 4, 4, 4, 3} ;//银行卡号 分组位数
        textWatcher.setRULES(rules);
        textWatcher.setSeparator(' ');//每组数字之间的间隔符
        et_num.addTextChangedListener(textWatcher);
    }

    @Override
    protected void loadData() {

    }

    /**
     * btn_code and btn_next belong to the code panel, while btn_submit and rl_bank belong to the
     * card panel. Views inside the GONE panel receive no taps.
     */
    @OnClick({R.id.btn_code, R.id.btn_next, R.id.btn_submit, R.id.rl_bank, R.id.rl_content})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_code://验证码
                InputUtil.hideKeyBoard(this);
                verifyCodeData();
                break;
            case R.id.btn_next://下一步
                // Only the length is checked (at least 4 characters) before moving on.
                if (et_code.getText().toString().length() < 4) {
                    ToastUtils.showLong("请输入正确的短信验证码！");
                    InputUtil.showSoftInputFromWindow(this, et_code);
                    return;
                }
                InputUtil.hideKeyBoard(this);
                //跳转
                Intent intent = new Intent(this,MyBankUnbindActivity.class);
                intent.putExtra("viewType",1);
                startActivity(intent);
                finish();
                break;
            case R.id.btn_submit:
                // The bank is checked before the card number here, the reverse of the bind page,
                // so with both missing the bank toast is the one shown.
                if (checkResponse == null) {
                    ToastUtils.showLong("请选择开户银行！");
                    return;
                }
                InputUtil.hideKeyBoard(this);
                // Spaces added by the watcher are removed before counting; 12 digits is the
                // minimum.
                if (et_num.getText().toString().replace(" ", "").length() < 12) {
                    ToastUtils.showLong("请输入正确的银行卡号！");
                    InputUtil.showSoftInputFromWindow(this, et_num);
                    return;
                }
                bankBindWithdrawPopView();
                break;
            case R.id.rl_bank://银行进入
                verifyBankPopView();
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    //点击短信验证码
    private void verifyCodeData() {
        // Taps that NoDoubleClickListener.isFastClick() rejects start no countdown.
        if (!NoDoubleClickListener.isFastClick()){
            return;
        }
        //60s计时器
        downTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //计时过程
                btn_code.setEnabled(false);
                btn_code.setText("重新发送(" + millisUntilFinished / 1000 + ")");
            }
            @Override
            public void onFinish() {
                //计时完成
                btn_code.setEnabled(true);
                btn_code.setText("重新获取验证码");
            }
        };
        downTimer.start();
    }

    private CountDownTimer downTimer;

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy keeps ticks from writing to btn_code afterwards.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Held only while the popup is up; onDismiss sets it back to null so a later tap can reopen
     * it.
     */
    private MyBankListPopView bankPopView;
    //打开开户银行popview
    private void verifyBankPopView() {
        InputUtil.hideKeyBoard(this);
        if (bankPopView == null) {
            bankPopView = new MyBankListPopView(this, checkResponse);
            bankPopView.setOnItemClickListener(new MyBankListPopView.OnItemClickListener() {
                @Override
                public void onCheckClick(MyBankListResponse checkRe) {
                    // Saves the pick and shows its name; the next popup is seeded with this value.
                    checkResponse = checkRe;
                    tv_bank.setText(checkResponse.getName());
                }
            });
            // 使用XPopup一定要用 new XPopup.Builder(context)
            XPopup.Builder builder = new XPopup.Builder(this);
            builder.setPopupCallback(new XPopupCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    bankPopView = null;
                }

                @Override
                public void beforeShow() {

                }

                @Override
                public boolean onBackPressed() {
                    return false;
                }

                @Override
                public void onCreated() {

                }
            });
            // 绑定自定义的Popup，可以和普通PopupView里面的逻辑一模一样
            builder.enableDrag(false)//底部弹出的情况可以禁止拖拽
                    .asCustom(bankPopView).show();
        }
    }

    //----------------------------------------------更换银行卡---------------------------------------------------
    private void bankBindWithdrawPopView() {
        // show() comes first because the dialog's views exist only once it has been shown, and the
        // findViewById calls below depend on them.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default)
                .create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);//点击不消失
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        btn_cancel.setText("取消");
        btn_confirm.setText("确定");
        tv_content.setText("确定更换银行卡？");
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Confirm only dismisses the dialog and goes back; the chosen bank and card number
                // are not sent anywhere here.
                onBackPressed();
            }
        });
    }


}
