/*
 * Shows one priced order that is awaiting pickup, lets the user choose a delivery address, and
 * pays the remaining amount through Alipay. loadData sends two signed POST requests in parallel
 * and decrypts their replies with AESUtils. The address list puts its first entry into
 * addressBean, and the order detail fills detailResponse and then drives initWithSubviews. Paying
 * posts to the end-pay endpoint, stores the returned order_no, runs PayTask on a new thread and
 * passes the result to mHandler. On status 9000, mHandler asks the server to confirm before
 * OrderRecordSuccessActivity opens. Address selection works only while checkWaitPayOrder accepts
 * the order's status.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.entity.OrderPricingExtractResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.wxapi.SubscribeAliPayResponse;
import com.example.silver.wxapi.AliPayResult;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class OrderPricingExtractActivity extends XLBaseActivity {

    @BindView(R.id.tv_state) TextView tv_state;
    @BindView(R.id.addressView) FuturesDetailAddressView addressView;
    @BindView(R.id.goodsView) FuturesDetailGoodsView goodsView;
    @BindView(R.id.tv_num) TextView tv_num;
    @BindView(R.id.tv_totalDeposit) TextView tv_totalDeposit;
    @BindView(R.id.tv_totalPrice) TextView tv_totalPrice;
    @BindView(R.id.tv_orderNo) TextView tv_orderNo;
    @BindView(R.id.tv_date) TextView tv_date;
    @BindView(R.id.tv_payPrice) TextView tv_payPrice;
    @BindView(R.id.tv_payAmount) TextView tv_payAmount;
    @BindView(R.id.rl_bottom) RelativeLayout rl_bottom;
    @BindView(R.id.rl_orderNoView) RelativeLayout rl_orderNoView;
    @BindView(R.id.rl_dateView) RelativeLayout rl_dateView;
    @BindView(R.id.rl_logisticsView) RelativeLayout rl_logisticsView;
    @BindView(R.id.rl_shipView) RelativeLayout rl_shipView;
    @BindView(R.id.tv_logisticsNo) TextView tv_logisticsNo;
    @BindView(R.id.tv_shipDate) TextView tv_shipDate;
    @BindView(R.id.btn_pay) TextView btn_pay;

    /**
     * Null until the detail request succeeds; goAddressView and the copy buttons check it, but
     * paySuccessCheck reads it directly.
     */
    private OrderPricingExtractResponse detailResponse;
    /**
     * Never null after init, because reloadAddressViewData puts in a placeholder whose id is 0; an
     * id of 0 therefore means no real address has been chosen.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;
    private String orderId;
    /**
     * Filled from the end-pay response and later sent to the confirmation request, so payment must
     * be started before checkPayResultData runs.
     */
    private String order_no;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_pricing_extract;
    }

    @Override
    protected void init() {

        ActivityCollector.getInstance().pushOneActivity(this);

        // The caller must supply this extra; it is sent as order_id in both the detail and the pay
        // requests.
        orderId = getIntent().getStringExtra("orderId");
        // Runs before any network data exists, so it installs the id-0 placeholder and shows the
        // add-address state.
        reloadAddressViewData(true);

        // The bottom bar and the status-specific rows stay hidden until initWithSubviews has the
        // order status.
        rl_bottom.setVisibility(View.GONE);
        rl_logisticsView.setVisibility(View.GONE);
        rl_dateView.setVisibility(View.GONE);
        rl_shipView.setVisibility(View.GONE);

        addressView.setOnItemClickListener(new FuturesDetailAddressView.OnItemClickListener() {
            @Override
            public void onClick(boolean isAdd) {
                goAddressView();
            }
        });
    }

    @Override
    protected void loadData() {

        // The two requests run at the same time and either may finish first; each callback calls
        // hideLoading on its own.
        userAddressListData();
        requestOrderDetailData();
    }

    private void initWithSubviews() {

        // This unit price is the paid total divided by the quantity. If both getters return
        // integers, the division truncates (for example 1001 / 2 gives 500), and num must not be
        // 0. The quotient is then passed through changeF2Y before it is shown.
        String quotePrice = String.valueOf(detailResponse.getData().getActual_payment_amount_int()/detailResponse.getData().getNum());
        quotePrice = XLStringUtils.changeF2Y(this,quotePrice);

        goodsView.setGoodsImg(detailResponse.getData().getImg_url());
        goodsView.setGoodsName(detailResponse.getData().getProduct_name());
        goodsView.setGoodsSpec(detailResponse.getData().getWeight(),detailResponse.getData().getUnit());
        goodsView.setGoodsPrice(quotePrice);
        goodsView.setGoodsDeposit(detailResponse.getData().getPre_amount_float());

        tv_num.setText("x"+detailResponse.getData().getNum());
        tv_totalDeposit.setText("￥" + detailResponse.getData().getPre_amount_float());
        tv_totalPrice.setText("￥" + detailResponse.getData().getActual_payment_amount_float());
        tv_orderNo.setText(detailResponse.getData().getOrder_no());
        tv_payPrice.setText("￥"+detailResponse.getData().getEnd_amount_float());

        // Every optional row is reset to hidden first, so a second call cannot leave rows showing
        // from an earlier status.
        rl_bottom.setVisibility(View.GONE);
        rl_orderNoView.setVisibility(View.GONE);
        rl_logisticsView.setVisibility(View.GONE);
        rl_dateView.setVisibility(View.GONE);
        rl_shipView.setVisibility(View.GONE);

        // The address view's icon is shown again only in the awaiting-pickup branch, which matches
        // the only state where goAddressView proceeds.
        addressView.setHidenIcon(View.GONE);

        // Only this branch shows the pay bar and the amount due; the other branches are chosen by
        // the exact status values 20 and 21.
        if (OrderPricingDetailActivity.checkWaitPayOrder(detailResponse.getData().getAll_status())) {

            rl_bottom.setVisibility(View.VISIBLE);
            tv_state.setText("待提货");
            tv_payAmount.setText("￥"+detailResponse.getData().getEnd_amount_float());
            addressView.setHidenIcon(View.VISIBLE);

        } else if (detailResponse.getData().getAll_status() == 20) {

            // Status 20 shows the buy end time and the order-number row.
            tv_state.setText("待发货");
            rl_dateView.setVisibility(View.VISIBLE);
            tv_date.setText(detailResponse.getData().getBuy_end_time());
            rl_orderNoView.setVisibility(View.VISIBLE);

        } else if (detailResponse.getData().getAll_status() == 21) {

            // Status 21 also shows the shipping time and the logistics number; any status not
            // matched above gets the final label.
            tv_state.setText("已发货");
            rl_shipView.setVisibility(View.VISIBLE);
            tv_shipDate.setText(detailResponse.getData().getShipped_time());
            rl_logisticsView.setVisibility(View.VISIBLE);
            tv_logisticsNo.setText(detailResponse.getData().getOther_order_no());
            rl_orderNoView.setVisibility(View.VISIBLE);

        } else {

            tv_state.setText("已清算");
        }
    }

    private void goAddressView() {

        // Changing the address is refused before the detail has loaded or once the order has left
        // the awaiting-pickup state.
        if (detailResponse == null || !OrderPricingDetailActivity.checkWaitPayOrder(detailResponse.getData().getAll_status())) {return;}

        Intent intent = new Intent(OrderPricingExtractActivity.this, AddressManageActivity.class);

        // After init, addressBean is never null, so the else branch is not reached from the
        // current call paths; with the placeholder, 0 is sent.
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        } else {
            intent.putExtra("address_id", 0);
        }

        intent.putExtra("viewType",1);
        // onActivityResult checks resultCode 256, not this request code, so the picker must return
        // that result code.
        startActivityForResult(intent, 256);
    }

    private void reloadAddressViewData(boolean isHiden) {

        // The placeholder exists only so the add-address layout can be shown; its id of 0 is what
        // clickView treats as no address.
        if (addressBean == null) {
            addressBean = new AddressManageResponse.DataBean.ListBean();  //只为显示新增界面
            addressBean.setId(0);
        }

        // The name and address lines are filled only when the bean has a street address, so the
        // placeholder leaves the view's current text unchanged.
        if (!XLStringUtils.isEmpty(addressBean.getAddress())) {
            addressView.setAddressName(addressBean.getContacts()+"   "+addressBean.getContact_phone());
            addressView.setAddressDes(addressBean.getPcr_address()+addressBean.getAddress());
        }

        // true shows the empty add-address state; false shows the filled address.
        addressView.setAddressView(isHiden);
    }

    /**
     * Needs detailResponse, which is set whenever the pay button could have been used, because
     * payment follows a loaded detail.
     */
    private void paySuccessCheck() {

        Intent intent = new Intent(this, OrderRecordSuccessActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("amount",detailResponse.getData().getEnd_amount_float());
        intent.putExtra("viewType",1);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity that returns result code 256 is treated as the address picker; data and its
        // extras must be non-null.
        if (resultCode == 256) {

            if (addressBean == null){
                addressBean = new AddressManageResponse.DataBean.ListBean();
            }

            // Every field is overwritten from the returned extras, so the picked address fully
            // replaces the previous bean or placeholder.
            addressBean.setId(data.getExtras().getInt("address_id"));
            addressBean.setContacts(data.getExtras().getString("contacts"));
            addressBean.setContact_phone(data.getExtras().getString("contact_phone"));
            addressBean.setAddress(data.getExtras().getString("address"));
            addressBean.setProvince(data.getExtras().getInt("province"));
            addressBean.setCity(data.getExtras().getInt("city"));
            addressBean.setRegion(data.getExtras().getInt("region"));
            addressBean.setProvince_name(data.getExtras().getString("province_name"));
            addressBean.setCity_name(data.getExtras().getString("city_name"));
            addressBean.setRegion_name(data.getExtras().getString("region_name"));
            addressBean.setPcr_address(data.getExtras().getString("pcr_address"));

            reloadAddressViewData(false);
        }
    }

    @OnClick({R.id.btn_pay,R.id.btn_copy1,R.id.btn_copy2})
    public void clickView(View v) {

        switch (v.getId()) {
            case R.id.btn_pay:

                // Because of the placeholder, the null test rarely matters; the id-0 test catches
                // a user who never picked an address and sends them to the picker instead of
                // paying.
                if (addressBean == null || addressBean.getId() == 0) {

                    ToastUtils.showLong("请选择收货地址！");
                    goAddressView();

                    return;
                }

                requestDeliveryBuyData();

                break;

            case R.id.btn_copy1:

                // Copying is ignored until the detail has loaded.
                if (detailResponse != null) InputUtil.copyString(OrderPricingExtractActivity.this,detailResponse.getData().getOrder_no());

                break;

            case R.id.btn_copy2:

                if (detailResponse != null) InputUtil.copyString(OrderPricingExtractActivity.this,detailResponse.getData().getOther_order_no());

                break;
        }
    }

    /**
     * 获取收货地址列表
     */
    private void userAddressListData(){

        showLoading();
        // The cast in the next step requires getParam to return a TreeMap. The sign is computed
        // over the entries already present and added last, so it does not cover itself.
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        OkHttpUtils.post().url(XLApiConfig.user_address_list_url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // Gson parses the output of AESUtils.decrypt, not the raw response body.
                String json = AESUtils.decrypt(response);
                Logger.json(json);
                AddressManageResponse baseResponse = new Gson().fromJson(json, AddressManageResponse.class);
                // Code 401 sends the user back to login; any other code that is not 200 only shows
                // the server message.
                if (baseResponse.getCode().equals("200")){

                    // An empty list keeps the placeholder, so the pay button still redirects to
                    // the picker.
                    if (baseResponse.getData().getList().size() == 0) {  //显示添加地址页面

                        reloadAddressViewData(true);

                    } else {

                        // The first address in the list becomes the default; setCheck(false)
                        // clears its selection flag before it is stored.
                        addressBean = baseResponse.getData().getList().get(0);
                        addressBean.setCheck(false);
                        reloadAddressViewData(false);
                    }

                } else if (baseResponse.getCode().equals("401")){
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 获取订单详情
     */
    private void requestOrderDetailData(){

        showLoading();
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_id", orderId);
        // The sign must be added after order_id so that order_id is part of the signed data.
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        OkHttpUtils.post().url(XLApiConfig.subscribe_custom_detail).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String json = AESUtils.decrypt(response);
                Logger.json(json);
                OrderPricingExtractResponse baseResponse = new Gson().fromJson(json, OrderPricingExtractResponse.class);
                if (baseResponse.getCode().equals("200")){

                    // Stored before initWithSubviews, which reads everything from this field.
                    detailResponse = baseResponse;
                    initWithSubviews();

                } else if (baseResponse.getCode().equals("401")){
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 支付接口
     */
    private void requestDeliveryBuyData(){

        showLoading();
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        // addressBean is non-null here because clickView has already rejected both the placeholder
        // and a null bean.
        params.put("address_id", addressBean.getId().toString());
        params.put("order_id", orderId);
        params.put("pay_type_id", "1");  //1-支付宝

        // pay_type_id is fixed to 1, which the inline note maps to Alipay, so every payment from
        // this screen takes the Alipay path.
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        OkHttpUtils.post().url(XLApiConfig.subscribe_custom_endPay).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String json = AESUtils.decrypt(response);
                Logger.json(json);
                SubscribeAliPayResponse baseResponse = new Gson().fromJson(json, SubscribeAliPayResponse.class);
                if (baseResponse.getCode().equals("200")){

                    // Saved before Alipay starts, because the confirmation request after payment
                    // sends this value.
                    order_no = baseResponse.getData().getLocal_order_info().getOrder_no();
                    aliPayData(baseResponse.getData().getRequest_info());

                } else if (baseResponse.getCode().equals("401")){
                    backToLogin();
                } else {
                    ToastUtils.showLong(baseResponse.getMsg());
                }
            }
        });
    }

    /**
     * 阿里支付
     */
    private void aliPayData(final String request_info){

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and sends its result
        // map back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderPricingExtractActivity.this);
                Map<String,String> result = alipay.payV2(request_info,true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // A new thread is started for each pay attempt.
        new Thread(payRunnable).start();
    }

    /**
     * 阿里支付回调
     */
    private Handler mHandler = new Handler() {
        // mHandler is created while the activity is constructed, so it handles messages on that
        // thread's looper. The message's what field is not checked, and obj is taken to be the
        // result map from payV2.
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            // Only 9000 leads to server confirmation; 6001 and all other statuses only show a
            // message.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {

                ToastUtils.showLong("已支付！");

                // A success reported by the Alipay client is still checked with the server before
                // the success screen opens.
                checkPayResultData(1);

            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");
                } else {
                    ToastUtils.showLong("支付失败！");
                }
            }
        }
    };

    /**
     * 查询支付状态
     */
    private void checkPayResultData(final int payType){

        // Uses the order_no saved from the end-pay response, not the orderId that came with the
        // intent.
        showLoading();
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        OkHttpUtils.post().url(XLApiConfig.subscribe_custom_success).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
                // Whenever confirmation does not return 200, order_no is recorded with the value
                // 21 through KAppReplacementOrderTool; the success path records nothing.
                KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"21");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String json = AESUtils.decrypt(response);
                Logger.json(json);
                SubscribeAliPayResponse baseResponse = new Gson().fromJson(json, SubscribeAliPayResponse.class);
                if (baseResponse.getCode().equals("200")){

                    // Only a 200 confirmation opens the success screen with the amount due.
                    paySuccessCheck();

                }  else if (baseResponse.getCode().equals("401")){
                    backToLogin();

                    // Recorded after the login redirect has started.
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"21");

                } else {
                    ToastUtils.showLong(baseResponse.getMsg());

                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"21");
                }
            }
        });
    }
}
