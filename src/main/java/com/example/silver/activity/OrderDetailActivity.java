/*
 * Shows one mall order, fetched from the server by the order number passed in the launching
 * Intent, and lets the user copy its numbers, change the address, ask for an exchange, cancel or
 * pay. init sets up the goods list adapter and registers with EventBus, then loadData calls
 * requestOrderDetailData. That response fills detailBean, the address copy and the text views, and
 * decides which action buttons appear. Payment goes through Alipay on a background thread or
 * through WeChat, and both paths end in checkOrderStateData, which queries the server and reloads
 * the detail. Successful cancels and status checks post a sticky KAPPEntryEvent, and events from
 * the edit and exchange screens trigger a reload here.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.OrderDetailAdapter;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.entity.MallOrderResponse;
import com.example.silver.entity.OrderDetailResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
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

public class OrderDetailActivity extends XLBaseActivity {

    @BindView(R.id.rv_addressView)
    LinearLayout rv_addressView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_payPrice)
    TextView tv_payPrice;
    @BindView(R.id.tv_orderNo)
    TextView tv_orderNo;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_shipTime)
    TextView tv_shipTime;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.rl_logisticsView)
    RelativeLayout rl_logisticsView;
    @BindView(R.id.rl_shipView)
    RelativeLayout rl_shipView;
    @BindView(R.id.btn_copy1)
    TextView btn_copy1;
    @BindView(R.id.btn_edit)
    TextView btn_edit;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;

    /**
     * Address model rebuilt from each successful detail response. It is null until the first
     * response arrives, so reloadAddressViewData must only run after it is assigned.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;
    private OrderDetailAdapter detailAdapter;
    /**
     * Replaced by the server's product list on each successful load and handed to the adapter
     * through setDataList.
     */
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> goodsList = new ArrayList<>();

    /**
     * Order number read once from the launching Intent. The detail, cancel and status-check
     * requests all send it, and tv_orderNo displays it.
     */
    private String order_no;
    /**
     * Latest order data from the server, null until the first detail request succeeds. The edit
     * and pay actions read its id, pay type and payment payloads.
     */
    private OrderDetailResponse.DataBean detailBean;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void init() {
        // Registration here is paired with unregister in onDestroy, so both event subscribers
        // below only receive events while this activity exists.
        EventBus.getDefault().register(this);

        order_no = getIntent().getStringExtra("order_no");
        rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(OrderDetailActivity.this));
        detailAdapter = new OrderDetailAdapter(this, goodsList);
        rv_goodsView.setAdapter(detailAdapter);

        // Both action buttons start hidden. The detail response decides which ones appear and what
        // text they carry.
        btn_edit.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        requestOrderDetailData();
    }

    /**
     * The edit and cancel buttons serve several purposes, and the action is chosen from the label
     * text set in requestOrderDetailData. Changing those label strings there means changing these
     * contains checks too. For example, a status 2 order labels btn_edit "去支付" (go pay), and a
     * click then opens the confirm dialog with type 2.
     */
    @OnClick({R.id.btn_copy1, R.id.btn_copy2, R.id.btn_edit, R.id.btn_cancel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_copy1:
                InputUtil.copyString(OrderDetailActivity.this, tv_orderNo.getText().toString());
                break;
            case R.id.btn_copy2:
                InputUtil.copyString(OrderDetailActivity.this, tv_logistics.getText().toString());
                break;
            case R.id.btn_edit:
                if (btn_edit.getText().toString().contains("修改地址")) {
                    Intent intent = new Intent(OrderDetailActivity.this, OrderEditActivity.class);
                    intent.putExtra("order_no", order_no);
                    // detailBean is set by the same response that gave btn_edit this label, so it
                    // is already filled when this branch runs.
                    intent.putExtra("order_id", detailBean.getId());
                    startActivity(intent);
                } else if (btn_edit.getText().toString().contains("申请换货")) {
                    Intent intent = new Intent(OrderDetailActivity.this, OrderAftermarketActivity.class);
                    intent.putExtra("order_no", order_no);
                    startActivity(intent);
                } else if (btn_edit.getText().toString().contains("去支付")) {
                    showAlertDialog(2);
                }
                break;
            case R.id.btn_cancel:
                if (btn_cancel.getText().toString().contains("取消订单")) {
                    showAlertDialog(1);
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Reloads only when the event name contains the simple class name of the edit or exchange
        // screen. It then re-posts a sticky event carrying this activity's name so other
        // subscribers can refresh as well.
        if (event.getName().contains(OrderAftermarketActivity.class.getSimpleName()) || event.getName().contains(OrderEditActivity.class.getSimpleName())) {
            loadData();
            EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
        }
    }

    /**
     * Fills the name and address rows only when the street address is non-empty; otherwise the
     * views keep their earlier text. The province/city/region text is joined directly in front of
     * the street address with no separator.
     */
    private void reloadAddressViewData() {
        if (!XLStringUtils.isEmpty(addressBean.getAddress())) {
            tv_name.setText(addressBean.getContacts() + "   " + addressBean.getContact_phone());
            tv_address.setText(addressBean.getPcr_address() + addressBean.getAddress());
        }
    }

    /**
     * A type of 1 asks to cancel the order, and any other value asks to confirm payment. show() is
     * called before findViewById because an AlertDialog built from a layout resource inflates its
     * content only when shown, so an earlier lookup would return null. Touches outside the dialog
     * do not dismiss it.
     */
    private void showAlertDialog(final int type) {
        final AlertDialog alertDialog = new AlertDialog.Builder(OrderDetailActivity.this).setView(R.layout.dialog_confirm_default).create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_title = (TextView) alertDialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) alertDialog.findViewById(R.id.tv_content);
        // This local btn_cancel shadows the activity field of the same name and refers to the
        // dialog's own button.
        Button btn_cancel = (Button) alertDialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) alertDialog.findViewById(R.id.btn_confirm);
        tv_content.setText(type == 1 ? "您确定要取消这个订单？" : "确认支付");
        btn_confirm.setText("确认");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {alertDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (type == 1) {
                    requestCancelOrderData();
                } else {
                    // Pay type 1 sends the Alipay order string in extend, and type 2 sends the
                    // WeChat parameters in extend_wx. Any other value only shows an error toast,
                    // and no payment starts.
                    if (detailBean.getPay_type_id() == 1) {
                        aliPayData(detailBean.getExtend());
                    } else if (detailBean.getPay_type_id() == 2) {
                        weChatPayData(detailBean.getExtend_wx());
                    } else {
                        ToastUtils.showLong("支付数据有误！");
                    }
                }
            }
        });
    }

    //微信支付
    private IWXAPI api;
    /**
     * Creates and registers the WeChat API object on first use and reuses it after that. The
     * request fields are copied from the server's prepay data, with packageValue fixed. This
     * method does not wait for an outcome; the WXPayEntryEvent subscriber below is where a result
     * is handled. If WeChat is not installed, only a toast is shown.
     */
    private void weChatPayData(WXPayResponse.DataBean.ListBean infoBean) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        }
        boolean flag = api.isWXAppInstalled();
        if (flag) {
            PayReq request = new PayReq();
            request.appId = infoBean.getAppid();
            request.partnerId = infoBean.getPartnerid();
            request.prepayId = infoBean.getPrepayid();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = infoBean.getNoncestr();
            request.timeStamp = infoBean.getTimestamp();
            request.sign = infoBean.getSign();
            api.sendReq(request);
        } else {
            ToastUtils.showLong("您还没有安装微信");
        }
    }

    //支付宝支付
    private void aliPayData(final String request_info) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. Its result map
        // is passed through mHandler so that toasts and the follow-up request run on the main
        // thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OrderDetailActivity.this);
                Map<String,String> result = alipay.payV2(request_info, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在后台线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in a field initializer with the no-argument constructor, so it binds to the looper
     * of the thread that constructs the activity, which is the main thread. Every message it
     * receives is treated as an Alipay result map. Only a success status leads to the server
     * status check; any other status only shows a toast.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
            result.getResult();
            String resultStatus = result.getResultStatus();
            // “9000”表示已支付，“6001”表示支付取消
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showLong("已支付！");
                checkPayResultData(1);
            } else {
                if (TextUtils.equals(resultStatus, "6001")) {
                    ToastUtils.showLong("支付取消！");
                } else {
                    ToastUtils.showLong("支付失败！");
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(WXPayEntryEvent event) {
        // Waits 300 ms before acting on the event. A pay result of 0 leads through
        // checkPayResultData to the server status check, and any other value triggers no request.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (event.getPayResult() == 0) {
                    checkPayResultData(1);
                } else {
                    int payResult = event.getPayResult();
                }
            }
        }, 300);
    }

    /**
     * Both payment paths call this with 1, and the status check runs the same way for either.
     */
    private void checkPayResultData(final int payType) {
        checkOrderStateData();  //统一查询状态
    }

    /**
     * If the user is not logged in, it shows a toast and sends no request. Otherwise it posts
     * order_no, the token and a sign value, then AES-decrypts the reply before Gson parses it.
     * Code 200 fills the screen, 401 returns to login, and any other code shows the server's
     * message.
     */
    private void requestOrderDetailData() {
        String token = UserCenter.getInstance().getUserToken();
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
        } else {
            showLoading();
            Map<String, String> params = getParam();
            params.put("order_no", order_no);
            params.put("token", token);
            // The cast requires getParam to return a TreeMap, or a ClassCastException is thrown.
            // sign is computed only after every other parameter is in the map, so a parameter
            // added after this line is left out of what mapFormat receives.
            params.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) params));
            PostFormBuilder builder = OkHttpUtils.post();
            builder.url(XLApiConfig.mall_order_detail_url).params(params).build().execute(new StringCallback() {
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
                    OrderDetailResponse bean = new Gson().fromJson(result, OrderDetailResponse.class);
                    if (bean.getCode().equals("200")) {
                        // The whole list is swapped for the server's product list, and the adapter
                        // is given the new list.
                        goodsList.clear();
                        goodsList = bean.getData().getProduct_list();
                        detailAdapter.setDataList(goodsList);

                        detailBean = bean.getData();
                        // Rebuilds an address object from the flat order fields so the address
                        // rows can be drawn from one model.
                        addressBean = new AddressManageResponse.DataBean.ListBean();
                        addressBean.setId(bean.getData().getUser_address_id());
                        addressBean.setContacts(bean.getData().getContacts());
                        addressBean.setContact_phone(bean.getData().getContact_phone());
                        addressBean.setAddress(bean.getData().getAddress());
                        addressBean.setProvince(bean.getData().getProvince());
                        addressBean.setCity(bean.getData().getCity());
                        addressBean.setRegion(bean.getData().getRegion());
                        addressBean.setProvince_name(bean.getData().getProvince_name());
                        addressBean.setCity_name(bean.getData().getCity_name());
                        addressBean.setRegion_name(bean.getData().getRegion_name());
                        addressBean.setPcr_address(bean.getData().getPcr_address());
                        reloadAddressViewData();

                        tv_price.setText("￥" + bean.getData().getOriginal_price_float());
                        tv_integral.setText("-￥" + bean.getData().getUsed_integral_num_float());
                        tv_payPrice.setText("￥" + bean.getData().getAmount_float());
                        tv_orderNo.setText(order_no);
                        tv_date.setText(bean.getData().getCreate_time());
                        tv_shipTime.setText(bean.getData().getShipped_time());

                        // Hides every conditional row and button first, so a reload after a cancel
                        // or payment never leaves views from the previous state visible.
                        rl_logisticsView.setVisibility(View.GONE);
                        rl_shipView.setVisibility(View.GONE);
                        btn_edit.setVisibility(View.GONE);
                        btn_cancel.setVisibility(View.GONE);

                        //1正常订单2待支付
                        if (bean.getData().getStatus() == 1) {
                            tv_state.setText(bean.getData().getLogistics_order_status_des());
                            if (bean.getData().getLogistics_order_status() == 0) {
                                btn_edit.setVisibility(View.VISIBLE);
                                btn_edit.setText("修改地址");
                            } else if (bean.getData().getLogistics_order_status() == 1) {
                                btn_edit.setVisibility(View.VISIBLE);
                                btn_edit.setText("申请换货");
                            } else {
                                btn_edit.setVisibility(View.GONE);
                                btn_cancel.setVisibility(View.GONE);
                            }

                            if (bean.getData().getLogistics_order_status() == 1 || bean.getData().getLogistics_order_status() == 2) {
                                tv_logistics.setText(bean.getData().getOther_order_no());
                                rl_logisticsView.setVisibility(View.VISIBLE);
                                rl_shipView.setVisibility(View.VISIBLE);
                            }
                        } else if (bean.getData().getStatus() == 2) {
                            tv_state.setText(bean.getData().getStatus_des());
                            btn_edit.setVisibility(View.VISIBLE);
                            btn_cancel.setVisibility(View.VISIBLE);
                            btn_edit.setText("去支付");
                        } else {
                            tv_state.setText(bean.getData().getStatus_des());
                        }
                    } else if (bean.getCode().equals("401")) {
                        backToLogin();
                    } else {
                        ToastUtils.showLong(bean.getMsg());
                    }
                }
            });
        }
    }

    /**
     * On success it posts a sticky KAPPEntryEvent named after this activity, then reloads the
     * detail so the buttons match the new state. On a network error, the toast shows the raw
     * exception message rather than the generic network text used elsewhere.
     */
    private void requestCancelOrderData() {
        showLoading();
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("order_no", order_no);
        params.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) params));
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(XLApiConfig.mall_order_cancel_url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String result = AESUtils.decrypt(response);
                Logger.json(result);
                MallOrderResponse bean = new Gson().fromJson(result, MallOrderResponse.class);
                if (bean.getCode().equals("200")) {
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    requestOrderDetailData();
                } else if (bean.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(bean.getMsg());
                }
            }
        });
    }

    /**
     * 支付通用查询订单的状态
     */
    private void checkOrderStateData() {
        // With no order number it returns before showing the loading indicator, so no request is
        // made.
        if (FunctionUtils.isBlankString(order_no)) {
            return;
        }

        showLoading();
        Map<String, String> params = getParam();
        params.put("order_no", order_no);
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) params));
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(XLApiConfig.check_order_url).params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");

                // After a network failure the order number is saved with the value "20" through
                // KAppReplacementOrderTool. The 401 and other non-200 branches save the same pair,
                // so every outcome except 200 records it.
                KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no, "20");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String result = AESUtils.decrypt(response);
                Logger.json(result);
                ConfirmPayResponse bean = new Gson().fromJson(result, ConfirmPayResponse.class);
                // A 200 reply only triggers a refresh. The status shown on screen comes from the
                // detail reload that follows, not from this response.
                if (bean.getCode().equals("200")) {
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    requestOrderDetailData();
                } else if (bean.getCode().equals("401")) {
                    backToLogin();
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no, "20");
                } else {
                    ToastUtils.showLong(bean.getMsg());
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no, "20");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here mirrors the registration in init and stops event delivery once the
        // activity is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
