/*
 * Shows the app version and opens one of three agreement pages in XLWebViewActivity, depending on
 * which row was tapped.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.VersionUtil;

public class MyAboutActivity extends XLBaseActivity {

    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_about;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init() {
        // The current version name is shown with a "v" before it.
        tv_version.setText("v"+VersionUtil.getCurrentVersion());
    }

    @OnClick({R.id.rlServiceView,R.id.rlPrivacyView,R.id.rlCustomView})
    public void clickView(View view) {
        // Each row passes its page URL in the "webURl" extra; any id other than the service and
        // custom rows, which here means rlPrivacyView, opens the privacy page.
        if(view.getId() == R.id.rlServiceView){         //服务协议
            Intent servteIntent = new Intent(this,XLWebViewActivity.class);
            servteIntent.putExtra("webURl",XLApiConfig.user_agreement_url);
            startActivity(servteIntent);
        }else if(view.getId() == R.id.rlCustomView){
            Intent privacyIntent = new Intent(this,XLWebViewActivity.class);
            privacyIntent.putExtra("webURl",XLApiConfig.user_subscribeAgreement_noBtn_url);
            startActivity(privacyIntent);
        } else{
            Intent customIntent = new Intent(this,XLWebViewActivity.class);
            customIntent.putExtra("webURl",XLApiConfig.user_privacyAgreement_url);
            startActivity(customIntent);
        }
    }
}
