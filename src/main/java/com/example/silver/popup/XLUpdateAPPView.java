/*
 * Polls a version endpoint once a minute while the app is in the foreground and, when the server
 * reports a newer version, shows an upgrade prompt that can start and track an APK download.
 * getInstance builds a single polling instance whose constructor hooks foreground changes and
 * starts a Timer. Each tick posts a signed request, decrypts and parses the reply, compares
 * versions, and builds a second instance of this dialog holding the reply. That second instance
 * fills its views and starts DownloadService. It registers on EventBus so that
 * XLUpdateProgressEvent posts drive its progress bar until dismiss unregisters it.
 */
package com.example.silver.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.service.DownloadService;
import com.example.silver.socket.XLWebSocketManager;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.BackgroundManagerUtil;
import com.example.silver.utils.DateUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.VersionUtil;
import com.example.silver.utils.XLStringUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XLUpdateAPPView extends Dialog {
    /**
     * Used only on the polling singleton: non-null while a prompt is open, so later polls do not
     * stack more dialogs; cancel clears it.
     */
    private XLUpdateAPPView updateDialog;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.rlAlertMsg)
    RelativeLayout rlAlertMsg;
    @BindView(R.id.rlUpdate)
    RelativeLayout rlUpdate;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tvUpdateTitle)
    TextView tvUpdateTitle;
    private Context mContext;
    /**
     * Null means polling is stopped; addTimer and removeTimer check it so repeated foreground
     * callbacks start or stop at most one Timer.
     */
    private Timer timer;
    /**
     * Shared poller from getInstance; volatile so the double-checked creation publishes a fully
     * built instance.
     */
    private static volatile XLUpdateAPPView client;
    /**
     * Set only by the two-argument constructor; on the polling singleton it stays null, so that
     * instance's onCreate skips filling the views.
     */
    private XLUpdateResponse updateResponse;

    /**
     * Builds the polling instance, which starts polling at once through configureApp.
     */
    public XLUpdateAPPView(Context context) {
        super(context, R.style.wx_dialog);
        mContext = context;
        configureApp();
    }

    /**
     * Builds the visible prompt for one parsed reply; this instance never polls.
     */
    public XLUpdateAPPView(Context context, XLUpdateResponse dBean) {
        super(context, R.style.wx_dialog);
        mContext = context;
        this.updateResponse = dBean;
    }

    /**
     * Double-checked creation: only the context from the first call is kept, and later contexts
     * are ignored.
     */
    public static XLUpdateAPPView getInstance(Context context) {
        if (client == null) {
            synchronized (XLWebSocketManager.class) {
                if (client == null) {
                    client = new XLUpdateAPPView(context);
                }
            }
        }
        return client;
    }


    /**
     * Ties polling to the app state: a true callback restarts the Timer and false cancels it, and
     * the direct addTimer call starts polling right away.
     */
    private void configureApp() {
        BackgroundManagerUtil.getInstance().onRefreshUpdateForeground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean b) {
                if (b == true) {
                    addTimer();
                } else {
                    removeTimer();
                }
            }
        });
        addTimer();
    }


    /**
     * 开启轮询
     */
    private void addTimer() {
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    getVersionUpdateData();
                }
            };
            // Delay 0 runs the first check immediately, then every 60000 ms on the Timer's own
            // background thread.
            timer.schedule(timerTask, 0, 60 * 1000);
        }
    }

    private void removeTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so the field is nulled to let addTimer
            // build a new one.
            timer.cancel();
            timer = null;
        }
    }

    private void getVersionUpdateData() {
        Map<String, String> map = new TreeMap<>();
        // Seconds, not milliseconds: 123456789 ms becomes "123456".
        map.put("timestamp", TimeUtils.getNowMills() / 1000 + "");
        map.put("type", "2");
        // The sign is computed from the map while it holds only timestamp and type; the cast works
        // because map was created as a TreeMap, which keeps its keys sorted.
        map.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) map));
        OkHttpUtils.post().url(XLApiConfig.get_Version_url)
                .params(map)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Logger.json(e.getMessage());
                ToastUtils.showLong(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // The body is AES-decrypted before Gson parses it.
                String str = AESUtils.decrypt(response);
                Logger.json(str);
                XLUpdateResponse data = new Gson().fromJson(str, XLUpdateResponse.class);
                if (data.getCode().equals("200")) {
                    String versionNow = VersionUtil.getCurrentVersion();
                    int compareVersion = XLStringUtils.compareVersion(data.getData().getValue(), versionNow);
                    // A result of 1 means the server version is newer. An optional update
                    // (is_must_update 0) is skipped when the current version contains UserCenter's
                    // stored updating value; a mandatory one prompts whenever no prompt is already
                    // open.
                    if (compareVersion == 1) {
                        //需要更新
                        if (data.getData().getIs_must_update() == 0 && versionNow.contains(UserCenter.getInstance().getVersionUpdating())) {
                            //非强制更新，不弹出提示升级
                        } else {
                            if (updateDialog == null) {
                                updateDialog = new XLUpdateAPPView(mContext, data);
                                updateDialog.show();
                            }
                        }
                    }
                } else if (!data.getCode().equals("401")) {
                    ToastUtils.showLong(data.getMsg());
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_update_app);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Back and outside taps cannot close it; only the close icon or the download flow changes
        // it.
        setCancelable(false);
        if (updateResponse != null) {
            // The close icon shows only for optional updates, so a mandatory update leaves
            // download as the sole action.
            if (updateResponse.getData().getIs_must_update() == 0) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
            if (!XLStringUtils.isEmpty(updateResponse.getData().getContent())) {
                tv_content.setText(updateResponse.getData().getContent());
            }
            tvUpdateTitle.setText("发现新版本 V " + updateResponse.getData().getValue());
        }
    }

    @OnClick(R.id.ivClose)
    void cancel(View view) {
        // Clears the reference held by the singleton, not this instance, because the singleton's
        // poll checks it before showing another prompt.
        getInstance(mContext).updateDialog = null;
        dismiss();
    }

    @OnClick(R.id.tvUpdate)
    void go(View view) {
        // The timestamp in the file name gives each download its own file; the panels then switch
        // from the message to the progress view, starting at 0%.
        DownloadService.launch(getContext(), updateResponse.getData().getUrl(), "xbdy" + DateUtil.getCurrentTimestamp() + ".apk");
        rlAlertMsg.setVisibility(View.GONE);
        rlUpdate.setVisibility(View.VISIBLE);
        tvProgress.setText("已下载0%");
        progressBar.setProgress(0);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A value of -1 is DownloadService's failure signal and brings back
     * the message panel so the user can retry; any other value is a 0–100 percentage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XLUpdateProgressEvent event) {
        int percent = event.getProgress();
        Logger.e("下载" + percent);
        if (percent == -1) {
            rlAlertMsg.setVisibility(View.VISIBLE);
            rlUpdate.setVisibility(View.GONE);
        } else {
            tvProgress.setText("已下载" + percent + "%");
            progressBar.setProgress(percent);
        }
    }
}
