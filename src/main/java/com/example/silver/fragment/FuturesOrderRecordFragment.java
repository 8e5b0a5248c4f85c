/*
 * Shows a paged list of the logged-in user's order records, optionally filtered by a date range
 * picked in the date view. Date picks, pull-to-refresh and load-more each set the page counter,
 * then call requestRecordListData, which posts the token and the range to a page-numbered
 * endpoint. A page-1 response replaces recordList and switches between the list and the
 * empty-state view, while later pages are appended. Tapping an item opens one of three activities,
 * chosen by the tap type and the record's delivery status. The adapter is created in setListener,
 * so that must run before any response arrives.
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
import com.example.silver.activity.FuturesExtractActivity;
import com.example.silver.activity.FuturesOrderActivity;
import com.example.silver.activity.OrderRecordDetailActivity;
import com.example.silver.activity.OrderRecordModificationActivity;
import com.example.silver.adapter.OrderRecordAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.OrderRecordResponse;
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

public class FuturesOrderRecordFragment extends XLBaseLazyFragment {

    @BindView(R.id.dateView)
    com.example.silver.view.FuturesOrderDateView dateView;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Both stay null until the date view reports a range, and while startTime is empty no date
     * filter is sent.
     */
    private String startTime,endTime;
    /**
     * 1-based number of the most recently requested page: reset to 1 for a new range or a refresh,
     * raised by load-more, and stepped back when a request fails.
     */
    private int nowPage = 1;

    private OrderRecordAdapter recordAdapter;
    /**
     * The adapter is built on this list, but a page-1 response swaps in the response's list, so
     * setDataList is what keeps the adapter on the current list.
     */
    private List<OrderRecordResponse.DataBean.ListBean> recordList = new ArrayList<>();


    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_order_record, null);
    }

    @Override
    protected void initView(View mRootView) {
    }

    @Override
    protected void setListener() {
        dateView.setOnItemClickListener(new FuturesOrderDateView.OnItemClickListener() {
            @Override
            public void onClick(String firstDateStr, String lastDateStr) {
                startTime = firstDateStr;
                endTime = lastDateStr;
                // A new range starts again at page 1, so its response replaces the list instead of
                // appending to it.
                nowPage = 1;
                requestRecordListData();
            }
        });
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        recordAdapter = new OrderRecordAdapter(getContext(), recordList);
        rv_data.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(new OrderRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                OrderRecordResponse.DataBean.ListBean bean = recordList.get(position);

                // Every target activity receives orderType 2.
                if (type == 1){ //提货
                    Intent intent = new Intent(getContext(),FuturesExtractActivity.class);
                    intent.putExtra("orderId",bean.getId());
                    intent.putExtra("deOrderId",bean.getDeOrderId());
                    intent.putExtra("orderType",2);
                    intent.putExtra("deliveryStatus",bean.getDeliveryStatus());
                    startActivity(intent);
                }else {
                    // Delivery status 1 or 2 opens the modification screen with deOrderId and the
                    // status. Any other status opens the detail screen with only the order id.
                    if (bean.getDeliveryStatus() != 1&&bean.getDeliveryStatus() != 2 ){
                        Intent intent = new Intent(getContext(),OrderRecordDetailActivity.class);
                        intent.putExtra("orderId",bean.getId());
                        intent.putExtra("orderType",2);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(),OrderRecordModificationActivity.class);
                        intent.putExtra("orderId",bean.getId());
                        intent.putExtra("deOrderId",bean.getDeOrderId());
                        intent.putExtra("orderType",2);
                        intent.putExtra("deliveryStatus",bean.getDeliveryStatus());
                        startActivity(intent);
                    }

                }
            }
        });

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                nowPage = 1;
                initData();
                // Ends the header animation after a fixed 1000 ms delay, whenever the request
                // actually returns.
                refreshlayout.finishRefresh(1000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with pages 1 and 2 loaded, nowPage becomes 3 and page 3 is requested.
                // If that request fails, onFailure sets nowPage back to 2.
                nowPage = nowPage + 1;
                initData();
                refreshlayout.finishLoadMore(1000);
            }
        });
    }


    @Override
    public void initData() {
        requestRecordListData();
    }

    /**
     *  获取历史记录列表数据
     */
    private void requestRecordListData(){

        showLoading();
        // A TreeMap keeps the parameters in key order: endTime, startTime, token.
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // endTime is sent only together with startTime, so the range is sent whole or not at all.
        if (!XLStringUtils.isEmpty(startTime)){
            map.put("startTime", startTime);
            map.put("endTime", endTime);
        }

        // The callback uses this copy, so it handles the page it asked for even if nowPage changes
        // first. For example, a refresh can reset nowPage to 1 while page 3 is still loading.
        final int requestPage = nowPage;
        KAppNetWork.getInstance().sendPostJavaRequest(map,  XLApiConfig.subscribe_order_history + "/" + requestPage, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                OrderRecordResponse resultResponse = new Gson().fromJson(response, OrderRecordResponse.class);

                // "200" means success, "617" sends the user back to login, and any other code
                // shows the server's message.
                if (resultResponse.getCode().equals("200")) {

                    // Stops before touching views when the fragment is detached or the host
                    // activity is finishing. The cast assumes the host is FuturesOrderActivity.
                    if (getContext() == null || ((FuturesOrderActivity)getContext()).isFinishing())
                        return;
                    // The list and the views are changed inside runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (requestPage == 1){
                                recordList.clear();
                                // Page 1 takes the response's list as the new recordList. An empty
                                // list shows the empty-state view and hides the recycler.
                                recordList = resultResponse.getData().getList();

                                if (recordList.size() == 0){
                                    rl_emptyData.setVisibility(View.VISIBLE);
                                    rv_data.setVisibility(View.GONE);
                                }else {
                                    rl_emptyData.setVisibility(View.GONE);
                                    rv_data.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // Later pages append and leave the empty-state visibility as page
                                // 1 set it.
                                recordList.addAll(resultResponse.getData().getList());
                            }
                            recordAdapter.setDataList(recordList);
                        }
                    });

                }else if(resultResponse.getCode().equals("617")){
                    backToLogin();
                }else {
                    ToastUtils.showLong(resultResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                // Steps back only if no newer request has changed nowPage. For example, if page 3
                // fails while nowPage is still 3, it becomes 2 and the next load-more asks for
                // page 3 again. A failed page 1 leaves nowPage at 1.
                if (requestPage > 1 && nowPage == requestPage) {
                    nowPage = requestPage - 1;
                }
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }
}
