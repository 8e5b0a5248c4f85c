/*
 * Shows a result screen with the paid amount passed in the intent, offers a detail button, and
 * closes the collected activities when left. init reads viewType, orderId and amount. The detail
 * button opens OrderPricingDetailActivity for viewType 1 and OrderRecordDetailActivity otherwise,
 * each with the order id and isBackExtract set to true. Both back controls route through
 * onBackPressed.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.widget.CommonToolbar;

public class OrderRecordSuccessActivity extends XLBaseActivity {
    @BindView( R.id.toolBar )
    CommonToolbar toolBar;
    @BindView( R.id.iv_state )
    ImageView iv_state; // 状态图标
    @BindView( R.id.tv_state )
    TextView tv_state; // 状态文字
    @BindView( R.id.tv_price )
    TextView tv_price; // 支付金额
    /**
     * 1 selects the pricing detail screen; any other value, including the default 0, selects the
     * record detail.
     */
    private int viewType;
    private String orderId;
    private String amountStr;

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        viewType = getIntent().getIntExtra("viewType", 0);
        orderId = getIntent().getStringExtra("orderId");
        amountStr = getIntent().getStringExtra("amount");
        // The amount is shown exactly as passed; a missing extra makes the concatenation show
        // "￥null".
        tv_price.setText("￥" + amountStr);
    }

    @OnClick({R.id.ivBack, R.id.btn_detail, R.id.btn_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack: // 返回
                onBackPressed();
                break;
            case R.id.btn_detail: // 查看详情
                if (viewType == 1) {
                    Intent intent = new Intent(OrderRecordSuccessActivity.this, OrderPricingDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isBackExtract", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OrderRecordSuccessActivity.this, OrderRecordDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("isBackExtract", true);
                    startActivity(intent);
                }
                break;
            case R.id.btn_back: // 返回
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, calls finishAllActivity on the collector this screen
        // joined in init.
        ActivityCollector.getInstance().finishAllActivity();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_record_success;
    }

    /**
     * Nothing is fetched; all shown data comes from the intent.
     */
    @Override
    protected void loadData() {

    }
}
