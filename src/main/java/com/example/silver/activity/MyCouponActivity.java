/*
 * Wallet screen with a collapsing header showing balances, three detail tabs and a withdraw flow.
 * init builds three MyCouponFragment pages told apart by view types 0, 1 and 2, puts them in a
 * ViewPager and links a MagicIndicator tab strip titled from typeList. loadData fetches the wallet
 * balance into detailResponse and the two amount labels. The withdraw button checks certification,
 * loaded data and a minimum of 10 before a confirm dialog sends the request. On success the
 * request posts a sticky KAPPEntryEvent and refetches the balance.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.MyCouponResponse;
import com.example.silver.entity.MyWalletResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.fragment.MyCouponFragment;
import com.example.silver.fragment.ViewPagerFragmentAdapter;
import com.example.silver.utils.StatusBarUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;

public class MyCouponActivity extends XLBaseActivity {
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.btn_withdraw)
    TextView btn_withdraw;
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    /**
     * Tab titles in page order; entry i titles fragmentList entry i, and the navigator's getCount
     * reads this size.
     */
    private String[] types = {"使用明细", "收入明细", "转账明细"};
    private List<String> typeList = Arrays.asList(types);
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyCouponFragment useFragment, incomeFragment, transferFragment;
    private CommonNavigator commonNavigator;
    private int nowPage = 1;
    /**
     * Selected tab index, updated both by swipes and by title taps, and used as the initial page.
     */
    private int currentPosition = 0;

    /**
     * Last successful balance reply; it stays null until the first "200" response, and withdraw
     * refetches instead of proceeding while it is null.
     */
    private MyWalletResponse detailResponse;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentForImageView(MyCouponActivity.this, 0, null);
        StatusBarUtil.setDarkMode(MyCouponActivity.this);

        // Outline providers exist from API 21. With none on the app bar it casts no elevation
        // shadow, while the toolbar layout keeps a bounds outline.
        if (Build.VERSION.SDK_INT >= 21) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        useFragment = new MyCouponFragment();
        incomeFragment = new MyCouponFragment();
        transferFragment = new MyCouponFragment();

        // Each fragment's view type equals its tab index in types, so 0, 1 and 2 line up with the
        // three titles.
        useFragment.setViewType(0);
        incomeFragment.setViewType(1);
        transferFragment.setViewType(2);

        fragmentList = new ArrayList<>();
        fragmentList.add(useFragment);
        fragmentList.add(incomeFragment);
        fragmentList.add(transferFragment);

        // Blocking descendant focus keeps the pages' child views from taking focus.
        viewPager.setDescendantFocusability(ViewPager.FOCUS_BLOCK_DESCENDANTS);
        // A limit of 3 covers both other pages, so every fragment stays alive once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentPosition in step when the user swipes rather than taps a title.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        initMagicIndicator();
    }

    @Override
    protected void loadData() {
        getWalletBalanceData();
    }

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(MyCouponActivity.this);
        // Adjust mode spreads the three titles evenly across the full width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeList == null ? 0 : typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(typeList.get(index));
                titleView.setNormalColor(Color.parseColor("#828282"));
                titleView.setSelectedColor(Color.parseColor("#050505"));
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title records the index and pages the pager; the line
                        // indicator follows through the ViewPagerHelper binding.
                        currentPosition = index;
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                // MODE_EXACTLY draws the line at the fixed 40 dp width, not the title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(getResources().getColor(R.color.pureBlack));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards the pager's scroll and selection events to the indicator, so
        // the line and title colors track swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        // Runs after binding so the indicator starts on the same page, 0 on first entry.
        viewPager.setCurrentItem(currentPosition);
    }

    @OnClick({R.id.btn_back, R.id.btn_withdraw})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_withdraw:
                // Checks run in order: certification, then loaded data, then the minimum, so an
                // uncertified user goes to authentication even while data is missing.
                if (!UserCenter.getInstance().getUserCertification()) {
                    ToastUtils.showLong("您的账号尚未绑定支付宝，请去实名认证！");
                    startActivity(new Intent(new Intent(MyCouponActivity.this, UserAuthenticationActivity.class)));
                } else if (detailResponse == null) {
                    ToastUtils.showLong("当前数据有误,正在重新获取数据！");
                    getWalletBalanceData();
                } else if (detailResponse.getData().getAvailable_withdrawable_int() < 10) {
                    ToastUtils.showLong("最小转账金额0.1元");
                } else {
                    integralWithdrawPopView();
                }
                break;
        }
    }

    /**
     * 支付宝转账
     */
    private void integralWithdrawPopView() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_confirm_default).create();
        // Shown before the lookups, because the custom layout's views exist only after the dialog
        // is first shown.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_confirm = dialog.findViewById(R.id.btn_confirm);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        // The view with id btn_cancel carries the confirm label and sends the request, while
        // btn_confirm carries the cancel label and only dismisses; the labels, not the ids, match
        // what each button does.
        btn_cancel.setText("确定");
        btn_confirm.setText("取消");
        tv_content.setText("确定转账？");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                requestIntegralWithdrawData();
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 请求 账户余额 数据
     */
    private void getWalletBalanceData() {
        showLoading();
        // The request parameters hold only the login token; TreeMap keeps them in key order.
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.wallet_balance_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String value) {
                // The loading indicator is hidden first in both callbacks, so it closes whatever
                // the outcome.
                hideLoading();
                Gson gson = new Gson();
                MyWalletResponse response = gson.fromJson(value, MyWalletResponse.class);
                // Codes are compared as strings. "200" stores the reply and fills both labels,
                // "401" returns to login, and any other code shows the server message with
                // detailResponse left unchanged.
                if (response.getCode().equals("200")) {
                    detailResponse = response;
                    // Both integers are turned into strings by appending "" before
                    // XLStringUtils.changeF2Y formats them.
                    tv_amount.setText(XLStringUtils.changeF2Y(MyCouponActivity.this, detailResponse.getData().getAvailable_int() + ""));
                    tv_balance.setText(XLStringUtils.changeF2Y(MyCouponActivity.this, detailResponse.getData().getAvailable_withdrawable_int() + ""));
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

    /**
     * 请求 转支付宝 数据
     */
    private void requestIntegralWithdrawData() {
        showLoading();
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.integral_withdraw_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String value) {
                hideLoading();
                Gson gson = new Gson();
                MyCouponResponse response = gson.fromJson(value, MyCouponResponse.class);
                if (response.getCode().equals("200")) {
                    ToastUtils.showLong("提现已提交！");
                    // A sticky post stays with EventBus, so subscribers that register later still
                    // receive the event, which carries this activity's local class name.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                    // Refetching updates detailResponse and both labels after the withdrawal, and
                    // shows the loading indicator again.
                    getWalletBalanceData();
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
