/*
 * Shows the signed-in user's profile page: nickname, avatar, certification badge, wallet balance,
 * coupon balance, points, and a scrolling list of announcement titles. It also sends taps on each
 * row to that row's own screen. Data comes from four POST requests, each carrying the stored
 * token. Their callbacks write into the views and into the UserCenter store. The points request is
 * started only from the user-info callbacks, so points are fetched after the profile reply
 * arrives. loadData, pull-to-refresh, onRestart and matching KAPPEntryEvent posts all re-run the
 * profile and wallet requests, and of these only loadData and pull-to-refresh also reload
 * announcements. A "401" code from any request sends the user back to login.
 */
package com.example.silver.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.AddressManageActivity;
import com.example.silver.activity.MainActivity;
import com.example.silver.activity.MyAnnouncementsActivity;
import com.example.silver.activity.MyAssignmentActivity;
import com.example.silver.activity.MyCouponActivity;
import com.example.silver.activity.MyInfoActivity;
import com.example.silver.activity.MyIntegralActivity;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.MySetActivity;
import com.example.silver.activity.MyWalletActivity;
import com.example.silver.activity.UserAuthenticationActivity;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseFragment;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.LoginResponse;
import com.example.silver.entity.MyAnnouncementsResponse;
import com.example.silver.entity.MyIntegralIResponse;
import com.example.silver.entity.MyWalletResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.view.HomeNavWidget;
import com.google.gson.Gson;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity must be a MainActivity, because the user-info success callback casts
 * getContext() to it.
 */
public class MyFragment extends XLBaseFragment{

    /**
     * Each annotated view field is filled by MyFragment_ViewBinding from the layout returned by
     * bindLayout and set back to null by its unbind, so the views are usable only between those
     * two points.
     */
    @BindView(R.id.toolBar)
    HomeNavWidget toolBar;                      //标题栏
    @BindView(R.id.iv_photo)
    ImageView iv_photo;                         //头像
    /**
     * iv_auth and tv_auth are always shown as an opposite pair: certified users see tv_auth,
     * everyone else sees iv_auth.
     */
    @BindView(R.id.iv_auth)
    ImageView iv_auth;                          //认证图标
    @BindView(R.id.tv_auth)
    TextView tv_auth;                           //已认证
    @BindView(R.id.tv_name)
    TextView tv_name;                           //姓名
    @BindView(R.id.iv_edit)
    ImageView iv_edit;                          //编辑图标
    /**
     * The wallet and coupon figures are written only by getWalletBalanceData, and the points
     * figure only by getUserIntegralData.
     */
    @BindView(R.id.tv_walletNum)
    TextView tv_walletNum;                      //钱包数值
    @BindView(R.id.tv_couponNum)
    TextView tv_couponNum;                      //优惠券数值
    @BindView(R.id.tv_integralNum)
    TextView tv_integralNum;                    //积分数值
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;      //刷新布局
    @BindView(R.id.rl_noticeView)
    RelativeLayout rl_noticeView;               //公告布局
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;                    //公告列表

    /**
     * Replaced as a whole by each successful announcement response, not appended to, and read by
     * initMarquee to build the marquee titles in the same order.
     */
    private List<MyAnnouncementsResponse.DataBean.ListBean> noticeList = new ArrayList<>();      //公告列表

    @Override
    protected int bindLayout() {
        return R.layout.fragment_my;
    }

    @Override
    protected void init() {
        //注册事件
        EventBus.getDefault().register(this);

        //隐藏返回和搜索按钮
        toolBar.setBackBtn(View.GONE);
        toolBar.setSearchBtn(View.GONE);

        //设置名字
        String userName = UserCenter.getInstance().getUserNickname();
        // An empty stored nickname is treated as logged out, and the name row shows a login prompt
        // instead.
        if (!XLStringUtils.isEmpty(userName)) {
            tv_name.setText(userName);
        } else {
            tv_name.setText("去登录");
        }

        //设置头像
        String photo = UserCenter.getInstance().getUserAvatar();
        // Shows the avatar cached in UserCenter straight away; requestUserInfoData loads it again
        // once fresh profile data arrives.
        GlideUtil.loadImage(getContext(), photo, iv_photo);

        //设置下拉刷新头布局
        ClassicsHeader mClassicsHeader = new ClassicsHeader(getContext());
        smartRefreshLayout.setRefreshHeader(mClassicsHeader);

        //刷新事件
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
                // finishRefresh(500) closes the header after 500 ms whether or not the three
                // requests have finished; each request's data reaches the views whenever its
                // callback runs.
                refreshLayout.finishRefresh(500);
            }
        });
    }

    @Override
    protected void loadData() {
        // true makes the profile and wallet requests show the loading dialog; the announcement
        // request shows it in every case.
        Boolean isLoad = true;  //执行一次加载框
        requestUserInfoData(isLoad);      //请求用户信息数据
        getWalletBalanceData(isLoad);     //获取用户的钱包数据
        requestAnnouncementData();        //获取公告数据

    }

    @Override
    public void onStart() {
        super.onStart();
        if (UserCenter.getInstance().getNotLogin()) {
        }
    }

    /**
     * Silent refresh: repeats the profile and wallet requests without the loading dialog and
     * leaves the announcements as they are.
     */
    public void onRestart() {
        Boolean isLoad = false;         //不执行一次加载框
        requestUserInfoData(isLoad);    //请求用户信息数据
        getWalletBalanceData(isLoad);   //获取用户的钱包数据
    }


    /*** 触发事件 ***/
    @OnClick({R.id.rl_editView, R.id.rl_walletView, R.id.rl_integralView, R.id.rl_couponView, R.id.rl_authView,
              R.id.rl_addressView, R.id.rl_serviceView, R.id.rl_assignmentView, R.id.rl_conversionView,
              R.id.rl_setView})
    public void clickView(View view) {
        // Only the edit row checks the login state first; every other row opens its screen whether
        // or not the user is logged in.
        switch (view.getId()) {
            // The info, wallet and authentication screens are started for a result with request
            // code 256; the other rows use plain startActivity, either from the fragment or from
            // its Context.
            case R.id.rl_editView:
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                } else {
                    startActivityForResult(new Intent(new Intent(getContext(), MyInfoActivity.class)), 256);
                }
                break;
            case R.id.rl_walletView:
                startActivityForResult(new Intent(new Intent(getContext(), MyWalletActivity.class)), 256);
                break;
            case R.id.rl_integralView:
                startActivity(new Intent(new Intent(getContext(), MyIntegralActivity.class)));
                break;
            case R.id.rl_couponView:
                Intent couponIntent = new Intent(getContext(), MyCouponActivity.class);
                getContext().startActivity(couponIntent);
                break;
            case R.id.rl_authView:
                startActivityForResult(new Intent(new Intent(getContext(), UserAuthenticationActivity.class)), 256);
                break;
            case R.id.rl_addressView:
                Intent addressIntent = new Intent(getContext(), AddressManageActivity.class);
                getContext().startActivity(addressIntent);
                break;
            case R.id.rl_serviceView:
                Intent serviceIntent = new Intent(getContext(), MyServiceActivity.class);
                getContext().startActivity(serviceIntent);
                break;
            case R.id.rl_assignmentView:
                Intent intent = new Intent(getContext(), MyAssignmentActivity.class);
                // This is the only row that passes an extra: MyAssignmentActivity receives the
                // boolean isAssignmentDetail set to true.
                intent.putExtra("isAssignmentDetail", true);
                getContext().startActivity(intent);
                break;
            case R.id.rl_conversionView:
                // This row opens no screen and only shows a toast.
                ToastUtils.showLong("当前功能正在开发中!");
                break;
            case R.id.rl_setView:
                Intent setIntent = new Intent(getContext(), MySetActivity.class);
                getContext().startActivity(setIntent);
                break;
        }
    }

    /**
     * 功能描述 : 个人信息更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // Matching is by substring. Any event whose name contains the simple class name of the
        // info, wallet, coupon or authentication screen, for example "MyWalletActivity", triggers
        // a silent reload of profile and wallet data; other names are ignored. The subscriber runs
        // on the main thread.
        if (event.getName().contains(MyInfoActivity.class.getSimpleName()) || event.getName().contains(MyWalletActivity.class.getSimpleName()) ||
            event.getName().contains(MyCouponActivity.class.getSimpleName()) || event.getName().contains(UserAuthenticationActivity.class.getSimpleName())) {
            Boolean isLoad = false;
            requestUserInfoData(isLoad);      //请求用户信息数据
            getWalletBalanceData(isLoad);     //获取钱包余额数据
        }
    }


    /**
     * Builds one marquee line per title in noticeList, in list order, and restarts the marquee
     * with the bottom-in and top-out animations. Tapping any line opens the full announcement
     * list, because the position is not used.
     */
    private void initMarquee() {
        List<CharSequence> noticeContentList = new ArrayList<>();
        for (int i = 0; i < noticeList.size(); i++) {
            noticeContentList.add(noticeList.get(i).getTitle());
        }
        marqueeView.startWithList(noticeContentList, R.anim.anim_bottom_in, R.anim.anim_top_out);
        //设置监听器
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getContext(), MyAnnouncementsActivity.class);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * 功能描述 : 获取用户信息
     */
    private void requestUserInfoData(Boolean isLoad) {
        // isLoad only decides whether the dialog is shown; both callbacks call hideLoading in
        // every case.
        if (isLoad) {
            showLoading();
        }
        //设置post请求参数
        Map<String, String> map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        //发送post请求
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.user_info_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                //隐藏加载框
                hideLoading();

                // The code is compared as a string. "200" means success, "401" sends the user to
                // login, and any other code shows the server's msg as a toast.
                LoginResponse response1 = new Gson().fromJson(response, LoginResponse.class);
                if (response1.getCode().equals("200")) {
                    //头像,昵称,手机号,Token,UserID
                    UserCenter.getInstance().saveUserAvatar(response1.getData().getAvatar());
                    UserCenter.getInstance().saveUserNickname(response1.getData().getNickname());
                    UserCenter.getInstance().saveUserPhone(response1.getData().getUsername());
                    UserCenter.getInstance().saveUserToken(response1.getData().getToken());
                    UserCenter.getInstance().saveUserID(response1.getData().getUser_id());
                    UserCenter.getInstance().saveUserExtractLevel(response1.getData().getTrade_config());

                    // Detached fragment: stop here, and the points request is skipped.
                    if (getContext() == null) {
                        return;
                    }
                    // If MainActivity is finishing, the views are left untouched but the points
                    // request still runs.
                    if (((MainActivity)getContext()).isFinishing()) {
                        getUserIntegralData();
                        return;
                    }
                    // is_certification equal to 1 means certified; any other value is treated as
                    // not certified. The flag is also saved in UserCenter.
                    if (response1.getData().getTrade_config().getIs_certification() == 1) {
                        UserCenter.getInstance().saveUserCertification(true);
                        iv_auth.setVisibility(View.GONE);
                        tv_auth.setVisibility(View.VISIBLE);
                    } else {
                        UserCenter.getInstance().saveUserCertification(false);
                        iv_auth.setVisibility(View.VISIBLE);
                        tv_auth.setVisibility(View.GONE);
                    }

                    //设置名字
                    String userName = UserCenter.getInstance().getUserNickname();
                    tv_name.setText(userName);

                    //设置头像
                    String photo = UserCenter.getInstance().getUserAvatar();
                    GlideUtil.loadImage(getContext(), photo, iv_photo);

                    //获取积分的数值
                    getUserIntegralData();
                } else if (response1.getCode().equals("401")) {
                    // On a 401, the user is sent to login and no points request follows; the same
                    // holds for any other non-200 code.
                    backToLogin();
                } else {
                    //弹窗提示
                    ToastUtils.showLong(response1.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                //弹窗提示
                ToastUtils.showLong(baseResponse.getMsg());
                // The points request still runs after a failed profile request, so the points
                // figure can update while the profile stays as it was.
                getUserIntegralData();
            }
        });
    }

    /**
     * 功能描述 : 获取公告数据
     */
    private void requestAnnouncementData() {
        // Unlike the profile and wallet requests, this one always shows the loading dialog.
        showLoading();

        //设置post请求参数
        Map<String, String> map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        //发送post请求
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.user_announcement_list_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                //隐藏加载框
                hideLoading();

                MyAnnouncementsResponse response1 = new Gson().fromJson(response, MyAnnouncementsResponse.class);
                if (response1.getCode().equals("200")) {
                    //先清空数据
                    noticeList.clear();
                    // noticeList now points at the response's own list, so initMarquee sees
                    // exactly the latest set of titles.
                    noticeList = response1.getData().getList();

                    //根据数量显示或者隐藏公告
                    if (noticeList.size() == 0) {
                        rl_noticeView.setVisibility(View.GONE);
                    } else {
                        rl_noticeView.setVisibility(View.VISIBLE);
                        //初始化公告
                        initMarquee();
                    }
                } else if (response1.getCode().equals("401")) {
                    backToLogin();
                } else {
                    //弹窗提示
                    ToastUtils.showLong(response1.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                //弹窗提示
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    /**
     * 功能描述 : 获取用户积分数据
     */
    private void getUserIntegralData() {
        // Takes no isLoad flag, so it shows the loading dialog even when reached from a silent
        // refresh.
        showLoading();
        //设置post请求参数
        Map<String, String> map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());
        //发送post请求
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.user_integral_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                MyIntegralIResponse response1 = new Gson().fromJson(response, MyIntegralIResponse.class);
                if (response1.getCode().equals("200")) {
                    // available goes through resetFloatAllZero and then validPriceStr before
                    // display; unlike the wallet balance, no currency sign is added.
                    String integralText = XLStringUtils.resetFloatAllZero(response1.getData().getAvailable());
                    tv_integralNum.setText(XLStringUtils.validPriceStr(integralText));
                } else if (response1.getCode().equals("401")) {
                    backToLogin();
                } else {
                    //弹窗提示
                    ToastUtils.showLong(response1.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                //弹窗提示
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    /**
     * 功能描述 : 获取用户的钱包数据
     */
    private void getWalletBalanceData(Boolean isLoad) {
        // Same rule as requestUserInfoData: the flag only controls showLoading, and hideLoading
        // runs in both callbacks.
        if (isLoad) {
            showLoading();
        }
        //设置post请求参数
        Map<String, String> map = new TreeMap();
        map.put("token", UserCenter.getInstance().getUserToken());

        //发送post请求
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.wallet_balance_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();
                MyWalletResponse response1 = new Gson().fromJson(response, MyWalletResponse.class);
                if (response1.getCode().equals("200")) {
                    //优惠券余额
                    String couponText = XLStringUtils.resetFloatAllZero(response1.getData().getAvailable_int()/100.0);
                    tv_couponNum.setText(XLStringUtils.validPriceStr(couponText));
                    //钱包余额
                    String walletText = XLStringUtils.resetFloatAllZero(response1.getData().getAvailable_amount_int()/100.0);
                    tv_walletNum.setText("¥" + XLStringUtils.validPriceStr(walletText));
                } else if (response1.getCode().equals("401")) {
                    backToLogin();
                } else {
                    //弹窗提示
                    ToastUtils.showLong(response1.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                //弹窗提示
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

}
