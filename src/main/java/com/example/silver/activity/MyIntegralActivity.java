/*
 * Shows the user's available points above a two-column grid of goods, with pull-to-refresh and
 * paging. init sets up the grid and refresh layout and asks for the points balance, while loadData
 * asks for one page of goods. A refresh resets nowPage to 1 and reloads both. nowPage is shared
 * between the listeners and the response callbacks: load-more raises it before asking, a failed
 * current page lowers it back, and a reply for a page that is no longer current is dropped. A 401
 * code sends the user back to login, and any other non-200 code shows the server's message.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.HomeResultAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.HomeResultResponse;
import com.example.silver.entity.MyIntegralIResponse;
import com.example.silver.utils.UserCenter;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 我的积分
 * */
public class MyIntegralActivity extends XLBaseActivity {
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;


    /**
     * Created once in init around dataList; each successful page is then handed to it again
     * through setDataList.
     */
    private HomeResultAdapter goodsAdapter;
    /**
     * Page most recently asked for, starting at 1; the refresh listener, the load-more listener
     * and the goods callbacks all read or change it.
     */
    private int nowPage = 1;
    /**
     * Replaced by the server's list on page 1 and appended to on later pages, so it holds every
     * goods item loaded since the last refresh.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void init() {
        // Two columns, so each goods item takes half the width.
        rv_data.setLayoutManager(new GridLayoutManager(this,2));
        goodsAdapter = new HomeResultAdapter(MyIntegralActivity.this,dataList);
        rv_data.setAdapter(goodsAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes the page-1 reply replace dataList rather than add to
                // it.
                nowPage = 1;
                loadData();
                getUserIntegralData();
                // Closes the refresh header after 500 ms whatever state the requests are in; the
                // callbacks only change the list.
                refreshlayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Waits 500 ms before raising the page and asking for it; the footer is closed
                // right after the request is sent, not when the reply comes.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The request keeps the page it asked for. A later-page response that
                        // arrives after a refresh has reset nowPage is dropped.
                        nowPage += 1;
                        loadData();
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        // Only the balance is asked for here; the goods list comes through loadData.
        getUserIntegralData();
    }

    @Override
    protected void loadData() {
        getGoodsListData();
    }

    @OnClick({R.id.btn_back, R.id.btn_help, R.id.btn_record})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_help:
                Intent intent = new Intent(this,XLWebViewActivity.class);
                // The help page opens in the in-app web view, with its address passed under the
                // "webURl" extra key.
                intent.putExtra("webURl", XLApiConfig.user_integra_url);
                startActivity(intent);
                break;
            case R.id.btn_record:
                navigateTo(MyIntegralRecordActivity.class);
                break;
        }
    }

    private void getGoodsListData() {
        showLoading();
        // The page is captured so the callback can compare the page it asked for with nowPage when
        // the reply arrives.
        final int page = nowPage;
        Map<String, String> map = new TreeMap<>();
        map.put("page", page + "");
        // Ten goods per page.
        map.put("size", "10");

        KAppNetWork.getInstance().sendPostRequest(map,
                XLApiConfig.mall_top_url, new KAppNetWork.CallBack() {

                    @Override
                    public void onSccuess(String result) {
                        hideLoading();

                        HomeResultResponse response = new Gson().fromJson(result, HomeResultResponse.class);
                        if (response.getCode().equals("200")) {
                            // unbind in the binding class sets these views to null, so a reply
                            // that arrives after that point is dropped.
                            if (rl_emptyData == null || rv_data == null) {
                                return;
                            }
                            // Example: load-more asks for page 3 and a refresh then sets nowPage
                            // to 1. When the page-3 reply arrives, 3 is neither 1 nor nowPage, so
                            // it is not added to the fresh list.
                            if (page != 1 && page != nowPage) {
                                return;
                            }
                            if (page == 1) {
                                dataList.clear();
                                // The old items are cleared and the field then points at the
                                // server's list, so the adapter gets a new list instance.
                                dataList = response.getData().getList();
                            } else {
                                dataList.addAll(response.getData().getList());
                            }
                            // An empty result hides the grid and shows the empty-state layout; any
                            // items reverse this.
                            if (dataList.size() == 0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }

                            goodsAdapter.setDataList(dataList);
                        } else if (response.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            // Only the current page is rolled back. Example: page 2 fails while
                            // nowPage is 2, so nowPage returns to 1 and the next load-more asks
                            // for page 2 again. A stale failure leaves a value set by a refresh
                            // alone.
                            if (page > 1 && page == nowPage) {
                                nowPage = page - 1;
                            }
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        if (page > 1 && page == nowPage) {
                            nowPage = page - 1;
                        }
                        ToastUtils.showLong(response.getMsg());
                    }
                });
    }

    private void getUserIntegralData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        // The balance is looked up by the logged-in user's token.
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map,
                XLApiConfig.user_integral_url, new KAppNetWork.CallBack() {

                    @Override
                    public void onSccuess(String result) {
                        hideLoading();

                        MyIntegralIResponse response = new Gson().fromJson(result, MyIntegralIResponse.class);
                        if (response.getCode().equals("200")) {
                            // The available points are shown as plain text.
                            tv_integral.setText(response.getData().getAvailable() + "");
                        } else if (response.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        ToastUtils.showLong(response.getMsg());
                    }
                });
    }
}
