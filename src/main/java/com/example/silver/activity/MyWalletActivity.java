/*
 * Shows the user's wallet balance and a paged list of balance records, and checks whether the user
 * may open the withdraw screen. loadData fires two independent POST requests, one for the balance
 * and one for the current records page, and both refresh and load-more go through it, so every
 * paging step also refetches the balance. nowPage is shared by the refresh, load-more, restart and
 * failure paths. Callbacks compare the page they requested with nowPage to drop stale results and
 * to undo a failed increment. The balance response is kept in detailResponse, which the transfer
 * check reads before opening the withdraw screen.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.MyWalletAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.MyWalletRecordResponse;
import com.example.silver.entity.MyWalletResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class MyWalletActivity extends XLBaseActivity {

    @BindView(R.id.btn_detail)
    ImageView btn_detail;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.btn_transfer)
    TextView btn_transfer;
    @BindView(R.id.iv_ali)
    ImageView iv_ali;
    @BindView(R.id.rl_dateView)
    RelativeLayout rl_dateView;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;


    /**
     * Records shown so far. A page-1 result replaces this reference with the server's list, later
     * pages are appended to it, and the adapter is handed the current list after each success.
     */
    private List<MyWalletRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 1-based page of records last requested; the record callbacks read it to decide whether a
     * response is still wanted.
     */
    private int nowPage = 1;
    /**
     * Starts at the current time and changes only when a date is picked; it seeds the picker's
     * initial selection.
     */
    private Date selectDate = new Date();
    /**
     * Last successful balance response, null until the first one arrives; verifyTransfer relies on
     * it.
     */
    private MyWalletResponse detailResponse;
    private MyWalletAdapter recordAdapter;
    private TimePickerView pvTime;

    @Override
    protected void init() {
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        recordAdapter = new MyWalletAdapter(this, dataList);
        rv_data.setAdapter(recordAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts paging, so the page-1 branch in getIntegralListData
                // replaces the list instead of appending to it.
                nowPage = 1;
                loadData();
                // The header animation is closed after 500 ms, whether or not the requests have
                // finished.
                refreshlayout.finishRefresh(500);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page counter is advanced only after the 500 ms delay, and finishLoadMore
                // runs right after the requests are sent rather than on their response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nowPage++;
                        loadData();

                        refreshLayout.finishLoadMore();
                    }
                }, 500);
            }
        });

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // The date label starts at today's date, but the date row is hidden, so the picker cannot
        // be opened until something makes the row visible.
        String sysTime = sdf.format(Calendar.getInstance().getTime());
        tv_date.setText(sysTime);
        rl_dateView.setVisibility(View.GONE);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_wallet;
    }

    /**
     * Both requests start together and can finish in either order; each one shows the loading
     * indicator and each callback hides it.
     */
    @Override
    protected void loadData() {
        getWalletBalanceData();
        getIntegralListData();
    }

    @Override
    protected void onRestart() {
        // Coming back from the withdraw screen reloads the balance and the records from page 1, so
        // a submitted transfer shows up here.
        super.onRestart();
        nowPage = 1;
        loadData();
    }

    @OnClick({R.id.ivBack, R.id.rl_dateView, R.id.btn_transfer,R.id.btn_detail})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.rl_dateView:
                initDateView();
                break;
            case R.id.btn_transfer:
                verifyTransfer();
                break;
            case R.id.btn_detail:
                navigateTo(MyBankDetailActivity.class);
                break;
            default:
                break;
        }
    }

    private void verifyTransfer() {
        //判断是否实名认证
        if (!UserCenter.getInstance().getUserCertification()) {
            ToastUtils.showLong("您的账号尚未绑定支付宝，请去实名认证！");
            Intent intent = new Intent(new Intent(this, UserAuthenticationActivity.class));
            startActivity(intent);
            return;
        }
        // A missing balance means no balance request has succeeded yet; another fetch is started
        // and the user must tap again.
        if (detailResponse == null) {
            ToastUtils.showLong("当前数据有误,正在重新获取数据！");
            getWalletBalanceData();
            return;
        }

        // Amounts are integers in hundredths of a yuan and are displayed divided by 100.0, so 10
        // is 0.1 yuan; for example, 9 blocks the transfer and 10 lets it through.
        if (detailResponse.getData().getAvailable_amount_int() < 10) {
            ToastUtils.showLong("当前可转账金额不足0.1元");
            return;
        }

        navigateTo(MyWithdrawActivity.class);
    }

    private void initDateView() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is February, and the selectable range runs
        // from 1 February 2020 to now.
        startDate.set(2020, 1, 1);
        Calendar endDate = Calendar.getInstance();

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(selectDate);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date only updates selectDate and the label; it is not sent in either
                // request.
                selectDate = date;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String customTime = sdf.format(date);
                tv_date.setText(customTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18).setTitleSize(20).setTitleText("").setOutSideCancelable(false).isCyclic(true)
                .setTitleColor(Color.BLACK).setSubmitColor(Color.BLUE).setCancelColor(Color.BLUE)
                .setTitleBgColor(Color.WHITE).setBgColor(Color.WHITE).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).build();
        pvTime.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // A sticky event carrying this activity's local class name is posted, so a subscriber that
        // registers later still receives it.
        EventBus.getDefault().postSticky(new KAPPEntryEvent(this.getLocalClassName()));
        finish();
    }

    /**
     * 获取金额
     */
    private void getWalletBalanceData() {
        showLoading();
        Map<String, String> param = new TreeMap<>();
        param.put("token", UserCenter.getInstance().getUserToken());
        String url = XLApiConfig.wallet_balance_url;
        KAppNetWork.getInstance().sendPostRequest(param, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                MyWalletActivity.this.hideLoading();
                MyWalletResponse walletResponse = new Gson().fromJson(response, MyWalletResponse.class);
                // A "200" code stores the response for verifyTransfer and updates the label, and
                // "401" sends the user to login. Any other code only shows the server message and
                // leaves the previous balance in place.
                if (walletResponse.getCode().equals("200")) {
                    detailResponse = walletResponse;
                    // Example: an available_amount_int of 1234 is divided into 12.34 before
                    // formatting and shown after a yuan sign.
                    String amount = XLStringUtils.resetFloatAllZero(walletResponse.getData().getAvailable_amount_int() / 100.0);
                    tv_balance.setText("¥" + amount);
                } else if (walletResponse.getCode().equals("401")) {
                    MyWalletActivity.this.backToLogin();
                } else {
                    ToastUtils.showLong(walletResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errResp) {
                MyWalletActivity.this.hideLoading();
                ToastUtils.showLong(errResp.getMsg());
            }
        });
    }

    /**
     * 明细
     */
    private void getIntegralListData() {
        showLoading();
        Map<String, String> param = new TreeMap<>();
        param.put("token", UserCenter.getInstance().getUserToken());
        // The page is captured when the request is sent because nowPage can change before the
        // response arrives.
        final int requestPage = nowPage;
        param.put("page", requestPage + "");
        param.put("size", "20");
        param.put("token", UserCenter.getInstance().getUserToken());
        String url = XLApiConfig.wallet_balance_record_url;
        KAppNetWork.getInstance().sendPostRequest(param, url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                MyWalletActivity.this.hideLoading();
                // A response for a page beyond the current one is discarded. For example, if page
                // 3 is in flight and a refresh resets nowPage to 1, the late page-3 result must
                // not be appended to the fresh list.
                if (requestPage > nowPage) {
                    return;
                }
                MyWalletRecordResponse recordResponse = new Gson().fromJson(response, MyWalletRecordResponse.class);
                if (recordResponse.getCode().equals("200")) {
                    // Page 1 replaces the list and later pages extend it. The empty view depends
                    // on the combined size, so an empty later page keeps the existing rows
                    // visible.
                    if (requestPage == 1) {
                        dataList.clear();
                        dataList = recordResponse.getData().getList();
                    } else {
                        dataList.addAll(recordResponse.getData().getList());
                    }
                    if (dataList.size() == 0) {
                        rl_emptyData.setVisibility(View.VISIBLE);
                        rv_data.setVisibility(View.GONE);
                    } else {
                        rl_emptyData.setVisibility(View.GONE);
                        rv_data.setVisibility(View.VISIBLE);
                    }
                    recordAdapter.setDataList(dataList);
                } else if (recordResponse.getCode().equals("401")) {
                    MyWalletActivity.this.backToLogin();
                } else {
                    // A server error undoes the page increment, so the next load-more asks for the
                    // same page again.
                    rollbackPage(requestPage);
                    ToastUtils.showLong(recordResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse errResp) {
                MyWalletActivity.this.hideLoading();
                rollbackPage(requestPage);
                ToastUtils.showLong(errResp.getMsg());
            }
        });
    }

    /**
     * Steps nowPage back by one only when the failed page is still the current one and is not page
     * 1. Example: page 3 fails while nowPage is 3, nowPage becomes 2, and the next load-more
     * requests 3 again. If a refresh has already reset nowPage to 1, a failed page 3 changes
     * nothing.
     */
    private void rollbackPage(int requestPage) {
        if (requestPage > 1 && requestPage == nowPage) {
            nowPage--;
        }
    }
}
