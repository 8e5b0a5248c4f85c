/*
 * Shows a k-line web page in one of two WebViews, chosen by a market flag (isCny) and a type
 * index, and shows the order and buy buttons only for the CNY market. init reads intent extras,
 * wires the toolbar and market-selector listeners and configures both WebViews. It then calls
 * initWithToolView, which sets button visibility and calls reloadWebView to pick and load the URL.
 * loadData sends signed POST requests for stop-notice and help content and decrypts and parses
 * each reply. Help content is cached in helpResponse, while the stop notice is cached on
 * UserCenter so later instances skip that request. The activity registers with EventBus in init
 * and unregisters in onDestroy, and CNY websocket events refresh an open order popup.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.SubscribeNoticeResponse;
import com.example.silver.popup.SubscribeOrderPopView;
import com.example.silver.socket.XLWebSocketEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeMarketNoticeWidget;
import com.example.silver.view.SubscribeMarketTypeWidget;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubscribeMarketActivity extends XLBaseActivity{

    /**
     * These views are bound by SubscribeMarketActivity_ViewBinding from the layout returned by
     * bindLayout, and they are set back to null by its unbind.
     */
    @BindView(R.id.toolBar) FuturesOrderTypeWidget toolBar;
    @BindView(R.id.typeView) SubscribeMarketTypeWidget typeView;
    @BindView(R.id.noticeView) SubscribeMarketNoticeWidget noticeView;
    @BindView(R.id.us_webView) WebView us_webView;
    @BindView(R.id.cn_webView) WebView cn_webView;
    @BindView(R.id.btn_order) ImageView btn_order;
    @BindView(R.id.btn_buy1) TextView btn_buy1;
    @BindView(R.id.btn_buy2) TextView btn_buy2;

    /**
     * Holds 0 or 1 from the toolbar or the order popup. reloadWebView maps 1 to goods 0 and any
     * other value to goods 1, and the value is forwarded by the buy buttons.
     */
    private int typeIndex;
    /**
     * Chooses cn_webView or us_webView and whether the order and buy buttons show. It is set from
     * the intent extra and from the market selector.
     */
    private boolean isCny;
    /**
     * When true, the buy buttons return a result to the caller and finish instead of starting
     * SubscribeDetailActivity.
     */
    private boolean isBack = false;
    /**
     * Comes only from the intent extra (default 0) and is forwarded by the buy buttons.
     * reloadWebView works from its own local of the same name, derived from typeIndex.
     */
    private int goodsIndex = 0;
    private int viewType;

    /**
     * Stays null until requestHelpData succeeds. While it is null, showHelpDialog fetches the
     * content first.
     */
    private SubscribeNoticeResponse.DataBean helpResponse;
    /**
     * Non-null only while the order popup is shown, because onDismiss clears it. A second tap on
     * the order button while the popup is open therefore does nothing.
     */
    private SubscribeOrderPopView orderPopView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_market;
    }

    @Override
    protected void init() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ActivityCollector.getInstance().pushOneActivity(this);
        // Pairs with the unregister in onDestroy; websocket events arrive in onEventThread.
        EventBus.getDefault().register(this);
        // Each extra falls back to false or 0 when the caller did not supply it.
        isBack = getIntent().getBooleanExtra("isBack",false);
        isCny = getIntent().getBooleanExtra("isCny",false);
        typeIndex = getIntent().getIntExtra("typeIndex",0);
        goodsIndex = getIntent().getIntExtra("goodsIndex",0);

        toolBar.setViewType(2);
        toolBar.setTypeIndex(typeIndex);
        toolBar.setRightImg(R.mipmap.subscribe_tip_icon);
        toolBar.setOnItemClickListener(new FuturesOrderTypeWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                if (type == 1) {
                    typeIndex = 1;
                    reloadWebView();
                } else if (type == 0) {
                    typeIndex = 0;
                    reloadWebView();
                } else {
                    showHelpDialog();
                }
            }
        });

        // The selector index mirrors isCny: 1 for CNY and 0 otherwise.
        if (isCny) {
            typeView.setTypeIndex(1);
        } else {
            typeView.setTypeIndex(0);
        }
        typeView.setOnItemClickListener(new SubscribeMarketTypeWidget.OnItemClickListener() {
            @Override
            public void onMarketClick(int type) {
                // Only type 1 means CNY and any other value selects the US market.
                // initWithToolView then updates the buttons and reloads the page.
                if (type == 1) {
                    isCny = true;
                } else {
                    isCny = false;
                }
                initWithToolView();
            }
        });

        // Both WebViews get their clients before initWithToolView loads the first URL, so
        // hideLoading is already hooked up when that page finishes.
        initWithWebView();
        initWithToolView();

        showHintDialog();
    }

    @Override
    protected void loadData() {
        // requestHelpData(0) only caches the rules content without showing a dialog.
        // requestStopData may show the stop notice immediately.
        requestStopData();
        requestHelpData(0);
    }

    private void initWithWebView() {
        // Both clients load every navigated URL in the same WebView. They call hideLoading when a
        // page finishes or an error arrives, which ends the showLoading started in reloadWebView.
        us_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps navigation inside this WebView
                // rather than handing it to another app.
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
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        us_webView.getSettings().setUseWideViewPort(true);//加了这句话缩放起作用
        // Overview mode zooms out so the page width fits the screen, working with the wide
        // viewport set above.
        us_webView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript and DOM storage are enabled so the chart page's scripts can run and store
        // data.
        us_webView.getSettings().setJavaScriptEnabled(true);
        us_webView.getSettings().setDomStorageEnabled(true);
        //手机版本>=21 允许https和http混合模式
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // Compatibility mode lets an https page load some http resources. The setting exists
            // only from API 21, hence the version check.
            us_webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Gets the same settings as us_webView so both markets render alike.
        cn_webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }
        });
        cn_webView.getSettings().setUseWideViewPort(true);//加了这句话缩放起作用
        cn_webView.getSettings().setLoadWithOverviewMode(true);
        cn_webView.getSettings().setJavaScriptEnabled(true);
        cn_webView.getSettings().setDomStorageEnabled(true);
        //手机版本>=21 允许https和http混合模式
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            cn_webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Shows the order and buy buttons only for the CNY market, then always reloads so a market
     * switch becomes visible.
     */
    private void initWithToolView() {
        if (isCny) {
            btn_order.setVisibility(View.VISIBLE);
            btn_buy1.setVisibility(View.VISIBLE);
            btn_buy2.setVisibility(View.VISIBLE);
        } else {
            btn_order.setVisibility(View.GONE);
            btn_buy1.setVisibility(View.GONE);
            btn_buy2.setVisibility(View.GONE);
        }
        reloadWebView();
    }

    private void reloadWebView() {
        // The loading indicator is hidden by the WebViewClient callbacks when the page finishes or
        // fails.
        showLoading();
        // Maps typeIndex 1 to goods 0 and anything else to goods 1. For example, typeIndex 0 gives
        // goods 1, which loads kline_CN_XAG_url for CNY or kline_US_XAG_url for US; typeIndex 1
        // gives the XAP URLs.
        int goodsIndex = (typeIndex == 1) ? 0 : 1;
        // This default is kept only in the CNY branch for goods 1; the US branch overwrites it in
        // both cases.
        String kline_url = XLApiConfig.kline_CN_XAG_url;
        if (isCny) {
            // Only one WebView is visible at a time, and the hidden one keeps the last page it
            // loaded.
            us_webView.setVisibility(View.GONE);
            cn_webView.setVisibility(View.VISIBLE);
            if (goodsIndex == 0) {
                kline_url = XLApiConfig.kline_CN_XAP_url;
            }
            cn_webView.loadUrl(kline_url);
        } else {
            cn_webView.setVisibility(View.GONE);
            us_webView.setVisibility(View.VISIBLE);
            if (goodsIndex == 0) {
                kline_url = XLApiConfig.kline_US_XAP_url;
            } else {
                kline_url = XLApiConfig.kline_US_XAG_url;
            }
            us_webView.loadUrl(kline_url);
        }
    }

    @OnClick({R.id.btn_order,R.id.btn_buy1,R.id.btn_buy2})
    public void clickView(View v) {
        switch (v.getId()) {
            case R.id.btn_order:
            {
                UserCenter.getInstance().getUserToken();
                // A user who is not logged in is sent to login with a toast, and no popup opens.
                if (UserCenter.getInstance().getNotLogin()) {
                    backToLogin();
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作");
                    return;
                }

                // The popup is created only when none is showing. Picking a type in it updates
                // typeIndex, the toolbar tab and the page.
                if (orderPopView == null) {
                    orderPopView = new SubscribeOrderPopView(this);
                    orderPopView.setOnItemClickListener(new SubscribeOrderPopView.OnItemClickListener() {
                        @Override
                        public void onClickType(int index) {
                            typeIndex = index;
                            toolBar.setTypeIndex(typeIndex);
                            reloadWebView();
                        }
                    });
                    new XPopup.Builder(this)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {
                                }
                                @Override
                                public void onDismiss() {
                                    // Clearing the reference lets the next tap build a fresh
                                    // popup. It also stops onEventThread and onRestart from
                                    // touching a dismissed one.
                                    orderPopView = null;
                                }
                                @Override
                                public void beforeShow() {
                                }
                                @Override
                                public boolean onBackPressed() {
                                    return false;
                                }
                                @Override
                                public void onCreated() {
                                }
                            })
                            .enableDrag(false)
                            .asCustom(orderPopView)
                            .show();
                }
            }
                break;
            case R.id.btn_buy1:
                // When isBack is set, both extras are put into the activity's own launch intent,
                // which is returned with result code 256 before finishing. Otherwise
                // SubscribeDetailActivity opens with viewType 1.
                if (isBack) {
                    // Both calls put extras into the same getIntent() object, so the returned
                    // intent carries viewType and typeIndex together.
                    setResult(256, getIntent().putExtra("viewType",1));
                    setResult(256, getIntent().putExtra("typeIndex",typeIndex));
                    finish();
                } else {
                    Intent intent = new Intent(new Intent(SubscribeMarketActivity.this, SubscribeDetailActivity.class));
                    intent.putExtra("viewType",1);
                    intent.putExtra("typeIndex",typeIndex);
                    intent.putExtra("goodsIndex",goodsIndex);
                    startActivity(intent);
                }
                break;
            // Same flow as btn_buy1, but with viewType 2.
            case R.id.btn_buy2:
                if (isBack) {
                    setResult(256, getIntent().putExtra("viewType",2));
                    setResult(256, getIntent().putExtra("typeIndex",typeIndex));
                    finish();
                } else {
                    Intent intent = new Intent(new Intent(SubscribeMarketActivity.this, SubscribeDetailActivity.class));
                    intent.putExtra("viewType",2);
                    intent.putExtra("typeIndex",typeIndex);
                    intent.putExtra("goodsIndex",goodsIndex);
                    startActivity(intent);
                }
                break;
        }
    }

    //处理事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(XLWebSocketEntryEvent event){
        // Only CNY market events refresh the open popup's market data; other events are ignored.
        if (event.getMarketResponse().isCny()) {
            if (orderPopView != null) orderPopView.resetMarketData();
        } else {
            return;
        }
    }

    /**
     * 首次提示框
     */
    private void showHintDialog() {
        // Returns early once saveSubscribeKMarket has stored the flag, which happens only when the
        // dialog's submit button is tapped.
        if (UserCenter.getInstance().getSubscribeKMarket()) return;
        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_subscribe_market_hint).create();
        // The views inside the dialog are looked up after show(), when its content view has been
        // created.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false); // 点击外部不关闭
        // A transparent window background lets the custom layout's own shape show without the
        // default frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UserCenter.getInstance().saveSubscribeKMarket();
            }
        });
    }

    /**
     * 规则介绍提示框
     */
    private void showHelpDialog() {
        // With no cached content, this fetches with type 1. The reply handler then calls back into
        // this method to show the dialog.
        if (helpResponse == null) {
            requestHelpData(1);
            return;
        }

        // Skips the dialog when the activity is finishing, for example when a network reply
        // arrives after the user has left.
        if (((SubscribeMarketActivity)mContext).isFinishing()){
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_subscribe_market_help).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false); // 点击外部不关闭
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        TextView tv_silverTitle = (TextView) dialog.findViewById(R.id.tv_silverTitle);
        TextView tv_silver = (TextView) dialog.findViewById(R.id.tv_silver);
        TextView tv_platinumTitle = (TextView) dialog.findViewById(R.id.tv_platinumTitle);
        TextView tv_platinum = (TextView) dialog.findViewById(R.id.tv_platinum);
        // Fills the title, description and the two sub-sections, each with a heading and its text,
        // from the cached rules content.
        if (helpResponse != null) {
            tv_title.setText(helpResponse.getTitle());
            tv_content.setText(helpResponse.getTitle_des());
            tv_silverTitle.setText(helpResponse.getSmall_title1());
            tv_silver.setText(helpResponse.getSmall_title1_des());
            tv_platinumTitle.setText(helpResponse.getSmall_title2());
            tv_platinum.setText(helpResponse.getSmall_title2_des());
        }
        TextView btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 暂停k线提示框
     */
    private void showStopDialog() {

        // Same finishing guard as showHelpDialog, since this may run from a network reply.
        if (((SubscribeMarketActivity)mContext).isFinishing()){
            return;
        }

        AlertDialog dialog = new AlertDialog.Builder(this).setView(R.layout.dialog_subscribe_market_notice).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false); // 点击外部不关闭
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) dialog.findViewById(R.id.tv_content);
        // If no notice is cached, the layout's own default texts stay.
        if (UserCenter.getInstance().noticeResponse != null) {
            tv_title.setText(UserCenter.getInstance().noticeResponse.getTitle());
            tv_content.setText(UserCenter.getInstance().noticeResponse.getTitle_des());
        }
        TextView btn_submit = (TextView) dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 请求规则数据
     */
    private void requestHelpData(int type) {
        // The map from getParam is cast to TreeMap, so getParam must return one. The token is
        // added before signing so it is covered by the sign, while the sign itself is added
        // afterwards.
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());

        TreeMap<String, String> map1 = (TreeMap<String, String>) params;
        String temp = MapSortUtil.mapFormat(map1);
        params.put("sign", temp);

        OkHttpUtils.post()
                .url(XLApiConfig.Kline_notice_url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the method only logs and toasts. helpResponse stays
                        // null, so the next help tap retries the request.
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is AES-decrypted, then parsed. Code "200" caches the data,
                        // "401" sends the user to login, and any other code shows the server
                        // message.
                        String decryptMsg = AESUtils.decrypt(response);
                        Logger.json(decryptMsg);
                        SubscribeNoticeResponse helpResponse = new Gson().fromJson(decryptMsg, SubscribeNoticeResponse.class);
                        if (helpResponse.getCode().equals("200")) {
                            SubscribeMarketActivity.this.helpResponse = helpResponse.getData();
                            // Type 1 is passed only from showHelpDialog, so only that path shows
                            // the dialog after loading.
                            if (type == 1) {
                                showHelpDialog();
                            }
                        }else if (helpResponse.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(helpResponse.getMsg());
                        }
                    }
                });
    }

    /**
     * 请求k线暂停数据
     */
    private void requestStopData() {
        // When the notice is already cached on UserCenter, the request is skipped and only is_stop
        // == 1 shows the dialog. Later instances of this activity reuse the cached notice.
        if (UserCenter.getInstance().noticeResponse != null) {
            if (UserCenter.getInstance().noticeResponse.getIs_stop() == 1) {
                showStopDialog();
            }
            return;
        }

        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());

        TreeMap<String, String> map1 = (TreeMap<String, String>) params;
        String temp = MapSortUtil.mapFormat(map1);
        params.put("sign", temp);

        OkHttpUtils.post()
                .url(XLApiConfig.Kline_stop_url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        String decryptMsg = AESUtils.decrypt(response);
                        Logger.json(decryptMsg);
                        SubscribeNoticeResponse helpResponse = new Gson().fromJson(decryptMsg, SubscribeNoticeResponse.class);
                        if (helpResponse.getCode().equals("200")) {
                            // Once cached here, the stop status is not requested again while
                            // UserCenter holds it.
                            UserCenter.getInstance().noticeResponse = helpResponse.getData();
                            if (UserCenter.getInstance().noticeResponse.getIs_stop() == 1) {
                                showStopDialog();
                            }
                        }else if (helpResponse.getCode().equals("401")) {
                            backToLogin();
                        }else {
                            ToastUtils.showLong(helpResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the user returns to this activity with the popup still open, calling onShow lets
        // the popup refresh.
        if (orderPopView != null) {
            orderPopView.onShow();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
    }
}
