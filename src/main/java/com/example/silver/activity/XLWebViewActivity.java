package com.example.silver.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CommonToolbar;

/**
 * Shows a web page from the "webURl" extra, or the HTML fragment in "webH5Str". The toolbar shows
 * "titleStr", or the page's own title when none is given. "sizeName" "1" fits a wide page to the
 * screen width.
 */
public class XLWebViewActivity extends XLBaseActivity {

    private CommonToolbar toolBar;
    private WebView webView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_xlweb_view;
    }

    @Override
    protected void init() {
        toolBar = findViewById(R.id.toolBar);
        webView = findViewById(R.id.webview);
        String titleStr = getIntent().getStringExtra("titleStr");
        if (!XLStringUtils.isEmpty(titleStr)) {
            toolBar.setTitle(titleStr);
        }
        // Links open inside this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (XLStringUtils.isEmpty(titleStr)) {
                    toolBar.setTitle(title);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if ("1".equals(getIntent().getStringExtra("sizeName"))) {
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
        }
    }

    @Override
    protected void loadData() {
        String webH5Str = getIntent().getStringExtra("webH5Str");
        if (!XLStringUtils.isEmpty(webH5Str)) {
            // Wraps the fragment the same way HomeDetailActivity shows its detail HTML.
            String header = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"><style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
            webView.loadDataWithBaseURL(null, header + webH5Str + "</body></html>", "text/html", "UTF-8", null);
        } else {
            String webURl = getIntent().getStringExtra("webURl");
            if (!XLStringUtils.isEmpty(webURl)) {
                webView.loadUrl(webURl);
            }
        }
    }
}
