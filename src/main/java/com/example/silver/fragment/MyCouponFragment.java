/*
 * Shows one of three paged record lists, chosen by viewType, with pull-to-refresh and load-more.
 * Each load signs the token, page and size-20 parameters and posts them to the endpoint for the
 * current viewType. It then decrypts and parses the reply, merges it into dataList and passes both
 * viewType and the list to the adapter. nowPage is shared by refresh, load-more and the error
 * path, which rolls back a failed later page.
 */
package com.example.silver.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.MyCouponAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.entity.MyCouponResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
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

public class MyCouponFragment extends XLBaseLazyFragment {


    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    private MyCouponAdapter recordAdapter;
    private List<MyCouponResponse.DataBean.ListBean> dataList=new ArrayList<>();

    private int nowPage=0;
    /**
     * Chooses the endpoint and is passed to the adapter; it is read on every request, so it must
     * be set through setViewType before the first load for that load to use it.
     */
    private int viewType;



    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_coupon,null);
    }

    @Override
    protected void initView(View mRootView) {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        recordAdapter=new MyCouponAdapter(getContext(),dataList);
        rv_data.setAdapter(recordAdapter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Unlike load-more, this runs at once, and finishRefresh(500) closes the header
                // after half a second whatever the request's outcome.
                nowPage=1;
                getRecordListData();
                refreshlayout.finishRefresh(500);
            }

        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Runs 500 ms after the pull; a failed request makes onError undo this
                        // increment, so the same page is asked for next time.
                        nowPage++;
                        getRecordListData();
                        smartRefreshLayout.finishLoadMore();
                    }
                },500);
            }
        });

    }

    @Override
    protected void setListener() {
        nowPage=1;
        getRecordListData();
    }

    @Override
    public void initData() {

    }



    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    private void getRecordListData(){
        String url;
        // viewType 1 selects integral_income_url, 2 selects integral_transfer_url, and any other
        // value, including the default 0, selects integral_use_url.
        if(viewType==1){
            url=XLApiConfig.integral_income_url;
        }else if(viewType==2){
            url=XLApiConfig.integral_transfer_url;
        }else{
            url=XLApiConfig.integral_use_url;
        }
        showLoading();
        Map<String,String> map=getParam();
        map.put("token", UserCenter.getInstance().getUserToken());
        map.put("page",nowPage+"");
        map.put("size","20");
        // sign is computed over the sorted parameters
        String sign= MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign",sign);
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                if (nowPage > 1) {
                    nowPage--;
                }
                Logger.json(e.getMessage());
                ToastUtils.showLong("网络错误,请检查你的网络");
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                String result=AESUtils.decrypt(response);
                Logger.json(result);
                MyCouponResponse recordResponse=new Gson().fromJson(result,MyCouponResponse.class);
                if(recordResponse.getCode().equals("200")){

                    // Page 1 replaces dataList with the response's list and later pages append;
                    // for example, 20 rows plus a second page of 20 gives 40.
                    if(nowPage==1){
                        dataList.clear();
                        dataList=recordResponse.getData().getList();
                    }else{
                        dataList.addAll(recordResponse.getData().getList());
                    }
                    // The empty view replaces the list only when the merged list has no rows.
                    if(dataList.size()==0){
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else{
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    // The adapter receives viewType on every successful load, ahead of the list.
                    recordAdapter.setViewType(viewType);
                    recordAdapter.setDataList(dataList);
                }else{
                    // Failure codes leave the list as it was; 401 returns to login and other codes
                    // toast the server message.
                    if(recordResponse.getCode().equals("401")){
                        backToLogin();
                    }else{
                        ToastUtils.showLong(recordResponse.getMsg());
                    }
                }
            }
        });
    }


}
