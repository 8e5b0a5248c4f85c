/*
 * Abstract base for the app's activities. onCreate inflates the subclass layout, styles the status
 * bar, binds views with ButterKnife and then calls init() and loadData() in that order, so both
 * can use bound views. It also keeps one reusable loading dialog and builds request parameter maps
 * stamped with the current time in seconds. Each resume forces portrait, and backToLogin can close
 * other activities, log out and open the login screen. showLoading acts at once, while hideLoading
 * goes through mLoadHandler; onDestroy marks the activity inactive and dismisses the dialog.
 */
package com.example.silver.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.example.silver.R;
import com.example.silver.activity.LoginActivity;
import com.example.silver.utils.ActivityManagerUtil;
import com.example.silver.utils.StatusBarUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.LoadingDialog;

import java.util.Map;
import java.util.TreeMap;

public abstract class XLBaseActivity extends AppCompatActivity {

    protected LoadingDialog loadingDialog;
    /**
     * Cleared only in onDestroy; isActivityShowing combines it with isFinishing().
     */
    private boolean isActive = true;//activity是否处于活动状态
    public Context mContext;

    protected abstract int bindLayout();

    protected abstract void init();

    protected abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the views it binds exist.
        setContentView(bindLayout());
        mContext = this;
        StatusBarUtil.setColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this);
        ButterKnife.bind(this);
        init();
        loadData();
    }

    public boolean isActivityShowing() {
        return !isFinishing() && isActive;
    }

    /**
     * Creates the dialog on the first call and reuses it afterwards, showing it again only if
     * hidden; returns early while finishing, and any exception from showing is swallowed.
     */
    protected void showLoading() {
        try {
            if (isFinishing()) {
                return;
            }

            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show(this);
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Dismissal is posted as message 0 to mLoadHandler rather than done inline, so it runs later
     * when the handler processes the message.
     */
    protected void hideLoading() {
        mLoadHandler.sendEmptyMessage(0);
    }

    protected Map<String, String> getParam() {
        return getParams_2();
    }

    /**
     * Static so code without an activity instance can build the same map; TreeMap keeps keys
     * sorted. Example: at 12,345 ms the entry is "12", because integer division drops the
     * milliseconds.
     */
    public static Map<String, String> getParams_2() {

        Map<String, String> params_2 = new TreeMap<>();
        params_2.put("timestamp", "" + TimeUtils.getNowMills() / 1000);
        return params_2;
    }

    protected void backToLogin() {
        backToLogin(mContext);
    }

    @Override
    protected void onDestroy() {
        isActive = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Does nothing while UserCenter's isLoginVC flag is set; otherwise closes other activities,
     * logs out, then starts LoginActivity from the given context.
     */
    public static void backToLogin(Context context) {
        if (UserCenter.getInstance().isLoginVC) {
            return;
        }
        ActivityManagerUtil.closeAllActivityExceptMain();
        UserCenter.getInstance().logout();
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    public void navigateTo(Class cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume so every subclass screen is locked to portrait; the setter is
        // called only when the current request differs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
    }

    /**
     * Handles only message 0: dismisses the dialog when it exists, is showing and the activity
     * isn't finishing, posting the dismissal through runOnUiThread.
     */
    Handler mLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (XLBaseActivity.this == null) {
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            loadingDialog.dismiss();
                        }
                    });
                }
            }
        }
    };
}
