/*
 * Screen with a code input field and a submit button. Touching the blank area hides the keyboard.
 * The submit button only shows a submitted toast, without reading et_code or sending any request.
 * init and loadData are empty.
 */
package com.example.silver.activity;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.InputUtil;
import com.example.silver.widget.CleanableEditText;

public class MyConversionActivity extends XLBaseActivity {

    @BindView(R.id.et_code)
    CleanableEditText et_code;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_conversion;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_content,R.id.btn_conversion})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                //用户触摸空白处时隐藏键盘
                InputUtil.hideKeyBoard(MyConversionActivity.this);
                break;
            case R.id.btn_conversion:
                ToastUtils.showLong("已提交！");
                break;
        }
    }
}
