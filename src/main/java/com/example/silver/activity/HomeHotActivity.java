/*
 * Shows a paged product list from one of two mall endpoints, chosen by the "viewType" intent
 * extra, with pull-to-refresh and load-more. init sets up the RecyclerView, the adapter and the
 * refresh listeners. Each refresh or load-more changes nowPage and then calls loadData, which
 * delegates to getGoodsListData. That method signs the parameters and posts them, decrypts the
 * reply with AESUtils and parses it with Gson. It then replaces or extends dataList and hands the
 * list to the adapter. nowPage is shared by the listeners and the network callbacks, which read it
 * when the reply arrives.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.HomeHotAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.HomeResultResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HomeHotActivity extends XLBaseActivity {
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private HomeHotAdapter hotAdapter;
    /**
     * A value of 1 selects the hot list, its background and mall_hot_url; any other value selects
     * the promotion background and mall_activity_url.
     */
    private int viewType;
    /**
     * One-based page number sent as "page": set to 1 on refresh, incremented on load-more and
     * stepped back when a request fails on a later page.
     */
    private int nowPage = 1;
    /**
     * Items currently shown; a page-1 reply replaces the list, and a later page appends to it.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        // Defaults to 1 when the extra is absent, so the hot list is the fallback.
        viewType = getIntent().getIntExtra("viewType", 1);
        iv_bg.setImageDrawable(viewType == 1 ? mContext.getResources().getDrawable(R.mipmap.home_hot_bg) : mContext.getResources().getDrawable(R.mipmap.home_promotion_bg));
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        // The adapter starts with this list instance and the same viewType; later changes reach it
        // through setDataList.
        hotAdapter = new HomeHotAdapter(this, dataList, viewType);
        rv_data.setAdapter(hotAdapter);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes the reply replace the list rather than append to it.
                nowPage = 1;
                loadData();
                // The header is closed after a fixed 500 ms, whether or not the request has
                // finished.
                refreshlayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request so that getGoodsListData asks for the
                // next page; onError undoes this if the call fails.
                nowPage++;
                loadData();
                refreshlayout.finishLoadMore(500);
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_hot;
    }

    @Override
    protected void loadData() {
        getGoodsListData();
    }

    /**
     * Back closes the screen. Cart checks login first: when UserCenter reports no login, a toast
     * is shown and backToLogin runs instead of opening ShopCartActivity.
     */
    @OnClick({R.id.btn_back, R.id.btn_cart})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_cart:
                if (UserCenter.getInstance().getNotLogin()) {
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                    backToLogin();
                    return;
                }
                Intent intent = new Intent(view.getContext(), ShopCartActivity.class);
                view.getContext().startActivity(intent);
                break;
        }
    }

    /**
     * Builds the signed page request for the current viewType and nowPage, posts it, and applies
     * the decrypted reply to dataList and the empty-state views.
     */
    private void getGoodsListData() {
        showLoading();
        Map<String, String> params = getParam();
        params.put("page", "" + nowPage);
        params.put("size", "20");
        // The cast needs getParam to return a TreeMap; "sign" is added last so it covers page and
        // size, but not itself.
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        String sourceUrl;
        if (viewType == 1) {
            sourceUrl = XLApiConfig.mall_hot_url;
        } else {
            sourceUrl = XLApiConfig.mall_activity_url;
        }
        OkHttpUtils.post()
                .url(sourceUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        // Only a load-more step moved nowPage past 1. For example, a failed
                        // request for page 3 sets it back to 2, so the next load-more asks for
                        // page 3 again.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The body arrives encrypted and must be decrypted before Gson can parse
                        // it.
                        String result = AESUtils.decrypt(response);
                        Logger.json(result);
                        HomeResultResponse responseBean = new Gson().fromJson(result, HomeResultResponse.class);
                        // "200" means success, "401" sends the user back to login, and any other
                        // code shows the server's message.
                        if (responseBean.getCode().equals("200")) {
                            if (nowPage == 1) {
                                dataList.clear();
                                // On page 1 the server's list becomes dataList; an empty list
                                // hides the RecyclerView and shows the empty-data layout.
                                dataList = responseBean.getData().getList();
                                if (dataList.size() == 0) {
                                    rl_emptyData.setVisibility(View.VISIBLE);
                                    rv_data.setVisibility(View.GONE);
                                } else {
                                    rl_emptyData.setVisibility(View.GONE);
                                    rv_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Later pages are appended, so on success the adapter receives
                                // every page loaded so far.
                                dataList.addAll(responseBean.getData().getList());
                            }
                            hotAdapter.setDataList(dataList);
                        } else if (responseBean.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(responseBean.getMsg());
                        }
                    }
                });
    }
}
