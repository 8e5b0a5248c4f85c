/*
 * Loads one of two agreement pages into a JavaScript-enabled WebView and closes on either button.
 * The page choice comes from an intent extra. Only the agree button changes shared state.
 */
package com.example.silver.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.CommonToolbar;

/**
 * Shows the user agreement (extra "type" 0) or the privacy agreement (1). Agreeing sets
 * UserCenter.isAgreement, which LoginActivity and LoginRegisterActivity redraw in onRestart.
 */
public class LoginAgreeActivity extends XLBaseActivity {

    @BindView(R.id.toolBar)
    CommonToolbar toolBar;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_login_agree;
    }

    @Override
    protected void init() {
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void loadData() {
        // A missing extra reads as 0, so any value other than 1 (including none) shows the service
        // agreement, for example type 2 falls to the else branch.
        if (getIntent().getIntExtra("type", 0) == 1) {
            toolBar.setTitle("隐私协议");
            webView.loadUrl(XLApiConfig.user_privacyAgreement_url);
        } else {
            toolBar.setTitle("商城服务协议");
            webView.loadUrl(XLApiConfig.user_agreement_url);
        }
    }

    @OnClick({R.id.btn_agree, R.id.btn_cancel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                // The flag is set before finish so that it is already true when the previous
                // screen resumes.
                UserCenter.getInstance().isAgreement = true;
                finish();
                break;
            // Cancel leaves isAgreement as it was, so an earlier agreement is not withdrawn.
            case R.id.btn_cancel:
                finish();
                break;
        }
    }
}
