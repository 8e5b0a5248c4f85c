/*
 * Shows the privacy and service agreement screen that the user must accept. The text builds
 * clickable links to three agreement web pages; accepting stores the consent and moves on, while
 * refusing opens a dialog whose cancel button ends the process.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chaoliu.spanlite.SpanBuilder;
import com.chaoliu.spanlite.SpanLite;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;

public class MainAgreementActivity extends XLBaseActivity {

    @BindView(R.id.tv_content2)
    TextView tv_content2;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main_agreement;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void init() {
        // The text is built from seven spans of the same size: plain grey text around three bold
        // red links, each opening XLWebViewActivity with its page URL in the "webURl" extra.
        SpanLite.with(tv_content2)
                .append(SpanBuilder.Builder("我们深知个人信息的重要性，我们将按照法律法规的要求，采取必要的保护措施确保您个人信息的安全。为更好了解我们如何收集、存储、使用您的个人信息以及您在使用我们产品中的权益，请您务必仔细阅读")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .append(SpanBuilder.Builder("《服务协议》")
                        .setOnClick(new SpanBuilder.Listerner() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(MainAgreementActivity.this,XLWebViewActivity.class);
                                intent.putExtra("webURl",XLApiConfig.user_agreement_url);
                                startActivity(intent);
                            }
                        })
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.red))
                        .drawTypeFaceBold()
                        .build())
                .append(SpanBuilder.Builder("、")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .append(SpanBuilder.Builder("《隐私协议》")
                        .setOnClick(new SpanBuilder.Listerner() {
                            @Override
                            public void onClick(View view) {
                                    Intent intent = new Intent(MainAgreementActivity.this,XLWebViewActivity.class);
                                    intent.putExtra("webURl",XLApiConfig.user_privacyAgreement_url);
                                    startActivity(intent);
                            }
                        })
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.red))
                .drawTypeFaceBold()
                .build())
                .append(SpanBuilder.Builder("及")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .append(SpanBuilder.Builder("《订制协议》")
                        .setOnClick(new SpanBuilder.Listerner() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(MainAgreementActivity.this,XLWebViewActivity.class);
                                intent.putExtra("webURl",XLApiConfig.user_subscribeAgreement_noBtn_url);
                                startActivity(intent);
                            }
                        })
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.red))
                        .drawTypeFaceBold()
                        .build())
                .append(SpanBuilder.Builder(", 其中包括:")
                        .drawTextSizeAbsolute(40)
                        .drawTextColor(getResources().getColor(R.color.kAppColor333333))
                        .build())
                .active();
    }

    /**
     * Both buttons act only when isFastClick returns true, so a repeat tap is ignored by the code.
     */
    @OnClick({R.id.btn_cancel,R.id.btn_submit})
    public void clickView(View view) {
        switch (view.getId()){
            case R.id.btn_cancel:
                if(!NoDoubleClickListener.isFastClick()) return;
                showAlertDialog();
                break;
            case R.id.btn_submit:
                if(!NoDoubleClickListener.isFastClick()) return;
                initSubmitClick();
                break;
        }
    }

    /**
     * Confirms a refusal: the dialog cannot be closed by touching outside it, its cancel button
     * ends the whole process with System.exit(0), and its submit button only closes the dialog and
     * leaves the user on the agreement screen.
     */
    private void showAlertDialog(){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_privacy_agreement).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Found after show(), because the dialog builds its custom layout only when it is first
        // shown.
        ImageView cancelView = dialog.findViewById(R.id.btn_cancel);
        ImageView submitView = dialog.findViewById(R.id.btn_submit);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                System.exit(0);
            }
        });

        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Consent is saved before navigating. If the new-features record is not yet set,
     * NewFeaturesActivity opens over this screen, which stays open; otherwise MainActivity opens
     * and this screen finishes.
     */
    private void initSubmitClick(){
        UserCenter.getInstance().saveUserPrivacyAgreement();
        if(!UserCenter.getInstance().getNewVersionFeaturesRecord()){
            Intent introIntent = new Intent(MainAgreementActivity.this,NewFeaturesActivity.class);
            startActivity(introIntent);
        }else{
            Intent mainIntent = new Intent(MainAgreementActivity.this,MainActivity.class);
            startActivity(mainIntent);
            finish();
        }
    }
}
