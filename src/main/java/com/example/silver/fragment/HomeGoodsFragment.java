/*
 * Shows one mall product category as a two-column grid that pages through results with load-more
 * only, since pull-to-refresh is turned off. setViewType picks the endpoint, and getSearchListData
 * sends a signed POST for the page held in nowPage. It then decrypts the reply and either replaces
 * the list (page 1) or appends to it. setListener starts at page 1 and makes load-more advance the
 * page, while loadData restarts from page 1. Both share nowPage and dataList with the response
 * callback, which also switches between the grid and the empty-state view.
 */
package com.example.silver.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.HomeResultAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.entity.HomeResultResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HomeGoodsFragment extends XLBaseLazyFragment {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    /**
     * Holds every item shown so far. On page 1 it is replaced by the list object from the
     * response, and later pages are appended to that same object before it is passed to the
     * adapter again.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList = new ArrayList<>();
    private HomeResultAdapter goodsAdapter;
    private int viewType;//1-特选 2-白银 3-白金 其他-爆款
    /**
     * Page last requested. It stays 0 until setListener or loadData sets it to 1, and it is
     * lowered again when a later page fails.
     */
    private int nowPage=0;


    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_home_goods,null);
    }

    @Override
    protected void initView(View mRootView) {
        rv_data.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //构造适配器
        goodsAdapter = new HomeResultAdapter(getActivity(),dataList);
        rv_data.setAdapter(goodsAdapter);

        //不允许刷新
        smartRefreshLayout.setEnableRefresh(false);

        //防止闪烁
        ((SimpleItemAnimator)rv_data.getItemAnimator()).setSupportsChangeAnimations(false);

    }

    @Override
    public void initData() {

    }

    @Override
    protected void setListener() {
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                // The request is delayed 500 ms, and finishLoadMore runs right after it is sent,
                // so the footer closes before the data arrives; onResponse updates the grid later.
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override public void run() {
                        nowPage++;
                        getSearchListData();
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        //加载数据
        nowPage=1;
        getSearchListData();
    }

    /**
     * Chooses which endpoint getSearchListData calls. The value is read at request time, so a
     * change affects only requests made after it.
     */
    public void setViewType(int from_viewType) {
        this.viewType = from_viewType;
    }

    /**
     * Restarts from page 1, so the response replaces the current list instead of being appended to
     * it.
     */
    public void loadData() {
        nowPage=1;
        getSearchListData();
    }


    /**
     * 获取搜索列表
     * type
     * 1 => 特选 api/MallIndex/selected
     * 2 => 白银 api/MallIndex/silver
     * 3 => 白金 api/MallIndex/platinum
     * 其他 => 爆款 api/MallIndex/top
     */
    private void getSearchListData() {
        String url = "";
        if (viewType==1) {
            url = XLApiConfig.mall_selected_url;
        } else if (viewType==2) {
            url = XLApiConfig.mall_silver_url;
        } else if (viewType==3) {
            url = XLApiConfig.mall_platinum_url;
        } else {
            url = XLApiConfig.mall_top_url;
        }
        showLoading();
        Map<String, String> params = getParam();
        params.put("page", nowPage + "");
        params.put("size", "10");
        // sign is added last so it covers page and size but not itself. The cast needs getParam to
        // return a TreeMap, otherwise a ClassCastException is thrown.
        params.put("sign", MapSortUtil.mapFormat((TreeMap) params));
        OkHttpUtils.post().url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        // Undoes the load-more increment so the failed page is requested again.
                        // For example, if page 3 fails, nowPage goes back to 2 and the next
                        // load-more asks for 3. Page 1 is never lowered.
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
                        response = AESUtils.decrypt(response);
                        Logger.json(response);
                        Gson gson = new Gson();
                        HomeResultResponse normalResponse = gson.fromJson(response, HomeResultResponse.class);
                        if (normalResponse.getCode().equals("200")) {
                            // The bound views are null if the binding was cleared while the
                            // request was in flight, and the update is then dropped.
                            if (rl_emptyData==null) return;
                            if (rv_data==null) return;
                            if (nowPage==1) {
                                dataList.clear();
                                dataList = normalResponse.getData().getList();
                            } else {
                                dataList.addAll(normalResponse.getData().getList());
                            }
                            // This is the size of the whole accumulated list, so the empty view
                            // appears only when no page so far has returned any items.
                            if (dataList.size()==0) {
                                rl_emptyData.setVisibility(View.VISIBLE);
                                rv_data.setVisibility(View.GONE);
                            } else {
                                rl_emptyData.setVisibility(View.GONE);
                                rv_data.setVisibility(View.VISIBLE);
                            }
                            goodsAdapter.setDataList(dataList);
                        } else if (normalResponse.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(normalResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
