/*
 * Shows the outcome of a payment, checks the order's state with the server, and counts down before
 * leaving the purchase flow. init picks the success or failure icon from the type extra, sets the
 * countdown length and starts a Runnable that re-posts itself once a second on handler. loadData
 * sends a signed request for the order number passed in, and any outcome other than code 200
 * records that number through KAppReplacementOrderTool. The countdown reaching zero and the back
 * button both end in onBackPressed, which stops the countdown, closes every collected activity and
 * posts a sticky KAPPEntryEvent.
 */
package com.example.silver.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付完成
 */
public class ConfirmResultsActivity extends XLBaseActivity {
    //状态图标
    @BindView(R.id.iv_state) ImageView iv_state;

    @BindView(R.id.tv_time) TextView tv_time;

    private Handler handler = new Handler();
    private Runnable runnable;
    /**
     * Seconds left; 3 on success, raised to 15 for any type other than 1.
     */
    private int timer = 3;

    @Override
    protected int bindLayout() {
        return R.layout.activity_confirm_results;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);

        int state = getIntent().getIntExtra("type",0);
        if(state==1){ //成功
            iv_state.setImageResource(R.mipmap.mall_pay_success);
        }else { //失败
            iv_state.setImageResource(R.mipmap.mall_pay_fail);
            timer = 15;
        }

        //倒计时任务
        runnable = new Runnable() {
            @Override
            public void run() {
                // The decrement comes before display, so with timer 3 the text reads 2, then 1,
                // and the screen leaves on the third tick, three seconds after start; with 15 it
                // shows 14 down to 1.
                timer--;
                if(timer<=0){
                    handler.removeCallbacks(runnable);
                    onBackPressed();
                }else {
                    tv_time.setText("将在 "+timer+" 秒内返回");
                    handler.postDelayed(this,1000);
                }
            }
        };
        //开启任务
        handler.postDelayed(runnable,1000);

    }

    @Override
    protected void loadData() {
        checkOrderStateData();
    }

    /**
     * 查询订单的状态
     */
    private void checkOrderStateData(){
        // Read from the Intent extras that ConfirmPayActivity filled in.
        String order_no = getIntent().getStringExtra("order_no");
        showLoading();
        Map<String,String> map = getParam();
        map.put("order_no",order_no);
        map.put("token", UserCenter.getInstance().getUserToken());
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign",sign);
        PostFormBuilder builder = OkHttpUtils.post().url(XLApiConfig.check_order_url).params(map);
        builder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
                // The order is recorded with the value 20 on a network error, a 401 or any other
                // non-200 code; a 200 response records nothing.
                KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"20");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String s = AESUtils.decrypt(response);
                Logger.json(s);
                ConfirmPayResponse payResponse = new Gson().fromJson(s,ConfirmPayResponse.class);
                if(payResponse.getCode().equals("200")){

                }else if(payResponse.getCode().equals("401")){
                    backToLogin();
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"20");
                }else {
                    KAppReplacementOrderTool.getInstance().saveOrderDiskDataKey(order_no,"20");
                    ToastUtils.showLong(payResponse.getMsg());
                }
            }
        });
    }

    @OnClick({R.id.ivBack})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:{
                onBackPressed();
                break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Stops the pending tick so the countdown cannot call onBackPressed again after a manual
        // back.
        if(handler!=null) handler.removeCallbacks(runnable);
        ActivityCollector.getInstance().finishAllActivity();
        EventBus.getDefault().postSticky(new KAPPEntryEvent("mallOrder"));
    }


}
