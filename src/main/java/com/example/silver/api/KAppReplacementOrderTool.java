/*
 * Keeps a JSON list of pending orders (order number plus type) stored through SPUtil under
 * "delay_order", and polls the server until each order is confirmed. saveOrderDiskDataKey appends
 * an order. runScanOrder starts a 3-second Timer while the list is non-empty and the user is
 * logged in. Each tick of runScanChange sends one check per order, choosing the endpoint by type:
 * "10"/"11" go as JSON through sendPostJavaRequest, and "20"/"21" go as form posts through
 * sendPostRequest. Any onSccuess reply deletes that order, and the timer is removed once the list
 * is empty.
 */
package com.example.silver.api;

import com.example.silver.base.XLBaseApplication;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.KAppReplacementOrderResponse;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.SPUtil;
import com.example.silver.utils.UserCenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

public class KAppReplacementOrderTool {

    private static volatile KAppReplacementOrderTool client = null;


    public static KAppReplacementOrderTool getInstance() {
        if(client == null) {
            synchronized(KAppReplacementOrderTool.class) {
                if(client == null)
                    client = new KAppReplacementOrderTool();
            }
        }
        return client;
    }

    /**
     * Because the constructor starts scanning, the first getInstance call already begins polling
     * if stored orders exist and the user is logged in.
     */
    public KAppReplacementOrderTool() {
        runScanOrder();
    }


    //////////////////// 本地 数据///////////////////
    //存入 当前订单 到 本地磁盘
    public void          saveOrderDiskDataKey(String order_no, String typeStr) {

        // Each change re-reads the stored list, modifies it, and writes the whole list back.
        List<KAppReplacementOrderResponse.ListBean> list = userOrderInfoFrowLocal();

        KAppReplacementOrderResponse.ListBean dict = new KAppReplacementOrderResponse.ListBean();
        dict.setOrderNo(order_no);
        dict.setTypeStr(typeStr);


        if (FunctionUtils.isBlankArray(list)) {
            list.add(dict);
        }else {
            for (int i = 0; i < list.size(); i++) {
                KAppReplacementOrderResponse.ListBean object = list.get(i);
                // The duplicate check is a substring test: saving "A100" returns early if "A1001"
                // is already stored.
                if (object.getOrderNo().contains(order_no)) {
                    return;
                }
            }
            list.add(dict);
        }

        KAppReplacementOrderResponse objectList = new KAppReplacementOrderResponse();
        objectList.setList(list);
        String json = new Gson().toJson(objectList);

        // The whole list is rewritten as one JSON string, in the same shape that
        // userOrderInfoFrowLocal parses.
        SPUtil.setParam(XLBaseApplication.getInstance(), "delay_order", json);
    }

    public void           deleteOrderDiskDataKey (String order_no, String typeStr) {
        List<KAppReplacementOrderResponse.ListBean> list = userOrderInfoFrowLocal();

        // Matching uses only the order number; typeStr plays no part in which entries are removed.
        for (int i = 0; i <list.size() ; i++) {
            KAppReplacementOrderResponse.ListBean object = list.get(i);
            if (object.getOrderNo().contains(order_no)) {
                list.remove(i);
            }
        }

        KAppReplacementOrderResponse objectList = new KAppReplacementOrderResponse();
        objectList.setList(list);
        String json = new Gson().toJson(objectList);

        SPUtil.setParam(XLBaseApplication.getInstance(), "delay_order", json);
    }

    //获取本地存储的 订单 记录
    public List<KAppReplacementOrderResponse.ListBean>             userOrderInfoFrowLocal(){
        // With nothing stored, the "" default makes the blank branch return a new empty list
        // rather than null.
        String string = (String) SPUtil.getParam(XLBaseApplication.getInstance(), "delay_order", "");
        List<KAppReplacementOrderResponse.ListBean> listOrder;

        if (FunctionUtils.isBlankString(string)) {
            listOrder = new ArrayList<>();
        }else {
            listOrder = new Gson().fromJson(string, KAppReplacementOrderResponse.class).getList();
        }

        return listOrder;
    }

    private void addTimer() {
        // The null guard keeps at most one timer, so repeated runScanOrder calls do not stack
        // schedules.
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // 定时器里面需要做的事情
                    runScanChange();
                }
            };
            // Delay 0 and period 3000 ms. runScanOrder also calls runScanChange directly right
            // after this, so the first check runs on both the calling thread and the Timer thread
            // at about the same time.
            timer.schedule(timerTask, 0, 3000);

        }
    }

    private void removeTimer() {
        //将原任务从队列中移除
        if(timer != null) {
            timer.cancel();
            // A cancelled Timer cannot be rescheduled, so clearing the field lets addTimer create
            // a fresh one later.
            timer = null;
        }

    }

    private Timer timer;

    public void   runScanOrder() {

       // When logged out this returns without touching the timer, so an already running timer
       // keeps ticking; its runScanChange then returns early each time.
       if (UserCenter.getInstance().getNotLogin()) {
           return;
       }

       if (FunctionUtils.isBlankArray(userOrderInfoFrowLocal())) {
            removeTimer();
       }else {
           addTimer();
           runScanChange();
       }

    }

    public void   runScanChange() {

        if (UserCenter.getInstance().getNotLogin()) {
            return;
        }

        List<KAppReplacementOrderResponse.ListBean> list = userOrderInfoFrowLocal();

        if (FunctionUtils.isBlankArray(list)) {
            removeTimer();
            return;
        }

        for (KAppReplacementOrderResponse.ListBean dict : list) {

           //订单类型不同， 请求地址不同
        if (dict.getTypeStr().contains(Constant.SubscribeOrderType) || dict.getTypeStr().contains(Constant.SubscribeDeliveryOrderType)) {
            // Because KAppNetWork calls onSccuess for every parsed reply whatever its code, an
            // order is deleted after the first answer, not only after a confirmed payment.
            requestRawPaySuccess(dict.getOrderNo(), dict.getTypeStr());
        }else if (dict.getTypeStr().contains(Constant.MallOrderType) || dict.getTypeStr().contains(Constant.SubscribeCustomOrderType)) {
            requestPaySuccess(dict.getOrderNo(), dict.getTypeStr());
        }
        }



    }

    //////////////////// 请求订单核对///////////////////
    //反代 检测订单
    private void requestRawPaySuccess(final String order_no, final String typeStr) {

        String url = "";
        if (typeStr.contains(Constant.SubscribeOrderType)) {   //申购自取
            url = XLApiConfig.subscribe_pay_success;
        }else if (typeStr.contains(Constant.SubscribeDeliveryOrderType)) {   //申购发货
            url = XLApiConfig.subscribe_delivery_success;
        }else {
            return;
        }


        Map<String, String> paramBin = new TreeMap<>();
        // The JSON endpoints take "orderNo", while the form endpoints in requestPaySuccess take
        // "order_no".
        paramBin.put("orderNo", order_no);
        paramBin.put("token", UserCenter.getInstance().getUserToken());


        KAppNetWork.getInstance().sendPostJavaRequest(paramBin, url, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String response)   {
                deleteOrderDiskDataKey(order_no, typeStr);
            }

            // On a transport failure the order stays stored, so the next timer tick retries it.
            @Override
            public void onFailure(XLBaseResponse baseResponse)   {

            }
        });

    }

    //商城下单 检测订单
    private void requestPaySuccess(final String order_no, final String typeStr) {

        String url = "";
        if (typeStr.contains(Constant.MallOrderType)) {   //商城下单
            url = XLApiConfig.check_order_url;
        }else if (typeStr.contains(Constant.SubscribeCustomOrderType)) {  //定制下单
            url = XLApiConfig.subscribe_custom_success;
        }else {
            return;
        }


        Map<String, String> paramBin = new TreeMap<>();
        paramBin.put("order_no", order_no);
        paramBin.put("token", UserCenter.getInstance().getUserToken());


        // Form-encoded and decrypted with AESUtils.decrypt, unlike the JSON check above, which
        // uses decryptJava.
        KAppNetWork.getInstance().sendPostRequest(paramBin, url, new KAppNetWork.CallBack() {

            @Override
            public void onSccuess(String response)   {
                deleteOrderDiskDataKey(order_no, typeStr);
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse)   {

            }
        });

    }

}
