/*
 * Shows one pricing order fetched by its id and offers copying the order number and opening the
 * extract screen. loadData posts a signed detail request; a 200 reply is stored in detailResponse
 * and then drawn into the goods view and labels by initWithSubviews. The activity registers itself
 * with ActivityCollector in init, and when launched with isBackExtract true, going back finishes
 * every collected activity rather than only this one.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.OrderPricingExtractResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesDetailGoodsView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class OrderPricingDetailActivity extends XLBaseActivity {
    @BindView(R.id.goodsView)
    FuturesDetailGoodsView goodsView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_totalDeposit)
    TextView tv_totalDeposit;
    @BindView(R.id.tv_buyPrice)
    TextView tv_buyPrice;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.btn_extract)
    TextView btn_extract;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_remainingDate)
    TextView tv_remainingDate;
    @BindView(R.id.tv_final)
    TextView tv_final;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;


    /**
     * Read from the intent as a string, sent as order_id in the detail request and passed on
     * unchanged to the extract screen.
     */
    private String orderId;
    /**
     * True makes back close every activity in ActivityCollector; false, the default, closes only
     * this one.
     */
    private boolean isBackExtract;
    /**
     * Null until a 200 reply arrives; the copy action and initWithSubviews read it.
     */
    private OrderPricingExtractResponse detailResponse;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_pricing_detail;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        orderId = getIntent().getStringExtra("orderId");
        isBackExtract = getIntent().getBooleanExtra("isBackExtract",false);
    }

    @Override
    protected void loadData() {
        requestOrderDetailData();
    }

    @OnClick({R.id.btn_extract,R.id.ivBack,R.id.btn_copy})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.btn_copy:
                // Before the detail reply arrives there is nothing to copy, so the tap is ignored.
                if (detailResponse != null) InputUtil.copyString(OrderPricingDetailActivity.this,detailResponse.getData().getOrder_no());
                break;
            case R.id.btn_extract:
                Intent intent = new Intent(OrderPricingDetailActivity.this, OrderPricingExtractActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then either every collected activity is finished or
        // just this one.
        super.onBackPressed();
        if(isBackExtract) {
            ActivityCollector.getInstance().finishAllActivity();
        }else{
            finish();
        }
    }

    private void initWithSubviews() {
        // The unit price is the paid total divided by the quantity, e.g. 3000 for num 3 gives
        // 1000, which is then passed through changeF2Y for display.
        String price = XLStringUtils.changeF2Y(OrderPricingDetailActivity.this, String.valueOf(detailResponse.getData().getActual_payment_amount_int() / detailResponse.getData().getNum()));
        goodsView.setGoodsImg(detailResponse.getData().getImg_url());
        goodsView.setGoodsName(detailResponse.getData().getProduct_name());
        goodsView.setGoodsSpec(detailResponse.getData().getWeight(), detailResponse.getData().getUnit());
        goodsView.setGoodsPrice(price);
        goodsView.setGoodsDeposit(detailResponse.getData().getPre_amount_float());
        tv_num.setText("x" + detailResponse.getData().getNum());
        tv_totalDeposit.setText("￥" + detailResponse.getData().getPre_amount_float());
        tv_buyPrice.setText("￥" + detailResponse.getData().getActual_payment_amount_float());
        tv_total.setText("￥" + detailResponse.getData().getActual_payment_amount_float());
        tv_orderNo.setText(detailResponse.getData().getOrder_no());
        tv_date.setText(detailResponse.getData().getCreate_time());
        tv_final.setText(detailResponse.getData().getEnd_amount_float());
        // Hidden first so the pickup bar appears only when the current data qualifies.
        rl_bottom.setVisibility(View.GONE);
        // Shown only for status 10 or 12 with at least one day left, e.g. status 12 with 5 days
        // shows the bar with 5 days; status 10 with 0 days keeps it hidden.
        if(checkWaitPayOrder(detailResponse.getData().getAll_status())&&detailResponse.getData().getEnd_time_expire_day()>=1) {
            rl_bottom.setVisibility(View.VISIBLE);
            tv_remainingDate.setText("剩余提货时间"+detailResponse.getData().getEnd_time_expire_day()+"天");
        }
    }

    /**
     * Statuses 10 and 12 give true and every other value false; the boxed Boolean unboxes in the
     * condition above.
     */
    public static Boolean checkWaitPayOrder(int all_status) {
        if (all_status == 10 || all_status == 12) return true;
        return false;
    }

    private void requestOrderDetailData() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("order_id", orderId);
        // Same signing order as elsewhere: token and order_id are added, the sorted map is signed,
        // then sign is appended; the cast requires getParam to return a TreeMap.
        String signStr = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", signStr);

        OkHttpUtils.post()
                .url(XLApiConfig.subscribe_custom_detail)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String data = AESUtils.decrypt(response);
                Logger.json(data);
                Gson gson = new Gson();
                OrderPricingExtractResponse res = gson.fromJson(data, OrderPricingExtractResponse.class);
                if (res.getCode().equals("200")) {
                    // Stored before drawing because initWithSubviews reads every value from this
                    // field.
                    detailResponse = res;
                    initWithSubviews();
                } else if (res.getCode().equals("401")) {
                    backToLogin();
                } else {
                    // Codes other than 200 and 401 leave detailResponse null, so copying stays
                    // disabled.
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }


}
