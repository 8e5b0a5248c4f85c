/*
 * Drives a screen where the user picks a delivery address and pays the remaining amount to take
 * delivery of an order. init reads the order id, type and delivery status from the Intent and
 * shows an empty address placeholder. loadData then fetches the user's address list plus either
 * the order list (orderType 1) or the order detail, and fills the views from the first result.
 * Pressing pay runs a chain of steps: create a delivery order, request payment info for it, hand
 * that info to the Alipay SDK on a worker thread, receive the result on mHandler, then confirm
 * with the server before opening the success screen. Each request adds a token and a sign to its
 * parameters, posts them, and decrypts the reply with AESUtils before Gson parses it.
 */
package com.example.silver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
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
import com.example.silver.entity.OrderRecordDetailResponse;
import com.example.silver.entity.OrderRecordListDetailResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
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

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FuturesExtractActivity extends XLBaseActivity {
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.addressView)
    FuturesDetailAddressView addressView;
    @BindView(R.id.goodsView)
    FuturesDetailGoodsView goodsView;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_differenceTitle)
    TextView tv_differenceTitle;
    @BindView(R.id.tv_difference)
    TextView tv_difference;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;

    /**
     * Order id taken from the Intent. It is sent as id or orderId to the load and delivery-buy
     * requests, and is forwarded to the success screen.
     */
    private String orderId;
    /**
     * Order data from whichever load request finished. It is null until then, and is read by
     * initWithSubviews and paySuccessCheck.
     */
    private OrderRecordDetailResponse.DataBean detailResponse;
    /**
     * Chosen delivery address. After init it is never null. An id of 0 means no address has been
     * chosen yet, and clickView refuses to pay in that case.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;
    /**
     * A value of 1 selects the order-list endpoint and the deposit display. Any other value,
     * including the default 2, selects the detail endpoint and the price-difference display. It is
     * also sent with the delivery-buy request.
     */
    private int orderType;
    /**
     * A non-zero value makes userAddressListData ignore the fetched address list.
     */
    private int deliveryStatus;
    private String deOrderId;
    /**
     * Set from the payment response and later sent to the confirm endpoint, so it must be set
     * before checkPayResultData runs.
     */
    private String order_no;

    @Override
    protected int bindLayout() {
        return R.layout.activity_futures_extract;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        orderId = getIntent().getStringExtra("orderId");
        // The default of 2 makes an Intent without this extra take the detail path.
        orderType = getIntent().getIntExtra("orderType",2);
        deliveryStatus = getIntent().getIntExtra("deliveryStatus",0);
        deOrderId = getIntent().getStringExtra("deOrderId");

        // Runs before any request, so addressBean holds the id-0 placeholder and the address view
        // starts with isHiden set to true.
        reloadAddressViewData(true);
        // Tapping the address view opens the picker, whatever flag the view reports.
        addressView.setOnItemClickListener(new FuturesDetailAddressView.OnItemClickListener() {
            @Override
            public void onClick(boolean type) {
                goAddressView();
            }
        });
    }

    @Override
    protected void loadData() {
        // Both branches start the address request and an order request at the same time. The two
        // can finish in either order. They write separate fields but share the loading indicator.
        if(orderType==1) {
            userAddressListData();
            requestOrderListData();
        }else{
            userAddressListData();
            requestOrderDetailData();
        }
    }

    private void goAddressView(){
        Intent intent = new Intent(this,AddressManageActivity.class);
        // Passes the current id so the picker can mark it. The placeholder also carries 0, so the
        // picker sees the same value whether nothing is chosen or addressBean is null.
        if(addressBean!=null){
            intent.putExtra("address_id",addressBean.getId());
        }else{
            intent.putExtra("address_id",0);
        }
        intent.putExtra("viewType",1);
        // The reply is matched in onActivityResult by the result code 256, not by this request
        // code.
        startActivityForResult(intent, 256);
    }

    private void initWithSubviews(){
        tv_state.setText("待提货");
        goodsView.setGoodsImg(detailResponse.getImgUrl());
        goodsView.setGoodsName(detailResponse.getProductName());
        goodsView.setGoodsSpec(""+detailResponse.getProductWeight(),detailResponse.getProductUnit());
        goodsView.setGoodsPrice(XLStringUtils.changeF2Y(this,""+detailResponse.getProductRefunded()));
        goodsView.setGoodsDeposit(XLStringUtils.changeF2Y(this,""+detailResponse.getProductDeposit()));
        tv_num.setText("x"+detailResponse.getAmount());

        // Example with orderType 1, deposit 500 and amount 3: the product 1500 is passed to
        // changeF2Y and shown after ¥ under the 订金 title.
        if(orderType==1){
            tv_differenceTitle.setText("订金");
            tv_difference.setText("¥"+XLStringUtils.changeF2Y(this,""+(detailResponse.getProductDeposit()*detailResponse.getAmount())));
        }else{
            tv_differenceTitle.setText("差价");
            // Example: a profitLoss of -250 gives profitText from 250 and the text -¥ followed by
            // it. A profitLoss of 0 counts as non-negative and gets +¥.
            String profitText = XLStringUtils.changeF2Y(mContext,""+Math.abs(detailResponse.getProfitLoss()));
            if(detailResponse.getProfitLoss()>=0){
                tv_difference.setText("+¥"+profitText);
            }else{
                tv_difference.setText("-¥"+profitText);
            }
        }
        // The total is the per-unit refunded price times the amount, for example 1200 × 3 = 3600
        // before formatting. The balance and the pay amount both show remainingPay.
        tv_totalPrice.setText("￥"+XLStringUtils.changeF2Y(mContext,""+(detailResponse.getProductRefunded()*detailResponse.getAmount())));
        tv_balance.setText("¥"+XLStringUtils.changeF2Y(mContext,""+detailResponse.getRemainingPay()));
        tv_payAmount.setText("¥"+XLStringUtils.changeF2Y(mContext,""+detailResponse.getRemainingPay()));
    }

    private void reloadAddressViewData(boolean isHiden){
        // Guarantees addressBean is non-null from here on. The id-0 placeholder has no address, so
        // the text update below is skipped for it.
        if(addressBean==null){
            addressBean = new AddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        // Name, phone and address are written only when an address is present. Otherwise the view
        // keeps whatever text it already had.
        if(!XLStringUtils.isEmpty(addressBean.getAddress())){
            addressView.setAddressName(addressBean.getContacts()+"   "+addressBean.getContact_phone());
            addressView.setAddressDes(addressBean.getAddress());
        }
        addressView.setAddressView(isHiden);
    }

    /**
     * Opens the success screen with the formatted remainingPay as the amount, or an empty amount
     * when the order detail never loaded. It is reached only after the server confirms payment.
     */
    private void paySuccessCheck() {
        String amount = detailResponse != null ? XLStringUtils.changeF2Y(mContext,""+detailResponse.getRemainingPay()) : "";
        Intent intent = new Intent(FuturesExtractActivity.this,OrderRecordSuccessActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("amount",amount);
        intent.putExtra("viewType",2);
        startActivity(intent);
    }

    @OnClick({R.id.btn_pay})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.btn_pay:
                // Blocks payment while only the id-0 placeholder is held, so no delivery order is
                // created without a chosen address.
                if(addressBean==null || addressBean.getId()==0){
                    ToastUtils.showLong("请选择收货地址！");
                    return;
                }
                requestDeliveryBuyData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code, so any child activity that returns 256
        // updates the address. Here data and its extras must be non-null, or the getExtras() calls
        // throw.
        if(resultCode==256){
            if(addressBean==null){
                addressBean = new AddressManageResponse.DataBean.ListBean();
            }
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
            // Passes false now that a picked address has been copied in.
            reloadAddressViewData(false);
        }
    }

    private void userAddressListData() {
        showLoading();
        Map<String, String> param = getParam();

        // The sign is put last so that MapSortUtil.mapFormat sees every other entry, token
        // included. The cast requires getParam to return a TreeMap, or it throws
        // ClassCastException.
        param.put("token", UserCenter.getInstance().getUserToken());
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));

        // Unlike the requests below, this one posts form params through the OkHttpUtils builder
        // and decrypts with AESUtils.decrypt rather than decryptJava.
        OkHttpUtils.post()
                .url(XLApiConfig.user_address_list_url)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        String result = AESUtils.decrypt(response);
                        Logger.json(result);
                        AddressManageResponse model = new Gson().fromJson(result, AddressManageResponse.class);
                        // Here a 401 sends the user back to login. The JSON order endpoints below
                        // use 617 for that, while the pay request also uses 401.
                        if (model.getCode().equals("200")) {
                            // With a non-zero deliveryStatus, the fetched list is dropped and the
                            // current address stays as it is.
                            if(deliveryStatus!=0){
                                return;
                            }
                            if(model.getData().getList().size()==0){
                                reloadAddressViewData(true);
                            }else{
                                // The first address in the list becomes the default choice, with
                                // its check flag cleared.
                                addressBean = model.getData().getList().get(0);
                                addressBean.setCheck(false);
                                reloadAddressViewData(false);
                            }
                        } else if (model.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(model.getMsg());
                        }

                    }
                });
    }

    private void requestOrderDetailData(){
        showLoading();

        Map<String,String> param = getParam();
        param.put("id",orderId);

        param.put("token", UserCenter.getInstance().getUserToken());
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));


        // Unlike the form post above, the signed map is serialized into a JSON request body.
        MediaType JSON = MediaType.parse("application/json");
        String gsonString = new Gson().toJson(param);
        RequestBody body = RequestBody.create(JSON, gsonString);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_history_detail)
                .post(body)
                .build();

        // OkHttp's enqueue calls back on a worker thread, so view updates below are posted with
        // runOnUiThread.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before hideLoading. OkHttp's string() consumes the body, so it
                // can be read only once.
                String json = response.body().string();
                hideLoading();
                String result = AESUtils.decryptJava(json);
                Logger.json(result);
                OrderRecordDetailResponse model = new Gson().fromJson(result, OrderRecordDetailResponse.class);
                if (model.getCode().equals("200")) {
                    // Assigned on the callback thread and read on the UI thread inside
                    // initWithSubviews.
                    detailResponse = model.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initWithSubviews();
                        }
                    });
                } else if ((model.getCode().equals("617"))) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(model.getMsg());
                }
            }
        });
    }

    private void requestOrderListData(){
        showLoading();

        Map<String,String> param = getParam();
        // This endpoint takes orderId as its key rather than id.
        param.put("orderId",orderId);
        param.put("token", UserCenter.getInstance().getUserToken());
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));


        MediaType JSON = MediaType.parse("application/json");
        String gsonString = new Gson().toJson(param);
        RequestBody body = RequestBody.create(JSON, gsonString);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_order_list)
                .post(body)
                .build();

        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                hideLoading();
                String result = AESUtils.decryptJava(json);
                Logger.json(result);
                OrderRecordListDetailResponse model = new Gson().fromJson(result, OrderRecordListDetailResponse.class);
                if (model.getCode().equals("200")) {
                    // An empty list leaves detailResponse unchanged. Only the first order in the
                    // list is ever displayed.
                    if(model.getData().getList().size()!=0){
                        detailResponse = model.getData().getList().get(0);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // an empty order list leaves nothing to show
                            if (detailResponse != null) {
                                initWithSubviews();
                            }
                        }
                    });
                } else if ((model.getCode().equals("617"))) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(model.getMsg());
                }
            }
        });
    }

    private void requestDeliveryBuyData() {
        showLoading();

        Map<String,String> param = getParam();
        param.put("orderId",orderId);
        // orderType and the chosen address id are sent as strings. clickView has already ensured
        // that the id is not 0.
        param.put("orderType",""+orderType);
        param.put("addressId",""+addressBean.getId());
        param.put("token", UserCenter.getInstance().getUserToken());
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));


        MediaType JSON = MediaType.parse("application/json");
        String gsonString = new Gson().toJson(param);
        RequestBody body = RequestBody.create(JSON, gsonString);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_delivery_buy)
                .post(body)
                .build();

        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                hideLoading();
                String result = AESUtils.decryptJava(json);
                Logger.json(result);
                OrderRecordDetailResponse model = new Gson().fromJson(result, OrderRecordDetailResponse.class);
                if (model.getCode().equals("200")) {
                    // The id of the newly created delivery order feeds the pay request directly,
                    // so these two calls always run in sequence.
                    String deliveryOrderId = model.getData().getId();
                    requestDeliveryPayData(deliveryOrderId);
                } else if ((model.getCode().equals("617"))) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(model.getMsg());
                }
            }
        });
    }

    private void requestDeliveryPayData(String deliveryOrderId){
        showLoading();
        Map<String,String> param = getParam();
        param.put("id",deliveryOrderId);
        param.put("token", UserCenter.getInstance().getUserToken());
        // payTypeId is always sent as 1, and the reply is parsed as SubscribeAliPayResponse.
        param.put("payTypeId","1");
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));

        MediaType JSON = MediaType.parse("application/json");
        String gsonString = new Gson().toJson(param);
        RequestBody body = RequestBody.create(JSON, gsonString);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_delivery_pay)
                .post(body)
                .build();

        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                hideLoading();
                String result = AESUtils.decryptJava(json);
                Logger.json(result);
                SubscribeAliPayResponse model = new Gson().fromJson(result, SubscribeAliPayResponse.class);
                if (model.getCode().equals("200")) {
                    // Saved for checkPayResultData, which the handler starts only after the SDK
                    // reports status 9000.
                    order_no = model.getData().getLocal_order_info().getOrder_no();
                    // request_info is the order string handed to PayTask.payV2.
                    aliPayData(model.getData().getRequest_info());
                } else if (model.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(model.getMsg());
                }
            }
        });
    }

    private void aliPayData(final String request_info) {

        //支付宝支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FuturesExtractActivity.this);
                // payV2 blocks until the payment flow ends, which is why it runs on the new thread
                // started below rather than on the UI thread.
                Map<String, String> result = alipay.payV2(request_info, true);

                // The result map is carried to mHandler. The what value of 1 is set but never
                // checked by handleMessage.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.getResult();
            // Only status 9000 goes on to server confirmation. Every other status ends with a
            // toast and leaves order_no unconfirmed.
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showLong("已支付！");
                // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                checkPayResultData(1);
            } else {
                // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");
                } else {
                    ToastUtils.showLong("支付失败！");
                }
            }
        }
    };

    private void checkPayResultData(int payType) {
        showLoading();

        Map<String,String> param = getParam();
        // The order_no from the pay response identifies the payment to confirm. The payType
        // argument does not change the request.
        param.put("orderNo",order_no);
        param.put("token", UserCenter.getInstance().getUserToken());
        param.put("sign", MapSortUtil.mapFormat((TreeMap) param));


        MediaType JSON = MediaType.parse("application/json");
        String gsonString = new Gson().toJson(param);
        RequestBody body = RequestBody.create(JSON, gsonString);

        Request request = new Request.Builder()
                .url(XLApiConfig.subscribe_delivery_success)
                .post(body)
                .build();

        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
                // On a network failure, a 617 reply or any other non-200 code, the order number is
                // saved through KAppReplacementOrderTool with the value "11". Only a 200 reply
                // skips this step and opens the success screen.
                KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"11");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                hideLoading();
                String result = AESUtils.decryptJava(json);
                Logger.json(result);
                SubscribeAliPayResponse model = new Gson().fromJson(result, SubscribeAliPayResponse.class);
                if (model.getCode().equals("200")) {
                    // Only a 200 reply from the confirm endpoint reaches the success screen. It is
                    // started from the callback thread.
                    paySuccessCheck();
                } else if (model.getCode().equals("617")) {
                    backToLogin();
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"11");
                } else {
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"11");
                    ToastUtils.showLong(model.getMsg());
                }
            }
        });

    }
}
