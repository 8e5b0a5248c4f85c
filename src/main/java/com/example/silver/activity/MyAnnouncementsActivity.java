/*
 * Shows the signed-in user's announcements as a paged list with pull-to-refresh and load-more,
 * using nowPage as the shared page cursor. A refresh sets nowPage back to 1, and load-more raises
 * it by one after a 500 ms delay. Both then call loadData, which posts a page request of 20 items.
 * The response replaces the list on page 1 and is appended to it on later pages, and the
 * empty-state view is toggled from the resulting size. Tapping an item opens it in a web view and,
 * when it is still unread, posts a read request that reloads from page 1 if it succeeds.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.MyAnnouncementsAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.MyAnnouncementsResponse;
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

public class MyAnnouncementsActivity extends XLBaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    private MyAnnouncementsAdapter recordAdapter;
    /**
     * Shared with the adapter at construction; on a page-1 response this field is pointed at the
     * server's list, so it is handed back to the adapter through setDataList.
     */
    private List<MyAnnouncementsResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * A one-based page cursor. It is read when a request is built and rolled back by one when a
     * later page fails.
     */
    private int nowPage = 1;
    @Override
    protected int bindLayout() {
        return R.layout.activity_my_announcement;
    }

    @Override
    protected void init() {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter=new MyAnnouncementsAdapter(this, dataList);
        rv_data.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(new MyAnnouncementsAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View v, int position) {
                Intent intent = new Intent(MyAnnouncementsActivity.this, XLWebViewActivity.class);
                intent.putExtra("titleStr","公告通知");
                // The item's des value is passed as the web view's content string, with a fixed
                // title.
                intent.putExtra("webH5Str", dataList.get(position).getDes());
                startActivity(intent);
                // An is_read value of 0 triggers the read request, so items already marked as read
                // cause no extra call.
                if(dataList.get(position).getIs_read()==0){
                    requestReadAnnouncementData(dataList.get(position).getId());
                }
            }
        });
        //下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                nowPage = 1;
                loadData();
                // This ends the header animation after 500 ms whatever the request's outcome,
                // since the reply arrives asynchronously.
                refreshlayout.finishRefresh(500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage++;

                        loadData();

                        // This stops the footer spinner as soon as the request is sent, not when
                        // the page arrives.
                        smartRefreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void loadData() {
        requestAnnouncementListData();
    }

    /**************************************** 数据请求 ****************************************/
    private void requestAnnouncementListData(){
        showLoading();
        Map<String, String> parametersMap = new TreeMap<>();
        parametersMap.put("token", UserCenter.getInstance().getUserToken());
        parametersMap.put("page", nowPage+"");
        // Captures the page this request is for. A failure then rolls back only if the cursor has
        // not moved since. For example, load-more goes from 1 to 2 and the request fails, so
        // nowPage goes back to 1 and the next load-more asks for page 2 again. If a refresh had
        // reset it to 1 in the meantime, it is left alone.
        final int requestedPage = nowPage;
        parametersMap.put("size", "20");

        KAppNetWork.getInstance().sendPostRequest(parametersMap, XLApiConfig.announcement_user_list_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                Gson gson = new Gson();
                final MyAnnouncementsResponse results = gson.fromJson(response, MyAnnouncementsResponse.class);
                // Codes are compared as strings: "200" means success, "401" sends the user to
                // login, and anything else shows the server message.
                if (results.getCode().equals("200")) {//成功
                    if(nowPage==1) {
                        dataList.clear();
                        dataList = results.getData().getList();
                    }else{
                        dataList.addAll(results.getData().getList());
                    }

                    // The size check uses the merged list, so an empty later page keeps the list
                    // visible when earlier pages had items.
                    if(dataList.size()==0){
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    }else{
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(dataList);
                }else if (results.getCode().equals("401")) {//登录失效
                    backToLogin();
                }else{//失败
                    if (requestedPage > 1 && nowPage == requestedPage) {
                        nowPage--;
                    }
                    ToastUtils.showLong(results.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                if (requestedPage > 1 && nowPage == requestedPage) {
                    nowPage--;
                }
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    private void requestReadAnnouncementData(int id) {
        showLoading();
        Map<String, String> parametersMap = new TreeMap<>();
        parametersMap.put("token", UserCenter.getInstance().getUserToken());
        parametersMap.put("id", id+"");

        KAppNetWork.getInstance().sendPostRequest(parametersMap, XLApiConfig.announcement_read_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                Gson gson = new Gson();
                final MyAnnouncementsResponse results = gson.fromJson(response, MyAnnouncementsResponse.class);
                if (results.getCode().equals("200")) {//成功
                    // A successful read starts over from page 1 and replaces the whole list, so
                    // paging progress is lost.
                    nowPage=1;
                    loadData();
                }else if (results.getCode().equals("401")) {//登录失效
                    backToLogin();
                }else{//失败
                    ToastUtils.showLong(results.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

}
