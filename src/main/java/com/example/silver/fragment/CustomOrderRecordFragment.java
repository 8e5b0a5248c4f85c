/*
 * Lists the user's past custom orders a page at a time, 20 rows per page, and can limit them to a
 * date range picked in the date view. Date picks, pull-to-refresh and load more each set the page
 * counter and call requestRecordListData. That request sends the token, page, size and any range.
 * The callback drops replies for a page that is no longer current, replaces the list on page 1 and
 * appends on later pages. Tapping a row opens the extract or detail screen for that order's id.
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
import com.example.silver.activity.OrderPricingDetailActivity;
import com.example.silver.activity.OrderPricingExtractActivity;
import com.example.silver.adapter.OrderPricingRecordAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.OrderPricingRecordResponse;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.FuturesOrderDateView;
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

//定制历史记录
public class CustomOrderRecordFragment extends XLBaseLazyFragment {

    @BindView(R.id.dateView)
    FuturesOrderDateView dateView;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private OrderPricingRecordAdapter recordAdapter;

    /**
     * Both stay null until the first date pick, and while startTime is empty no range is sent.
     */
    private String startTime;
    private String endTime;

    /**
     * The page to request next: refresh and date picks set it to 1, load more adds 1, and a failed
     * later page steps it back.
     */
    private int nowPage = 1;

    private List<OrderPricingRecordResponse.DataBean.ListBean>  recordList = new ArrayList<>();
    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_custom_order_record,null);
    }

    @Override
    protected void initView(View mRootView) {
        dateView.setOnItemClickListener(new FuturesOrderDateView.OnItemClickListener() {
            @Override
            public void onClick(String startTime, String endTime) {
                // The range is kept in fields, so later refreshes and load-mores keep the same
                // filter.
                CustomOrderRecordFragment.this.startTime = startTime;
                CustomOrderRecordFragment.this.endTime = endTime;
                // a new date range starts again from the first page
                nowPage = 1;
                requestRecordListData();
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
                }else {
                    // A plain row tap with status 20 or 21 also leads to the extract screen, and
                    // every other status opens the detail screen.
                    if (listBean.getAll_status() == 20 || listBean.getAll_status() == 21){
                        Intent intent = new Intent(getContext(), OrderPricingExtractActivity.class);
                        intent.putExtra("orderId",listBean.getId());
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(), OrderPricingDetailActivity.class);
                        intent.putExtra("orderId",listBean.getId());
                        startActivity(intent);
                    }
                }
            }
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                nowPage = 1;
                initData();
                // The header closes after a fixed 1000 ms delay, whatever the reply turns out to
                // be.
                refreshlayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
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


    private void requestRecordListData() {
        showLoading();
        TreeMap<String,String> map = new TreeMap<>();
        map.put("token",UserCenter.getInstance().getUserToken());
        // Records which page this request is for, so the callbacks can tell whether a newer
        // request has changed nowPage since it was sent.
        final int requestPage = nowPage;
        map.put("page",nowPage+"");
        map.put("size","20");
        // Only startTime is checked, and endTime is sent as stored alongside it.
        if (!XLStringUtils.isEmpty(startTime)){
            map.put("startTime",startTime);
            map.put("endTime",endTime);
        }
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.subscribe_custom_history_List, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                // A stale reply is dropped after the loading indicator is hidden. If page 2 is
                // still loading when a refresh sets nowPage to 1, the page 2 reply is ignored.
                if (requestPage != nowPage){
                    return;
                }
                OrderPricingRecordResponse orderRecordResponse = new Gson().fromJson(response,OrderPricingRecordResponse.class);
                if (orderRecordResponse.getCode().equals("200")){

                    // Page 1 replaces the list and sets the empty view. Later pages append, so an
                    // empty later page leaves the view as it was.
                    if (requestPage == 1){
                        recordList.clear();
                        recordList = orderRecordResponse.getData().getList();

                        if (recordList.size() == 0){
                            rl_emptyData.setVisibility(View.VISIBLE);
                            rv_data.setVisibility(View.GONE);
                        }else {
                            rl_emptyData.setVisibility(View.GONE);
                            rv_data.setVisibility(View.VISIBLE);
                        }
                    }else {
                        recordList.addAll(orderRecordResponse.getData().getList());
                    }
                    recordAdapter.setDataList(recordList);

                }else if (orderRecordResponse.getCode().equals("401")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(orderRecordResponse.getMsg());
                }
            }

            // On failure the rows on screen keep their current values, and a failed later page is
            // requested again on the next load more.
            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                // It steps back only while this request is still the latest. If page 3 fails with
                // nowPage still 3, the counter becomes 2. If a refresh has already set it to 1, it
                // is left alone.
                if (requestPage > 1 && nowPage == requestPage){
                    nowPage = requestPage - 1;
                }
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });

    }

    @Override
    protected void setListener() {

    }
}
