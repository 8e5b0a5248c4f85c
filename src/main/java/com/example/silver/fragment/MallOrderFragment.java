/*
 * Lists the user's mall orders for the tab chosen in the toolbar and lets each row cancel, edit
 * the address, request an exchange, pay or open details. Tapping a row's button stores that order
 * in orderBean, which the confirm dialog, both payment paths and the payment-status check then
 * read. Alipay results come back through mHandler and WeChat results through an EventBus event;
 * both lead to checkOrderStateData, which reloads the list on success. The first call to initData
 * only sets a flag, and the EventBus registration in initView is paired with the unregistration in
 * onDestroy.
 */
package com.example.silver.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.OrderAftermarketActivity;
import com.example.silver.activity.OrderDetailActivity;
import com.example.silver.activity.OrderEditActivity;
import com.example.silver.adapter.MallOrderAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.entity.MallOrderResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.OrderToolView;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.example.silver.wxapi.AliPayResult;
import com.example.silver.wxapi.WXPayEntryEvent;
import com.example.silver.wxapi.WXPayResponse;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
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

public class MallOrderFragment extends XLBaseLazyFragment {

    @BindView(R.id.toolBar)
    OrderToolView toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Replaced wholesale by the list from each successful load and then passed to the adapter. Row
     * clicks index into it, so it must match what the adapter shows.
     */
    private List<MallOrderResponse.DataBean.ListBean> dataList = new ArrayList<>();

    private MallOrderAdapter orderAdapter;
    private int orderType = 0;//0-全部 1-未发货 2-已发货 3-换货
    /**
     * Order whose button was tapped last. It is null until the first tap, which
     * checkOrderStateData guards against.
     */
    private MallOrderResponse.DataBean.ListBean orderBean;
    //首次调用initData时不请求数据
    private boolean isRefresh = false;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mall_order,null);
    }

    @Override
    protected void initView(View mRootView) {
        EventBus.getDefault().register(this);

        // Switching tabs changes the endpoint and reloads through initData, which still applies
        // its first-call gate.
        toolBar.setOnItemClickListener(new OrderToolView.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                orderType = type;
                initData();
            }
        });

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        //构造适配器
        orderAdapter = new MallOrderAdapter(getContext(),dataList);
        rv_data.setAdapter(orderAdapter);

        //下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // finishRefresh(1000) closes the header after one second regardless of the request; the
        // list updates separately when the response arrives.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initData();
                refreshlayout.finishRefresh(1000);
            }
        });
        // Load-more does not fetch a next page. initData re-requests the whole list for the
        // current tab, which replaces dataList.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(1000);
                initData();
            }
        });

        //子项按钮监听
        orderAdapter.setOnItemClickListener(new MallOrderAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion,String titleStr) {
                // The tapped row becomes the current order before any branch runs, because the
                // dialog, payment and cancel requests read it later.
                MallOrderFragment.this.orderBean = dataList.get(postion);

                // Buttons are matched by substring in this order and the first match wins; a title
                // matching none of them does nothing.
                if (titleStr.contains("取消订单")) {
                    showAlertDialog(1);
                } else if (titleStr.contains("修改地址")) {
                    Intent intent = new Intent(view.getContext(), OrderEditActivity.class);
                    intent.putExtra("order_no",orderBean.getLogistics_order_no());
                    intent.putExtra("order_id",orderBean.getId());
                    startActivity(intent);
                } else if (titleStr.contains("申请换货")) {
                    Intent intent = new Intent(view.getContext(), OrderAftermarketActivity.class);
                    intent.putExtra("order_no",orderBean.getLogistics_order_no());
                    startActivity(intent);
                } else if (titleStr.contains("去支付")) {
                    showAlertDialog(2);
                } else if (titleStr.contains("详情")) {
                    Intent intent = new Intent(view.getContext(), OrderDetailActivity.class);
                    intent.putExtra("order_no",orderBean.getLogistics_order_no());
                    view.getContext().startActivity(intent);
                }
            }
        });

        // If this is the first initData call, it only sets isRefresh, so no list request is made
        // here.
        initData();
    }

    @Override
    protected void setListener() {

    }

    /**
     * The first call after creation sets isRefresh and returns without loading. Every later call
     * requests the list, whether it comes from a tab, refresh, load-more, an event or onRestart.
     * For example, initView's call sets the flag, and a later tap on tab 2 loads the sent-orders
     * list.
     */
    @Override
    public void initData() {
        if (!isRefresh) {
            isRefresh = true;
        } else {
            requestOrderListData();
        }
    }

    /**
     * Reloads the order list through initData.
     */
    public void onRestart() {
        super.onStart();

        initData();
    }

    /**使用EventBus框架*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Only events whose name contains the simple class name of the aftermarket, edit or detail
        // activity reload the list. The handler runs on the main thread, so it may update views.
        if (event.getName().contains(OrderAftermarketActivity.class.getSimpleName()) ||
                event.getName().contains(OrderEditActivity.class.getSimpleName()) ||
                event.getName().contains(OrderDetailActivity.class.getSimpleName())
                ) {
            initData();
        }
    }

    /**
     *1 ==> 您确定要取消这个订单？,
     *其他 ==> 确认支付
     * **/
    private void showAlertDialog(int type) {
        // The dialog is shown before its views are looked up, because an AlertDialog installs its
        // layout only when first shown; before that, findViewById would return null.
        final AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(R.layout.dialog_confirm_default).create();
        dialog.show();

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);

        tv_content.setText(type==1?"您确定要取消这个订单？":"确认支付");
        btn_confirm.setText("确认");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                // type 1 cancels the order. Any other value pays with the method chosen by
                // pay_type_id, using either the Alipay order string or the WeChat fields from the
                // same order.
                if (type==1) {
                    requestCancelOrderData();
                } else {
                    //1 = 支付宝，2 = 微信
                    if (orderBean.getPay_type_id() == 1) {
                        aliPayData(orderBean.getExtend());
                    } else if (orderBean.getPay_type_id() == 2) {
                        weChatPayData(orderBean.getExtend_wx());
                    } else {
                        ToastUtils.showLong("支付数据有误！");
                    }
                }
            }
        });
    }

    /**
     * 去微信支付
     * */
    private IWXAPI api;//微信支付接口
    private void weChatPayData(WXPayResponse.DataBean.ListBean infoBean) {
        // The WeChat API object is created and registered once, then reused for later payments.
        if (api==null) {
            api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        // Without WeChat installed the request is not sent, so no payment event will follow.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还没有安装微信");
            return;
        }

        //微信请求的参数
        PayReq req = new PayReq();
        req.appId = infoBean.getAppid();
        req.partnerId = infoBean.getPartnerid();
        req.prepayId = infoBean.getPrepayid();
        // Fixed package value for WeChat app payment; the other fields come from the server's
        // order data and are passed on unchanged.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = infoBean.getNoncestr();
        req.timeStamp = infoBean.getTimestamp();
        req.sign = infoBean.getSign();

        //请求支付
        api.sendReq(req);
    }

    /** 支付宝支付 */
    private void aliPayData(String request_info) {
        final String orderInfo = request_info;   // 订单信息

        // payV2 blocks until the Alipay flow ends, so it runs on a new thread and its result map
        // is handed back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with no looper argument, so it handles messages on the thread that constructs the
     * fragment. It ignores msg.what and treats every message as an Alipay result map. Only a
     * success status leads to the status check; other statuses just show a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();

            /**判断resultStatus 为9000则代表支付成功*/
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showLong("已支付！");
                checkPayResultData(1);
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");//用户中途取消
                } else {
                    ToastUtils.showLong("支付失败！");//交易失败
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(WXPayEntryEvent event) {
        // Waits 300 ms before checking. Only a result of 0 triggers the status check; other
        // results cause no request or message.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.getPayResult()==0) {
                    checkPayResultData(1);
                } else {
                    event.getPayResult();
                }
            }
        },300);
    }

    /**
     * payType is not read; both payment paths pass 1 and get the same status check.
     */
    private void checkPayResultData(int payType) {
        checkOrderStateData();
    }

    /**
     * 1 => api/MallOrder/getWaitSendList 待发货
     * 2 => api/MallOrder/getUsedSendList 已经发货
     * 3 => api/MallOrder/getExchangeList 换货售后列表
     * 其他 => api/MallOrder/getLogList 全部
     * **/
    private void requestOrderListData() {
        // The endpoint follows the current tab. Only the token is sent, so each call returns the
        // tab's full list rather than a page.
        String url = "";

        if (orderType==1) {
            url = XLApiConfig.mall_order_wait_list_url;
        } else if (orderType==2) {
            url = XLApiConfig.mall_order_send_list_url;
        } else if (orderType==3) {
            url = XLApiConfig.mall_order_exchange_list_url;
        } else {
            url = XLApiConfig.mall_order_all_list_url;
        }

        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(params, url, new KAppNetWork.CallBack() {
            @Override public void onSccuess(String response) {
                hideLoading();
                Gson gson = new Gson();
                // This reply is parsed as received, unlike the reply in checkOrderStateData, which
                // is decrypted first.
                MallOrderResponse normalResponse = gson.fromJson(response, MallOrderResponse.class);
                if (normalResponse.getCode().equals("200")) {
                    dataList.clear();
                    // The new list replaces dataList, and setDataList below gives the adapter the
                    // new reference.
                    dataList = normalResponse.getData().getList();
                    if (dataList.size()==0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    orderAdapter.setDataList(dataList);
                } else if (normalResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(normalResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    //请求取消订单
    private void requestCancelOrderData() {
        showLoading();
        Map<String, String> params = new TreeMap<>();
        params.put("token", UserCenter.getInstance().getUserToken());
        // Uses the order from the last tapped row. On code 200 the list is reloaded to show the
        // order's new state.
        params.put("order_no", orderBean.getLogistics_order_no());
        KAppNetWork.getInstance().sendPostRequest(params, XLApiConfig.mall_order_cancel_url, new KAppNetWork.CallBack() {
            @Override public void onSccuess(String response) {
                hideLoading();
                Gson gson = new Gson();
                MallOrderResponse normalResponse = gson.fromJson(response, MallOrderResponse.class);
                if (normalResponse.getCode().equals("200")) {
                    requestOrderListData();
                } else if (normalResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(normalResponse.getMsg());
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
     * 获取订单支付结果
     * */
    private void checkOrderStateData() {
        // Nothing is sent until a row has been tapped and its order has a non-blank order number.
        if (orderBean==null) return;
        if (FunctionUtils.isBlankString(orderBean.getLogistics_order_no())) return;

        showLoading();
        Map<String, String> params = getParam();
        params.put("order_no", orderBean.getLogistics_order_no());
        params.put("token", UserCenter.getInstance().getUserToken());
        // Signed like the other POSTs: sign is added last, over order_no, the token and whatever
        // getParam supplies. The cast requires getParam to return a TreeMap.
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        OkHttpUtils.post().url(XLApiConfig.check_order_url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                        // On a network failure, a 401 or any other non-200 code, the order number
                        // is saved with "20" through KAppReplacementOrderTool. Only a 200 skips
                        // this and reloads the list instead.
                        KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(orderBean.getLogistics_order_no(),"20");
                    }

                    @Override public void onResponse(String response, int id) {
                        hideLoading();
                        response = AESUtils.decrypt(response);
                        Logger.json(response);
                        Gson gson = new Gson();
                        ConfirmPayResponse normalResponse = gson.fromJson(response, ConfirmPayResponse.class);
                        if (normalResponse.getCode().equals("200")) {
                            requestOrderListData();
                        } else if (normalResponse.getCode().equals("401")) {
                            backToLogin();
                            // backToLogin runs first, and the order number is still saved
                            // afterward.
                            KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(orderBean.getLogistics_order_no(),"20");
                        } else {
                            ToastUtils.showLong(normalResponse.getMsg());
                            KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(orderBean.getLogistics_order_no(),"20");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregisters the subscriber that initView registered, so no events arrive after
        // destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
