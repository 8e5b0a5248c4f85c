/*
 * Shows one delivery order's details. init reads the delivery status and order id from the
 * launching intent and sets which rows are visible, then loadData posts a signed JSON request
 * whose encrypted reply is decrypted and parsed. On a "200" reply the detail bean is stored. When
 * the status is nonzero it is also copied into the address bean, and the address and goods views
 * are filled on the main thread. The stored detail also backs the two copy buttons, which do
 * nothing until it arrives.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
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

public class OrderRecordModificationActivity extends XLBaseActivity {
    @BindView( R.id.tv_state )
    TextView tv_state; // 状态文字
    @BindView( R.id.rv_addressView )
    LinearLayout rv_addressView; // 地址
    @BindView( R.id.tv_name )
    TextView tv_name; // 姓名电话
    @BindView( R.id.tv_address )
    TextView tv_address; // 地址
    @BindView( R.id.goodsView )
    FuturesDetailGoodsView goodsView; // 商品信息
    @BindView( R.id.tv_num )
    TextView tv_num; // 发货数量
    @BindView( R.id.tv_difference )
    TextView tv_difference; // 差异补贴
    @BindView( R.id.tv_totalPrice )
    TextView tv_totalPrice; // 总计金额
    @BindView( R.id.tv_payPrice )
    TextView tv_payPrice; // 零钱支付
    @BindView( R.id.tv_orderNo )
    TextView tv_orderNo; // 发货订单号
    @BindView( R.id.rl_logisticsView )
    RelativeLayout rl_logisticsView; // 物流单号view
    @BindView( R.id.tv_logisticsNo )
    TextView tv_logisticsNo; // 物流单号
    @BindView( R.id.rl_dateView )
    RelativeLayout rl_dateView; // 下单日期view
    @BindView( R.id.tv_date )
    TextView tv_date; // 下单日期
    @BindView( R.id.rl_shipView )
    RelativeLayout rl_shipView; // 发货日期view
    @BindView( R.id.tv_shipDate )
    TextView tv_shipDate; // 发货日期

    private int deliveryStatus; // 发货状态 1待发货 2已发货
    /**
     * Order id sent as the "id" parameter of the detail request; null if the intent lacks the
     * extra.
     */
    private String deOrderId;
    /**
     * Null until a successful reply arrives; clickView checks it so copying is ignored before
     * then.
     */
    private OrderRecordDetailResponse.DataBean detailResponse;
    /**
     * Address shown in the header; starts as a placeholder with id 0 and is filled from the detail
     * reply.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;

    @Override
    protected void init() {
        // Registers with ActivityCollector, the same collector whose finishAllActivity is called
        // from OrderRecordSuccessActivity's back handling.
        ActivityCollector.getInstance().pushOneActivity(this);
        // A missing extra gives 0, which matches neither 1 nor 2: both rows stay hidden, no status
        // text is set later, and the address is never copied from the reply.
        deliveryStatus = getIntent().getIntExtra("deliveryStatus", 0);
        deOrderId = getIntent().getStringExtra("deOrderId");
        // Logistics and ship-date rows start hidden and are shown only for status 2;
        // initWithSubviews applies the same rule again once data arrives.
        rl_logisticsView.setVisibility(View.GONE);
        rl_shipView.setVisibility(View.GONE);
        if (deliveryStatus == 2) {
            rl_logisticsView.setVisibility(View.VISIBLE);
            rl_shipView.setVisibility(View.VISIBLE);
        }
        // Runs before any data exists, so it only creates the placeholder address; that address
        // has empty text, so the name and address labels are left untouched.
        reloadAddressViewData(true);
    }

    @Override
    protected void loadData() {
        requestExtractDetailData();
    }

    /**
     * Fills every detail view from detailResponse, so it must run on the main thread after
     * detailResponse is set, as the request callback does.
     */
    private void initWithSubviews() {
        // The per-item price is the total productRefunded divided by the amount; e.g. 5000 for an
        // amount of 2 gives 2500, which is turned into a string before formatting.
        String amountStr = XLStringUtils.changeF2Y(mContext, detailResponse.getProductRefunded()/detailResponse.getAmount().intValue() + "");
        goodsView.setGoodsImg(detailResponse.getImgUrl());
        goodsView.setGoodsName(detailResponse.getProductName());
        goodsView.setGoodsSpec(detailResponse.getProductWeight() + "", detailResponse.getProductUnit());
        goodsView.setGoodsPrice(amountStr);
        goodsView.setGoodsDeposit(XLStringUtils.changeF2Y(mContext, detailResponse.getProductDeposit() + ""));
        tv_num.setText("x" + detailResponse.getAmount());
        // The sign is chosen from the raw value and only the absolute value is formatted. For
        // example, a profitLoss of -300 is formatted from 300 and shown after "-¥", while 0 counts
        // as non-negative and gets "+¥".
        String profitLossStr = XLStringUtils.changeF2Y(mContext, Math.abs(detailResponse.getProfitLoss().intValue()) + "");
        if (detailResponse.getProfitLoss().intValue() >= 0) {
            tv_difference.setText("+¥" + profitLossStr);
        } else {
            tv_difference.setText("-¥" + profitLossStr);
        }
        tv_totalPrice.setText("￥" + XLStringUtils.changeF2Y(mContext, detailResponse.getProductRefunded() + ""));
        tv_payPrice.setText("¥" + XLStringUtils.resetFloatAllZero(detailResponse.getBuyPrice()));
        tv_orderNo.setText(detailResponse.getOrderNo());
        tv_date.setText(detailResponse.getBuyTimeStr());
        // Visibility is reset here rather than relying on init, so the rows follow deliveryStatus
        // on every fill.
        rl_shipView.setVisibility(View.GONE);
        rl_logisticsView.setVisibility(View.GONE);
        if (deliveryStatus == 1) { // 待发货
            tv_state.setText("待发货");
        } else if (deliveryStatus == 2) { // 已发货
            tv_state.setText("已发货");
            rl_shipView.setVisibility(View.VISIBLE);
            rl_logisticsView.setVisibility(View.VISIBLE);
            tv_shipDate.setText(detailResponse.getBuyTimeStr());
            if (detailResponse != null) {
                tv_logisticsNo.setText("物流单号:" + detailResponse.getExpressCode());
            }
        }
    }
    // 加载地址信息
    private void reloadAddressViewData(boolean isHiden) {
        if (addressBean == null) {
            addressBean = new AddressManageResponse.DataBean.ListBean();
            addressBean.setId(0); // 是无效地址
        }
        // 地址{ id:0==无效地址，int }
        if (!XLStringUtils.isEmpty(addressBean.getAddress())) {
            tv_name.setText(addressBean.getContacts() + "   " + addressBean.getContact_phone());
            tv_address.setText(addressBean.getAddress());
        }
    }

    /**
     * Copies the order number or the express code through InputUtil; ignored until the detail has
     * loaded.
     */
    @OnClick({R.id.btn_copy1, R.id.btn_copy2})
    public void clickView(View view) {
        if (detailResponse == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_copy1:
                InputUtil.copyString(this, detailResponse.getOrderNo());
                break;
            case R.id.btn_copy2:
                InputUtil.copyString(this, detailResponse.getExpressCode());
                break;
        }
    }

    private void requestExtractDetailData() {
        showLoading();
        String url = XLApiConfig.subscribe_delivery_detail;
        // getParam must return a TreeMap, since the map is cast to one for signing; its sorted key
        // order is what mapFormat works from.
        Map<String, String> param = getParam();
        param.put("id", deOrderId);
        param.put("token", UserCenter.getInstance().getUserToken());
        String p = MapSortUtil.mapFormat((TreeMap<String, String>) param);
        // The sign is computed from id, token and the base parameters before it is put in the map,
        // so it never covers itself; the whole map, sign included, is then sent as one JSON body.
        param.put("sign", p);
        String paramJson = new Gson().toJson(param);
        final RequestBody body = RequestBody.create(MediaType.parse("application/json"), paramJson);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // enqueue runs both callbacks on an OkHttp worker thread, which is why the view updates
        // below go through runOnUiThread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String jsonData = response.body().string();
                hideLoading();
                // The body is encrypted text and is decrypted with AESUtils before Gson parses it.
                String json = AESUtils.decryptJava(jsonData);
                Logger.json(json);
                OrderRecordDetailResponse responseData = new Gson().fromJson(json, OrderRecordDetailResponse.class);
                // Code "200" stores the data, "617" sends the user to login, and any other code
                // shows the server message as a toast.
                if (responseData.getCode().equals("200")) {
                    detailResponse = responseData.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Copies the reply's contact, phone, city, region and address into
                            // addressBean first, so the address section is filled before the rest
                            // of the page.
                            if (deliveryStatus != 0) {
                                if (addressBean == null) {
                                    addressBean = new AddressManageResponse.DataBean.ListBean();
                                }
                                addressBean.setContacts(detailResponse.getContacts());
                                addressBean.setContact_phone(detailResponse.getMobile());
                                addressBean.setCity_name(detailResponse.getCityName());
                                addressBean.setRegion_name(detailResponse.getRegionName());
                                addressBean.setAddress(detailResponse.getAddress());
                                reloadAddressViewData(false);
                            }
                            initWithSubviews();
                        }
                    });
                } else if (responseData.getCode().equals("617")) { // 未登陆
                    backToLogin();
                } else {
                    ToastUtils.showLong(responseData.getMsg());
                }
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_record_modification;
    }
}
