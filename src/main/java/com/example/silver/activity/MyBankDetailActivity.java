/*
 * Shows a bound card with a toggle that masks or reveals the card number, and a button that opens
 * the unbind page. showPwd tracks the toggle: the first tap reveals the number and the next one
 * masks it again.
 */
package com.example.silver.activity;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

//-----------------------------------------------------------------------------------
// 我的银行卡 已绑定  点击查看   页面
//-----------------------------------------------------------------------------------
public class MyBankDetailActivity extends XLBaseActivity {

    @BindView(R.id.iv_logo) CircleImageView iv_logo;//logo
    @BindView(R.id.tv_bank) TextView tv_bank;//银行
    @BindView(R.id.tv_name) TextView tv_name;//姓名
    @BindView(R.id.btn_check) ImageView btn_check;//查看显示 卡号
    @BindView(R.id.tv_No) TextView tv_No;//卡号
    /**
     * Starts false; each btn_check tap flips it and swaps the icon and input type to match.
     */
    private boolean  showPwd;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_bank_detail;
    }

    @Override
    protected void init() {
        //TODO   设置数据值

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_check, R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.btn_check:
                //卡号 显示 与隐藏 的切换
                if(!showPwd){
                    showPwd = true;
                    btn_check.setBackgroundResource(R.mipmap.login_psw_close);
                    // Revealed state uses the close icon and the visible-password input type. The
                    // else branch restores the open icon and the password variation that hides the
                    // digits.
                    tv_No.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }else{
                    showPwd = false;
                    btn_check.setBackgroundResource(R.mipmap.login_psw_open);
                    tv_No.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.btn_submit:
                //解绑银行卡 页面
                navigateTo(MyBankUnbindActivity.class);
                break;
        }
    }
}
