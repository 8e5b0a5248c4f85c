/*
 * Shows the order being confirmed (its goods, totals and points discount) together with a shipping
 * address, then hands the choices to ConfirmPayActivity. init reads ids and isCart from the
 * intent, sets up the goods list and the points toggle, and shows a placeholder address with id 0.
 * loadData then fetches the order detail and the address list in parallel. The address-list reply
 * fills addressBean with the first address unless one was already chosen, and a pick returned from
 * AddressManageActivity with result 256 overwrites it. The toggle can only turn points on after
 * detailResponse has loaded, and confirming requires a non-zero address id.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.ConfirmOrderAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.entity.ShopCartResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/*
    Tree for ConfirmOrderActivity.java
    |--1.base: XLBaseActivity
    |--2.network invoke: yes
 */
public class ConfirmOrderActivity extends XLBaseActivity {
    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;//数据列表
    @BindView(R.id.addressView)
    FuturesDetailAddressView addressView;
    @BindView(R.id.et_notice)
    CleanableEditText et_notice;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_usableIntegral)
    TextView tv_usableIntegral;
    @BindView(R.id.tv_payAmount)
    TextView tv_payAmount;
    @BindView(R.id.integralBtn)
    TriStateToggleButton integralBtn;
    private ShopCartResponse detailResponse;
    private ConfirmOrderAdapter shopAdapter;
    /**
     * Order item ids from the launching intent, sent to the detail endpoint and passed on to
     * payment.
     */
    private String ids;
    /**
     * 1 selects the cart confirmation endpoint and any other value the direct-buy one; also passed
     * on to payment.
     */
    private int isCart = 0;
    /**
     * Points flag sent to payment: 1 when the toggle was accepted as on, otherwise 0.
     */
    private int is_open = 0;
    /**
     * Shipping address in use. After init it holds at least a placeholder, and id 0 means no
     * address has been chosen.
     */
    private AddressManageResponse.DataBean.ListBean addressBean;
    private List<ShopCartResponse.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void init() {
        // 初始化视图,绑定适配器
        ActivityCollector.getInstance().pushOneActivity(this);
        ids = getIntent().getStringExtra("ids");
        isCart = getIntent().getIntExtra("isCart", 0);
        rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        shopAdapter = new ConfirmOrderAdapter(this, dataList);
        rv_goodsView.setAdapter(shopAdapter);
        //默认不使用积分抵扣
        integralBtn.setToggleOff();
        integralBtn.setOnToggleChanged(new TriStateToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(TriStateToggleButton.ToggleStatus toggleStatus, boolean booleanToggleStatus, int toggleIntValue) {
                // Only off and on are handled; any other status leaves is_open unchanged.
                switch (toggleStatus) {
                    case off:
                        //关闭状态--普通支付
                        resetIntegralView(0);
                        break;
                    case on:
                        //开启状态--积分支付
                        resetIntegralView(1);
                        break;
                }
            }
        });
        //刷新地址视图
        reloadAddressViewData(true);
        addressView.setOnItemClickListener(new FuturesDetailAddressView.OnItemClickListener() {
            @Override
            public void onClick(boolean type) {
                //没有收货地址或更换地址去收货地址管理页面
                goAddressView();
            }
        });
    }

    @Override
    protected void loadData() {
        // 获取网络数据,并刷新界面
        getConfirmDetailData();
        // Both requests start at once and may finish in either order; each calls showLoading and
        // hideLoading on its own.
        userAddressListData();
    }

    @OnClick({R.id.tv_confirm, R.id.rl_content})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The placeholder from init has id 0, so confirming before any address is loaded
                // or picked shows a toast and opens the address picker instead.
                if (addressBean == null || addressBean.getId() == null || addressBean.getId() == 0) {
                    ToastUtils.showLong("请去选择收货地址！");
                    goAddressView();
                    return;
                }
                Intent intent = new Intent(view.getContext(), ConfirmPayActivity.class);
                intent.putExtra("ids", ids);
                intent.putExtra("address_id", addressBean.getId());
                intent.putExtra("isCart", isCart);
                // is_open is the last accepted toggle state, and des is the note text, which may
                // be empty.
                intent.putExtra("is_open", is_open);
                intent.putExtra("des", et_notice.getText().toString());
                view.getContext().startActivity(intent);
                break;
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
        }
    }

    private void resetIntegralView(int status) {
        // Until the detail request succeeds there are no amounts to show, so the toggle is forced
        // back off.
        if (detailResponse == null) {
            //订单数据尚未加载
            integralBtn.setToggleOff();
            is_open = 0;
            return;
        }
        // Example: a getUserCanIntegralNum_int of 0 rejects switching on, so the toggle snaps back
        // and is_open stays 0.
        if (status == 1 && detailResponse.getData().getUserCanIntegralNum_int() <= 0) {
            ToastUtils.showLong("积分不足!");
            integralBtn.setToggleOff();
            is_open = 0;
            return;
        }
        is_open = status;
        // On shows getTotalAmount; off shows the original total, the same value the detail
        // response first puts into tv_payAmount.
        if (status == 1) {
            tv_payAmount.setText("￥" + detailResponse.getData().getTotalAmount());
        } else {
            tv_payAmount.setText("￥" + detailResponse.getData().getTotalAmountOriginal_float());
        }
    }

    private void goAddressView() {
        Intent intent = new Intent(this, AddressManageActivity.class);
        // In selection mode the picker pre-checks the row with this id; 0 is sent when there is no
        // address object.
        if (addressBean != null) {
            intent.putExtra("address_id", addressBean.getId());
        }else {
            intent.putExtra("address_id", 0);
        }
        // viewType 1 makes AddressManageActivity return the tapped address with result 256 instead
        // of opening the editor.
        intent.putExtra("viewType", 1);
        startActivityForResult(intent, 256);
    }

    private void reloadAddressViewData(boolean isHiden) {
        if (addressBean == null) {
            // Creates the placeholder that clickView and the address-list callback recognise by
            // its id of 0.
            addressBean = new AddressManageResponse.DataBean.ListBean();
            addressBean.setId(0);
        }
        // The labels are written only when address text exists, so the placeholder leaves the
        // view's current text as it is.
        if (!XLStringUtils.isEmpty(addressBean.getAddress())) {
            addressView.setAddressName("收货人: " + addressBean.getContacts() + "   " + addressBean.getContact_phone());
            addressView.setAddressDes("收货地址: " + addressBean.getAddress());
        }
        //刷新地址视图
        addressView.setAddressView(isHiden);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a pick from AddressManageActivity, which returns 256, is copied here; the extras
        // use the keys it writes. The id becomes non-zero, so a later address-list reply no longer
        // replaces the pick.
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
            // false is passed after a real pick, while init and an empty address list pass true.
            reloadAddressViewData(false);
        }
    }

    private void getConfirmDetailData() {
        String token = UserCenter.getInstance().getUserToken();
        // When not logged in, no request is made and detailResponse stays null, so the points
        // toggle cannot be switched on.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", token);
        // Concatenating with an empty string turns a null ids into the text null instead of
        // failing.
        map.put("ids", "" + ids);
        // Same signing order as the address request: every parameter goes in first, then sign is
        // computed over the sorted map and added last.
        TreeMap mapTree = (TreeMap) map;
        map.put("sign", MapSortUtil.mapFormat(mapTree));

        OkHttpUtils.post().url(isCart == 1 ? XLApiConfig.confirm_order_url
                : XLApiConfig.confirm_BuyOrder_url).
                params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String s, int i) {
                hideLoading();
                String message = AESUtils.decrypt(s);
                Logger.json(message);
                Gson gson = new Gson();
                ShopCartResponse response = gson.fromJson(message, ShopCartResponse.class);
                if (response.getCode().equals("200")) {
                    dataList.clear();
                    dataList = response.getData().getList();
                    shopAdapter.setDataList(dataList);
                    // detailResponse is stored only on success; resetIntegralView reads its
                    // amounts from here.
                    detailResponse = response;
                    // All amount labels start from the original total, matching the toggle's
                    // default off state, and tv_integral shows the points value as a negative
                    // amount.
                    tv_payAmount.setText("￥"+detailResponse.getData().getTotalAmountOriginal_float());
                    tv_integral.setText("-￥"+detailResponse.getData().getUserCanIntegralNum_float());
                    tv_total.setText("￥"+detailResponse.getData().getTotalAmountOriginal_float());
                    tv_price.setText("￥"+detailResponse.getData().getTotalAmountOriginal_float());
                    tv_usableIntegral.setText("可用"+detailResponse.getData().getUserCanIntegralNum_int() + "积分抵扣" + response.getData().getUserCanIntegralNum_float() + "元");
                } else if (response.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }

    //我的地址
    private void userAddressListData() {
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        TreeMap mapTree = (TreeMap) map;
        map.put("sign", MapSortUtil.mapFormat(mapTree));
        OkHttpUtils.post().url(XLApiConfig.user_address_list_url).
                params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoading();
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String s, int i) {
                hideLoading();
                String message = AESUtils.decrypt(s);
                Logger.json(message);
                Gson gson = new Gson();
                AddressManageResponse response = gson.fromJson(message, AddressManageResponse.class);
                if (response.getCode().equals("200")) {
                    // Defaults to the first address in the list with its check flag cleared. If
                    // this response arrives after the user has picked an address, that pick is
                    // kept.
                    if (addressBean != null && addressBean.getId() != null && addressBean.getId() != 0) {
                        return;
                    }
                    // With no addresses the placeholder stays and the view is refreshed with true,
                    // the same as at start.
                    int count = response.getData().getList().size();
                    if (count == 0) {
                        reloadAddressViewData(true);
                    }else {
                        // Takes the list's first element as the default and clears its check flag.
                        addressBean = response.getData().getList().get(0);
                        addressBean.setCheck(false);
                        reloadAddressViewData(false);
                    }
                } else if (response.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }
}
