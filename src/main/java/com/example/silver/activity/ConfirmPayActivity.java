/*
 * Lets the user pick a payment method and place an order, then hands payment to the Alipay or
 * WeChat SDK and opens the results screen. init reads the order inputs from the Intent and wires
 * the method list; loadData fetches the methods and marks the first one; the pay button posts the
 * order with the chosen pay_type_id, and the response decides which SDK runs. Alipay results
 * return through mHandler and WeChat results through an EventBus event, and both success paths
 * call checkPayResultData. order_no, set only by an order response with code 200, decides what
 * back navigation does.
 */
package com.example.silver.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.ConfirmPayAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.silver.wxapi.SubscribeAliPayResponse;
import com.example.silver.wxapi.AliPayResult;
import com.example.silver.wxapi.WXPayEntryEvent;
import com.example.silver.wxapi.WXPayResponse;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付
 */
@SuppressWarnings("ALL")
public class ConfirmPayActivity extends XLBaseActivity {
    //支付列表
    @BindView(R.id.rv_goodsView) RecyclerView rv_goodsView;

    private ConfirmPayAdapter payAdapter;
    /**
     * Defaults to 0; only 1 and 2 lead to a payment, so placing an order before any method has
     * loaded ends in the failure toast.
     */
    private int pay_type_id; //支付方式id
    private IWXAPI api;
    /**
     * Null until an order response with code 200 arrives; onBackPressed branches on whether it is
     * blank.
     */
    private String order_no; //订单号

    //接受传过来的参数
    private int address_id; //收货地址ID
    /**
     * Sent as-is in the order request; String.valueOf turns a missing ids or des extra into the
     * text null rather than leaving the field out.
     */
    private String ids; //购物车ids
    private String des; //购买备注
    private int is_open = 0; //是否使用积分 默认0不使用
    private int isCart = 0; //是否是购物车购买

    /**
     * Shared by the adapter and the click handler; requestPayListData replaces this reference with
     * the server's list, so the adapter is handed the current list through setDataList each time.
     */
    private List<ConfirmPayResponse.DataBean.ListBean> payTypeList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_confirm_pay;
    }

    @Override
    protected void init() {
        // Registered so finishAllActivity can close this screen together with the rest of the
        // purchase flow; the EventBus registration here is undone in onDestroy.
        ActivityCollector.getInstance().pushOneActivity(this);
        EventBus.getDefault().register(this);

        //--------接收传过来的参数---------
        ids = getIntent().getStringExtra("ids");
        des = getIntent().getStringExtra("des");
        is_open = getIntent().getIntExtra("is_open",0);
        isCart = getIntent().getIntExtra("isCart",0);
        address_id = getIntent().getIntExtra("address_id",0);

        rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        payAdapter = new ConfirmPayAdapter(this,payTypeList);
        rv_goodsView.setAdapter(payAdapter);
        // Selection is single-choice: every entry is unchecked first, so the toggle on the tapped
        // one always yields true. For example, tapping position 1 of three methods leaves only
        // entry 1 checked and sets pay_type_id to its id.
        payAdapter.setOnItemClickListener(new ConfirmPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //先将所有的position置为false 再把当前的position置为true
                for (int i = 0; i < payTypeList.size(); i++) {
                    ConfirmPayResponse.DataBean.ListBean listBean = payTypeList.get(i);
                    listBean.setCheck(false);
                    payTypeList.set(i,listBean);
                }
                ConfirmPayResponse.DataBean.ListBean listBean = payTypeList.get(position);
                listBean.setCheck(!listBean.isCheck());
                payTypeList.set(position,listBean);
                payAdapter.setDataList(payTypeList);
                //赋值支付方式id
                pay_type_id = payTypeList.get(position).getId();
            }
        });
    }

    @Override
    protected void loadData() {
        requestPayListData();
    }

    @OnClick({R.id.ivBack, R.id.tv_pay})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:{
                onBackPressed();
                break;
            }
            case R.id.tv_pay:{
                submitPayData();
                break;
            }
        }
    }
    @Override
    public void onBackPressed() {
        // With no order placed this just closes the screen; once order_no is set it closes every
        // activity in the collector and posts a sticky KAPPEntryEvent, which a subscriber that
        // registers later still receives.
        super.onBackPressed();
        if(FunctionUtils.isBlankString(order_no)){
            finish();
        }else {
            ActivityCollector.getInstance().finishAllActivity();
            EventBus.getDefault().postSticky(new KAPPEntryEvent("mallOrder"));
        }
    }

    //微信支付结果回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(final WXPayEntryEvent event){
        // The result is handled 300 ms after the event arrives; 0 opens the results screen as a
        // success, while any other value goes back, which after an order means leaving the whole
        // flow.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(event.getPayResult()==0){ //成功
                    checkPayResultData(1);
                }else if(event.getPayResult()==-2){ //-2 用户取消
                    onBackPressed();
                }else { //失败
                    onBackPressed();
                }
            }
        },300);
    }

    /**
     * 支付方式
     */
    private void requestPayListData(){
        showLoading();
        // The cast requires getParam to return a TreeMap, so keys are sorted when MapSortUtil
        // builds the signature; sign is added after it is computed and so is not part of its own
        // input.
        Map<String,String> map = getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign",sign);
        PostFormBuilder builder = OkHttpUtils.post().url(XLApiConfig.mall_pay_type_url).params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // The raw response goes through AESUtils.decrypt, and that output is what gets
                // logged and parsed as JSON.
                String s = AESUtils.decrypt(response);
                Logger.json(s);
                ConfirmPayResponse payResponse = new Gson().fromJson(s,ConfirmPayResponse.class);
                if(payResponse.getCode().equals("200")){
                    payTypeList.clear();
                    payTypeList = payResponse.getData().getList();
                    // An empty or missing list returns early, leaving the adapter and pay_type_id
                    // as they were.
                    if(FunctionUtils.isBlankArray(payTypeList)) return;
                    //设置默认第一个选中
                    ConfirmPayResponse.DataBean.ListBean listBean = payTypeList.get(0);
                    // Flips the first entry's flag so it shows as the default choice; on an
                    // unchecked entry this marks it checked.
                    listBean.setCheck(!listBean.isCheck());
                    payTypeList.set(0,listBean);
                    payAdapter.setDataList(payTypeList);
                    //赋值默认支付方式
                    pay_type_id = payTypeList.get(0).getId();
                }else if(payResponse.getCode().equals("401")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(payResponse.getMsg());
                }
            }
        });
    }

    //提交支付信息
    private void submitPayData(){
        String token = UserCenter.getInstance().getUserToken();
        if(UserCenter.getInstance().getNotLogin()){ //如果未登录
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String,String> map = getParam();
        map.put("token",token);
        // Every order parameter must be in the map before sign is computed below, since the
        // signature is built from the keys present at that point.
        map.put("pay_type_id",String.valueOf(pay_type_id));
        map.put("address_id",String.valueOf(address_id));
        map.put("ids",String.valueOf(ids));
        map.put("is_open",String.valueOf(is_open));
        map.put("is_cart",String.valueOf(isCart));
        map.put("des",String.valueOf(des));
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign",sign);
        PostFormBuilder builder = OkHttpUtils.post().url(XLApiConfig.buy_order_url).params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String s = AESUtils.decrypt(response);
                Logger.json(s);
                // The response shape depends on the method picked: Alipay returns a request
                // string, WeChat a set of fields for PayReq. order_no is stored before the SDK
                // starts, so back navigation and the results screen can use it.
                if(pay_type_id==1){ //支付宝
                    SubscribeAliPayResponse payResponse = new Gson().fromJson(s,SubscribeAliPayResponse.class);
                    if(payResponse.getCode().equals("200")){
                        order_no = payResponse.getData().getLocal_order_info().getOrder_no();
                        aliPayData(payResponse.getData().getRequest_info());
                    }else if(payResponse.getCode().equals("401")){
                        backToLogin();
                    }else {
                        ToastUtils.showLong(payResponse.getMsg());
                    }
                }else if(pay_type_id==2){ //微信
                    WXPayResponse payResponse = new Gson().fromJson(s,WXPayResponse.class);
                    if(payResponse.getCode().equals("200")){
                        order_no = payResponse.getData().getLocal_order_info().getOrder_no();
                        weChatPayData(payResponse.getData().getRequest_info());
                    }else if(payResponse.getCode().equals("401")){
                        backToLogin();
                    }else {
                        ToastUtils.showLong(payResponse.getMsg());
                    }
                }else {
                    ToastUtils.showLong("订购失败，请联系客服!");
                }
            }
        });
    }

    /**
     * 微信支付
     */
    private void weChatPayData(WXPayResponse.DataBean.ListBean infoBean){
        //1.拿到微信支付的api
        if(api == null){
            /**
             * 此处换成你自己的APPID
             */
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        //2.判断是否安装微信
        if(!api.isWXAppInstalled()){
            ToastUtils.showLong("您还没有安装微信");
            return;
        }
        //3.调用接口启动微信支付
        PayReq payReq = new PayReq();
        payReq.appId = infoBean.getAppid();
        payReq.partnerId = infoBean.getPartnerid();
        payReq.prepayId = infoBean.getPrepayid();
        // The package value is a fixed literal; every other field is copied from the server's
        // response.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = infoBean.getNoncestr();
        payReq.timeStamp = infoBean.getTimestamp();
        payReq.sign = infoBean.getSign();
        api.sendReq(payReq);
    }

    /**
     * 阿里支付
     * @param request_info 支付详情
     */
    private void aliPayData(String request_info){
        final String payRunnable = request_info;
        Runnable payRunnables = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(ConfirmPayActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread;
                // the result map goes back to the main thread through mHandler with what set to 1.
                Map<String,String> result = alipay.payV2(payRunnable,true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnables);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message message) {
            AliPayResult payResult = new AliPayResult((Map<String,String>)message.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知
             */
            String resultInfo = payResult.getResult(); //同步返回需验签的信息
            String resultStatus = payResult.getResultStatus(); //返回码
            if(TextUtils.equals(resultStatus,"9000")){
                ToastUtils.showLong("已支付！");
                checkPayResultData(1);
            }else if(TextUtils.equals(resultStatus,"6001")){ //6001 用户取消
                ToastUtils.showLong("支付取消！");
                onBackPressed();
            } else{
                ToastUtils.showLong("支付失败！");
                onBackPressed();
            }

        }
    };

    //跳转支付结果
    private void checkPayResultData(int type){
        // This activity stays open underneath; the results screen reads order_no and type from
        // these extras.
        Intent intent=new Intent(ConfirmPayActivity.this,ConfirmResultsActivity.class);
        intent.putExtra("order_no",order_no);
        intent.putExtra("type",type);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
