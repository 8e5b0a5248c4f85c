/*
 * Shows the user's open futures orders in a pull-to-refresh list and lets the user close one order
 * or all of them. While the screen is visible, the order list is polled once a second. Each
 * successful list response replaces dataList and hands it to the adapter. resetMarketData then
 * recomputes each row's profit-or-loss spread from buy prices held in UserCenter and puts their
 * sum in the toolbar. The Timer, the lifecycle callbacks and the foreground callback from
 * BackgroundManagerUtil share the timer field and the isHidden flag to start and stop polling. A
 * close may first ask for confirmation in a dialog; after the server accepts it, dataList is
 * patched locally.
 */
package com.example.silver.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.FuturesDetailActivity;
import com.example.silver.activity.FuturesOrderActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.SubscribeMarketActivity;
import com.example.silver.adapter.FuturesOrderAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.FuturesOrderResponse;
import com.example.silver.entity.SubscribeMarketResponse;
import com.example.silver.utils.BackgroundManagerUtil;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.OrderNavWidget;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class FuturesOrderFragment extends XLBaseLazyFragment {
    @BindView(R.id.toolBar)
    OrderNavWidget toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    /**
     * Built in setListener over the first dataList; later lists reach it through setDataList,
     * because each list response replaces the dataList field with a new list.
     */
    private FuturesOrderAdapter futuresAdapter;
    /**
     * Row picked for a single close. It is an index into dataList, which polling replaces every
     * second, so the order's id is kept too.
     */
    private int orderIndex = 0;
    /**
     * Read by cleanOrderListData when the request is sent. After success it is used again to find
     * the row to drop from dataList.
     */
    private String cleanOrderId;
    /**
     * Replaced by a new list on each successful poll rather than refilled, so code must read this
     * field again rather than keep an old reference.
     */
    private List<FuturesOrderResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Non-null only while polling runs. addTimer and removeTimer use null to tell whether a Timer
     * exists, so at most one is scheduled at a time.
     */
    private Timer timer;
    /**
     * Set true when the fragment is shown or restarted, and false after onPause or when hidden.
     * The foreground callback restarts polling only while it is true.
     */
    private boolean isHidden = true;

    @Override
    public View initLayout(LayoutInflater mInflater) {
        // Inflated with no parent, so layout params on the layout's root are not resolved against
        // a container.
        return mInflater.inflate(R.layout.fragment_futures_order, null);
    }

    @Override
    protected void initView(View mRootView) {
    }

    @Override
    protected void setListener() {
        // The toolbar shows zero until a list response lets resetMarketData set the total.
        toolBar.setPrice(0.00);
        toolBar.setOnItemClickListener(new OrderNavWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                // Type 1 from the toolbar closes all orders; any other type opens the full order
                // screen with viewType 0.
                if (type == 1){
                    //全部清仓
                    clearAllOrder(true);
                }else {
                    //查看更多
                    Intent intent = new Intent(getContext(), FuturesOrderActivity.class);
                    intent.putExtra("viewType", 0);
                    getContext().startActivity(intent);
                }

            }
        });
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        futuresAdapter = new FuturesOrderAdapter(getActivity(), dataList);
        rv_data.setAdapter(futuresAdapter);
        futuresAdapter.setOnItemClickListener(new FuturesOrderAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View v, int position) {
                Intent intent = new Intent(v.getContext(), FuturesDetailActivity.class);
                intent.putExtra("orderId", dataList.get(position).getId());
                intent.putExtra("orderType", 1);
                v.getContext().startActivity(intent);
            }

            @Override
            public void onCleanClick(View v, int position) {
                // clearAllOrder(false) may show a dialog before anything is sent.
                // cleanOrderListData later reads these two fields, not this position.
                orderIndex = position;
                cleanOrderId = dataList.get(position).getId();
                clearAllOrder(false);
            }

            @Override
            public void onKlineClick(View v, int position) {
                //点击k线图跳转k线详情
                Intent intent = new Intent(v.getContext(), SubscribeMarketActivity.class);
                // XAG rows open tab 0 and XAP rows tab 1. A product matching neither adds no
                // typeIndex extra.
                if (dataList.get(position).getProductNo().contains("XAG")) {
                    intent.putExtra("typeIndex", 0);
                } else if (dataList.get(position).getProductNo().contains("XAP")) {
                    intent.putExtra("typeIndex", 1);
                }
                intent.putExtra("goodsIndex", 0);
                intent.putExtra("isCny", true);
                startActivity(intent);
            }
        });
        //刷新头
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //刷新尾
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新监听
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1000) closes the header after one second whether or not the
                // request has returned. initData then reloads with the loading dialog.
                refreshlayout.finishRefresh(1000);
                initData();
            }
        });
        //加载监听
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more fetches the same full list as refresh. The request carries only the
                // token, so there is no page to advance.
                refreshlayout.finishLoadMore(1000);
                initData();
            }
        });
        // On a foreground change, polling restarts only when the app came to the foreground and
        // isHidden is true; every other case stops it.
        BackgroundManagerUtil.getInstance().onRefreshOrder1Foreground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean refreshForeground) {
                if (refreshForeground && isHidden) {
                    addTimer();
                } else {
                    removeTimer();
                }
            }

        });
        // Starts polling at once, since the timer's first run has no delay.
        addTimer();
    }

    @Override
    public void initData() {
        // Only this path shows the loading dialog. Timer ticks pass false so that polling does not
        // flash the dialog every second.
        requestOrderListData(true);
    }

    public void onRestart() {
        super.onStart();
        isHidden = true;
        // Fetches the list once without the dialog, then resumes polling. addTimer does nothing if
        // a timer is already running.
        requestOrderListData(false);
        addTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        isHidden = false;
        // Polling stays off until onRestart, onHiddenChanged or the foreground callback starts it
        // again.
        removeTimer();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hide and show toggles stop and restart polling, so a hidden fragment sends no requests.
        if (hidden) {
            isHidden = false;
            removeTimer();
        } else {
            isHidden = true;
            addTimer();
        }
    }

    /**
     * The task runs on the Timer's background thread. It checks that the activity is alive and the
     * fragment attached, then posts the request to the UI thread. schedule(task, 0, 1000) fires at
     * once and then every 1000 ms until removeTimer cancels it.
     */
    private void addTimer() {
        if (timer == null) {
            timer = new Timer();
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    if (!isDestroy(getActivity()) && isAdded()) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestOrderListData(false);
                            }
                        });
                    }
                }
            };
            timer.schedule(task, 0, 1000);
        }
    }

    private void removeTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is cleared and the next
            // addTimer builds a new one.
            timer.cancel();
            timer = null;
        }
    }

    protected boolean isDestroy(Activity activity) {
        // A null or finishing activity counts as gone. So does a destroyed one on API 17 and
        // later, where isDestroyed exists.
        if (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }

    public void getMarketResponse(SubscribeMarketResponse response) {
        // Non-CNY updates are ignored. CNY updates only trigger a recompute over dataList, because
        // the prices are read from UserCenter, not from this response.
        if (!response.isCny()) {
            return;
        }
        resetMarketData();
    }

    private void resetMarketData() {
        // Sums the per-row spreads into the toolbar total. For example, rows with spreads 12.5 and
        // -4.0 show 8.5. A stored price under 0.01 is treated as the market being closed, so that
        // row counts as 0.
        double spread = 0.00;
        if (!FunctionUtils.isBlankArray(dataList)) {
            spread = 0.00;
            for (int i = 0; i < dataList.size(); i++) {
                FuturesOrderResponse.DataBean.ListBean dataListBean = dataList.get(i);
                //点
                double dotSpread = getSpreadWithBuyPrice(dataListBean, dataListBean.getTradeType());
                // Rows of any other product keep what getSpreadWithBuyPrice returned, which is 0
                // for them.
                if (dataListBean.getProductNo().contains("XAG") == true || dataListBean.getProductNo().contains("XAP") == true) {
                    //行情价格为零时判定为休盘
                    if (dataListBean.getProductNo().contains("XAG") == true && Double.parseDouble(UserCenter.getInstance().XAGbuyPrice) < 0.01) {
                        dotSpread = 0;
                    } else if (dataListBean.getProductNo().contains("XAP") == true && Double.parseDouble(UserCenter.getInstance().XAPbuyPrice) < 0.01) {
                        dotSpread = 0;
                    }
                }
                //点
                spread += dotSpread;
                dataListBean.setSpread(dotSpread);
                dataList.set(i, dataListBean);
            }
        }
        // The adapter refresh is posted to the UI thread because this method is also reached from
        // market updates.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                futuresAdapter.setDataList(dataList);
            }
        });
        // While the market feed is disconnected, the toolbar shows "--" instead of a total.
        if (!UserCenter.getInstance().marketConnected) {
            //数据断开显示--.--
            toolBar.setPrice2("--");
        } else {
            toolBar.setPrice(spread);
        }
    }

    /**
     * Trade type 1 uses the current price minus the entry price, and type 2 uses the entry price
     * minus the current price. Either difference is multiplied by product weight and amount. For
     * example, type 1, XAG current 5.20, entry 5.00, weight 15, amount 2 gives (5.20 - 5.00) * 15
     * * 2 = 6.0. Any other trade type or product gives 0. Double.parseDouble throws if the stored
     * price string is not a number.
     */
    private double getSpreadWithBuyPrice(FuturesOrderResponse.DataBean.ListBean dataListBean, int tradeType) {
        double dotSpread = 0;
        switch (tradeType) {
            case 1://买涨
                if (dataListBean.getProductNo().contains("XAG")) {
                    dotSpread = (Double.parseDouble(UserCenter.getInstance().XAGbuyPrice) - dataListBean.getBuyPrice()) * dataListBean.getProductWeight() * dataListBean.getAmount();
                } else if (dataListBean.getProductNo().contains("XAP")) {
                    dotSpread = (Double.parseDouble(UserCenter.getInstance().XAPbuyPrice) - dataListBean.getBuyPrice()) * dataListBean.getProductWeight() * dataListBean.getAmount();
                }
                break;
            case 2://买跌
                if (dataListBean.getProductNo().contains("XAG")) {
                    dotSpread = (dataListBean.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAGbuyPrice)) * dataListBean.getProductWeight() * dataListBean.getAmount();
                } else if (dataListBean.getProductNo().contains("XAP")) {
                    dotSpread = (dataListBean.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAPbuyPrice)) * dataListBean.getProductWeight() * dataListBean.getAmount();
                }
                break;
        }
        return dotSpread;
    }

    /**
     * 清仓
     *
     * @param isAll 是否为全部清盘
     */
    private void clearAllOrder(Boolean isAll) {
        // When the hint setting is off, the close runs at once with no dialog. Only the dialog
        // path checks for an empty list or a finishing activity.
        if (!UserCenter.getInstance().getUserOrderUnsubscribeHint()) {
            if (isAll) {
                cleanAllOrderListData();
            } else {
                cleanOrderListData();
            }
            return;
        }
        if (dataList.size() == 0) {
            return;
        }
        // getContext is cast to MainActivity, so this fragment must be hosted there.
        if (((MainActivity) getContext()).isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.dialog_futures_order)
                .create();
        // The dialog's layout is installed when it is shown, so the buttons can only be looked up
        // after show.
        dialog.show();
        // Outside taps do not dismiss it, so the buttons decide. The transparent window background
        // lets the layout draw its own shape.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then the request chosen by isAll is sent.
                dialog.dismiss();
                if (isAll) {
                    cleanAllOrderListData();
                } else {
                    cleanOrderListData();
                }
            }
        });
    }

    /**
     * 订单列表
     *
     * @param isload 是否显示加载框
     */
    private void requestOrderListData(Boolean isload) {
        // When logged out, polling stops, the user is sent to login, and no request is made.
        if (UserCenter.getInstance().getNotLogin()) {
            removeTimer();
            backToLogin();
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        if (isload) {
            showLoading();
        }
        //请求体
        Map<String, String> body = new TreeMap<>();
        body.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(body, XLApiConfig.subscribe_order_list, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                // Runs even when isload was false; polling calls reach it too.
                hideLoading();
                com.example.silver.entity.FuturesOrderResponse resultResponse = new Gson().fromJson(response, FuturesOrderResponse.class);
                // Code 200 replaces the list, code 617 sends the user to login, and any other code
                // shows the server message.
                if (resultResponse.getCode().equals("200")) {
                    // The response may arrive after the screen has gone, so the host is checked
                    // before posting to the UI thread.
                    if (getContext() == null || ((MainActivity) getContext()).isFinishing()) {
                        return;
                    }
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view fields are null after the bindings are cleared, so the
                            // update stops there.
                            if (rl_emptyData == null || rv_data == null) {
                                return;
                            }
                            // The old list is cleared, then the field points at the response's
                            // list. The adapter receives that list, and resetMarketData fills in
                            // spreads and the total.
                            dataList.clear();
                            dataList = resultResponse.getData().getList();
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            futuresAdapter.setDataList(dataList);
                            resetMarketData();
                        }
                    });
                } else if (resultResponse.getCode().equals("617")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * 全部清仓
     */
    private void cleanAllOrderListData() {
        // On success the list is cleared locally with no new request. The empty view is shown and
        // resetMarketData sets the total to 0; the next poll refetches from the server.
        showLoading();
        //请求体
        Map<String, String> body = new TreeMap<>();
        body.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostJavaRequest(body, XLApiConfig.subscribe_order_clean, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                com.example.silver.entity.FuturesOrderResponse sellResponse = new Gson().fromJson(response, FuturesOrderResponse.class);
                if (sellResponse.getCode().equals("200")) {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //全部清仓成功,刷新订单列表页面
                            dataList.clear();
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            resetMarketData();
                        }
                    });
                } else if (sellResponse.getCode().equals("617")) {
                    removeTimer();
                    backToLogin();
                } else {
                    ToastUtils.showLong(sellResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

    /**
     * 单笔清仓
     */
    private void cleanOrderListData() {
        // The stored index only stops a close when the list has shrunk below it. The request
        // itself uses the stored id.
        if (orderIndex >= dataList.size()) {
            return;
        }
        String orderId = cleanOrderId;
        showLoading();
        //请求体
        Map<String, String> body = new TreeMap<>();
        body.put("token", UserCenter.getInstance().getUserToken());
        body.put("orderId", orderId);
        KAppNetWork.getInstance().sendPostJavaRequest(body, XLApiConfig.subscribe_order_sell, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                com.example.silver.entity.FuturesOrderResponse sellResponse = new Gson().fromJson(response, FuturesOrderResponse.class);
                if (sellResponse.getCode().equals("200")) {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //单笔清仓成功,刷新订单列表页面
                            for (int i = 0; i < dataList.size(); i++) {
                                if (orderId.equals(dataList.get(i).getId())) {
                                    dataList.remove(i);
                                    break;
                                }
                            }
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            resetMarketData();
                        }
                    });
                } else if (sellResponse.getCode().equals("617")) {
                    removeTimer();
                    backToLogin();
                } else {
                    ToastUtils.showLong(sellResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse response) {
                hideLoading();
                ToastUtils.showLong(response.getMsg());
            }
        });
    }

}
