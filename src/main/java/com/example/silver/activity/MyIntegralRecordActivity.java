/*
 * Lists the user's points records in a vertical list, with pull-to-refresh and paging 20 records
 * at a time. The refresh listener resets nowPage to 1, and load-more raises it after 500 ms; both
 * then call loadData, which sends the token and nowPage to the records endpoint. Page 1 replaces
 * the list and later pages add to it. On any failure the page counter is stepped back so the same
 * page is asked for again. A 401 code also sends the user back to login.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.MyIntegralRecordAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.MyIntegralIRecordResponse;
import com.example.silver.utils.UserCenter;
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

/**
 * 我的积分-积分记录
 * */
public class MyIntegralRecordActivity extends XLBaseActivity {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private MyIntegralRecordAdapter recordAdapter;
    /**
     * Holds every record loaded since the last refresh; the field is pointed at the server's list
     * on page 1 and appended to after that.
     */
    private List<MyIntegralIRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Shared by the two listeners and the callback; the callback reads its value when the reply
     * arrives, not the value at the time of the request.
     */
    private int nowPage = 1;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_integral_record;
    }

    @Override
    protected void init() {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter = new MyIntegralRecordAdapter(this,dataList);
        rv_data.setAdapter(recordAdapter);

        // A classic header and footer are set here for the pull-down and load-more gestures.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                nowPage = 1;
                loadData();
                // Closes the header after 500 ms whether or not the reply has come.
                refreshlayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After a 500 ms delay the next page is asked for and the footer is closed without
                // waiting for the reply.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage += 1;
                        loadData();
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void loadData() {
        getIntegralListData();
    }

    private void getIntegralListData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        // The page sent is nowPage at the time of sending; the callback does not keep its own
        // copy.
        map.put("page", nowPage + "");
        map.put("size", "20");

        KAppNetWork.getInstance().sendPostRequest(map,
                XLApiConfig.user_integral_record_url, new KAppNetWork.CallBack() {

                    @Override
                    public void onSccuess(String result) {
                        hideLoading();

                        MyIntegralIRecordResponse response = new Gson().fromJson(result, MyIntegralIRecordResponse.class);
                        if (response.getCode().equals("200")) {
                            // Whether the reply replaces or extends the list depends on nowPage
                            // when it arrives.
                            if (nowPage == 1) {
                                dataList.clear();
                                dataList = response.getData().getList();
                            } else {
                                dataList.addAll(response.getData().getList());
                            }
                            // No records shows the empty-state layout in place of the list.
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }

                            recordAdapter.setDataList(dataList);
                        } else if (response.getCode().equals("401")) {
                            // A 401 rolls back the page too, so after logging in again the same
                            // page is asked for. Example: page 3 is rejected, nowPage becomes 2,
                            // and the next load-more asks for 3.
                            if (nowPage > 1) {
                                nowPage -= 1;
                            }
                            backToLogin();
                        } else {
                            if (nowPage > 1) {
                                nowPage -= 1;
                            }
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        // The counter never drops below 1, so a failed first page leaves it at 1.
                        if (nowPage > 1) {
                            nowPage -= 1;
                        }
                        ToastUtils.showLong(response.getMsg());
                    }
                });
    }
}
