/*
 * Shows the purchase agreement in a WebView whose script can reach a bridge object, and waits for
 * the bridge's KAPPEntryEvent on the EventBus. The activity registers in init and unregisters in
 * onDestroy, so events only arrive while it exists. An agree event stores the agreement, returns a
 * result and closes. A 401 event sends the user back to login. Other event names are ignored and
 * left in place.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.silver.R;
import com.example.silver.api.AndroidtoJs;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.CommonToolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The purchase agreement page. Its agree button calls AndroidtoJs (exposed to the page as
 * "android"): "同意" records the agreement and returns result code 257 with "isAgree" true; "401"
 * goes back to login.
 */
public class SubscribeAgreeActivity extends XLBaseActivity {

    private CommonToolbar toolBar;
    private WebView webView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_subscribe_agree;
    }

    @Override
    protected void init() {
        // Registering here, before the page loads, ensures the subscriber exists by the time the
        // page's script can post through the bridge.
        EventBus.getDefault().register(this);
        toolBar = findViewById(R.id.toolBar);
        webView = findViewById(R.id.webview);
        toolBar.setTitle("商城商品订购协议");
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The page's JavaScript reaches this object under the name android; events it posts arrive
        // in onEventThread.
        webView.addJavascriptInterface(new AndroidtoJs(), "android");
    }

    @Override
    protected void loadData() {
        webView.loadUrl(XLApiConfig.user_subscribeAgreement_url);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the UI thread, which setResult, finish and
     * backToLogin require, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // AndroidtoJs posts sticky, so the event is removed once handled here.
        if ("同意".equals(event.getName())) {
            EventBus.getDefault().removeStickyEvent(event);
            UserCenter.getInstance().saveUserSubscribeAgree(true);
            Intent intent = new Intent();
            intent.putExtra("isAgree", true);
            // The caller tells this outcome apart by result code 257 and the isAgree extra;
            // backing out returns no such result.
            setResult(257, intent);
            finish();
        } else if ("401".equals(event.getName())) {
            EventBus.getDefault().removeStickyEvent(event);
            backToLogin();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it EventBus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
