/*
 * Application entry point that runs one-time setup in onCreate. It first stores itself and the
 * application context in static fields, then starts the X5 web kernel and registers activity
 * lifecycle callbacks. After that it registers with the WeChat SDK, starts crash reporting and
 * installs a shared OkHttp client for OkHttpUtils. getInstance and getAppContext return null until
 * onCreate has run, and reInitApp depends on getAppContext to restart at MainActivity in a cleared
 * task.
 */
package com.example.silver.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.example.silver.activity.MainActivity;
import com.example.silver.utils.ActivityManagerUtil;
import com.example.silver.utils.BackgroundManagerUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class XLBaseApplication extends Application {
    public static final int APP_STATUS_KILLED = 0; // APP被杀死
    public static final int APP_STATUS_NORMAL = 1; // 前台、后台等正常状态
    /**
     * Not assigned in this class, so as a static int it starts at 0, which equals
     * APP_STATUS_KILLED.
     */
    public static int APP_STATUS;
    private static Context context;
    private static XLBaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        // instance and context are assigned before the init steps because initWX reads the static
        // context field.
        instance = this;
        context = getApplicationContext();
        initUMPush();
        initX5();
        initMapView();
        initActivityManager();
        initWX(); // 4.注册微信
        initBugly(); // 5.注册bugly crash
        initOkHttp(); // 6、初始化okhttp
    }

    /**
     * Both timeouts are 15000 ms, i.e. 15 seconds, for every request made through OkHttpUtils once
     * this client is installed.
     */
    private void initOkHttp() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(15000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public static XLBaseApplication getInstance() {
        return instance;
    }

    private void initX5() {
        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                System.out.println("x5\u5167\u6838 onViewInitFinished is " + arg0);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        // The callback only prints the boolean from onViewInitFinished; onCoreInitFinished does
        // nothing.
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

    private void initActivityManager() {
        // Registered in onCreate, before any activity starts, so both callbacks see every
        // activity; Android invokes them in this registration order.
        registerActivityLifecycleCallbacks(ActivityManagerUtil.getActivityLifecycleCallbacks());
        registerActivityLifecycleCallbacks(BackgroundManagerUtil.getActivityLifecycleCallbacks());
    }

    private void initMapView() {
    }

    private void initUMPush() {
    }

    private void initWX() {

        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initBugly() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public static Context getAppContext() {
        return context;
    }

    public static void reInitApp() {
        Intent intent = new Intent(getAppContext(), MainActivity.class);
        // NEW_TASK is required because an application context starts the activity; CLEAR_TASK
        // removes the task's existing activities so MainActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getAppContext().startActivity(intent);
    }

    private void initMiPush() {
    }

    private boolean shouldInit() {
        return false;
    }
}
