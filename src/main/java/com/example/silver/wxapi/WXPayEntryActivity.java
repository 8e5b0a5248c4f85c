/*
 * Receives the result of a WeChat payment. onCreate registers the activity with ActivityCollector
 * and passes the launching intent to the WeChat API, which calls back onResp. onResp shows a toast
 * chosen by the error code, posts a sticky WXPayEntryEvent that carries the code, and closes the
 * activity. Because the event is sticky, a subscriber that registers after this activity finishes
 * still gets the latest result.
 */
package com.example.silver.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.utils.ActivityCollector;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wxpay_entry);

        // 添加到Activity工具类
        ActivityCollector.getInstance().pushOneActivity(this);

        // handleIntent reads the result from the intent and calls this activity's onReq or onResp;
        // false turns off signature checking.
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
    }

    /**
     * Incoming requests are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Every branch posts the raw errCode, so subscribers must compare it with ERR_OK
        // themselves; the branches differ only in their toast text.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:

                ToastUtils.showLong("支付成功");
                EventBus.getDefault().postSticky(new WXPayEntryEvent(baseResp.errCode));
                // finish comes after the post, so the activity stays open only long enough to
                // relay the result.
                finish();

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:

                ToastUtils.showLong("您已取消支付");
                EventBus.getDefault().postSticky(new WXPayEntryEvent(baseResp.errCode));
                finish();

                break;
            // The result event is posted for this code and ERR_UNSUPPORT as well, alongside the
            // toast.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                ToastUtils.showLong("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等。");
                EventBus.getDefault().postSticky(new WXPayEntryEvent(baseResp.errCode));
                finish();

                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:

                ToastUtils.showLong("签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等。");
                EventBus.getDefault().postSticky(new WXPayEntryEvent(baseResp.errCode));
                finish();

                break;
            // Catches every other code, such as ERR_COMM or ERR_SENT_FAILED, and reports them all
            // with one generic failure toast.
            default:

                ToastUtils.showLong("支付失败");

                EventBus.getDefault().postSticky(new WXPayEntryEvent(baseResp.errCode));
                finish();

                break;
        }
    }
}
