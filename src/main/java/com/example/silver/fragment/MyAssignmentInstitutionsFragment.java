package com.example.silver.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseLazyFragment;

/**
 * The rules page of MyAssignmentActivity (履约制度), a web page loaded the first time the page
 * becomes visible.
 */
public class MyAssignmentInstitutionsFragment extends XLBaseLazyFragment {

    private WebView webView;

    @Override
    public View initLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_my_assignment_institutions, null);
    }

    @Override
    protected void initView(View containerView) {
        webView = containerView.findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void initData() {
        webView.loadUrl(XLApiConfig.user_assignment_url);
    }
}
