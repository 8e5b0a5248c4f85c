/*
 * Product detail screen with two modes, chosen by the "isAssignment" intent extra. Normal mode
 * shows buy and add-to-cart buttons, while extract mode shows only the extract button. loadData
 * sends one signed form POST for the current mode. Its reply is AES-decrypted and parsed with
 * Gson. On code "200" the data is stored in a field and fills the image banner, the name, price
 * and material lines, and an HTML body in the WebView. Code "401" sends the user to login, and any
 * other code toasts the server message. The click handler reads the stored data, so buy, add and
 * extract do nothing until their reply has arrived.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.ExtractGoodsDetailResponse;
import com.example.silver.entity.HomeDetailResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CommonToolbar;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

public class HomeDetailActivity extends XLBaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_material)
    TextView tv_material;
    @BindView(R.id.rl_more)
    RelativeLayout rl_more;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_banner)
    BGABanner banner;
    @BindView(R.id.bgScrollView)
    NestedScrollView bgScrollView;
    @BindView(R.id.btn_extract)
    TextView btn_extract;
    @BindView(R.id.toolBar)
    CommonToolbar toolBar;

    /**
     * Banner image URLs. This list is replaced by the list in whichever detail reply arrives, read
     * by position in the banner adapter, and handed to the photo viewer on a tap.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Normal-mode detail data. It stays null until requestGoodsDetailData gets a "200" reply, and
     * buy and add clicks return early while it is null.
     */
    private HomeDetailResponse.DataBean detailResponse;
    /**
     * Extract-mode detail data. It stays null until requestExtractGoodsDetailData succeeds, and
     * the extract button does nothing until then.
     */
    private ExtractGoodsDetailResponse.DataBean.infoDataBean extractDetailResponse;
    private boolean isAssignment;
    /**
     * Defaults to 0. In normal mode it is sent as "product_id", in extract mode as "id", and it is
     * forwarded to the order, cart and extract calls.
     */
    private int product_id;

    @Override
    protected int bindLayout() {
        return R.layout.activity_home_detail;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        product_id = getIntent().getIntExtra("product_id", 0);
        isAssignment = getIntent().getBooleanExtra("isAssignment", false);
        // In extract mode the buy and add buttons are hidden and the extract button is shown.
        // Otherwise the layout's own visibility is left unchanged.
        if (isAssignment) {
            tv_buy.setVisibility(View.GONE);
            tv_add.setVisibility(View.GONE);
            btn_extract.setVisibility(View.VISIBLE);
        }
        toolBar.setRightImage(R.mipmap.home_shop_cart);
        toolBar.setRightImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart needs a logged-in user, so a logged-out tap goes to login instead.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                navigateTo(ShopCartActivity.class);
            }
        });

        // Stays hidden unless a normal-mode reply carries a non-empty integral message.
        tv_integral.setVisibility(View.GONE);

    }

    @Override
    protected void loadData() {
        // Reads isAssignment, which init sets from the intent, so init must already have run.
        if (isAssignment) {
            requestExtractGoodsDetailData();
        } else {
            requestGoodsDetailData();
        }
    }

    /**
     * Runs after each successful reply, once imageList has been replaced, so the adapter, data and
     * click delegate are set again every time.
     */
    private void initBanner() {
        banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                // Loads by index from imageList rather than from model. Both come from the same
                // list passed to setData below, so position 2 loads the third URL.
                Glide.with(HomeDetailActivity.this)
                        .load(imageList.get(position))
                        .centerCrop()
                        .into(itemView);
            }
        });

        banner.setData(imageList, null);

        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {//点击跳转到图片展示页面
                // The photo viewer gets the full list and the tapped index, so it can open on the
                // image that was tapped.
                XLShowPhotoActivity.actionStart(HomeDetailActivity.this, imageList, position);
            }
        });
    }


    /**
     * Settings are applied on every call, even for an empty body. An empty body returns before
     * anything is loaded, and the caller has already hidden the loading indicator.
     */
    private void initWebView(String webH5Str) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens every link inside this same WebView and returns true, so no other app is
                // asked to handle it.
                view.loadUrl(url);

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both onPageFinished and onReceivedError hide the loading indicator, so it clears
                // whether the page loads or fails.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }
        });

        //设置WebView属性，能够执行Javascript脚本
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        webView.getSettings().setLoadsImagesAutomatically(true);//加载图片
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);

        // setMixedContentMode exists only from API 21 (LOLLIPOP), which is why it sits behind this
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (XLStringUtils.isEmpty(webH5Str)) {
            return;
        }

        // The server detail is an HTML fragment. The wrapper adds a device-width viewport with
        // zoom disabled and caps every img at 100% width, so wide pictures fit the screen. For
        // example, "<p>x</p>" becomes header + "<p>x</p>" + "</body></html>".
        String header = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style>img{max-width: 100%; width:auto; height:auto;display:flex;justify-content:center;}</style></head><body>";
        String footer = "</body></html>";

        webH5Str = header + webH5Str + footer;
        webView.loadData(webH5Str, "text/html", "UTF-8");
    }


    @OnClick({R.id.rl_more, R.id.tv_buy, R.id.tv_add, R.id.btn_extract})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_more:
                // Scrolls the outer view so its top sits at the bottom edge of the "more" row,
                // which brings the section below that row into view.
                bgScrollView.scrollTo(0, rl_more.getBottom());

                // The slide starts offset down by the same distance and moves to 0 over 300 ms, so
                // the content glides up rather than jumping. With a row bottom of 800 px, it
                // starts 800 px lower.
                TranslateAnimation animation1 = new TranslateAnimation(0, 0, rl_more.getBottom(), 0);
                animation1.setDuration(300);//设置动画持续时间
                animation1.setRepeatCount(0);//设置重复次数
                animation1.setRepeatMode(Animation.RESTART);
                bgScrollView.setAnimation(animation1);
                animation1.start();
                break;
            case R.id.tv_buy:
                // Login is checked before the detail data, so a logged-out user is sent to login
                // even when the details have already loaded.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                // Uses data stored by requestGoodsDetailData, and does nothing until it has come. A
                // remaining count of zero or below blocks the order with a toast.
                if (detailResponse == null) return;
                if (detailResponse.getRemaining_num() <= 0) {
                    ToastUtils.showLong("当前商品库存不足！");
                    return;
                }
                Intent intent = new Intent(view.getContext(), ConfirmOrderActivity.class);
                // The order screen receives the id as a string under "ids".
                intent.putExtra("ids", product_id + "");
                view.getContext().startActivity(intent);
                break;
            case R.id.tv_add:
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                // Same null and stock guards as the buy case. Only after both pass is one unit
                // added to the cart.
                if (detailResponse == null) return;
                if (detailResponse.getRemaining_num() <= 0) {
                    ToastUtils.showLong("当前商品库存不足！");
                    return;
                }
                changeShopCartNumData(product_id + "", true);
                break;
            case R.id.btn_extract:
                // 提领跳转
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    return;
                }
                // Extract data must have loaded; its market price, price, name and small image go
                // to the extract screen along with the int product_id.
                if (extractDetailResponse == null) return;
                Intent intent1 = new Intent(view.getContext(), MyAssignmentExtractActivity.class);
                intent1.putExtra("product_id", product_id);
                intent1.putExtra("market_price", extractDetailResponse.getMarket_price());
                intent1.putExtra("price", extractDetailResponse.getPrice());
                intent1.putExtra("name", extractDetailResponse.getName());
                intent1.putExtra("small_image_url", extractDetailResponse.getSmall_image_url());
                view.getContext().startActivity(intent1);
                break;
            default:
                break;
        }
    }

    private void imgReset() {
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    /**
     * Builds the parameter map from getParam, adds token and product_id, signs it, then posts to
     * the goods detail URL.
     */
    private void requestGoodsDetailData() {
        String token = UserCenter.getInstance().getUserToken();
        showLoading();
        Map<String, String> mapParams = getParam();

        mapParams.put("token", token);
        mapParams.put("product_id", product_id + "");

        // The sign is computed before "sign" is put, so the signature covers only the other
        // parameters. The cast needs getParam to return a TreeMap, or it throws
        // ClassCastException.
        String sign = MapSortUtil.mapFormat((TreeMap) mapParams);
        mapParams.put("sign", sign);

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(XLApiConfig.mall_goods_detail_url);
        postFormBuilder.params(mapParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // hideLoading runs first in both callbacks, so the indicator clears on any
                        // outcome.
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The body arrives encrypted, so it is decrypted before Gson parses it.
                        response = AESUtils.decrypt(response);

                        Logger.json(response);
                        HomeDetailResponse detailResponse = new Gson().fromJson(response, HomeDetailResponse.class);
                        // The code is compared as a string: "200" means success and "401" means
                        // the login has expired.
                        if (detailResponse.getCode().equals("200")) {

                            // Stored before the views are filled. This is what lets the buy and
                            // add buttons act.
                            HomeDetailActivity.this.detailResponse = detailResponse.getData();

                            imageList = HomeDetailActivity.this.detailResponse.getImage_url();
                            initBanner();
                            tv_name.setText(HomeDetailActivity.this.detailResponse.getName());
                            // In this mode the market price is shown as returned, with a ￥ prefix
                            // and no conversion.
                            tv_price.setText("￥" + HomeDetailActivity.this.detailResponse.getMarket_price());
                            tv_integral.setVisibility(View.GONE);
                            // The view is hidden first and shown only when the message is
                            // non-empty, so a later reply without a message hides it again.
                            if (!XLStringUtils.isEmpty(HomeDetailActivity.this.detailResponse.getIntegral_msg())) {
                                tv_integral.setVisibility(View.VISIBLE);
                                tv_integral.setText(HomeDetailActivity.this.detailResponse.getIntegral_msg());
                            }

                            // Joins labelled parts for brand (品牌), material (材质) and total weight
                            // (总量); the first two are followed by three spaces. Weight is skipped
                            // when it is empty or exactly "0". Brand "A", material "Ag" and weight
                            // "0" give "品牌:A   材质:Ag   ".
                            String material = "";

                            if (!XLStringUtils.isEmpty(HomeDetailActivity.this.detailResponse.getBrand_name())) {
                                material += "品牌:" + HomeDetailActivity.this.detailResponse.getBrand_name() + "   ";
                            }
                            if (!XLStringUtils.isEmpty(HomeDetailActivity.this.detailResponse.getMaterial_name())) {
                                material += "材质:" + HomeDetailActivity.this.detailResponse.getMaterial_name() + "   ";
                            }
                            if (!XLStringUtils.isEmpty(HomeDetailActivity.this.detailResponse.getTotal_weight()) && !HomeDetailActivity.this.detailResponse.getTotal_weight().equals("0")) {
                                material += "总量:" + HomeDetailActivity.this.detailResponse.getTotal_weight();
                            }

                            tv_material.setText(material);

                            // The detail HTML goes to initWebView, which loads nothing when it is
                            // empty.
                            initWebView(HomeDetailActivity.this.detailResponse.getDetail());
                        } else if (detailResponse.getCode().equals("401")) {
                            // 登陆过期
                            backToLogin();
                        } else {
                            ToastUtils.showLong(detailResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Extract-mode variant: it sends the id under "id" to the extract URL and reads its fields
     * from getData().getInfoDataBean().
     */
    private void requestExtractGoodsDetailData() {
        showLoading();
        Map<String, String> mapParams = getParam();

        mapParams.put("token", UserCenter.getInstance().getUserToken());
        mapParams.put("id", product_id + "");

        String sign = MapSortUtil.mapFormat((TreeMap) mapParams);
        mapParams.put("sign", sign);

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(XLApiConfig.user_extract_productDetail_url);
        postFormBuilder.params(mapParams)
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
                        ExtractGoodsDetailResponse extractDetailResponse = new Gson().fromJson(response, ExtractGoodsDetailResponse.class);
                        if (extractDetailResponse.getCode().equals("200")) {
                            HomeDetailActivity.this.extractDetailResponse = extractDetailResponse.getData().getInfoDataBean();

                            imageList = HomeDetailActivity.this.extractDetailResponse.getImage_url();
                            initBanner();
                            tv_name.setText(HomeDetailActivity.this.extractDetailResponse.getName());
                            // Unlike normal mode, the market price is turned into a string and
                            // passed through XLStringUtils.changeF2Y with the context before it is
                            // shown.
                            tv_price.setText("￥" + XLStringUtils.changeF2Y(mContext, HomeDetailActivity.this.extractDetailResponse.getMarket_price() + ""));

                            String material = "";

                            // Only the material part is built here. There is no brand or weight
                            // part, and tv_integral stays hidden from init.
                            if (!XLStringUtils.isEmpty(HomeDetailActivity.this.extractDetailResponse.getMaterial())) {
                                material += "材质:" + HomeDetailActivity.this.extractDetailResponse.getMaterial() + "   ";
                            }

                            tv_material.setText(material);

                            initWebView(HomeDetailActivity.this.extractDetailResponse.getDetail());
                        } else if (extractDetailResponse.getCode().equals("401")) {
                            // 登陆过期
                            backToLogin();
                        } else {
                            ToastUtils.showLong(extractDetailResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * Always sends "num" as "1". When add is true it uses the cart-add URL, otherwise the
     * cart-remove URL.
     */
    private void changeShopCartNumData(String product_id, boolean add) {
        String token = UserCenter.getInstance().getUserToken();
        // The only caller in this file, tv_add, checks login first, so this branch is a second
        // guard.
        if (UserCenter.getInstance().getNotLogin()) {
            ToastUtils.showLong("您当前尚未登录,请去登录后操作");
            return;
        }
        showLoading();
        Map<String, String> mapParams = getParam();

        mapParams.put("token", token);
        mapParams.put("product_id", product_id);
        mapParams.put("num", "1");

        String sign = MapSortUtil.mapFormat((TreeMap) mapParams);
        mapParams.put("sign", sign);

        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(add ? XLApiConfig.shopCart_add_url : XLApiConfig.shopCart_remove_url);
        postFormBuilder.params(mapParams)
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
                        // The reply is parsed as HomeDetailResponse only so that its code and msg
                        // can be read.
                        HomeDetailResponse detailResponse = new Gson().fromJson(response, HomeDetailResponse.class);
                        if (detailResponse.getCode().equals("200")) {
                            ToastUtils.showLong("已添加");
                        } else if (detailResponse.getCode().equals("401")) {
                            // 登陆过期
                            backToLogin();
                        } else {
                            ToastUtils.showLong(detailResponse.getMsg());
                        }
                    }
                });
    }
}
