/*
 * Shows a paged list of the user's records with pull-to-refresh and load-more. Each load builds a
 * parameter map with the token, the page and a size of 20, signs it over the sorted keys and posts
 * it. The reply is decrypted with AESUtils and parsed with Gson. nowPage is the shared cursor: the
 * first load and each refresh set it to 1, load-more raises it, and a network error lowers it
 * again so the same page is retried. Page 1 replaces the list and later pages append to it, after
 * which the empty view and the adapter are updated.
 */
package com.example.silver.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.HomeDetailActivity;
import com.example.silver.adapter.MyAssignmentRecordAdapter;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;
import com.example.silver.entity.MyAssignmentRecordResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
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

public class MyAssignmentRecordFragment extends XLBaseLazyFragment {


    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;
    private MyAssignmentRecordAdapter recordAdapter;
    /**
     * Backing list for the adapter; it is reassigned on each page-1 response, so the adapter gets
     * the current list through setDataList after every successful load.
     */
    private List<MyAssignmentRecordResponse.DataBean.ListBean> dataList=new ArrayList<>();

    /**
     * Page number of the last request; it starts at 0 but is set to 1 or raised before any
     * request, so page 0 is never sent.
     */
    private int nowPage=0;



    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_assignment_record,null);
    }

    @Override
    protected void initView(View mRootView) {
        rv_data.setLayoutManager(new LinearLayoutManager(getContext()));
        recordAdapter=new MyAssignmentRecordAdapter(getContext(),dataList);
        rv_data.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(new MyAssignmentRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                // The click's type argument is ignored; every tap opens the detail screen for that
                // record's product with isAssignment set to true.
                Intent intent=new Intent(v.getContext(),HomeDetailActivity.class);
                intent.putExtra("product_id",dataList.get(position).getProduct_id());
                intent.putExtra("isAssignment",true);
                v.getContext().startActivity(intent);
            }
        });

        ClassicsHeader classicsHeader=new ClassicsHeader(getContext());
        smartRefreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter=new ClassicsFooter(getContext());
        smartRefreshLayout.setRefreshFooter(classicsFooter);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 500 ms after the pull; the header is closed right after the request
                        // starts, not when its response arrives.
                        nowPage=1;
                        requestGoodsListData();
                        smartRefreshLayout.finishRefresh();
                    }
                },500);
            }

        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, from page 2 this requests page 3; if that request fails,
                        // onError brings nowPage back to 2, so the next pull asks for page 3
                        // again.
                        nowPage++;
                        requestGoodsListData();
                        smartRefreshLayout.finishLoadMore();
                    }
                },500);
            }
        });

    }

    @Override
    protected void setListener() {
        // Starts the first load from page 1, the same request a refresh makes.
        nowPage=1;
        requestGoodsListData();
    }

    /**
     * Reloads from page 1: MyAssignmentActivity calls it when a paid pick-up has been continued.
     */
    @Override
    public void initData() {
        nowPage=1;
        requestGoodsListData();
    }

    private void requestGoodsListData(){
        showLoading();
        String url=XLApiConfig.user_extract_product_url;
        Map<String,String> map=getParam();
        map.put("token",UserCenter.getInstance().getUserToken());
        map.put("page",nowPage+"");
        map.put("size","20");
        // sign is computed over the sorted parameters
        String sign= MapSortUtil.mapFormat((TreeMap<String, String>) map);
        map.put("sign",sign);
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                // Only a later page is rolled back; page 1 stays at 1, so a failed refresh never
                // becomes page 0.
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
                MyAssignmentRecordResponse recordResponse=new Gson().fromJson(result,MyAssignmentRecordResponse.class);
                // Any code but 200 leaves the list and views unchanged; 401 sends the user back to
                // login and other codes show the server message.
                if(recordResponse.getCode().equals("200")){
                    if(nowPage==1){
                        dataList.clear();
                        // Page 1 replaces the list with the response's list object instead of
                        // copying into the old one.
                        dataList=recordResponse.getData().getList();
                    }else{
                        dataList.addAll(recordResponse.getData().getList());
                    }
                    // Checked after merging, so an empty later page keeps earlier rows visible;
                    // the empty view appears only when there are zero rows in total.
                    if(dataList.size()==0){
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else{
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(dataList);
                }else{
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
