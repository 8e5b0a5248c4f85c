/*
 * Collects a bank card binding form: the card number field gets grouping separators as the user
 * types, the bank is picked from a bottom popup, and the SMS-code button runs a 60-second resend
 * countdown. A submit click checks the card number, then the bank choice, then the code, and stops
 * at the first failure with a toast; for text fields it also opens the keyboard on that field.
 * Only when all three checks pass does a confirm dialog appear. Its confirm button opens the
 * withdraw page and finishes this one. checkResponse is shared by the popup callback and the
 * submit check, and the popup and timer are held in fields so they can be reopened or cancelled.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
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
// 我的银行卡 页面
//----------------------------------------------------------------------
public class MyBankBindActivity extends XLBaseActivity {

    @BindView(R.id.tv_name) TextView tv_name;//姓名
    @BindView(R.id.et_No) CleanableEditText et_No;//卡号
    @BindView(R.id.tv_bank) TextView tv_bank;//开户银行
    @BindView(R.id.tv_phone) TextView tv_phone;//银行预留电话
    @BindView(R.id.et_code) CleanableEditText et_code;//验证码
    @BindView(R.id.btn_code) TextView btn_code;//验证码
    @BindView(R.id.btn_submit) TextView btn_submit;

    /**
     * Bank chosen in the popup. It stays null until the user picks one, and submit refuses to go
     * on while it is null.
     */
    private MyBankListResponse checkResponse;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_bank_bind;
    }

    /**
     * Attaches the grouping watcher to the card number field before any input arrives, so every
     * digit typed or pasted is regrouped.
     */
    @Override
    protected void init() {
        //对银行卡号输入框 格式化 处理
        AutoSeparateTextWatcher textWatcher = new AutoSeparateTextWatcher(et_No);
        // The group sizes add up to 19 digits (4+4+4+4+3).
        int[] rules = new int[]{4, 4, 4, 4, 3} ;//银行卡号 分组位数
        textWatcher.setRULES(rules);
        textWatcher.setSeparator(' ');//每组数字之间的间隔符
        et_No.addTextChangedListener(textWatcher);
    }

    /**
     * Does nothing; no data is fetched for this page.
     */
    @Override
    protected void loadData() {

    }

    /**
     * One handler serves all four bound click targets and switches on the view id. rl_content acts
     * as a backdrop whose only job is to hide the keyboard.
     */
    @OnClick({R.id.btn_code,R.id.btn_submit,R.id.rl_bankView,R.id.rl_content})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_code://验证码
                verifyCodeData();
                break;
            case R.id.btn_submit:
                // Separators are stripped before counting, so "6222 0202 0011" counts as 12 digits
                // and passes, while 11 digits fail. Only this lower bound is checked here.
                if(et_No.getText().toString().replace(" ","").length() < 12){
                    ToastUtils.showLong("请输入正确的银行卡号！");
                    InputUtil.showSoftInputFromWindow(this,et_No);
                    return;
                }
                // The bank is checked after the card number, so when both are wrong the user sees
                // only the card number toast.
                if(checkResponse==null){
                    ToastUtils.showLong("请选择开户银行！");
                    return;
                }
                // Only the length is checked (at least 4 characters); the code is not compared
                // with anything before the dialog opens.
                if(et_code.getText().toString().length() < 4){
                    ToastUtils.showLong("请输入正确的短信验证码！");
                    InputUtil.showSoftInputFromWindow(this,et_code);
                    return;
                }
                bankBindWithdrawPopView();
                break;
            case R.id.rl_bankView://银行进入
                verifyBankPopView();
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    /**
     * Non-null only while the bank popup is up. onDismiss clears it, so the next tap builds a
     * fresh popup seeded with the current checkResponse.
     */
    private MyBankListPopView bankPopView;
    //打开开户银行popview
    private void verifyBankPopView() {
        InputUtil.hideKeyBoard(this);
        // The null check keeps a second tap from stacking another popup while one is already
        // showing.
        if(bankPopView==null){
            bankPopView = new MyBankListPopView(this,checkResponse);
            bankPopView.setOnItemClickListener(new MyBankListPopView.OnItemClickListener() {
                @Override
                public void onCheckClick(MyBankListResponse checkRe) {
                    // Stores the pick and mirrors its name into tv_bank; a popup opened later
                    // receives this value through its constructor.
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
                    // Clearing the reference here is what lets verifyBankPopView open the popup
                    // again.
                    bankPopView=null;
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

    //点击短信验证码
    private void verifyCodeData() {
        // When NoDoubleClickListener.isFastClick() returns false, the tap is ignored and no
        // countdown starts.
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

    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer downTimer;

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops pending ticks from writing to btn_code after the
        // page is gone.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        super.onDestroy();
    }

    //----------------------------------------------提现---------------------------------------------------

    private void bankBindWithdrawPopView(){
        // The dialog is shown before the findViewById calls because its content views exist only
        // once it has been shown.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default)
                .create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);//点击不消失
        // A transparent window background leaves only the dialog layout's own background visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_cancel = (Button)dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button)dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = (TextView)dialog.findViewById(R.id.tv_content);
        btn_cancel.setText("取消");
        btn_confirm.setText("确定");
        tv_content.setText("确定绑定银行卡？");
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
                // Confirm opens the withdraw page and finishes this one, so going back from there
                // does not return to the form. Nothing entered here is passed along in the Intent.
                startActivity(new Intent(MyBankBindActivity.this,MyBankWithdrawActivity.class));
                finish();
            }
        });
    }


}
