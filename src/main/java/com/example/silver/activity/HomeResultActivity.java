/*
 * Lists products in a two-column grid, either from a keyword search or from one category, chosen
 * by the "viewType" extra. Pull-to-refresh and load-more change nowPage and then call loadData,
 * which runs getSearchListData. That method sends the signed parameters and decrypts and parses
 * the reply. It then replaces or appends to dataList and updates the title and the total-count
 * label. nowPage is shared between the listeners and the network callbacks.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.HomeResultAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.HomeResultResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.widget.CommonToolbar;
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

public class HomeResultActivity extends XLBaseActivity {
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private HomeResultAdapter resultAdapter;
    /**
     * The "searchStr" extra is sent as "key" in search mode and shown as the title after each
     * successful reply.
     */
    private String searchStr;
    /**
     * Defaults to 0 when the extra is absent; it is sent only when viewType is 1.
     */
    private int category_id;
    private int nowPage = 1;
    /**
     * Defaults to 0 here. A value of 1 means category listing with mall_category_list_url; any
     * other value means keyword search with mall_search_url.
     */
    private int viewType;
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        searchStr = getIntent().getStringExtra("searchStr");
        category_id = getIntent().getIntExtra("category_id", 0);
        viewType = getIntent().getIntExtra("viewType", 0);
        // Two items per row.
        rv_data.setLayoutManager(new GridLayoutManager(this, 2));
        resultAdapter = new HomeResultAdapter(this, dataList);
        rv_data.setAdapter(resultAdapter);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Going back to page 1 makes the reply replace the list rather than append to it.
                nowPage = 1;
                loadData();
                // The header closes after a fixed 500 ms, whether or not the request has finished.
                refreshlayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; onError steps it back if the call
                // fails.
                nowPage++;
                loadData();
                refreshlayout.finishLoadMore(500);
            }
        });
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_result;
    }

    @Override
    protected void loadData() {
        getSearchListData();
    }

    /**
     * Builds the signed request for the current mode and page, posts it, and applies the decrypted
     * reply to the list and header labels.
     */
    private void getSearchListData() {
        showLoading();
        Map<String, String> params = getParam();
        if (viewType == 1) {
            params.put("category_id", category_id + "");
        } else {
            params.put("key", searchStr);
        }
        params.put("page", nowPage + "");
        params.put("size", "20");
        // The cast needs getParam to return a TreeMap; "sign" is added last so it covers every
        // other parameter.
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        String sourceUrl;
        if (viewType == 1) {
            sourceUrl = XLApiConfig.mall_category_list_url;
        } else {
            sourceUrl = XLApiConfig.mall_search_url;
        }
        OkHttpUtils.post()
                .url(sourceUrl)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        // Only load-more moves nowPage above 1. For example, a failed request for
                        // page 2 sets it back to 1.
                        if (nowPage > 1) {
                            nowPage--;
                        }
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The body arrives encrypted and must be decrypted before parsing.
                        String result = AESUtils.decrypt(response);
                        Logger.json(result);
                        HomeResultResponse responseBean = new Gson().fromJson(result, HomeResultResponse.class);
                        // "200" means success, "401" sends the user back to login, and any other
                        // code shows the server's message.
                        if (responseBean.getCode().equals("200")) {
                            if (nowPage == 1) {
                                dataList.clear();
                                // On page 1 the server's list becomes dataList, and its size
                                // decides whether the empty-data layout or the grid is shown.
                                dataList = responseBean.getData().getList();
                                if (dataList.size() == 0) {
                                    rl_emptyData.setVisibility(View.VISIBLE);
                                    rv_data.setVisibility(View.GONE);
                                } else {
                                    rl_emptyData.setVisibility(View.GONE);
                                    rv_data.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // Later pages are appended to the current list.
                                dataList.addAll(responseBean.getData().getList());
                            }
                            resultAdapter.setDataList(dataList);
                            tv_title.setText(searchStr);
                            // The count uses the server's total, not the loaded size; for example,
                            // a total of 45 shows "共45件" even when only 20 items are loaded.
                            tv_num.setText("共" + responseBean.getData().getTotal() + "件");
                        } else if (responseBean.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(responseBean.getMsg());
                        }
                    }
                });
    }
}
