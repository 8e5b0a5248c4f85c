/*
 * Shows the logged-in user's shopping cart as a list and lets the user tick items, change
 * quantities, delete items or go on to order confirmation. Each server call builds a signed form
 * (token plus a sign over the sorted params), posts it, and decrypts the response with AESUtils.
 * The quantity and delete calls then fetch the whole list again. dataList holds the rows the
 * adapter shows and saveList holds the ticked rows, and every selection change recomputes the
 * select-all icon and the count and price totals from saveList. The edit toggle switches the
 * submit button between checkout and delete, and clickView reads the button's label to decide
 * which one runs.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.ShopCartAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.ShopCartResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.ShadowDrawable;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

/**
 * 购物车
 */
public class ShopCartActivity extends XLBaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.toolView)
    RelativeLayout toolView;
    @BindView(R.id.btn_edit)
    TextView btn_edit;
    /**
     * True while the screen is in edit mode; it only decides which labels and colours
     * editShopCartListData puts on the two buttons.
     */
    private boolean isEdit = false;
    @BindView(R.id.btn_submit)
    TextView btn_submit;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_price)
    TextView tv_price;

    private ShopCartAdapter shopAdapter;
    /**
     * Rows handed to the adapter; a successful fetch replaces this reference with the server's
     * list, so every change is pushed to the adapter again through setDataList.
     */
    private List<ShopCartResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Ticked rows, holding the same objects as dataList; the totals and the ids sent on submit are
     * taken from this list.
     */
    private List<ShopCartResponse.DataBean.ListBean> saveList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void init() {
        // Registers this screen with ActivityCollector.
        ActivityCollector.getInstance().pushOneActivity(this);
        ShadowDrawable.setShadowDrawable(toolView, Color.parseColor("#ffffff"), ScreenUtil.dp2px(1),
                Color.parseColor("#0D000000"), ScreenUtil.dp2px(10), ScreenUtil.dp2px(0), ScreenUtil.dp2px(0));
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        shopAdapter = new ShopCartAdapter(this, dataList);
        rv_data.setAdapter(shopAdapter);

        shopAdapter.setOnItemClickListener(new ShopCartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(view.getContext(),HomeDetailActivity.class);
                // The row id is held as a string and parsed here, so a non-numeric id would throw
                // NumberFormatException.
                intent.putExtra("product_id", Integer.parseInt(dataList.get(position).getId()));
                view.getContext().startActivity(intent);
            }

            @Override
            public void onCheckClick(View view, int position) {
                checkShopCartData(position);
            }

            @Override
            public void onChangeNumClick(View view, boolean is_add, int position) {
                // When decreasing and buy_num is above remaining_num, the whole excess is removed
                // in one call: buy_num 5 with remaining_num 3 sends num 2 to the remove endpoint.
                // Otherwise one unit is sent, for example buy_num 3 with remaining_num 3 sends 1.
                if(!is_add && dataList.get(position).getBuy_num() > dataList.get(position).getRemaining_num()){
                    changeShopCartNumData(dataList.get(position).getId().toString(),dataList.get(position).getBuy_num() - dataList.get(position).getRemaining_num(),is_add);
                }else{
                    changeShopCartNumData(dataList.get(position).getId().toString(),1,is_add);
                }
            }
        });

        //刷新组件
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header is closed after 1000 ms whether or not the request has finished; the
                // request shows its own loading indicator.
                refreshLayout.finishRefresh(1000);
                loadData();
            }
        });

    }

    @Override
    protected void loadData() {
        getShopCartListData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the cart again when the user comes back from another screen, so changes made
        // there show up.
        loadData();
    }

    @OnClick({R.id.btn_edit, R.id.btn_submit, R.id.btn_check})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.btn_check:
                checkShopCartListData();
                break;
            case R.id.btn_edit:
                editShopCartListData();
                break;
            case R.id.btn_submit:
                if(FunctionUtils.isBlankArray(dataList)){
                    ToastUtils.showLong("购物车当前暂无商品！");
                    return;
                }
                if(FunctionUtils.isBlankArray(saveList)){
                    ToastUtils.showLong("请选择需要购买的商品！");
                    return;
                }
                // Joins the ticked ids with commas and no trailing comma: ids 5, 8 and 9 give
                // "5,8,9".
                String ids = "";
                for (int i = 0; i < saveList.size(); i++) {
                    String newIds = saveList.get(i).getId()+",";
                    if(i >= saveList.size() - 1){
                        newIds = saveList.get(i).getId();
                    }
                    ids += newIds;
                }
                // The mode is chosen from the button's label, which editShopCartListData switches
                // between the checkout and delete texts.
                if (btn_submit.getText().toString().contains("删除")) {
                    deleteShopCartWithIds(ids);
                } else {
                    Intent intent = new Intent(view.getContext(),ConfirmOrderActivity.class);
                    intent.putExtra("ids",ids);
                    intent.putExtra("isCart",1);
                    view.getContext().startActivity(intent);
                }

                break;
        }
    }

    /**
     * Returns true only when both lists are non-empty and every row in dataList is ticked; an
     * empty saveList returns false before the loop runs.
     */
    private boolean getCheckAllShopCartData() {
        if(FunctionUtils.isBlankArray(dataList)){
            return false;
        }
        if(FunctionUtils.isBlankArray(saveList)){
            return false;
        }
        boolean is_selected_all = false;
        for (int i = 0; i < dataList.size(); i++) {
            ShopCartResponse.DataBean.ListBean shopCartData = dataList.get(i);
            if (!shopCartData.isCheck()) {
                return false;
            }
            is_selected_all = true;
        }
        return is_selected_all;
    }

    /**
     * Select-all toggle: if every row is ticked it unticks them all, otherwise it ticks them all,
     * and it rebuilds saveList from scratch so it matches dataList.
     */
    private void checkShopCartListData() {
        if(FunctionUtils.isBlankArray(dataList)){
            return;
        }
        boolean is_selected_all = getCheckAllShopCartData();
        is_selected_all = !is_selected_all;

        saveList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            ShopCartResponse.DataBean.ListBean shopCartData = dataList.get(i);
            shopCartData.setCheck(is_selected_all);
            dataList.set(i, shopCartData);
            if (shopCartData.isCheck()) {
                saveList.add(shopCartData);
            }
        }

        shopAdapter.setDataList(dataList);

        // The icon is worked out again from the list state, not from the flag that was just
        // toggled.
        if (getCheckAllShopCartData()) {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.home_cart_check));
        } else {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.home_cart_uncheck));
        }

        circulateShopCartListData();
    }

    /**
     * Toggles one row and keeps saveList in step by adding or removing that same row object;
     * position must be a valid index in dataList.
     */
    private void checkShopCartData(int position) {
        if(FunctionUtils.isBlankArray(dataList)){
            return;
        }
        ShopCartResponse.DataBean.ListBean shopCartData = dataList.get(position);
        shopCartData.setCheck(!shopCartData.isCheck());
        dataList.set(position, shopCartData);

        shopAdapter.setDataList(dataList);

        if (shopCartData.isCheck()) {
            saveList.add(shopCartData);
        } else {
            saveList.remove(shopCartData);
        }

        if (getCheckAllShopCartData()) {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.home_cart_check));
        } else {
            iv_check.setBackground(mContext.getResources().getDrawable(R.mipmap.home_cart_uncheck));
        }

        circulateShopCartListData();
    }

    /**
     * Only swaps button labels and colours; the selection is left as it is, and nothing happens on
     * an empty cart.
     */
    private void editShopCartListData() {
        if(FunctionUtils.isBlankArray(dataList)){
            return;
        }
        isEdit = !isEdit;
        if (isEdit) {
            btn_edit.setText("完成");
            btn_submit.setText("删除");
            btn_submit.setBackground(getResources().getDrawable(R.color.red));
        } else {
            btn_edit.setText("编辑");
            btn_submit.setText("结算");
            btn_submit.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
        }

    }

    /**
     * Totals count only rows in saveList that are still ticked. For example, rows priced 1200 with
     * buy_num 2 and 500 with buy_num 1 give a money total of 2900 and a count of 3. The money
     * passes through XLStringUtils.changeF2Y before display, and if that throws, the price label
     * keeps its previous text.
     */
    private void circulateShopCartListData() {
        long tv_money_total = 0;
        long tv_spec_total = 0;
        for (int i = 0; i < saveList.size(); i++) {
            ShopCartResponse.DataBean.ListBean shopCartData = saveList.get(i);
            if (shopCartData.isCheck()) {
                tv_money_total += shopCartData.getMarket_price_int()*shopCartData.getBuy_num();
                tv_spec_total += shopCartData.getBuy_num();
            }
        }

        tv_num.setText("共" + tv_spec_total + "件");
        try {
            tv_price.setText("￥" + XLStringUtils.changeF2Y(tv_money_total));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the cart; when the user is not logged in it shows a toast and returns before the
     * loading indicator appears.
     */
    private void getShopCartListData() {
        String token = UserCenter.getInstance().getUserToken();
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", token);
        // The sign covers every param, token included, and is computed before "sign" itself is
        // added. The cast requires getParam to return a TreeMap.
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", sign);
        PostFormBuilder builder = OkHttpUtils.post().url(XLApiConfig.shopCart_list_url);
        builder.params(map).build().execute(new StringCallback() {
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
                ShopCartResponse res = new Gson().fromJson(result, ShopCartResponse.class);
                if (res.getCode().equals("200")) {
                    dataList.clear();
                    // dataList now refers to the response's list, and the adapter only sees it
                    // after the setDataList call below.
                    dataList = res.getData().getList();
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    // keep the previous selection for items that are still in the cart
                    List<ShopCartResponse.DataBean.ListBean> cartData = new ArrayList<>();
                    // Matches rows by id, and the new row objects take the old ones' place in
                    // saveList, so later toggles and removals act on the rows that are in
                    // dataList. For example, if saveList held ids 5 and 8 and the new list has
                    // only 5, row 5 is ticked and saveList becomes just that row.
                    for (int i = 0; i < saveList.size(); i++) {
                        ShopCartResponse.DataBean.ListBean shopCartData = saveList.get(i);
                        for (int y = 0; y < dataList.size(); y++) {
                            ShopCartResponse.DataBean.ListBean shopCartNewData = dataList.get(y);
                            if(shopCartData.getId().equals(shopCartNewData.getId())){
                                shopCartNewData.setCheck(true);
                                dataList.set(y, shopCartNewData);
                                cartData.add(shopCartNewData);
                            }
                        }
                    }
                    saveList = cartData;
                    if(FunctionUtils.isBlankArray(dataList)){
                        saveList.clear();
                    }
                    shopAdapter.setDataList(dataList);
                    circulateShopCartListData();
                }else if (res.getCode().equals("401"))  {
                    backToLogin();
                }else{
                    ToastUtils.showLong(res.getMsg());
                }
            }
        });
    }

    /**
     * Posts a change of num units to the add or remove endpoint and then reloads the whole list
     * rather than patching one row; product_id is the row's id.
     */
    private void changeShopCartNumData(String product_id,Integer num,boolean is_add) {
        String token = UserCenter.getInstance().getUserToken();
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", token);
        map.put("product_id",product_id);
        map.put("num",num+"");
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", sign);
        PostFormBuilder builder = OkHttpUtils.post().url(is_add ? XLApiConfig.shopCart_add_url : XLApiConfig.shopCart_remove_url);
        builder.params(map).build().execute(new StringCallback() {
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
                // Reloads whatever the response code is; the fetch then restores the ticks from
                // saveList.
                getShopCartListData();
            }
        });
    }


    /**
     * Ids is the comma-joined string built in clickView; after the reload, rows the server no
     * longer returns drop out of saveList.
     */
    private void deleteShopCartWithIds(String Ids) {
        String token = UserCenter.getInstance().getUserToken();
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> map = getParam();
        map.put("token", token);
        map.put("product_ids",Ids);
        String sign = MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign", sign);
        PostFormBuilder builder = OkHttpUtils.post().url(XLApiConfig.shopCart_delete_url);
        builder.params(map).build().execute(new StringCallback() {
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
                getShopCartListData();
            }
        });
    }
}
