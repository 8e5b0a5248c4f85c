/*
 * Shows a pre-order screen for goods split into two groups: the user picks a group and an item,
 * then pays a deposit order through Alipay. Loading fetches the product list and the user's
 * profile; the list is split by product code into goodsList, and the profile refreshes the
 * certification flag cached in UserCenter. typeIndex and goodsIndex pick the current item through
 * getCurrentBean, which every text view reads. Buying runs buyOrderData, then aliPayData on a
 * worker thread, then mHandler on the main thread, then checkPayResultData, with order_no carried
 * between steps. The EventBus registration made in init is released in onDestroy.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chaoliu.spanlite.SpanBuilder;
import com.chaoliu.spanlite.SpanLite;
import com.example.silver.R;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.LoginResponse;
import com.example.silver.entity.SubscribeCustomGoodsResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.socket.XLWebSocketEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.wxapi.SubscribeAliPayResponse;
import com.example.silver.wxapi.AliPayResult;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeCustomActivity extends XLBaseActivity {

    @BindView(R.id.typeView)
    FuturesOrderTypeWidget typeView;
    @BindView(R.id.goodsView)
    SubscribeGoodsView goodsView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_service)
    TextView tv_service;

    private int viewType;
    /**
     * Quantity checked by the buy button; resetAllSubViews sets it back to 1 whenever the header
     * is rebuilt.
     */
    private int goodsCount = 1;
    /**
     * Index into goodsList: 0 selects the XAG group and 1 the XAP group, matching the order
     * requestProductListData adds them.
     */
    private int typeIndex = 0;
    /**
     * Position of the chosen item inside the current group; switching group resets it to 0.
     */
    private int goodsIndex = 0;
    /**
     * Set when the pre-pay request succeeds and read later by checkPayResultData, so it always
     * refers to the latest order placed.
     */
    private String order_no;
    /**
     * Agreement tick state, changed by the tick row or by the agreement screen's result.
     */
    private boolean isAgreement = false;

    /**
     * Raw list of the two group lists; it is empty until the first successful product load, which
     * getCurrentBean and the buy button both check.
     */
    private List<List> goodsList = new ArrayList<>();
    private List<SubscribeCustomGoodsResponse.DataBean.ListBean> XAGList = new ArrayList<>();
    private List<SubscribeCustomGoodsResponse.DataBean.ListBean> XAPList = new ArrayList<>();
    private SubscribeCustomGoodsResponse.DataBean.ListBean currentBean = new SubscribeCustomGoodsResponse.DataBean.ListBean();

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_custom;
    }

    @Override
    protected void init() {
        // Must stay paired with the unregister in onDestroy, or EventBus keeps a reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);

        viewType = getIntent().getIntExtra("viewType",1);
        typeIndex = getIntent().getIntExtra("typeIndex",0);
        goodsIndex = getIntent().getIntExtra("goodsIndex",0);

        typeView.setViewType(1);
        typeView.setRightHiden(View.GONE);
        typeView.setTypeIndex(typeIndex);

        typeView.setOnItemClickListener(new FuturesOrderTypeWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                // goodsList holds only two groups, so only tab indices 0 and 1 are accepted.
                // goodsIndex is reset so an index from the old group is not reused in the new one.
                if (type <=1) {
                    typeIndex = type;
                    goodsIndex = 0;
                    initHeaderView(true);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The two requests run independently, and each shows and hides the loading view itself.
        requestProductListData();
        requestUserInfoData();
    }

    /**
     * With isLoad true, the goods strip is refilled for the current group and its click listener
     * is set; with false, as on an item click, only the texts are refreshed.
     */
    private void initHeaderView(boolean isLoad) {
        if(isLoad) {
            // Needs goodsList to have an entry at typeIndex, which holds after a successful load
            // because both groups are always added.
            List list = goodsList.get(typeIndex);
            goodsView.setCustomDataList(list);
            goodsView.setOnItemClickListener(new SubscribeGoodsView.OnItemClickListener() {
                @Override
                public void onClickGoodsIndex(int type) {
                    goodsIndex = type;
                    initHeaderView(false);
                }
            });
            // Highlights the item at goodsIndex so the strip matches the bean shown in the texts.
            goodsView.selectCheckIndexGoodsView(goodsIndex);
        }

        tv_name.setText(getCurrentBean().getProductName());

            resetMarketPrice();

        // Builds the agreement line as black "同意 " followed by the red agreement title, both at an
        // absolute size of 40.
        SpanLite.with(tv_agree)
                .append(SpanBuilder.Builder("同意 ")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.pureBlack)).build())
                .append(SpanBuilder.Builder("《商城商品订购协议》")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.red)).build())
                .active();

        // Any rebuild of the header also resets the quantity to 1.
        resetAllSubViews();
    }

    private void resetMarketPrice() {
        // Shows the current item's price field as it comes from the server, with the per-item unit
        // set after it.
        tv_price.setText(getCurrentBean().getProductRefunded_float());
        tv_unit.setText("元/件");
    }

    private void resetAllSubViews(){
        goodsCount = 1;
        reloadAllSubViews();
    }
    private void reloadAllSubViews(){
        // For example, an item whose pre-pay cost is "100.00" shows "定金:100.00元"; the payment
        // deadline text is fixed at 10 days.
        tv_deposit.setText("定金:" + getCurrentBean().getProductCost_pre_float() + "元");
        tv_service.setText("补款期限：10 天");
    }

    /**
     * Before any product list has loaded, or when the selected group has no item at goodsIndex,
     * this returns an empty bean so the text views can still be filled.
     */
    private SubscribeCustomGoodsResponse.DataBean.ListBean getCurrentBean() {
        // After a load, goodsList always has two entries, so get(typeIndex) is valid for index 0
        // or 1. For example, goodsIndex 3 in a group of 2 items falls back to an empty bean.
        if (FunctionUtils.isBlankArray(goodsList) || goodsIndex >= goodsList.get(typeIndex).size()) {
            return new SubscribeCustomGoodsResponse.DataBean.ListBean();
        }
        // The cast is needed because goodsList is a raw List; only ListBean objects are ever added
        // to the groups.
        return (SubscribeCustomGoodsResponse.DataBean.ListBean)goodsList.get(typeIndex).get(goodsIndex);
    }

    /**
     * 界面返回值
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 257 is both the request code used in pushAgreeVC and the result code checked here; the
        // "isAgree" extra sets the tick.
        if (resultCode == 257) {
            Bundle extras = data.getExtras();
            isAgreement = extras.getBoolean("isAgree");

            iv_check.setBackground(getDrawable(isAgreement?R.mipmap.subscribe_check_icon:R.mipmap.subscribe_uncheck_icon));
        }
    }

    /**==============================操作子视图 统一处理 start=========================*/

    /**
     * 当前币种变化 重新设置左上角币价格数据
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event) {
        // Only CNY market updates trigger a refresh, and the refresh rereads the current bean
        // rather than using the event's data.
        if (!event.getMarketResponse().isCny()) {
            return;
        }
        resetMarketPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // An event whose name contains UserAuthenticationActivity's simple name re-fetches the
        // profile, so the certification flag is current when the user comes back from
        // verification.
        if (event.getName().contains(UserAuthenticationActivity.class.getSimpleName())) {
            requestUserInfoData();
        }
    }

    @OnClick({R.id.tv_agree,R.id.tv_agreeView,R.id.tv_buy})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.rl_setView:
                if (getCurrentBean().getDeposit() <=0) {
                    ToastUtils.showLong("当前数据有误！");
                    return;
                }
                break;
            case R.id.tv_agreeView:
                // The tick can be toggled only once the agreement flag is stored in UserCenter;
                // until then, the agreement screen is opened instead.
                if (!UserCenter.getInstance().getUserSubscribeAgree()) {
                    ToastUtils.showLong("请阅读并同意《商城商品订购协议》");
                    pushAgreeVC();
                    return;
                }
                isAgreement = !isAgreement;

                iv_check.setBackground(getDrawable(isAgreement?R.mipmap.subscribe_check_icon:R.mipmap.subscribe_uncheck_icon));
                break;
            case R.id.tv_agree:
                pushAgreeVC();
                break;
            case R.id.tv_buy:
            {
                // If buy is tapped before the goods have loaded, both requests are retried and no
                // order is placed.
                if (FunctionUtils.isBlankArray(goodsList)) {
                    loadData();
                    return;
                }
                // Uncertified users are sent to verification. isFastClick only limits repeated
                // launches, and the method returns either way.
                if (!UserCenter.getInstance().getUserCertification()) {
                    if (NoDoubleClickListener.isFastClick()) {
                        startActivity(new Intent(new Intent(this,UserAuthenticationActivity.class)));
                    }
                    return;
                }

                if (!isAgreement) {
                    ToastUtils.showLong("请阅读并同意《商城商品订购协议》");
                    return;
                }
                if (goodsCount <= 0) {
                    ToastUtils.showLong("订购量不能为0");
                    return;
                }

                // The hint dialog keeps appearing until the user confirms it once; confirming
                // stores the flag, so later purchases go straight to buyOrderData.
                if (!UserCenter.getInstance().getSubscribeCustom()) {
                    showHintDialog();
                } else {
                    buyOrderData();
                }
            }
            break;
            default:
                break;
        }
    }
    /**==============================操作子视图 统一处理 end==========================*/


    private void showHintDialog(){
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_subscribe_custom_hint).create();
        // The buttons are looked up after show(), once the dialog's layout is in place.
        alertDialog.show();
        // Touching outside is disabled, so only the two buttons close the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        // A transparent window background leaves only the dialog layout's own drawing visible.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView btn_cancel = (TextView) alertDialog.findViewById(R.id.btn_cancel);
        TextView btn_submit = (TextView) alertDialog.findViewById(R.id.btn_submit);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // The flag is stored before ordering, so the hint is not shown again even if the
                // order request fails.
                UserCenter.getInstance().saveSubscribeCustom();
                buyOrderData();
            }
        });
    }

    /**
     * 跳转申购协议界面
     */
    private void pushAgreeVC() {
        if (NoDoubleClickListener.isFastClick()) {
            // Request code 257 is the value onActivityResult checks for.
            startActivityForResult(new Intent(this,SubscribeAgreeActivity.class),257);
        }
    }

    /**
     * 获取个人信息(主要是判断用户是否认证)
     */
    private void requestUserInfoData() {
        showLoading();
        // A TreeMap keeps the parameters ordered by key.
        Map<String, String> map = new TreeMap<String, String>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.user_info_url, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String response) {
                hideLoading();
                LoginResponse userInfoResponse = new Gson().fromJson(response, LoginResponse.class);
                if (userInfoResponse.getCode().equals("200")) {
                    // An is_certification value of 1 marks the user as certified; any other value
                    // clears the flag.
                    if (userInfoResponse.getData().getTrade_config().getIs_certification() == 1) {
                        UserCenter.getInstance().saveUserCertification(true);
                    } else {
                        UserCenter.getInstance().saveUserCertification(false);
                    }
                    UserCenter.getInstance().saveUserExtractLevel(userInfoResponse.getData().getTrade_config());
                } else if (userInfoResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(userInfoResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    /**
     * 获取产品的商品列表
     */
    private void requestProductListData() {
        showLoading();
        Map<String, String> map = new TreeMap<String, String>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.subscribe_custom_productList, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String response) {
                hideLoading();
                SubscribeCustomGoodsResponse goodsResponse = new Gson().fromJson(response, SubscribeCustomGoodsResponse.class);
                if (goodsResponse.getCode().equals("200")) {

                    // All three lists are cleared before refilling. XAGList and XAPList are the
                    // same objects re-added below, so without this a reload would duplicate items.
                    goodsList.clear();
                    XAGList.clear();
                    XAPList.clear();

                    if (!FunctionUtils.isBlankArray(goodsResponse.getData().getList())) {
                        for (int i=0; i<goodsResponse.getData().getList().size();i++) {
                            SubscribeCustomGoodsResponse.DataBean.ListBean goodsModel = goodsResponse.getData().getList().get(i);
                            // Codes containing "XAG" go to group 0 and codes containing "XAP" go
                            // to group 1; "XAG" is tested first, and any other code is dropped.
                            if (goodsModel.getProductCode().contains("XAG")) {
                                XAGList.add(goodsModel);
                            } else if (goodsModel.getProductCode().contains("XAP")) {
                                XAPList.add(goodsModel);
                            }
                        }
                    }
                    // Both groups are added even when empty, which keeps goodsList at exactly two
                    // entries and fixes the typeIndex mapping.
                    goodsList.add(XAGList);
                    goodsList.add(XAPList);

                    // Posts the header rebuild to the main thread, whichever thread delivered the
                    // callback.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            initHeaderView(true);
                        }
                    });
                } else if (goodsResponse.getCode().equals("617")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(goodsResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

                                            /**==========================支付处理============================*/

    //支付宝下单
    private void buyOrderData() {
        showLoading();
        // The cast on the next lines requires getParam to return a TreeMap. The sign is computed
        // before "sign" is added, so it never covers itself.
        Map<String, String> baseParam = getParam();
        baseParam.put("token", UserCenter.getInstance().getUserToken());
        baseParam.put("product_id", getCurrentBean().getId().toString());
        baseParam.put("num", "1");
        baseParam.put("pay_type_id", "1");
        String sign = MapSortUtil.mapFormat((TreeMap) baseParam);
        baseParam.put("sign", sign);

        OkHttpUtils.post()
                .url(XLApiConfig.subscribe_custom_prePay)//请求支付宝下单
                .params(baseParam)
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

                        // The response body is AES-decrypted before it is parsed as JSON.
                        String replacementData = AESUtils.decrypt(response);
                        Logger.json(replacementData);
                        SubscribeAliPayResponse aliPayResponse = new Gson().fromJson(replacementData, SubscribeAliPayResponse.class);

                        if (aliPayResponse.getCode().equals("200")) {
                            //下单成功后：记录订单号 order_no，并用 request_info 调起支付
                            order_no = aliPayResponse.getData().getLocal_order_info().getOrder_no();
                            String requestInfo = aliPayResponse.getData().getRequest_info();
                            //调用支付接口
                            aliPayData(requestInfo);
                        } else if (aliPayResponse.getCode().equals("617")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(aliPayResponse.getMsg());
                        }
                    }
                });
    }

    //调用支付宝支付
    private void aliPayData(String request_info) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SubscribeCustomActivity.this);
                // payV2 blocks until the payment flow ends, which is why it runs on a new thread
                // instead of the main thread.
                Map<String, String> result = alipay.payV2(request_info,true);
                Message msg=new Message();
                msg.what= 1;
                // The result map is passed to mHandler, which reads msg.obj and does not check
                // msg.what.
                msg.obj=result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread=new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A Handler built with no arguments uses the looper of the creating thread. This field is set
     * while the activity is constructed on the main thread, so the toasts and follow-up requests
     * run there.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            // 支付宝回调
            if (TextUtils.equals(resultStatus, "9000")) {

                ToastUtils.showLong("已支付！");
                //支付成功后：检测该笔订单是否真实支付成功
                checkPayResultData(1);
            } else if (TextUtils.equals(resultStatus, "6001")) {

                ToastUtils.showLong("支付取消！");
            } else {

                ToastUtils.showLong("支付失败！");
            }
        }
    };

    //检查订单是否支付成功
    private void checkPayResultData(int payType) {
        showLoading();
        Map<String, String> baseParam = getParam();
        baseParam.put("token", UserCenter.getInstance().getUserToken());
        // The order number from the most recent successful pre-pay request.
        baseParam.put("order_no", order_no);
        String sign = MapSortUtil.mapFormat((TreeMap) baseParam);
        baseParam.put("sign", sign);

        OkHttpUtils.post()
                .url(XLApiConfig.subscribe_custom_success)//检测该笔订单是否真实支付
                .params(baseParam)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                        // Every outcome other than a "200" reply, whether a network error, "401"
                        // or another code, stores order_no with "21" through saveOrderDiskDataKey.
                        KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey( order_no,"21");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        String replacementData = AESUtils.decrypt(response);
                        Logger.json(replacementData);
                        SubscribeAliPayResponse checkResultResponse = new Gson().fromJson(replacementData,SubscribeAliPayResponse.class);

                        if (checkResultResponse.getCode().equals("200")) {
                            ToastUtils.showLong("下单支付成功！");
                        } else if (checkResultResponse.getCode().equals("401")) {
                            backToLogin();
                            KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"21");
                        } else  {
                            ToastUtils.showLong(checkResultResponse.getMsg());
                            KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"21");
                        }
                    }
                });
    }
    /**==========================支付处理============================*/

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the unregister, so events can still arrive until this line.
        EventBus.getDefault().unregister(this);
    }

}
