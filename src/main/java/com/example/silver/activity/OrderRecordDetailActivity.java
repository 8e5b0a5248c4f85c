/*
 * Shows one order record: it fetches the record by the order id passed in the intent, decrypts and
 * parses the reply, then fills the screen from it. init reads the intent extras and hides the
 * bottom bar, and loadData starts requestOrderDetailData. That method's OkHttp callback runs off
 * the main thread; it stores detailResponse and posts initWithSubviews to the UI thread, which
 * fills the goods, trade, price, difference, fee and date views and then calls
 * initWithSeekBarData. clickView handles back, pickup (opening FuturesExtractActivity with the
 * ids) and copying the order number. detailResponse stays null until a reply with code "200"
 * arrives, and the copy handler checks for that.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.OrderRecordDetailResponse;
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

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OrderRecordDetailActivity extends XLBaseActivity {

    @BindView(R.id.goodsView)
    FuturesDetailGoodsView goodsView;
    @BindView(R.id.tv_tradeType)
    TextView tv_tradeType;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.iv_integral)
    ImageView iv_integral;
    @BindView(R.id.tv_buyPrice)
    TextView tv_buyPrice;
    @BindView(R.id.tv_sellPrice)
    TextView tv_sellPrice;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_endDate)
    TextView tv_endDate;
    @BindView(R.id.tv_subsidy)
    TextView tv_subsidy;
    @BindView(R.id.tv_breach)
    TextView tv_breach;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.v_bottomView)
    View v_bottomView;
    @BindView(R.id.btn_extract)
    TextView btn_extract;
    @BindView(R.id.tv_remainingDate)
    TextView tv_remainingDate;
    /**
     * Holds the last successful reply; every field shown on screen and the pickup intent read from
     * it.
     */
    private OrderRecordDetailResponse detailResponse;
    /**
     * Sent as the "id" request parameter and passed on to the pickup screen.
     */
    private String orderId;
    private String deOrderId;    //待提货订单ID
    private boolean isBackExtract;    //是否返回提货页面(返回页面跳订单)


    @Override
    protected void init() {
        // Registers this screen with the collector so onBackPressed can call finishAllActivity on
        // it when isBackExtract is set.
        ActivityCollector.getInstance().pushOneActivity(this);
        orderId = getIntent().getStringExtra("orderId");
        isBackExtract = getIntent().getBooleanExtra("isBackExtract", false);
        deOrderId = getIntent().getStringExtra("deOrderId");
        // Kept hidden until a reply shows that pickup is still possible.
        rl_bottom.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        requestOrderDetailData();
    }


    /**
     * Fills every view from detailResponse, so it must run on the UI thread after that field is
     * set. The bottom bar is hidden first and is shown only when deliveryStatus is 0 and restDay
     * is at least 1; for example, restDay 3 shows the bar with the remaining days set to 3, while
     * restDay 0 leaves it hidden.
     */
    private void initWithSubviews() {
        rl_bottom.setVisibility(View.GONE);
        // The cast requires v_bottomView's parent to be a LinearLayout. The spacer is sized x192
        // when the bar is shown and x1 in every other case.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v_bottomView.getLayoutParams();
        if (detailResponse.getData().getDeliveryStatus() == 0) {
            //未提货
            if (detailResponse.getData().getRestDay() >= 1) {
                rl_bottom.setVisibility(View.VISIBLE);
                tv_remainingDate.setText("剩余提货时间"+detailResponse.getData().getRestDay()+"天");
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x192);
            }else {
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
            }
        }else {
            layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        // Reassigning the params applies the new height; changing the height field alone does not
        // request a new layout.
        v_bottomView.setLayoutParams(layoutParams);
        //商品信息
        goodsView.setGoodsImg(detailResponse.getData().getImgUrl());
        goodsView.setGoodsName(detailResponse.getData().getProductName());
        goodsView.setGoodsSpec("" + detailResponse.getData().getProductWeight(), detailResponse.getData().getProductUnit());
        // changeF2Y takes its amount as a string, so each numeric value is concatenated onto ""
        // before the call.
        goodsView.setGoodsPrice(XLStringUtils.changeF2Y(OrderRecordDetailActivity.this, "" + detailResponse.getData().getProductCost()));
        goodsView.setGoodsDeposit(XLStringUtils.changeF2Y(OrderRecordDetailActivity.this, "" + detailResponse.getData().getProductDeposit()));
        //成交类型
        if(detailResponse.getData().getTradeType() == 1){
            //当前价订购
            tv_tradeType.setText("当前价订购");
            // tradeType 1 gets the red current-price label; any other value gets the green
            // settlement label.
            tv_tradeType.setTextColor(getResources().getColor(R.color.red));
        }else {
            //结算购
            tv_tradeType.setText("结算购");
            tv_tradeType.setTextColor(getResources().getColor(R.color.green));
        }
        //数量
        tv_num.setText("x" + detailResponse.getData().getAmount());
        //积分
        if (detailResponse.getData().getOrderType() == 1) {
            // orderType 1 shows the product deposit as the points value and shows the icon; any
            // other type shows ¥0 and hides the icon.
            tv_integral.setText("￥" + XLStringUtils.changeF2Y(OrderRecordDetailActivity.this, "" + detailResponse.getData().getProductDeposit()));
            iv_integral.setVisibility(View.VISIBLE);
        } else {
            tv_integral.setText("￥" + 0);
            iv_integral.setVisibility(View.GONE);
        }
        tv_buyPrice.setText("¥" + XLStringUtils.resetFloatAllZero(detailResponse.getData().getBuyPrice()));
        tv_sellPrice.setText("¥" + detailResponse.getData().getSellPrice());
        //差价
        String profitLossPrice = XLStringUtils.changeF2Y(mContext, "" + Math.abs(detailResponse.getData().getProfitLoss()));
        // Zero counts as a gain, so it shows "+¥" in red.
        if (detailResponse.getData().getProfitLoss()>=0){
            tv_difference.setText("+¥" + profitLossPrice);
            tv_difference.setTextColor(getResources().getColor(R.color.red));
        }else {
            tv_difference.setText("-¥" + profitLossPrice);
            tv_difference.setTextColor(getResources().getColor(R.color.green));
        }
        tv_service.setText("¥" + XLStringUtils.changeF2Y(mContext,""+detailResponse.getData().getTotalFee()));
        tv_orderNo.setText(detailResponse.getData().getOrderNo());
        tv_date.setText(detailResponse.getData().getBuyTimeStr());
        tv_endDate.setText(detailResponse.getData().getSellTimeStr());

        initWithSeekBarData();
    }

    private void initWithSeekBarData() {

        // deposit × amount × percent is truncated toward zero by the int cast; for example, 1234 ×
        // 1 × 0.15 = 185.1 becomes 185.
        int subsidyPrice = (int) (detailResponse.getData().getProductDeposit()*detailResponse.getData().getAmount()*detailResponse.getData().getProfitPercent());
        int breachPrice = (int) (detailResponse.getData().getProductDeposit()*detailResponse.getData().getAmount()*detailResponse.getData().getLossPercent());

        // The percentage is rounded to a whole number; for example, 0.2 is shown as "20%",
        // followed by the formatted amount.
        tv_subsidy.setText(Math.round(detailResponse.getData().getProfitPercent()*100)+"% ("+XLStringUtils.changeF2Y(mContext,""+subsidyPrice)+"元)");
        tv_breach.setText(Math.round(detailResponse.getData().getLossPercent()*100)+"% ("+XLStringUtils.changeF2Y(mContext,""+breachPrice)+"元)");
    }


    @OnClick({R.id.ivBack, R.id.btn_extract, R.id.btn_copy})
    public void clickView(View view) {
        // All three views share this one handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btn_extract:  //提货
                Intent extractIntent = new Intent(OrderRecordDetailActivity.this,FuturesExtractActivity.class);
                extractIntent.putExtra("orderId",orderId);
                extractIntent.putExtra("deOrderId",deOrderId);
                // The pickup screen receives orderType fixed at 2 and the delivery status read
                // from detailResponse.
                extractIntent.putExtra("orderType",2);
                extractIntent.putExtra("deliveryStatus",detailResponse.getData().getDeliveryStatus());   //提货状态
                startActivity(extractIntent);
                break;

            case R.id.btn_copy:
                //复制订单号
                if (detailResponse != null) InputUtil.copyString(this, detailResponse.getData().getOrderNo());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first; then, if isBackExtract is set, the collector's
        // finishAllActivity is called; otherwise finish is called.
        if (isBackExtract) {
            ActivityCollector.getInstance().finishAllActivity();
        } else {
            finish();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_record_detail;
    }

    /**
     * 请求订单详情
     */
    private void requestOrderDetailData() {
        showLoading();
        // getParam must return a TreeMap, because the map is cast to one when the signature is
        // built.
        final Map<String, String> param = getParam();
        param.put("id", orderId);
        param.put("token", UserCenter.getInstance().getUserToken());
        // The signature is computed over the entries present at this moment, so any request
        // parameter has to be added before this line; sign itself is added afterwards and is
        // serialized along with the rest.
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));
        String json = new Gson().toJson(param);
        //okhttp3
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_history_detail)
                .post(body)
                .build();
        // enqueue sends the request asynchronously and calls back on an OkHttp worker thread,
        // which is why the view update is posted with runOnUiThread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OrderRecordDetailActivity.this.hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read into a string before anything else
                // uses the reply.
                String string = response.body().string();
                OrderRecordDetailActivity.this.hideLoading();

                // The reply text is decrypted before it is parsed as JSON.
                String decryptBase64 = AESUtils.decryptJava(string);

                Logger.json(decryptBase64);

                final OrderRecordDetailResponse oneDayFuturesResponse = new Gson().fromJson(decryptBase64, OrderRecordDetailResponse.class);
                // Code "200" stores the reply and renders it, "617" calls backToLogin, and any
                // other code shows the server's msg.
                if (oneDayFuturesResponse.getCode().equals("200")) {
                    // Assigned before the post, so initWithSubviews reads this reply when it runs.
                    detailResponse = oneDayFuturesResponse;
                    OrderRecordDetailActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initWithSubviews();
                        }
                    });

                } else if (oneDayFuturesResponse.getCode().equals("617")) {
                    OrderRecordDetailActivity.this.backToLogin();

                } else {
                    ToastUtils.showLong(oneDayFuturesResponse.getMsg());

                }
            }
        });
    }
}
