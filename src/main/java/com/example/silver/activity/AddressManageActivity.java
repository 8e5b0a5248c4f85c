/*
 * Lists the signed-in user's shipping addresses from the address-list endpoint and lets the user
 * pick, edit or add one. init reads viewType from the launching intent and wires up the adapter,
 * the add button and pull-to-refresh. loadData, a pull-to-refresh, and any child result with code
 * 256 all run userAddressListData, which signs the request, decrypts the reply and hands the new
 * dataList to the adapter. When viewType is 1, tapping a row marks it, copies its fields into the
 * launching intent and finishes with result 256; in other modes a tap opens AddressEditActivity.
 * The click handlers and the network callback share dataList and its check flags.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.AddressManageAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.AddressManageResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class AddressManageActivity extends XLBaseActivity {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;//数据列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    private AddressManageAdapter addressAdapter;
    private List<AddressManageResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Launch mode from the intent extra, default 0. Only 1 is treated specially here, as selection
     * mode, and the value is also passed to the adapter and, as goType, to the editor.
     */
    private int viewType;

    @Override
    protected int bindLayout() {
        return R.layout.activity_address_manage;
    }

    @Override
    protected void init() {
        // 初始化视图,绑定适配器
        viewType = getIntent().getIntExtra("viewType", 0);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressManageAdapter(this, dataList, viewType);
        rv_data.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new AddressManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //点击条目: 选择模式下返回所选地址,否则编辑收货地址
                if (viewType == 1) {
                    // Every check flag is cleared first so that at most one row ends up marked.
                    for (int i = 0; i < dataList.size(); i++) {
                        AddressManageResponse.DataBean.ListBean bean0 = dataList.get(i);
                        bean0.setCheck(false);
                        dataList.set(i, bean0);
                    }
                    //as pre selected data
                    AddressManageResponse.DataBean.ListBean bean = dataList.get(position);
                    // The row was just cleared, so the toggle always leaves it checked; tapping a
                    // row that was already checked still yields true.
                    bean.setCheck(!bean.isCheck());
                    dataList.set(position, bean);
                    addressAdapter.setDataList(dataList);

                    // Each call adds one extra to the same launching intent and sets it as the
                    // result again. After the last call the result is code 256 carrying all eleven
                    // fields, which the caller reads in its onActivityResult.
                    setResult(256, getIntent().putExtra("address_id", bean.getId()));
                    setResult(256, getIntent().putExtra("province", bean.getProvince()));
                    setResult(256, getIntent().putExtra("city", bean.getCity()));
                    setResult(256, getIntent().putExtra("region", bean.getRegion()));
                    setResult(256, getIntent().putExtra("contacts", bean.getContacts()));
                    setResult(256, getIntent().putExtra("contact_phone", bean.getContact_phone()));
                    setResult(256, getIntent().putExtra("address", bean.getAddress()));
                    setResult(256, getIntent().putExtra("province_name", bean.getProvince_name()));
                    setResult(256, getIntent().putExtra("city_name", bean.getCity_name()));
                    setResult(256, getIntent().putExtra("region_name", bean.getRegion_name()));
                    setResult(256, getIntent().putExtra("pcr_address", bean.getPcr_address()));

                    AddressManageActivity.this.finish();
                }else {
                    pushAddressEditActivity(true, position);
                }
            }

            @Override
            public void onEditClick(View v, int position) {
                //点击编辑选项,编辑收货地址
                pushAddressEditActivity(true, position);
            }

            @Override
            public void onCheckClick(View v, int position) {
                //点击复选框,只选中当前地址
                for (int i = 0;i<dataList.size();i++){
                    AddressManageResponse.DataBean.ListBean bean0 = dataList.get(i);
                    bean0.setCheck(false);
                    dataList.set(i, bean0);
                }
                //as pre selected data
                AddressManageResponse.DataBean.ListBean bean = dataList.get(position);
                // Same clear-then-toggle as a row tap in selection mode, but no result is set and
                // the screen stays open, so exactly one row shows as checked afterwards.
                bean.setCheck(!bean.isCheck());
                dataList.set(position, bean);
                addressAdapter.setDataList(dataList);
            }
        });
        //添加新的收货地址
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is ignored when isEdit is false; the editor opens with viewType 1 and
                // no address fields.
                pushAddressEditActivity(false, 0);
            }
        });

        //设置经典样式的 Header 和 Footer
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh animation ends after 1000 ms regardless of when the request
                // finishes; the request shows its own loading indicator.
                refreshlayout.finishRefresh(1000);
                loadData();
            }
        });
    }

    @Override
    protected void loadData() {
        // 获取网络数据,并刷新界面
        userAddressListData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child that returns 256, such as the editor launched below, triggers a reload, so
        // edits and additions appear without a manual refresh; requestCode is not checked.
        if (resultCode == 256) {
            userAddressListData();
        }
    }

    private void pushAddressEditActivity(boolean isEdit, int position) {
        // When isFastClick returns false, the method returns before building any intent.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        if (isEdit) {
            // position must be a valid index into dataList; it comes from the adapter's row.
            AddressManageResponse.DataBean.ListBean bean = dataList.get(position);
            Intent intent = new Intent(this, AddressEditActivity.class);
            //地址: 省-市-区
            intent.putExtra("province", bean.getProvince());
            intent.putExtra("city", bean.getCity());
            intent.putExtra("region", bean.getRegion());
            intent.putExtra("contacts", bean.getContacts());
            intent.putExtra("contact_phone", bean.getContact_phone());
            intent.putExtra("address", bean.getAddress());
            intent.putExtra("address_id", bean.getId());
            intent.putExtra("province_name", bean.getProvince_name());
            intent.putExtra("city_name", bean.getCity_name());
            intent.putExtra("region_name", bean.getRegion_name());
            intent.putExtra("pcr_address", bean.getPcr_address());
            // viewType 2 marks an existing address for the editor, while the add branch sends 1;
            // the editor's result code 256 is what onActivityResult listens for.
            intent.putExtra("viewType", 2);
            intent.putExtra("goType", viewType);
            startActivityForResult(intent, 256);
        } else {
            Intent intent = new Intent(this, AddressEditActivity.class);
            intent.putExtra("viewType", 1);
            startActivityForResult(intent, 256);
        }
    }

    //我的地址
    private void userAddressListData() {
        showLoading();
        // getParam must return a TreeMap or the cast below throws ClassCastException. The token
        // goes in before signing so the sign covers it, and sign is added last so it is not part
        // of its own input.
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
                // The raw body goes through AESUtils.decrypt before it is parsed as JSON, so the
                // logged and parsed text is that result.
                String message = AESUtils.decrypt(s);
                Logger.json(message);
                Gson gson = new Gson();
                AddressManageResponse response = gson.fromJson(message, AddressManageResponse.class);
                // Response codes are compared as strings: 200 is success, 401 returns to login,
                // and any other code shows the server message.
                if (response.getCode().equals("200")) {
                    // The previous list object is cleared, then the reference is replaced with the
                    // server's list, so later clicks index the new rows.
                    dataList.clear();
                    dataList = response.getData().getList();
                    int count = dataList.size();
                    if (count == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    //选择模式下标记已选中的地址
                    if (viewType == 1) {
                        // The caller passes its currently chosen id, defaulting to 0. Example:
                        // address_id 15 checks only the row whose id is 15, and with 0 only a row
                        // whose id is 0 would match.
                        int addressId = getIntent().getIntExtra("address_id", 0);
                        for (int j = 0; j < dataList.size(); j++) {
                            AddressManageResponse.DataBean.ListBean bean = dataList.get(j);
                            if (bean.getId() == addressId) {
                                bean.setCheck(true);
                                dataList.set(j, bean);
                            }
                        }
                    }
                    // Runs for both empty and non-empty lists, so the adapter never keeps the old
                    // rows.
                    addressAdapter.setDataList(dataList);
                } else if (response.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(response.getMsg());
                }
            }
        });
    }
}
