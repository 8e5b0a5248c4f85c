/*
 * Shows the outcome of an extraction order. init reads order_no from the Intent, and loadData
 * posts it, signed with the token, to the extract check endpoint. The layout's texts stay
 * unchanged unless the server reports a status other than 1, in which case the state and
 * description switch to a failure message. Back and cancel go back and then finish every activity
 * held by ActivityCollector. Submit closes the extract and detail screens by class name, posts a
 * sticky KAPPEntryEvent and finishes.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.MyAssignmentSucceedResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.ActivityManagerUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.CommonToolbar;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MyAssignmentSucceedActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_des)
    TextView tv_des;

    /**
     * Pay order number handed over by the extract screen and sent as pay_order_no.
     */
    private String order_no;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment_succeed;
    }

    @Override
    protected void init() {
        order_no = getIntent().getStringExtra("order_no");
    }

    @Override
    protected void loadData() {
        checkOrderStateData();
    }

    @OnClick({R.id.ivBack,R.id.btn_cancel,R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()) {
            // The back icon and the cancel button share onBackPressed, so both close the whole
            // registered stack.
            case R.id.ivBack:
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_submit:
                ActivityManagerUtil.closeActivityByName("com.example.silver.activity.MyAssignmentExtractActivity");
                ActivityManagerUtil.closeActivityByName("com.example.silver.activity.HomeDetailActivity");
                // A sticky post is kept for subscribers that register later. The event carries
                // this activity's local class name.
                EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen through the default back handling, then finishes every activity
        // registered with ActivityCollector, including the extract screen.
        super.onBackPressed();
        ActivityCollector.getInstance().finishAllActivity();
    }

    private void checkOrderStateData() {
        showLoading();
        Map<String, String> param = getParam();
        param.put("token", UserCenter.getInstance().getUserToken());
        // Signed like the other requests: the token and pay_order_no are added, the sorted map is
        // signed, and then sign itself is added.
        param.put("pay_order_no", order_no);

        TreeMap<String, String> tree = (TreeMap<String, String>) param;
        String sign = MapSortUtil.mapFormat(tree);
        param.put("sign", sign);

        OkHttpUtils
                .post()
                .url(XLApiConfig.user_extract_check_url)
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
                        String mString = AESUtils.decrypt(response);
                        Logger.json(mString);
                        MyAssignmentSucceedResponse responseObject = new Gson().fromJson(mString, MyAssignmentSucceedResponse.class);
                        if (responseObject.getCode().equals("200")) {
                            // Only a status other than 1 changes the text; with status 1 the texts
                            // stay as the layout sets them.
                            if(responseObject.getData().getStatus() != 1) {
                                // 支付失败
                                tv_state.setText("下单失败");
                                tv_des.setText("支付失败，请联系客服!");
                            }
                        } else if (responseObject.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(responseObject.getMsg());
                        }
                    }
                });
    }
}
