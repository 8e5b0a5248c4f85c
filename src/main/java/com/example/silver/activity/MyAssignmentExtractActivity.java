/*
 * Lets the user choose a delivery address and confirm extraction of a product whose id, name,
 * image and prices arrive as Intent extras. init fills the product views and shows the add-address
 * placeholder, and the address list request in loadData preselects the first saved address. A
 * result from the address picker can replace that address. Confirming posts a signed extract
 * request: an empty pay_info ends in a success dialog, while a non-empty one is paid through
 * Alipay on a worker thread, with the result returned to the main thread through mHandler. A 9000
 * payment status opens MyAssignmentSucceedActivity with the saved order_no.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.entity.MyAssignmentExtractResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.wxapi.AliPayResult;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class MyAssignmentExtractActivity extends XLBaseActivity {

    @BindView(R.id.rl_addressView)
    RelativeLayout rl_addressView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_addView)
    RelativeLayout rl_addView;
    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.tv_total)
    TextView tv_total;

    /**
     * Pay order number from the confirm response. It is set before aliPayData starts and read by
     * checkPayResultData after a successful payment, so it must stay unchanged until the Alipay
     * result comes back.
     */
    private String order_no;
    /**
     * Currently chosen address. Null means none is chosen, which blocks the extract button. It is
     * filled either from the first entry of the address list or from the picker result.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;

    /**
     * Values from the launching Intent, each defaulting to 0 when the extra is missing. Prices go
     * through changeF2Y for display, and product_id is sent as id in the confirm request.
     */
    private int product_id, market_price,price;
    private String name,small_image_url;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment_extract;
    }

    @Override
    protected void init() {
        // Registers this screen with ActivityCollector so that finishAllActivity, called from the
        // success dialog and from the succeed screen's back handling, also closes it.
        ActivityCollector.getInstance().pushOneActivity(this);

        product_id = getIntent().getIntExtra("product_id",0);
        market_price = getIntent().getIntExtra("market_price",0);
        price = getIntent().getIntExtra("price",0);
        name = getIntent().getStringExtra("name");
        small_image_url = getIntent().getStringExtra("small_image_url");
        GlideUtil.loadImage(mContext, small_image_url, iv_goodsImg);
        tv_goodsName.setText(name);

        // The unit line and the total line both show market_price, while tv_total shows price. For
        // example, market_price 1000 and price 800 give identical text in the first two views and
        // a different amount in the third.
        tv_price.setText("￥"+ XLStringUtils.changeF2Y(mContext, "" + market_price));
        tv_totalPrice.setText("￥"+ XLStringUtils.changeF2Y(mContext, "" + market_price));
        tv_total.setText("￥"+ XLStringUtils.changeF2Y(mContext, "" + price));

        // Starts in the no-address state. addressBean is still null here, so only visibility
        // changes, and the list request later switches to the filled layout if an address exists.
        reloadAddressViewData(true);
    }

    @Override
    protected void loadData() {
        userAddressListData();
    }

    /**
     * Both address layouts open the picker because only one of them is visible at a time.
     */
    @OnClick({R.id.rl_addressView,R.id.rl_addView, R.id.btn_extract})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_addView:
            case R.id.rl_addressView:
                //  地址管理
                goAddressView();
                break;
            case R.id.btn_extract:
                //  提货
                if (addressBean == null) {
                    ToastUtils.showLong("请选择收货地址！");
                    return;
                }
                requestConfirmDialog();
                break;
        }
    }

    private void goAddressView() {
        // Sends the current address id, or 0 when none is chosen, plus viewType 1. The return is
        // matched on resultCode 256, not on this request code.
        Intent intent = new Intent(MyAssignmentExtractActivity.this, AddressManageActivity.class);
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        } else {
            intent.putExtra("address_id", 0);
        }
        intent.putExtra("viewType", 1);
        startActivityForResult(intent, 256);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 256 is handled, so leaving the picker with any other code keeps the
        // previous address. The bean is created on first use and every field is overwritten from
        // the extras, so the picker result fully replaces an address loaded from the list.
        if (resultCode == 256) {
            if (addressBean == null) {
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

            reloadAddressViewData(false);
        }
    }

    /**
     * isNone true shows rl_addView and hides rl_addressView, and false does the reverse. Text is
     * filled only when addressBean is set, so a call with a null bean changes visibility alone.
     */
    private void reloadAddressViewData(Boolean isNone) {
        if (isNone) {
            rl_addressView.setVisibility(View.GONE);
            rl_addView.setVisibility(View.VISIBLE);
        } else {
            rl_addressView.setVisibility(View.VISIBLE);
            rl_addView.setVisibility(View.GONE);
        }
        if (addressBean != null) {
            // Name and phone are separated by three spaces. The pcr_address prefix and the street
            // address are joined with no separator.
            tv_name.setText(addressBean.getContacts() + "   " + addressBean.getContact_phone());
            tv_address.setText(addressBean.getPcr_address() + addressBean.getAddress());
        }
    }

    private void requestConfirmDialog() {
        // The views of a custom AlertDialog layout exist only after show(), so the lookups below
        // must follow it.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default)
                .create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // Touching outside does not close the dialog. The transparent window background leaves
        // only the layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = dialog.findViewById(R.id.tv_content);

        btn_cancel.setText("取消");
        btn_confirm.setText("确定");
        tv_content.setText("是否提货？");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is asynchronous, so dismissing right after it does not wait for the
                // network.
                requestConfirmOrderData();
                dialog.dismiss();
            }
        });
    }

    /**
     * Reached when the confirm response carries no payment string, which skips Alipay. The text
     * comes from UserCenter, and the button closes every activity registered with
     * ActivityCollector.
     */
    private void showAlertDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(MyAssignmentExtractActivity.this)
                .setView(R.layout.dialog_my_assignment_succeed)
                .create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tv_content = dialog.findViewById(R.id.tv_content);
        TextView btn_confirm = dialog.findViewById(R.id.btn_confirm);

        tv_content.setText(UserCenter.getInstance().getUserExtractStateStr());

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityCollector.getInstance().finishAllActivity();
            }
        });
    }

    private void userAddressListData() {
        showLoading();
        // The cast assumes getParam returns a TreeMap. sign is computed from the sorted entries
        // before it is added, so the signature never covers its own value.
        Map<String, String> param = getParam();
        param.put("token", UserCenter.getInstance().getUserToken());
        TreeMap<String, String> tree = (TreeMap<String, String>) param;
        String sign = MapSortUtil.mapFormat(tree);
        param.put("sign", sign);

        OkHttpUtils
                .post()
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
                        // Responses are decrypted before Gson parsing. The code is compared as a
                        // string: 200 means success, 401 sends the user back to login, and any
                        // other code shows the server message.
                        String mString = AESUtils.decrypt(response);
                        Logger.json(mString);
                        AddressManageResponse responseObject = new Gson().fromJson(mString, AddressManageResponse.class);
                        if (responseObject.getCode().equals("200")) {
                            if (responseObject.getData().getList().size() == 0) {
                                reloadAddressViewData(true);
                            } else {
                                // Only the first address in the list becomes the default, and its
                                // check flag is cleared.
                                addressBean = responseObject.getData().getList().get(0);
                                addressBean.setCheck(false);
                                reloadAddressViewData(false);
                            }
                        } else if (responseObject.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(responseObject.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the product id, the chosen address id and pay_type_id 1. addressBean is non-null here
     * because clickView returns early when no address is set.
     */
    private void requestConfirmOrderData() {
        showLoading();
        Map<String, String> param = getParam();
        param.put("token", UserCenter.getInstance().getUserToken());
        param.put("id", "" + product_id);
        param.put("address_id", "" + addressBean.getId());
        param.put("pay_type_id", "1");

        TreeMap<String, String> tree = (TreeMap<String, String>) param;
        String sign = MapSortUtil.mapFormat(tree);
        param.put("sign", sign);

        OkHttpUtils
                .post()
                .url(XLApiConfig.user_extract_confirm_url)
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
                        MyAssignmentExtractResponse responseObject = new Gson().fromJson(mString, MyAssignmentExtractResponse.class);
                        if (responseObject.getCode().equals("200")) {
                            // A non-empty pay_info is the Alipay order string. It is used only
                            // when the pay order number is also present, because
                            // checkPayResultData needs order_no afterwards.
                            String request_info = responseObject.getData().getPay_info();
                            if (XLStringUtils.isEmpty(request_info)) {
                                showAlertDialog();
                            } else {
                                order_no = responseObject.getData().getOrder_info().getPay_order_no();
                                if (XLStringUtils.isEmpty(order_no)) {
                                    ToastUtils.showLong("订单号不能为空!");
                                } else {
                                    aliPayData(request_info);
                                }
                            }
                        } else if (responseObject.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(responseObject.getMsg());
                        }
                    }
                });
    }

    private void aliPayData(final String request_info) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result
                // map is sent as message what=1 to mHandler, which shows toasts and starts
                // activities on the main thread.
                PayTask alipay = new PayTask(MyAssignmentExtractActivity.this);
                Map<String, String> result = alipay.payV2(request_info, true);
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
     * Created while the activity is constructed, so it is bound to the main thread's looper. It
     * treats every message as a payment result, whatever its what value.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtils.showLong("已支付！");
                checkPayResultData(1);
            } else if (TextUtils.equals(resultStatus, "6001")) {
                ToastUtils.showLong("支付取消！");
            } else {
                ToastUtils.showLong("支付失败！");
            }
        }
    };

    /**
     * Hands order_no to MyAssignmentSucceedActivity, which queries the server for the order's
     * final state.
     */
    private void checkPayResultData(int payType) {
        Intent intent = new Intent(MyAssignmentExtractActivity.this, MyAssignmentSucceedActivity.class);
        intent.putExtra("order_no", order_no);
        startActivity(intent);
    }
}
