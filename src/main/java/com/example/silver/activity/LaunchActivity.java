/*
 * Decides where the app goes at start. If the privacy agreement is not accepted, it opens
 * MainAgreementActivity. Otherwise, if the new-features record is not set, it opens
 * NewFeaturesActivity; if it is set, it opens MainActivity after 300 ms. This screen finishes
 * itself on each path.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.UserCenter;

public class LaunchActivity extends XLBaseActivity {
    @BindView(R.id.iv_bg)
    ImageView iv_bg;


    @Override
    protected void init() {
        if (!UserCenter.getInstance().getUserPrivacyAgreement()) {
            startActivity(new Intent(this, MainAgreementActivity.class));
            // Finishing removes the launch screen from the back stack, so Back does not return to
            // it.
            finish();
        } else {
            initSubmitClick();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_launch;
    }

    @Override
    protected void loadData() {
    }

    private void initSubmitClick() {
        if (!UserCenter.getInstance().getNewVersionFeaturesRecord()) {
            startActivity(new Intent(this, NewFeaturesActivity.class));
            finish();
        } else {
            // Handler() posts to the looper of the thread that runs init. MainActivity starts 300
            // ms later, and only then does this screen finish.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(LaunchActivity.this, MainActivity.class));
                    finish();
                }
            }, 300);
        }
    }
}
