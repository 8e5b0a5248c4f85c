/*
 * Builds the home screen: a collapsing header with a banner, two theme images, a category strip
 * and a market widget, above four pages of HomeGoodsFragment driven by a tab indicator. init wires
 * listeners and views with empty data, and loadData (also run by pull-to-refresh) fires the banner
 * and category requests and reloads the goods page at currentPosition. Each request signs its
 * parameters and decrypts the reply before Gson parses it. A success stores the list in bannerList
 * or categoryList and re-runs initBanner and/or initWithDataView, which hide or show sections by
 * whether those lists are empty.
 */
package com.example.silver.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.silver.R;
import com.example.silver.activity.HomeHotActivity;
import com.example.silver.activity.HomeResultActivity;
import com.example.silver.activity.SubscribeMarketActivity;
import com.example.silver.activity.XLWebViewActivity;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseFragment;
import com.example.silver.entity.HomeCategoryResponse;
import com.example.silver.entity.HomeThemeResponse;
import com.example.silver.entity.SubscribeMarketResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.HomeCategoryWidget;
import com.example.silver.view.HomeMarketWidget;
import com.example.silver.view.HomeNavWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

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

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页 未登录与登录
 **/
public class HomeFragment extends XLBaseFragment {

    @BindView(R.id.toolBar)
    HomeNavWidget toolBar;
    @BindView(R.id.rl_themeView)
    RelativeLayout rl_themeView;
    @BindView(R.id.banner)
    BGABanner banner;
    @BindView(R.id.iv_theme2)
    ImageView iv_theme2;
    @BindView(R.id.iv_theme3)
    ImageView iv_theme3;
    @BindView(R.id.categoryView)
    HomeCategoryWidget categoryView;
    @BindView(R.id.marketView)
    HomeMarketWidget marketView;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Tab titles in page order; index i here labels the fragment added i-th in initViewPager,
     * which also gets viewType i.
     */
    private String[] types = {"推荐", "优选好货", "辉煌白银", "铂金"};
    private List<String> typeList = Arrays.asList(types);
    private List<Fragment> fragmentList = new ArrayList<>();
    private HomeGoodsFragment recommendFragment;
    private HomeGoodsFragment goodFragment;
    private HomeGoodsFragment silverFragment;
    private HomeGoodsFragment platinumFragment;
    private List<HomeThemeResponse.DataBean.ListBean> bannerList = new ArrayList<>();
    private List<HomeCategoryResponse.DataBean.ListBean> categoryList = new ArrayList<>();

    /**
     * Index of the visible goods page, set by page swipes and tab taps and read by loadData to
     * pick which page to reload.
     */
    private int currentPosition = 0;

    public HomeFragment() {
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void init() {
        // Outline providers exist only from API 21, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.setOutlineProvider(null);
            collapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }

        categoryView.setOnItemClickListener(new HomeCategoryWidget.OnItemClickListener() {
            @Override
            public void onCategoryClick(int type) {
                // The new bean is overwritten at once; the tapped index is looked up in
                // categoryList, which must hold the list last passed to
                // categoryView.setCategoryWidget.
                HomeCategoryResponse.DataBean.ListBean bean = new HomeCategoryResponse.DataBean.ListBean();
                bean = categoryList.get(type);
                Intent intent = new Intent(getContext(), HomeResultActivity.class);
                intent.putExtra("searchStr", bean.getName());
                intent.putExtra("category_id", bean.getId());
                intent.putExtra("viewType", 1);
                startActivity(intent);
            }
        });

        marketView.setOnItemClickListener(new HomeMarketWidget.OnItemClickListener() {
            @Override
            public void onSilverClick(int type) {
                // A not-logged-in user is sent to login with a toast and the market screen is not
                // opened.
                UserCenter.getInstance().getUserToken();
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作");
                    return;
                }
                // The tapped market index is passed on as typeList, with the goods index starting
                // at 0.
                Intent intent = new Intent(new Intent(getContext(), SubscribeMarketActivity.class));
                intent.putExtra("typeIndex", type);
                intent.putExtra("goodsIndex", 0);
                startActivity(intent);
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(500) ends the refresh animation after 500 ms whether or not the
                // requests started by loadData have finished.
                loadData();
                refreshlayout.finishRefresh(500);
            }
        });

        // The pager must exist before initMagicIndicator binds the tabs to it; initBanner and
        // initWithDataView run here on the empty lists, so the banner adapter is not set yet and
        // both data sections start hidden.
        initViewPager();
        initMagicIndicator();
        initBanner();
        initWithDataView();

        initLocationClient();
        getLocatePermission();
    }

    /*
     * 顶部切换 ViewPager
     * */
    private void initViewPager() {
        recommendFragment = new HomeGoodsFragment();
        goodFragment = new HomeGoodsFragment();
        silverFragment = new HomeGoodsFragment();
        platinumFragment = new HomeGoodsFragment();

        // The viewType set here matches the page index, so loadData can reload a page by its
        // index.
        recommendFragment.setViewType(0);
        goodFragment.setViewType(1);
        silverFragment.setViewType(2);
        platinumFragment.setViewType(3);

        fragmentList = new ArrayList<>();
        fragmentList.add(recommendFragment);
        fragmentList.add(goodFragment);
        fragmentList.add(silverFragment);
        fragmentList.add(platinumFragment);

        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // A limit equal to the page count (4) keeps every page alive, so loadData can call any
        // page's loadData directly.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList));

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private CommonNavigator commonNavigator;

    private void initMagicIndicator() {
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        // Adjust mode spreads the titles evenly across the indicator width.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return typeList == null ? 0 : typeList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(typeList.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#828282"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#050505"));
                // A screen width of exactly 1200 gets 21sp titles; every other width gets 16sp.
                if (ScreenUtil.getScreenWidth() == 1200) {
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
                } else {
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Setting currentPosition here as well as in onPageSelected keeps it in
                        // step on a tap even before the page change is reported.
                        currentPosition = index;
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.5));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 40));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // The underline is drawn at a fixed 40dp width in MODE_EXACTLY, in the white color
                // resource.
                linePagerIndicator.setColors(getResources().getColor(R.color.white));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper forwards pager scroll and selection events so the underline follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.setCurrentItem(currentPosition);
    }

    /*
     * 首页 Banner 滚动
     * */
    private void initBanner() {
        List<String> bannerArr = new ArrayList<>();
        // URLs are collected in bannerList order, so a clicked banner position indexes straight
        // back into bannerList.
        for (int i = 0; i < bannerList.size(); i++) {
            bannerArr.add(bannerList.get(i).getImage_url());
        }
        // With no URLs the method returns before setting an adapter or delegate, as happens on the
        // first call from init.
        if (FunctionUtils.isBlankArray(bannerArr)) return;

        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                Glide.with(getActivity())
                        .load(bannerArr.get(position))
                        .centerCrop()
                        .into(itemView);
            }
        });
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The data is set through runOnUiThread; each later call sets a fresh adapter,
                // data and delegate.
                banner.setData(bannerArr, null);
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                HomeThemeResponse.DataBean.ListBean bean = bannerList.get(position);
                // Only type 2 banners react to a click, opening the web view with the banner's
                // name and link; other types do nothing.
                if (bean.getType() == 2) {
                    Intent intent = new Intent(getActivity(), XLWebViewActivity.class);
                    intent.putExtra("titleStr", bean.getName());
                    intent.putExtra("webURl", bean.getLink_url());
                    intent.putExtra("sizeName", "1");
                    startActivity(intent);
                }
            }
        });
    }

    /*
     * 刷新 主题（Banner） 与 分类
     * */
    private void initWithDataView() {
        // A section is shown only when its list has entries, e.g. an empty category reply hides
        // categoryView.
        if (FunctionUtils.isBlankArray(bannerList)) {
            rl_themeView.setVisibility(View.GONE);
        } else {
            rl_themeView.setVisibility(View.VISIBLE);
        }
        if (FunctionUtils.isBlankArray(categoryList)) {
            categoryView.setVisibility(View.GONE);
        } else {
            categoryView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands market data straight to marketView; nothing in this class calls it.
     */
    public void getMarketResponse(SubscribeMarketResponse marketResponse) {
        marketView.getMarketResponse(marketResponse);
    }

    @OnClick({R.id.iv_theme2, R.id.iv_theme3})
    public void onClickView(View view) {
        Intent intent = new Intent(getContext(), HomeHotActivity.class);
        // iv_theme2 opens HomeHotActivity with viewType 1 and iv_theme3 with viewType 2.
        if (view.getId() == R.id.iv_theme2 || view.getId() == R.id.iv_theme3) {
            if (view.getId() == R.id.iv_theme2) {
                intent.putExtra("viewType", 1);
            } else if (view.getId() == R.id.iv_theme3) {
                intent.putExtra("viewType", 2);
            }
            startActivity(intent);
        }
    }


    @Override
    protected void loadData() {
        // Both header requests start independently and each calls showLoading, so two loading
        // calls are in flight until both callbacks run hideLoading.
        getRecommendTopTheme();
        getCategoryData();
        // Picks the page to reload from currentPosition: 1, 2 and 3 map to the matching pages, and
        // any other value, including 0, reloads the recommend page.
        if (currentPosition == 1) {
            goodFragment.loadData();
        } else if (currentPosition == 2) {
            silverFragment.loadData();
        } else if (currentPosition == 3) {
            platinumFragment.loadData();
        } else {
            recommendFragment.loadData();
        }
    }

    /*
     * 获取 首页 Guide（Banner）数据
     * */
    private void getRecommendTopTheme() {
        showLoading();
        Map<String, String> param = getParam();
        // The sign is computed over the parameters before it is added, and the cast needs getParam
        // to return a TreeMap or a ClassCastException is thrown.
        param.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) param));

        OkHttpUtils.post()
                .url(XLApiConfig.mall_banner_url)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The reply is dropped if the fragment is no longer attached to an
                        // activity.
                        if (getActivity() == null) return;
                        response = AESUtils.decrypt(response);
                        Logger.json(response);
                        Gson gson = new Gson();
                        HomeThemeResponse response1 = gson.fromJson(response, HomeThemeResponse.class);
                        // Code "200" replaces bannerList, loads both theme images and rebuilds the
                        // banner; "401" is ignored without a message; any other code shows the
                        // server message.
                        if (response1.getCode().equals("200")) {
                            bannerList = response1.getData().getList();
                            String url2 = response1.getData().getHot_image_url();
                            GlideUtil.loadImage(getContext(), url2, iv_theme2);
                            String url3 = response1.getData().getActive_image_url();
                            GlideUtil.loadImage(getContext(), url3, iv_theme3);
                            initBanner();
                            initWithDataView();
                        } else if (!response1.getCode().equals("401")) {
                            ToastUtils.showLong(response1.getMsg());
                        }
                    }
                });
    }

    /*
     * 获取 首页 分类数据
     * */
    private void getCategoryData() {
        showLoading();
        Map<String, String> param = getParam();
        // Asks for the first page of up to 10 categories; "page" and "size" are added before
        // signing so the sign covers them.
        param.put("page", "1");
        param.put("size", "10");
        param.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) param));

        OkHttpUtils.post()
                .url(XLApiConfig.mall_category_url)
                .params(param)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        response = AESUtils.decrypt(response);
                        Logger.json(response);
                        Gson gson = new Gson();
                        HomeCategoryResponse response1 = gson.fromJson(response, HomeCategoryResponse.class);
                        // Code "200" replaces categoryList and refreshes the widget; "401" sends
                        // the user to login; other codes show the server message.
                        if (response1.getCode().equals("200")) {
                            categoryList.clear();
                            categoryList = response1.getData().getList();
                            categoryView.setCategoryWidget(categoryList);
                            initWithDataView();
                        } else if (response1.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(response1.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Unregistration runs before the superclass teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void getLocatePermission() {
    }

    private void getCameraPermission() {
    }

    private void checkNotifyEnable() {
    }

    private void initLocationClient() {
    }

}
