/*
 * Shows one subscription order fetched by its id and lets the user save two slider percentages,
 * sell the order, open extraction, or copy its order number. init reads orderId and orderType from
 * the intent, registers with EventBus and posts the list request. The list callback keeps the
 * first returned item in currentBean and then, on the UI thread, fills the labels through
 * resetMarketData and the sliders through initWithSeekBarData. Market events later recompute the
 * spread and redraw the labels once currentBean is set. The sell and modify requests build the
 * same kind of signed JSON body and close the screen on code 200, while code 617 sends the user to
 * login.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.FuturesOrderResponse;
import com.example.silver.socket.XLWebSocketEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.view.SubscribeSliderView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuturesDetailActivity extends XLBaseActivity {

    @BindView(R.id.btn_unsubscribe)
    TextView btn_unsubscribe;

    @BindView(R.id.btn_extract)
    TextView btn_extract;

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

    @BindView(R.id.tv_spotPrice)
    TextView tv_spotPrice;

    @BindView(R.id.tv_difference)
    TextView tv_difference;

    @BindView(R.id.tv_service)
    TextView tv_service;

    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;

    @BindView(R.id.tv_date)
    TextView tv_date;


    @BindView(R.id.subsidy_sliderView)
    SubscribeSliderView subsidy_sliderView;

    @BindView(R.id.breach_sliderView)
    SubscribeSliderView breach_sliderView;

    /**
     * Percentages sent by the save request. Both start at 0 and are overwritten first from the
     * loaded order and then by the slider listeners, so saving before the order loads sends 0 for
     * each.
     */
    private double lossPercentValue = 0, profitPercentValue = 0;

    /**
     * Read from the launching intent, sent in every request and passed on to the extraction
     * screen.
     */
    private String orderId;
    /**
     * Defaults to 2 when the intent has no orderType extra. Here it is only passed on to the
     * extraction screen, while the slider and integral logic read the type from currentBean.
     */
    private int orderType;
    /**
     * First item of the last successful list response. It stays null until that response arrives,
     * which is why the event handler and the copy button check it.
     */
    private FuturesOrderResponse.DataBean.ListBean currentBean;

    /**
     * One handler serves the four buttons and dispatches on view id; the ViewBinding wires each
     * button to it.
     */
    @OnClick({R.id.btn_unsubscribe, R.id.btn_extract, R.id.btn_save, R.id.btn_copy})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_unsubscribe:
                // When the stored hint flag is off the order is sold at once; otherwise the user
                // must confirm in a dialog first.
                if (!UserCenter.getInstance().getUserOrderUnsubscribeHint()) {
                    cleanOrderListData();
                } else {
                    final AlertDialog dialog = new AlertDialog.Builder(FuturesDetailActivity.this)
                            .setView(R.layout.dialog_futures_order)// 自定义对话框的布局文件
                            .create();
                    dialog.show();// 显示对话框
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    // The buttons are looked up only after show(), because the custom layout
                    // passed to setView is installed when the dialog is shown.
                    final Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
                    Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
                    btn_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    // Confirm closes the dialog and then sends the same sell request as the path
                    // without the hint.
                    btn_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            cleanOrderListData();
                        }
                    });
                }
                break;
            case R.id.btn_extract:
                // The extraction screen gets the orderId and orderType from the intent, not values
                // from the loaded order.
                Intent intent = new Intent(this, FuturesExtractActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderType", orderType);
                startActivity(intent);
                break;
            case R.id.btn_save:
                modifyOrderListData();
                break;
            case R.id.btn_copy:
                // Ignored until the order has loaded, because the number comes from currentBean.
                if (currentBean != null) InputUtil.copyString(FuturesDetailActivity.this, currentBean.getOrderNo());
                break;
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_futures_detail;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        // Paired with the unregister in onDestroy, so the activity stops receiving market events
        // once it is destroyed.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderId");
        orderType = getIntent().getIntExtra("orderType", 2);
        // This is the only place the order is fetched, so the screen stays empty until its
        // callback runs.
        requestOrderListData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event) {
        // market updates may arrive before the order has been loaded
        if (currentBean == null) {
            return;
        }
        // Only CNY market events trigger a redraw; all other events are dropped.
        if (!event.getMarketResponse().isCny()) {
            return;
        } else {
            resetMarketData();
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * Requires currentBean to be set. It is called once, from the list callback on the UI thread,
     * after resetMarketData.
     */
    private void initWithSeekBarData() {
        profitPercentValue = currentBean.getProfitPercent();
        lossPercentValue = currentBean.getLossPercent();
        // Order type 1 caps the profit slider at one multiple of the reference and other types at
        // two; the loss slider is always capped at one.
        if (currentBean.getOrderType() == 1) {
            subsidy_sliderView.setMaxMultiples(1);
        } else {
            subsidy_sliderView.setMaxMultiples(2);
        }
        // Both sliders use deposit times quantity as their reference; for example, a deposit of
        // 500 with an amount of 3 gives 1500.
        subsidy_sliderView.setReferenceValue(currentBean.getProductDeposit() * currentBean.getAmount());
        subsidy_sliderView.setProgress((float) profitPercentValue);
        // The listeners keep the fields in step with the sliders, so the save button sends the
        // last values chosen.
        subsidy_sliderView.setOnProgressChangedListener(new SubscribeSliderView.OnItemClickListener() {
            @Override
            public void onCheckClick(double percentVa) {
                profitPercentValue = percentVa;
            }
        });

        breach_sliderView.setMaxMultiples(1);
        breach_sliderView.setReferenceValue(currentBean.getProductDeposit() * currentBean.getAmount());
        breach_sliderView.setProgress((float) lossPercentValue);
        // View type 1 is set only on the loss slider; the profit slider keeps its default.
        breach_sliderView.setViewType(1);
        breach_sliderView.setOnProgressChangedListener(new SubscribeSliderView.OnItemClickListener() {
            @Override
            public void onCheckClick(double percentVa) {
                lossPercentValue = percentVa;
            }
        });

    }

    /**
     * Recomputes the spread from the cached spot price, stores it back into currentBean, then
     * redraws every label. It runs on the UI thread both from the list callback and from the
     * main-thread EventBus handler.
     */
    private void resetMarketData() {
        double spread = getSpreadWithBuyPrice(currentBean, currentBean.getTradeType());
        currentBean.setSpread(spread);
        goodsView.setGoodsImg(currentBean.getImgUrl());
        goodsView.setGoodsName(currentBean.getProductName());
        goodsView.setGoodsSpec(currentBean.getProductWeight() + "", currentBean.getProductUnit());
        // Cost and deposit are turned into strings of their numeric values before changeF2Y
        // formats them.
        goodsView.setGoodsPrice(XLStringUtils.changeF2Y(this, currentBean.getProductCost() + ""));
        goodsView.setGoodsDeposit(XLStringUtils.changeF2Y(this, currentBean.getProductDeposit() + ""));
        // Trade type 1 gets its label in red and any other type in green.
        if (currentBean.getTradeType() == 1) {
            tv_tradeType.setText("当前价订购");
            tv_tradeType.setTextColor(mContext.getResources().getColor(R.color.red));
        } else {
            tv_tradeType.setText("结算购");
            tv_tradeType.setTextColor(mContext.getResources().getColor(R.color.green));
        }
        tv_num.setText("x" + currentBean.getAmount());
        // Only order type 1 shows the integral icon and the deposit amount; other types hide the
        // icon and show a zero amount.
        if (currentBean.getOrderType() == 1) {
            iv_integral.setVisibility(View.VISIBLE);
            tv_integral.setText("￥" + XLStringUtils.changeF2Y(this, currentBean.getProductDeposit() + ""));
        } else {
            iv_integral.setVisibility(View.GONE);
            tv_integral.setText("￥0");
        }
        tv_buyPrice.setText("￥" + XLStringUtils.resetFloatAllZero(currentBean.getBuyPrice()));

        // A product number that contains neither XAG nor XAP leaves the spot price label
        // unchanged.
        if (currentBean.getProductNo().contains("XAG")) {
            tv_spotPrice.setText(UserCenter.getInstance().XAGbuyPrice);
        } else if (currentBean.getProductNo().contains("XAP")) {
            tv_spotPrice.setText(UserCenter.getInstance().XAPbuyPrice);
        }

        // A spread of zero or less is shown in green and a positive spread in red.
        if (currentBean.getSpread() <= 0) {
            tv_difference.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            tv_difference.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        String differencePrice = XLStringUtils.resetFloatAllZero(currentBean.getSpread());
        tv_difference.setText(differencePrice);

        tv_service.setText("￥" + XLStringUtils.changeF2Y(this, currentBean.getTotalFee() + ""));

        tv_orderNo.setText(currentBean.getOrderNo());
        tv_date.setText(currentBean.getBuyTimeStr());
    }

    /**
     * The spread is (spot − buy) × weight × amount for trade type 1 and the reverse difference for
     * type 2. The spot price is the cached XAG or XAP buy price, chosen by the product number.
     * Example: type 1 with spot 5.2, buy 5.0, weight 1000 and amount 2 gives 0.2 × 1000 × 2, about
     * 400, and type 2 with the same numbers gives about −400. Any other product or trade type
     * yields 0. The matching cached price must parse as a double, or parseDouble throws.
     */
    private double getSpreadWithBuyPrice(FuturesOrderResponse.DataBean.ListBean bean, int tradeType) {
        double spread;
        switch (tradeType) {
            case 1:
                // XAG is tested before XAP, so a product number that contains both uses the XAG
                // price.
                if (bean.getProductNo().contains("XAG")) {
                    spread = (Double.parseDouble(UserCenter.getInstance().XAGbuyPrice) - bean.getBuyPrice()) * bean.getProductWeight() * bean.getAmount();
                } else if (bean.getProductNo().contains("XAP")) {
                    spread = (Double.parseDouble(UserCenter.getInstance().XAPbuyPrice) - bean.getBuyPrice()) * bean.getProductWeight() * bean.getAmount();
                } else {
                    spread = 0;
                }
                break;
            case 2:
                if (bean.getProductNo().contains("XAG")) {
                    spread = (bean.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAGbuyPrice)) * bean.getProductWeight() * bean.getAmount();
                } else if (bean.getProductNo().contains("XAP")) {
                    spread = (bean.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAPbuyPrice)) * bean.getProductWeight() * bean.getAmount();
                } else {
                    spread = 0;
                }
                break;
            default:
                spread = 0;
                break;
        }
        return spread;
    }


    /**
     * Fetches the order by id and keeps the first entry of the returned list.
     */
    private void requestOrderListData() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("orderId", orderId);
        // The signature is computed over the sorted parameters before sign is added, so it covers
        // token, orderId and whatever getParam supplies. The cast requires getParam to return a
        // TreeMap; otherwise it throws ClassCastException.
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", sign);
        String jsonStr = new Gson().toJson(map);

        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE, jsonStr);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_order_list)
                .post(body)
                .build();

        okhttp3.OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        // enqueue runs these callbacks on an OkHttp worker thread, so view updates go through
        // runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so its text is taken into json before anything
                // else uses the response.
                final String json = response.body().string();
                hideLoading();
                // The body passes through AESUtils.decryptJava, and only its result is parsed as
                // JSON.
                String create_response = AESUtils.decryptJava(json);
                Logger.json(create_response);
                FuturesOrderResponse futuresOrderResponse = new Gson().fromJson(create_response, FuturesOrderResponse.class);
                // Code 200 means success, 617 sends the user back to login, and any other code
                // shows the server's message.
                if (futuresOrderResponse.getCode().equals("200")) {
                    // An empty list leaves currentBean as it was, so on the first load nothing is
                    // drawn.
                    if (futuresOrderResponse.getData().getList().size() != 0) {
                        currentBean = futuresOrderResponse.getData().getList().get(0);
                    }
                    if (currentBean == null) {
                        return;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetMarketData();
                            initWithSeekBarData();
                        }
                    });
                } else if(futuresOrderResponse.getCode().equals("617")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(futuresOrderResponse.getMsg());
                }
            }
        });
    }

    /**
     * Sells the order with the same signed parameters as the list request but a different
     * endpoint. On success, onBackPressed closes this screen.
     */
    private void cleanOrderListData() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("orderId", orderId);
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", sign);
        String jsonStr = new Gson().toJson(map);

        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE, jsonStr);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_order_sell)
                .post(body)
                .build();

        okhttp3.OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                hideLoading();
                String create_response = AESUtils.decryptJava(json);
                Logger.json(create_response);
                FuturesOrderResponse futuresOrderResponse = new Gson().fromJson(create_response, FuturesOrderResponse.class);
                if (futuresOrderResponse.getCode().equals("200")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onBackPressed();
                        }
                    });
                } else if(futuresOrderResponse.getCode().equals("617")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(futuresOrderResponse.getMsg());
                }
            }
        });
    }

    /**
     * The slider percentages are added before signing, so the signature covers them. The doubles
     * become strings by concatenation: for example, 0.5 becomes "0.5" and 0 becomes "0.0".
     */
    private void modifyOrderListData() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("orderId", orderId);
        map.put("lossPercent", lossPercentValue + "");
        map.put("profitPercent", profitPercentValue + "");
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", sign);
        String jsonStr = new Gson().toJson(map);

        final MediaType MEDIA_TYPE = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(MEDIA_TYPE, jsonStr);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_order_modify)
                .post(body)
                .build();

        okhttp3.OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                hideLoading();
                String create_response = AESUtils.decryptJava(json);
                Logger.json(create_response);
                FuturesOrderResponse futuresOrderResponse = new Gson().fromJson(create_response, FuturesOrderResponse.class);
                if (futuresOrderResponse.getCode().equals("200")) {
                    // The success toast is shown before the screen closes.
                    ToastUtils.showLong("修改成功!");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onBackPressed();
                        }
                    });
                } else if(futuresOrderResponse.getCode().equals("617")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(futuresOrderResponse.getMsg());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in init.
        EventBus.getDefault().unregister(this);
    }
}
