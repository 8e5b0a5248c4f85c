/*
 * Lets the user change the delivery address of an existing mall order. On load it posts a signed
 * detail request, decrypts and parses the reply, and keeps the order's current address in
 * addressBean; a result from the address screen replaces that bean, and save posts the order id
 * with the chosen address id to the update endpoint. Both requests build parameters the same way:
 * base params from getParam, the user token, then a sign computed over the sorted map before sign
 * itself is added. A successful save posts a sticky KAPPEntryEvent and closes the screen, and code
 * 401 sends the user to login.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.entity.OrderDetailResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderEditActivity extends XLBaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;


    /**
     * order_id goes to the update call and order_no to the detail call; both come from the
     * launching intent, with order_id 0 when the extra is absent.
     */
    private int order_id;
    private String order_no;
    /**
     * Null until the detail reply or an address pick fills it; save refuses to run while it is
     * null.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;


    @Override
    protected int bindLayout() {
        return R.layout.activity_order_edit;
    }

    @Override
    protected void init() {
        order_id = getIntent().getIntExtra("order_id",0);
        order_no = getIntent().getStringExtra("order_no");
    }

    @Override
    protected void loadData() {
        requestOrderDetailData();
    }

    @OnClick({R.id.btn_cancel,R.id.btn_save,R.id.rl_address})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_save:
                editOrderAddressData();
                break;
            case R.id.rl_address:
                // Sends the current address id, or 0 when none is known, plus viewType 1, and
                // waits for the answer under request code 0x100.
                Intent intent = new Intent(OrderEditActivity.this, AddressManageActivity.class);
                if(addressBean != null) {
                    intent.putExtra("address_id", addressBean.getId());
                }else{
                    intent.putExtra("address_id", 0);
                }
                intent.putExtra("viewType", 1);
                startActivityForResult(intent, 0x100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch keys on a result code of 0x100, so the address screen has to finish with that
        // result code; any other result leaves addressBean as it was.
        if (resultCode == 0x100) {
            // Created on demand so a pick still works when the detail request never filled the
            // bean; otherwise the existing bean is overwritten field by field.
            if(addressBean == null){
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
            reloadAddressViewData();
        }
    }

    private void reloadAddressViewData(){
        // Labels change only when the street address is non-empty, otherwise they keep their
        // previous text.
        if(!XLStringUtils.isEmpty(addressBean.getAddress())){
            // Name and phone are joined by three spaces, e.g. contacts "Li" and phone "138" show
            // as "Li   138".
            tv_name.setText(addressBean.getContacts()+"   "+addressBean.getContact_phone());
            // The region text is placed directly before the street address with no separator.
            tv_address.setText(addressBean.getPcr_address()+addressBean.getAddress());
        }
    }


    private void requestOrderDetailData() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("order_no", order_no);
        map.put("token", UserCenter.getInstance().getUserToken());
        // The cast requires getParam to return a TreeMap, else it throws ClassCastException; its
        // sorted keys give mapFormat a fixed order, and sign is added afterwards so it is not part
        // of its own input.
        String signStr = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", signStr);

        OkHttpUtils.post()
                .url(XLApiConfig.mall_order_detail_url)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                // Transport failures only hide the loader, log and show a network-error toast;
                // addressBean is left untouched.
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                // The raw body goes through AESUtils.decrypt and the resulting text is what gets
                // logged and parsed as JSON.
                String data = AESUtils.decrypt(response);
                Logger.json(data);
                Gson gson = new Gson();
                OrderDetailResponse res = gson.fromJson(data, OrderDetailResponse.class);
                // Codes are compared as strings: 200 loads the address, 401 goes to login, and any
                // other code shows the server's message.
                if (res.getCode().equals("200")) {
                    // A fresh bean replaces any earlier one, so this reply overwrites an address
                    // picked before it arrived.
                    addressBean = new AddressManageResponse.DataBean.ListBean();
                    addressBean.setId(res.getData().getUser_address_id());
                    addressBean.setContacts(res.getData().getContacts());
                    addressBean.setContact_phone(res.getData().getContact_phone());
                    addressBean.setAddress(res.getData().getAddress());
                    addressBean.setProvince(res.getData().getProvince());
                    addressBean.setCity(res.getData().getCity());
                    addressBean.setRegion(res.getData().getRegion());
                    addressBean.setProvince_name(res.getData().getProvince_name());
                    addressBean.setCity_name(res.getData().getCity_name());
                    addressBean.setRegion_name(res.getData().getRegion_name());
                    addressBean.setPcr_address(res.getData().getPcr_address());
                    reloadAddressViewData();
                } else if (res.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }



    private void editOrderAddressData() {
        // Without a known address there is no address id to send, so the user is asked to pick one
        // and no request is made.
        if (addressBean == null) {
            ToastUtils.showLong("请选择收货地址");
            return;
        }
        showLoading();
        Map<String, String> map = getParam();
        // Both ids are turned into strings by concatenation because the parameter map holds only
        // strings.
        map.put("id", order_id+"");
        map.put("address_id", addressBean.getId()+"");
        map.put("token", UserCenter.getInstance().getUserToken());
        String signStr = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", signStr);

        OkHttpUtils.post()
                .url(XLApiConfig.mall_order_update_url)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String data = AESUtils.decrypt(response);
                Logger.json(data);
                Gson gson = new Gson();
                OrderDetailResponse res = gson.fromJson(data, OrderDetailResponse.class);
                if (res.getCode().equals("200")) {
                    // Posted sticky so a subscriber that registers after this screen closes still
                    // receives it; the event carries this activity's local class name.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    finish();
                } else if (res.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }

}
