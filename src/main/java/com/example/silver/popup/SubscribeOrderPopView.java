/*
 * Shows a bottom sheet listing the user's subscription orders and keeps that list current.
 * onCreate binds views, wires the adapter's row actions and pull-to-refresh, subscribes to
 * foreground changes and loads once; onShow starts a one-second polling Timer and dismiss stops
 * it. Each poll posts the order-list request, and on success the main thread replaces dataList,
 * toggles the empty placeholder and calls resetMarketData, which recomputes every order's spread
 * from the latest prices held in UserCenter. Selling a row goes through clearAllOrder, an optional
 * confirmation dialog, and then cleanOrderListData, which removes the sold row locally once the
 * server accepts it.
 */
package com.example.silver.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.FuturesDetailActivity;
import com.example.silver.activity.SubscribeMarketActivity;
import com.example.silver.adapter.FuturesOrderAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.FuturesOrderResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.BackgroundManagerUtil;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.MainHandler;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SubscribeOrderPopView extends BottomPopupView {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private Context mContext;
    private FuturesOrderAdapter futuresAdapter;
    public Boolean isCoupon = false;
    private Timer timer;
    /**
     * True between onShow and dismiss; the foreground callback checks it so that coming back to
     * the foreground after the popup closed does not restart polling.
     */
    private boolean isShowing = false;
    /**
     * Replaced by a new list object on each successful poll; the adapter gets the current list
     * through setDataList rather than keeping the one passed to its constructor.
     */
    private List<FuturesOrderResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private int referenceValue;
    /**
     * Optional; while it is null, the chart action on a row does nothing.
     */
    private OnItemClickListener onItemClickListener;

    public SubscribeOrderPopView(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        futuresAdapter = new FuturesOrderAdapter(mContext, dataList);
        rv_data.setAdapter(futuresAdapter);
        futuresAdapter.setOnItemClickListener(new FuturesOrderAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View v, int index) {
                // Stops polling before opening the detail screen, which receives the row's order
                // id and a fixed orderType of 1.
                removeTimer();

                Intent intent = new Intent(v.getContext(), FuturesDetailActivity.class);
                intent.putExtra("orderId", dataList.get(index).getId());
                intent.putExtra("orderType", 1);
                v.getContext().startActivity(intent);
            }

            @Override
            public void onCleanClick(View v,int index) {

                // The order's id is kept in a field because cleanOrderListData reads it later,
                // possibly after the confirmation dialog.
                cleanOrderId = dataList.get(index).getId();
                clearAllOrder(false);
            }

            @Override
            public void onKlineClick(View v, int index) {
                // Maps the row's product to a type code: a productNo containing XAG gives 0,
                // otherwise one containing XAP gives 1, and any other product makes no callback.
                // XAG is tested first, so a number containing both gives 0.
                if(onItemClickListener != null){
                    Intent intent = new Intent(v.getContext(), SubscribeMarketActivity.class);
                    if(dataList.get(index).getProductNo().contains("XAG")){
                        onItemClickListener.onClickType(0);
                    }else if(dataList.get(index).getProductNo().contains("XAP")){
                        onItemClickListener.onClickType(1);
                    }

                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after a fixed one-second delay whether or not the request has
                // answered; the list itself changes only when the response arrives.
                refreshlayout.finishRefresh(1000);
                initData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more fetches the whole list again rather than a next page, and the footer
                // likewise closes after one second.
                refreshlayout.finishLoadMore(1000);
                initData();
            }
        });

        // While the popup is shown, polling follows the app's foreground state: it starts in the
        // foreground and is cancelled in the background.
        BackgroundManagerUtil.getInstance().onRefreshOrder2Foreground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean isForeground) {

                if (isForeground && isShowing){
                    addTimer();
                }else {
                    removeTimer();
                }
            }
        });

        // A single fetch at creation; repeated polling starts only once onShow runs.
        initData();
    }

    @Override
    public void onShow() {
        super.onShow();
        // The flag is set before the timer starts, so a foreground callback arriving now treats
        // the popup as shown; addTimer ignores the call if a timer already exists.
        isShowing = true;
        addTimer();
    }

    @Override
    public void dismiss() {
        // isShowing is cleared before anything else so a foreground callback during dismissal
        // cannot start a new timer; removeTimer then cancels the current one.
        isShowing = false;
        super.dismiss();
        removeTimer();
    }

    private void addTimer() {
        // The null check keeps at most one timer, so calls from both onShow and the foreground
        // callback do not double the polling rate.
        if (timer == null) {
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    requestOrderListData(false);
                }
            };
            // Delay 0 runs the first poll at once, then every 1000 ms on the Timer's own thread,
            // which is why the response handler posts its view work to MainHandler.
            timer.schedule(task, 0, 1000);//1秒循环
        }
    }

    private void removeTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is nulled to let addTimer
            // create a fresh one.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Creation, refresh and load-more all come through here, each making one fetch apart from the
     * timer.
     */
    private void initData(){

        requestOrderListData(true);
    }

    private String cleanOrderId;
    @OnClick({R.id.iv_back})
    public void clickView(View view) {
        switch (view.getId()) {
            // The back icon is the only bound click here; dismissing also stops polling.
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    /**
     * With the hint preference off, the sale is sent at once with no dialog, even when the list is
     * empty. With it on, an empty list does nothing, and otherwise the confirmation dialog
     * decides, where cancel only closes it.
     */
    private void clearAllOrder(Boolean isAll){

        if(!UserCenter.getInstance().getUserOrderUnsubscribeHint()){
            cleanOrderListData();
            return;
        }

        if(dataList.size() == 0){
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(R.layout.dialog_futures_order)
                .create();
        // The dialog's content, including the buttons from setView, is set up when it is first
        // shown, so show must come before the findViewById calls.
        dialog.show();
        // Taps outside do not close the dialog, so it ends through one of its buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = (Button) dialog.findViewById(R.id.btn_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The sale uses cleanOrderId, which was set when the row's action was tapped.
                dialog.dismiss();
                cleanOrderListData();
            }
        });
    }

    /**
     * Recomputes every order's spread in place and then hands the list to the adapter. When
     * UserCenter reports the market as not connected, each spread is set to 0 instead of being
     * computed.
     */
    public void resetMarketData(){

        if(!FunctionUtils.isBlankArray(dataList)){
            for (int i = 0; i < dataList.size(); i++) {

                FuturesOrderResponse.DataBean.ListBean object = dataList.get(i);
                //盈亏重算
                double spread = getSpreadWithBuyPrice(object,object.getTradeType());
                if(!UserCenter.getInstance().marketConnected){
                    spread = 0;
                }

                object.setSpread(spread);
                dataList.set(i , object);
                double profit = object.getSpread();
            }
        }

        // The adapter update is posted, so the redraw happens on the main thread whatever thread
        // calls this method.
        MainHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                futuresAdapter.setDataList(dataList);
            }
        });
    }

    /**
     * Profit or loss for one order: price difference times product weight times amount, using
     * UserCenter's XAG or XAP price chosen by productNo. Type 1 takes current minus entry and type
     * 2 takes entry minus current; for example current 25.0, entry 24.0, weight 2 and amount 3
     * give 6 for type 1 and -6 for type 2. Any other tradeType, or a product matching neither
     * code, yields 0.
     */
    private double getSpreadWithBuyPrice(FuturesOrderResponse.DataBean.ListBean object, int tradeType){
        double tempSpread = 0;

        //盈亏重算
        switch (tradeType){
            case 1://买涨

                if(object.getProductNo().contains("XAG")){
                    // The current price is stored as a string and parsed again on every call.
                    tempSpread = ((Double.parseDouble(UserCenter.getInstance().XAGbuyPrice) - object.getBuyPrice() ) * object.getProductWeight() ) * object.getAmount();
                }else if(object.getProductNo().contains("XAP")){
                    tempSpread = ((Double.parseDouble(UserCenter.getInstance().XAPbuyPrice) - object.getBuyPrice() ) * object.getProductWeight() ) * object.getAmount();
                }

                break;
            case 2://买跌
                if(object.getProductNo().contains("XAG")){
                    tempSpread = ((object.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAGbuyPrice)) * object.getProductWeight() ) * object.getAmount();
                }else if(object.getProductNo().contains("XAP")){
                    tempSpread = ((object.getBuyPrice() - Double.parseDouble(UserCenter.getInstance().XAPbuyPrice)) * object.getProductWeight() ) * object.getAmount();
                }
                break;
        }

        return tempSpread;
    }

    /**
     * 获取申购记录
     */
    private void requestOrderListData(Boolean isload){

        Map<String, String> map = XLBaseActivity.getParams_2();
        map.put("token", UserCenter.getInstance().getUserToken());
        // The sign is computed after the token is added, so the token is among the signed fields
        // and the sign itself is not; the cast requires getParams_2 to return a TreeMap, whose key
        // order mapFormat receives.
        map.put("sign",MapSortUtil.mapFormat((TreeMap<String, String>)map));

        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        String url = XLApiConfig.subscribe_order_list;
        // The signed map goes out as a JSON body, and the reply is decrypted with
        // AESUtils.decryptJava before Gson parses it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        // enqueue runs these callbacks off the main thread, so list and view changes are posted to
        // MainHandler.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String  result = AESUtils.decryptJava(response.body().string());
                Logger.json(result);
                Gson gson = new Gson();
                FuturesOrderResponse resultResponse = gson.fromJson(result,FuturesOrderResponse.class);
                // On code 200 the list is replaced; 617 hands off to backToLogin; any other code
                // shows the server's msg in a toast.
                if(resultResponse.getCode().equals("200")){

                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            // The old list is emptied and then swapped for the response's list, so
                            // dataList now refers to a different object; setDataList below points
                            // the adapter at it.
                            dataList.clear();
                            dataList = resultResponse.getData().getList();

                            if(dataList.size() == 0){
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            }else{
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }

                            futuresAdapter.setDataList(dataList);
                            // Fills in spreads from current prices and passes the list to the
                            // adapter again.
                            resetMarketData();
                        }
                    });
                } else if(resultResponse.getCode().equals("617")){
                    XLBaseActivity.backToLogin(mContext);
                } else{
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }
        });
    }

    private void cleanOrderListData(){

        // The id was taken when the row was clicked, so a poll that replaces the list does not
        // change which order is sold.
        String orderId = cleanOrderId;
        Map<String, String> map = XLBaseActivity.getParams_2();
        map.put("token", UserCenter.getInstance().getUserToken());
        // The request carries the id saved at tap time, and the success handler below searches for
        // that same id.
        map.put("orderId", orderId);
        map.put("sign",MapSortUtil.mapFormat((TreeMap<String, String>)map));

        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        String url = XLApiConfig.subscribe_order_sell;
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();

        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.json(e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                String  result = AESUtils.decryptJava(response.body().string());
                Logger.json(result);
                Gson gson = new Gson();
                FuturesOrderResponse resultResponse = gson.fromJson(result,FuturesOrderResponse.class);
                if(resultResponse.getCode().equals("200")){
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < dataList.size(); i++) {
                                // Removes only the first row with the sold id; if a poll has
                                // already replaced the list without it, nothing is removed and
                                // only the views are refreshed.
                                if (orderId.equals(dataList.get(i).getId())) {
                                    dataList.remove(i);
                                    break;
                                }
                            }

                            if(dataList.size() == 0){
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            }else{
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }

                            // Removing a row does not notify the adapter by itself;
                            // resetMarketData passes the shortened list to it.
                            resetMarketData();
                        }
                    });
                }else if(resultResponse.getCode().equals("617")){
                    XLBaseActivity.backToLogin(mContext);
                } else{
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the product type code from onKlineClick; it is registered through
     * setOnItemClickListener.
     */
    public interface OnItemClickListener{
        void onClickType(int type);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_subscribe_order;
    }
}
