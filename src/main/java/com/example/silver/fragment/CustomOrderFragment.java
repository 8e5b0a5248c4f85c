/*
 * Shows the custom orders the server returns for the signed-in user's token, with a total in the
 * toolbar and an empty-state layout when there are none. initView sets up the toolbar tabs, the
 * list adapter and pull-to-refresh, and both refresh gestures reach requestRecordListData through
 * initData. The network callback replaces the shared recordList, hands it to the adapter, switches
 * the empty view and sums the rows into the toolbar price. Tapping a row opens the extract or
 * detail screen for that order's id.
 */
package com.example.silver.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.FuturesOrderActivity;
import com.example.silver.activity.OrderPricingDetailActivity;
import com.example.silver.activity.OrderPricingExtractActivity;
import com.example.silver.adapter.OrderPricingRecordAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.OrderPricingRecordResponse;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.OrderNavWidget;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CustomOrderFragment extends XLBaseLazyFragment {

    @BindView(R.id.toolBar)
    OrderNavWidget toolBar;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private OrderPricingRecordAdapter recordAdapter;

    /**
     * Refresh and load more move this counter, and a failure steps it back, but the request below
     * sends only the token, so the value is not part of what is asked for.
     */
    private int nowPage = 1;

    /**
     * Holds the rows last given to the adapter, so an item click indexes into it. A successful
     * reply replaces this reference with the parsed list.
     */
    private List<OrderPricingRecordResponse.DataBean.ListBean>  recordList = new ArrayList<>();
    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_futures_order,null);
    }

    @Override
    protected void initView(View mRootView) {
        toolBar.setCustom(true);
        // Any tab other than position 1 opens FuturesOrderActivity with viewType 1, and position 1
        // does nothing here.
        toolBar.setOnItemClickListener(new OrderNavWidget.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                if (position != 1){
                    Intent intent = new Intent(getContext(), FuturesOrderActivity.class);
                    intent.putExtra("viewType",1);
                    getContext().startActivity(intent);
                }
            }
        });


        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        recordAdapter = new OrderPricingRecordAdapter(getContext(),recordList);
        rv_data.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new OrderPricingRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                OrderPricingRecordResponse.DataBean.ListBean listBean = recordList.get(position);
                if (type == 1){//点击的取货码
                    Intent intent = new Intent(getContext(), OrderPricingExtractActivity.class);
                    intent.putExtra("orderId",listBean.getId());
                    startActivity(intent);
                }else { if (listBean.getAll_status() == 20 || listBean.getAll_status() == 21){
                    Intent intent = new Intent(getContext(), OrderPricingExtractActivity.class);
                    intent.putExtra("orderId",listBean.getId());
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), OrderPricingDetailActivity.class);
                    intent.putExtra("orderId",listBean.getId());
                    startActivity(intent);
                }}
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                nowPage = 1;
                initData();
                // The header closes after a fixed 1000 ms delay, not when the reply arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The request carries no page number, so a load more replaces the whole list
                // instead of appending to it.
                nowPage += 1;
                initData();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void initData() {
        requestRecordListData();

    }

    public void onRestart() {
        super.onStart();
        nowPage = 1;
        initData();
    }

    private void requestRecordListData() {
        showLoading();
        Map<String,String> map = new TreeMap<>();
        map.put("token",UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.subscribe_custom_pre_List, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                // The loading indicator is hidden before the code is checked, so it also closes on
                // the error codes.
                hideLoading();
                OrderPricingRecordResponse orderRecordResponse = new Gson().fromJson(response,OrderPricingRecordResponse.class);
                if (orderRecordResponse.getCode().equals("200")){
                    // unbind in the binding class sets these views to null, so a reply that
                    // arrives after the view is gone stops here and leaves the list as it is.
                    if (rl_emptyData == null || rv_data == null) return;
                    // The old list is emptied before the field points at the parsed list.
                    recordList.clear();
                    recordList = orderRecordResponse.getData().getList();

                    if (recordList.size() == 0){
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(recordList);
                    // Each row's end amount is added as an int, then divided by 100 as a double.
                    // Rows of 1250 and 300 give 1550, shown as 15.5; without the cast the result
                    // would be 15.
                    int customPrice = 0;
                    for (int i =0 ; i < recordList.size();i++){
                        OrderPricingRecordResponse.DataBean.ListBean listBean = recordList.get(i);
                        customPrice += listBean.getEnd_amount_int();
                    }
                    toolBar.setCustomPrice((double)customPrice/100);
                }else if (orderRecordResponse.getCode().equals("401")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(orderRecordResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                // This takes back a load-more step, so repeated failures do not push the counter
                // upward, and page 1 stays at 1.
                if (nowPage > 1) {
                    nowPage--;
                }
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });

    }

    @Override
    protected void setListener() {

    }
}
