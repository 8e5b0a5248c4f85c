/*
 * Lets the user add a new delivery address, or edit or delete an existing one. init reads intent
 * extras to pick add or edit mode and to prefill the form and the province, city and region ids.
 * The area popup posts a ChooseAddressProvinceCityEvent on the EventBus, and onEvent overwrites
 * those ids and names. Saving checks the fields and posts the form with the three ids to the add
 * or edit URL. Every request adds the user token and a sign built from the sorted parameters,
 * decrypts the reply with AESUtils and, on code 200, returns result 256 and finishes.
 */
package com.example.silver.activity;

import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.popup.ChProvinceCityResponse;
import com.example.silver.popup.ChooseAddressPopView;
import com.example.silver.popup.ChooseAddressProvinceCityEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressEditActivity<BDLocation> extends XLBaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    /**
     * Built on the first open of the area picker and reused afterwards, so it is seeded only with
     * the ids and names that are current at that first open.
     */
    private ChooseAddressPopView chooseAddressPopView;
    private BDLocation successBDLocation;
    private String publishChooseCityName;//选择的城市名字
    private String publishChooseProvinceName;//选择的省份名字
    private String publishChooseAreaName;//选择的地区名字
    private String publishChooseLat;//选择的城市lat
    private String publishChooseLon;//选择的城市lon

    //viewType 1 添加  2 编辑
    private int viewType, goType, pID, cID, aID,address_id;

    @Override
    protected int bindLayout() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void init() {

        // Registration lets onEvent receive the area picked in the popup, so it has to happen
        // before the popup can be shown.
        EventBus.getDefault().register(this);//event注册
        et_phone.setInputType(InputType.TYPE_CLASS_NUMBER);//输入数字类型

        // Both extras default to 1 when absent, so a launch without them opens in add mode with
        // the delete button hidden.
        goType = getIntent().getIntExtra("goType", 1);
        viewType = getIntent().getIntExtra("viewType", 1);
        if (viewType == 1) {
            tv_save.setText("添加");
            tv_delete.setVisibility(View.GONE);
        } else {
            tv_save.setText("保存");
            // In edit mode the delete button appears only when goType is not 1.
            if (goType==1){
                tv_delete.setVisibility(View.GONE);
            }else {
                tv_delete.setVisibility(View.VISIBLE);
            }
            // The edit form is prefilled from extras, and pcr_address is shown as the area label
            // until the user picks a new area.
            String contacts = getIntent().getStringExtra("contacts");
            String contact_phone = getIntent().getStringExtra("contact_phone");
            String address = getIntent().getStringExtra("address");
            et_name.setText(contacts);
            et_phone.setText(contact_phone);
            et_address.setText(address);
            String pcr_address = getIntent().getStringExtra("pcr_address");
            tv_area.setText(pcr_address);
            publishChooseProvinceName=getIntent().getStringExtra("province_name");
            publishChooseCityName=getIntent().getStringExtra("city_name");
            publishChooseAreaName=getIntent().getStringExtra("region_name");

            // The ids default to 0 when absent. They are what the edit request sends as province,
            // city and region unless onEvent replaces them.
            address_id=getIntent().getIntExtra("address_id",0);
            pID=getIntent().getIntExtra("province",0);
            cID=getIntent().getIntExtra("city",0);
            aID=getIntent().getIntExtra("region",0);

            // For the four municipalities, province and city carry the same name: if either one
            // matches, the other is set to it. For example, province "重庆市" with any city name
            // leaves both as "重庆市". These names seed the area popup. Both extras must be non-null
            // here, because equals is called on them.
            if (publishChooseProvinceName.equals("北京市")){
                publishChooseCityName="北京市";
            }
            if (publishChooseCityName.equals("北京市")){
                publishChooseProvinceName="北京市";
            }
            if (publishChooseProvinceName.equals("上海市")){
                publishChooseCityName="上海市";
            }
            if (publishChooseCityName.equals("上海市")){
                publishChooseProvinceName="上海市";
            }
            if (publishChooseProvinceName.equals("天津市")){
                publishChooseCityName="天津市";
            }
            if (publishChooseCityName.equals("天津市")){
                publishChooseProvinceName="天津市";
            }
            if (publishChooseProvinceName.equals("重庆市")){
                publishChooseCityName="重庆市";
            }
            if (publishChooseCityName.equals("重庆市")){
                publishChooseProvinceName="重庆市";
            }
        }

    }

    /**
     * Nothing is fetched on start, because all starting data comes from the intent in init.
     */
    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_content, R.id.rl_area, R.id.tv_save, R.id.tv_delete})
    public void clickView(View view) {
        // Tapping the background only hides the keyboard. The area row opens the picker, and save
        // and delete start their requests.
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_area:
                showChooseAddressPopView();
                break;
            case R.id.tv_save:
                clickSaveView();
                break;
            case R.id.tv_delete:
                delAddressData();
                break;
        }
    }

    private void clickSaveView() {

        // Returns without saving when NoDoubleClickListener.isFastClick() is false, so a quick
        // second tap does not send a second request.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }

        if (XLStringUtils.isEmpty(et_name.getText().toString())) {
            ToastUtils.showLong("请输入收货人姓名！");
            return;
        }
        // A number that fails isMobileNO is cleared from the field before the toast, so the user
        // types it again.
        if (!XLStringUtils.isMobileNO(et_phone.getText().toString())) {
            et_phone.setText("");
            ToastUtils.showLong("请输入正确的手机号！");
            return;
        }
        if (XLStringUtils.isEmpty(et_address.getText().toString())) {
            ToastUtils.showLong("请输入详细地址！");
            return;
        }
        // The area itself is not checked, so the ids sent are whatever init or onEvent last set,
        // or 0 in add mode before any pick.
        if (viewType == 1) {
            addAddressData();
        } else {
            editAddressData();
        }

    }

    private void showChooseAddressPopView() {
        InputUtil.hideKeyBoard(this);
        // The null check keeps one popup instance. Later opens show it again with whatever
        // selection it already holds.
        if (chooseAddressPopView == null) {
            chooseAddressPopView = new ChooseAddressPopView(this, successBDLocation, pID, cID,aID,publishChooseProvinceName,publishChooseCityName,publishChooseAreaName,1);
        }
        // Drag dismissal is off, so the popup closes only through its own controls.
        new XPopup.Builder(this)
                .enableDrag(false)
                .asCustom(chooseAddressPopView)
                .show();
    }

    /**
     * 选择收货城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseAddressProvinceCityEvent event) {

        // All three beans come from the same event. The area bean also supplies the longitude and
        // latitude kept below.
        ChProvinceCityResponse.DataBean.ListBean chooseProvinceBean = event.getChooseProvinceBean();
        ChProvinceCityResponse.DataBean.ListBean chooseCityBean = event.getChooseCityBean();
        ChProvinceCityResponse.DataBean.ListBean chooseAreaBean = event.getChooseAreaBean();
        publishChooseLon = event.getChooseAreaBean().getLng();
        publishChooseLat = event.getChooseAreaBean().getLat();

        // These ids replace the ones read from extras and become the values that the add and edit
        // requests send.
        pID=event.getChooseProvinceBean().getId();
        cID=event.getChooseCityBean().getId();
        aID=event.getChooseAreaBean().getId();

        publishChooseProvinceName = chooseProvinceBean.getName();
        publishChooseCityName = chooseCityBean.getName();
        publishChooseAreaName = chooseAreaBean.getName();

        String province = chooseProvinceBean.getName();
        String city;
        // The city is left out of the label when it equals the province. For example, 北京市, 北京市 and
        // area X show as "北京市X" rather than repeating the name.
        if (chooseCityBean.getName().equals(province)){
            city="";
        }else {
            city = chooseCityBean.getName();
        }
        String area = chooseAreaBean.getName();
        tv_area.setText(province + city + area);
        // A dark text colour marks the label as a real selection.
        tv_area.setTextColor(Color.parseColor("#050505"));

    }

    //编辑地址
    private void editAddressData() {
        // showLoading is matched by hideLoading in both callbacks, so the spinner clears on
        // success and on failure.
        showLoading();
        // getParam must return a TreeMap, because the map is cast to one for signing below.
        Map<String, String> parames = getParam();
        parames.put("contacts", et_name.getText().toString());
        parames.put("contact_phone", et_phone.getText().toString());
        parames.put("address", et_address.getText().toString());
        parames.put("province", String.valueOf(pID));
        parames.put("city", String.valueOf(cID));
        parames.put("region", String.valueOf(aID));
        parames.put("address_id", String.valueOf(address_id));

        // The token goes in before the sign, so it is part of what MapSortUtil.mapFormat signs.
        // The sign is put last, so it is not an input to itself, and any parameter added after it
        // would go out unsigned.
        parames.put("token", UserCenter.getInstance().getUserToken());
        parames.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) parames));
        OkHttpUtils.post()
                .url(XLApiConfig.user_address_edit_url)
                .params(parames)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        // The exception message is logged and the user sees a generic network
                        // toast. The form stays as typed so the save can be retried.
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        AddressManageResponse data;
                        // The raw response goes through AESUtils.decrypt before parsing, so the
                        // parsed JSON is whatever that call returns.
                        String s = AESUtils.decrypt(response);
                        Logger.json(s);
                        Gson gson = new Gson();
                        data = gson.fromJson(s, AddressManageResponse.class);
                        // The code is compared as a string. A code of 200 closes with a result,
                        // 401 sends the user back to login, and any other code shows the server's
                        // message.
                        if (data.getCode().equals("200")) {
                            closeActivity();
                        } else if (data.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    //添加地址
    private void addAddressData() {
        showLoading();
        Map<String, String> parames = getParam();
        parames.put("contacts", et_name.getText().toString());
        parames.put("contact_phone", et_phone.getText().toString());
        parames.put("address", et_address.getText().toString());
        // These are the same fields as the edit request, without address_id.
        parames.put("province", String.valueOf(pID));
        parames.put("city", String.valueOf(cID));
        parames.put("region", String.valueOf(aID));

        parames.put("token", UserCenter.getInstance().getUserToken());
        // The sign is computed after the token for the same reason as in the edit request.
        parames.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) parames));
        OkHttpUtils.post()
                .url(XLApiConfig.user_address_add_url)
                .params(parames)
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
                        AddressManageResponse data;
                        // The reply is handled exactly like the edit reply, so a successful add
                        // also returns result 256.
                        String s = AESUtils.decrypt(response);
                        Logger.json(s);
                        Gson gson = new Gson();
                        data = gson.fromJson(s, AddressManageResponse.class);
                        if (data.getCode().equals("200")) {
                            closeActivity();
                        } else if (data.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });

    }

    //删除地址
    private void delAddressData() {
        showLoading();
        Map<String, String> parames = getParam();
        // Only the address id, the token and the sign are sent for a delete.
        parames.put("address_id",String.valueOf(address_id));

        parames.put("token", UserCenter.getInstance().getUserToken());
        parames.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) parames));
        OkHttpUtils.post()
                .url(XLApiConfig.user_address_del_url)
                .params(parames)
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
                        AddressManageResponse data;
                        // A successful delete also ends through closeActivity, so the caller sees
                        // the same result as after a save.
                        String s = AESUtils.decrypt(response);
                        Logger.json(s);
                        Gson gson = new Gson();
                        data = gson.fromJson(s, AddressManageResponse.class);
                        if (data.getCode().equals("200")) {
                            closeActivity();
                        } else if (data.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(data.getMsg());
                        }
                    }
                });
    }

    private void closeActivity() {
        // Result code 256, with isAddress set to true on the launching intent, tells the caller
        // that addresses changed. The same result is used after add, edit and delete.
        setResult(256, getIntent().putExtra("isAddress", true));
        finish();
    }

}
