/*
 * Keeps one signed WebSocket connection to the quote server, turns each text message into a sticky
 * EventBus event, and watches and restores the link. Construction registers a
 * foreground/background callback, opens the socket, and starts a watchdog timer that rebuilds the
 * connection every 5 s while it is down. A connect failure or disconnect starts a 3 s toast
 * countdown. If no connect or message arrives first, it shows a blocking notice dialog on the
 * current activity, whose button retries; once three retries have passed without a message, the
 * next display exits the process instead. All timers are cancelled when the app goes to the
 * background, and a reconnect restarts them when it returns.
 */
package com.example.silver.socket;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.silver.R;
import com.example.silver.api.XLApiConfig;
import com.example.silver.entity.SubscribeMarketResponse;
import com.example.silver.utils.ActivityManagerUtil;
import com.example.silver.utils.BackgroundManagerUtil;
import com.example.silver.utils.DateUtil;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.MD5Util;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.MainHandler;
import com.google.gson.Gson;
import com.zhangke.websocket.SocketListener;
import com.zhangke.websocket.WebSocketHandler;
import com.zhangke.websocket.WebSocketManager;
import com.zhangke.websocket.WebSocketSetting;
import com.zhangke.websocket.response.ErrorResponse;

import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.framing.Framedata;

public class XLWebSocketManager {
    private static final String TAG = XLWebSocketManager.class.getSimpleName();

    /**
     * Single instance. It is volatile so the double-checked creation in getInstance hands other
     * threads a fully built object.
     */
    private static volatile XLWebSocketManager client;
    /**
     * Context from the first getInstance call; later callers' contexts are ignored. It is used for
     * the network receiver and the background check.
     */
    private Context mContext;
    private WebSocketManager manager;
    private AlertDialog toastDialog;
    /**
     * Set true only by the toast timer task. showStopDialog does nothing while it is false, and
     * resetToastTime clears it.
     */
    private boolean isToast = false;
    /**
     * Presses of the dialog's retry button since the last received message. At 3 or more, the next
     * dialog attempt exits the app instead.
     */
    private int connectCount = 0;
    /**
     * The one listener this class has attached, kept so initSocket can detach it before adding a
     * new one; otherwise each message would be handled twice.
     */
    private SocketListener listener;
    private Timer toastTimer;
    private TimerTask toastTimerTask;

    private Timer connectTimer;
    private TimerTask connectTimerTask;

    /**
     * Watchdog timer. It is null when not running, which addManagerTimer checks so a second one is
     * never started.
     */
    private Timer managerTimer;

    private XLWebSocketManager(Context context) {
        mContext = context;
        // Going to the background cancels all three timers. Returning reconnects at once and
        // restarts the watchdog, but the toast countdown only starts again on a later failure.
        BackgroundManagerUtil.getInstance().onRefreshSocketForeground(new BackgroundManagerUtil.CallBack() {
            @Override
            public void onRefreshForegroundClick(boolean isForeground) {
                if (isForeground) {
                    reconnect();
                    addManagerTimer();
                } else {
                    removeToastTimer();
                    removeConnectTimer();
                    removeManagerTimer();
                }
            }
        });

        // The socket is opened before the watchdog starts, so the first watchdog run, 3 s later,
        // finds a non-null manager.
        initSocket();
        addManagerTimer();
    }

    public static XLWebSocketManager getInstance(Context mContext) {
        if (client == null) {
            synchronized (XLWebSocketManager.class) {
                if (client == null) {
                    client = new XLWebSocketManager(mContext);
                }
            }
        }
        return client;
    }

    /**
     * Signs the URL for the current moment: the token is the 16-char MD5 form of "app", the time
     * string and the secret, and the same time string is sent alongside as signTime. It is rebuilt
     * on each initSocket call, so every new manager gets a fresh signature.
     */
    private String getSokectUrl() {
        String timeStr = DateUtil.getNowTimeStr();
        String token = MD5Util.md5_16("app" + timeStr + "SIGN_SECRET");
        String url = XLApiConfig.quote_ws_url + "?token=" + token + "&username=app&signTime=" + timeStr;

        return url;
    }

    private WebSocketSetting getWebSocketSetting() {
        String url = getSokectUrl();

        WebSocketSetting setting = new WebSocketSetting();
        setting.setConnectUrl(url);//设置连接的服务器地址，必填
        setting.setConnectTimeout(30 * 1000);// 设置连接超时时间
        setting.setConnectionLostTimeout(60);// 设置心跳间隔时间
        setting.setReconnectFrequency(1000);// 设置重连间隔时间
        setting.setProcessDataOnBackground(true);
        setting.setReconnectWithNetworkChanged(true);// 网络变化后进行socket重连

        return setting;
    }

    /**
     * Creates and starts a manager if none exists; otherwise it only reconnects the existing one
     * if it is down. It then registers the network receiver and swaps in a fresh listener. The new
     * setting and its signed URL are used only when a manager is created here.
     */
    public synchronized void initSocket() {
        WebSocketSetting setting = getWebSocketSetting();

        // 初始化 Socket
        if (manager == null) {
            manager = WebSocketHandler.init(setting);
            manager.start();
        } else {
            if (!manager.isConnect()) {
                manager.reconnect();
            }
        }

        // 注册 网络状态改变广播
        WebSocketHandler.registerNetworkChangedReceiver(mContext);

        if (listener != null) {
            manager.removeListener(listener);
        }

        listener = new SocketListener() {
            @Override
            public void onConnected() {
                // 监听连接成功
                resetToastTime(false);
                // A successful connect cancels the pending countdown and closes any notice dialog.
                // It leaves connectCount unchanged; only a received message resets it.
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    toastDialog = null;
                }
            }

            @Override
            public void onConnectFailed(Throwable e) {
                // 监听连接失败
                onConnectFail();
            }

            @Override
            public void onDisconnect() {
                // 监听连接断开
                onConnectFail();
            }

            @Override
            public <T> void onMessage(String message, T data) {
                // 监听接收到String数据，还有onMessage(ByteBuffer bytes, T data)接收byte数组数据
                // 请注意这后面的泛型T，它代表着你 sendData 方法传递时携带的数据，此处可以直接使用
                UserCenter.getInstance().marketConnected = true;
                Gson gson = new Gson();
                // Each text frame is parsed as one SubscribeMarketResponse.
                SubscribeMarketResponse response = gson.fromJson(message, SubscribeMarketResponse.class);

                // For CNY quotes, the buy price is cached in UserCenter by product. A code
                // containing XAG updates XAGbuyPrice; otherwise one containing XAP updates
                // XAPbuyPrice. Other codes are only posted.
                if (response.isCny()) {
                    if (response.getCode().contains("XAG")) {
                        UserCenter.getInstance().XAGbuyPrice = response.getBuyPrice();
                    } else if (response.getCode().contains("XAP")) {
                        UserCenter.getInstance().XAPbuyPrice = response.getBuyPrice();
                    }
                }

                XLWebSocketEntryEvent event = new XLWebSocketEntryEvent(response);
                // Sticky posting keeps the latest quote in EventBus, so subscribers that register
                // later still receive it when they register.
                EventBus.getDefault().postSticky(event);

                resetToastTime(false);
                if (toastDialog != null) {
                    toastDialog.dismiss();
                    toastDialog = null;
                }
                // Any received message proves the link works, so the retry count starts over and
                // the exit threshold moves back to three presses.
                connectCount = 0;
            }

            @Override
            public <T> void onMessage(ByteBuffer bytes, T data) {

            }

            @Override
            public void onPing(Framedata framedata) {
                // 收到ping消息
            }

            @Override
            public void onPong(Framedata framedata) {
                // 收到pong消息
            }

            @Override
            public void onSendDataError(ErrorResponse errorResponse) {
                // 监听数据发送时发生错误
            }
        };

        manager.addListener(listener);
    }

    /**
     * Disconnects only a live connection; with no manager or no connection, this does nothing.
     */
    public synchronized void close() {
        if (manager != null && manager.isConnect()) {
            manager.disConnect();
        }
    }

    /**
     * Reuses the current manager: it drops any live connection, then asks the manager to reconnect
     * with its existing setting. It falls back to initSocket only when no manager exists yet.
     */
    public synchronized void reconnect() {
        close();

        if (manager != null) {
            if (!manager.isConnect()) {
                manager.reconnect();
            }
        } else {
            initSocket();
        }
    }

    /**
     * Discards the manager and builds a new one through initSocket, which signs a new URL. The
     * listener is detached here first because initSocket would only remove it from the new
     * manager.
     */
    public synchronized void reConnectSocket() {
        close();

        if (listener != null) {
            manager.removeListener(listener);
        }
        manager = null;

        initSocket();
    }

    private void onConnectFail() {
        UserCenter.getInstance().marketConnected = false;

        resetToastTime(true);
    }

    /**
     * With true, it starts the 3 s countdown unless one is already pending or the app is in the
     * background, so repeated failures do not push the dialog back. With false, it clears the flag
     * and cancels any pending countdown.
     */
    private void resetToastTime(boolean is) {
        if (is) {
            if (toastTimer == null) {
                isToast = false;
                if (!FunctionUtils.isApplicationBroughtToBackground(mContext)) {
                    addToastTimer();
                }
            }
        } else {
            isToast = false;
            removeToastTimer();
        }
    }

    private void showStopDialog() {
        if (!isToast) {
            return;
        }

        if (toastDialog == null) {
            // Example: after three retry presses with no message in between, connectCount is 3, so
            // the next failure exits the process instead of showing the dialog.
            if (connectCount >= 3) {
                System.exit(0);
            } else {
                toastDialog = new AlertDialog.Builder(ActivityManagerUtil.currentActivity())
                        .setView(R.layout.dialog_market_notice)
                        .create();
                // The dialog is shown only if the top activity is not finishing; otherwise
                // toastDialog stays built but unshown.
                if (!ActivityManagerUtil.currentActivity().isFinishing()) {
                    toastDialog.show();

                    // 设置屏蔽物理返回健
                    toastDialog.setCancelable(false);
                    // 去除window默认背景，达到全屏目的
                    toastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                    TextView btnStop = toastDialog.findViewById(R.id.btn_submit);
                    // Retry clears the dialog reference so a later failure can build a new one,
                    // then counts the press and reconnects.
                    btnStop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toastDialog.dismiss();
                            toastDialog = null;

                            connectCount++;

                            reconnect();
                        }
                    });
                }
            }
        }
    }

    /**
     * Scheduled with a 3 s period, but the task cancels its own timer on its first run, so it
     * fires once, 3 s after the failure.
     */
    private void addToastTimer() {
        removeToastTimer();

        if (toastTimer == null) {
            toastTimer = new Timer();
            toastTimerTask = new TimerTask() {
                @Override
                public void run() {
                    isToast = true;

                    // Timer tasks run on the Timer's own thread, so the dialog work is posted to
                    // MainHandler rather than done here.
                    MainHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            showStopDialog();
                        }
                    });

                    removeToastTimer();
                }
            };
            toastTimer.schedule(toastTimerTask, 3000L, 3000L);
        }
    }

    private void removeToastTimer() {
        if (toastTimerTask != null) {
            toastTimerTask.cancel();
        }
        if (toastTimer != null) {
            toastTimer.cancel();
            toastTimer = null;
        }
    }

    /**
     * Same one-shot pattern: after 10 s it calls reconnect once and then cancels itself.
     */
    private void addConnectTimer() {
        removeConnectTimer();

        if (connectTimer == null) {
            connectTimer = new Timer();
            connectTimerTask = new TimerTask() {
                @Override
                public void run() {
                    reconnect();

                    removeConnectTimer();
                }
            };
            connectTimer.schedule(connectTimerTask, 10000L, 10000L);
        }
    }

    private void removeConnectTimer() {
        if (connectTimerTask != null) {
            connectTimerTask.cancel();
        }
        if (connectTimer != null) {
            connectTimer.cancel();
            connectTimer = null;
        }
    }

    private synchronized void addManagerTimer() {
        if (managerTimer == null) {
            managerTimer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Locking the instance keeps this check and rebuild from interleaving with the
                    // synchronized connect methods.
                    synchronized (XLWebSocketManager.this) {
                        if (!manager.isConnect()) {
                            reConnectSocket();
                        }
                    }
                }
            };
            // The first check runs 3 s after start, then one runs every 5 s until
            // removeManagerTimer.
            managerTimer.schedule(task, 3000L, 5000L);
        }
    }

    private synchronized void removeManagerTimer() {
        if (managerTimer != null) {
            managerTimer.cancel();
            managerTimer = null;
        }
    }
}
