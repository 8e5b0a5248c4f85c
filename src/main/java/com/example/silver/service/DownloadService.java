/*
 * Downloads one file from a URL into the disk cache on an IntentService worker thread and reports
 * progress through notifications and XLUpdateProgressEvent posts. launch starts it unless a static
 * flag shows it is already running. onHandleIntent follows at most one 301/302 redirect, streams
 * the body to disk, and sends Messages to mHandler: what 0 carries a percent, -1 reports failure,
 * and 1 carries the saved path. The handler turns these into notification updates and EventBus
 * events. On completion it opens the package installer. On failure it offers a notification that
 * restarts this service with the same URL and file name.
 */
package com.example.silver.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.popup.XLUpdateProgressEvent;
import com.example.silver.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends IntentService {
    /**
     * Time of the last progress message handled, used to pass at most one progress update per
     * second.
     */
    private long lastTime = 0;
    private String mFileName;
    private String mUrl;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager nm;

    /**
     * 服务是否开启
     */
    public static boolean isIntentServiceRunning;

    /**
     * 启动下载服务，传入下载链接和文件名
     *
     * @param context
     * @param url      下载链接
     * @param filename 文件名
     */
    public static void launch(Context context, String url, String filename) {
        // While a download is running, a second launch is dropped with a toast rather than queued.
        if (isIntentServiceRunning) {
            ToastUtils.showLong("正在下载");
            return;
        }
        Intent newIntent = new Intent(context, DownloadService.class);
        newIntent.putExtra("url", url);
        newIntent.putExtra("filename", filename);
        newIntent.setAction("DownloadService");
        context.startService(newIntent);
    }

    public DownloadService() {
        super("IntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isIntentServiceRunning = true;
    }

    @Override
    public void onDestroy() {
        isIntentServiceRunning = false;
        super.onDestroy();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // nm must be set before any message reaches mHandler, which uses it for every
        // notification.
        nm = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mUrl = intent.getStringExtra("url");
        mFileName = intent.getStringExtra("filename");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showLong("开始下载");
            }
        });
        HttpURLConnection urlConnection = null;
        InputStream inputStream = null;
        FileOutputStream fos = null;
        try {
            // Sends an initial 0% so the notification and dialog show progress before the
            // connection opens.
            Message msg = new Message();
            msg.what = 0;
            msg.obj = 0;
            mHandler.sendMessage(msg);
            URL url = new URL(mUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setInstanceFollowRedirects(true);
            urlConnection.addRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; Windows " +
                    "NT " +
                    "5.1; zh-CN; rv:1.9.2.8) Firefox/3.6.8");
            // getResponseCode sends the request; a redirect is handled here by hand for 302 and
            // 301 only, with a single hop that carries the original URL as Referer.
            int respCode = urlConnection.getResponseCode();
            if (respCode == HttpURLConnection.HTTP_MOVED_TEMP || respCode == HttpURLConnection.HTTP_MOVED_PERM) {
                String redirectUrl = urlConnection.getHeaderField("Location");
                urlConnection.disconnect();
                urlConnection = (HttpURLConnection) new URL(redirectUrl).openConnection();
                urlConnection.addRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; " + "Windows NT 5.1; zh-CN; rv:1.9.2.8) Firefox/3.6.8");
                urlConnection.addRequestProperty("Referer", mUrl);
                respCode = urlConnection.getResponseCode();
            }
            // Any non-200 status after that hop reports failure and returns; the finally block
            // still closes whatever was opened.
            if (respCode != HttpURLConnection.HTTP_OK) {
                mHandler.sendEmptyMessage(-1);
                return;
            }
            inputStream = urlConnection.getInputStream();
            urlConnection.getHeaderFields();
            byte[] buffer = new byte[1024];
            int bytesRead;
            float count = 0;
            // getContentLength gives -1 when the length is unknown, and then no percentages are
            // sent, only the final result.
            int total = urlConnection.getContentLength();
            String nameOfFile = mFileName;
            String path = null;
            // Saved under the given name in FileUtil.getDiskCachePath; FileOutputStream replaces
            // any existing file of that name.
            File myDirectory = new File(FileUtil.getDiskCachePath(this), nameOfFile);
            path = myDirectory.getAbsolutePath();
            fos = new FileOutputStream(myDirectory);
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                count += bytesRead;
                if (total > 0) {
                    Message msgs = new Message();
                    msgs.what = 0;
                    // Float division avoids truncating to zero: 512000 of 1024000 bytes gives 0.5
                    // × 100 = 50.
                    msgs.obj = (int) (count / total * 100);
                    mHandler.sendMessage(msgs);
                }
                fos.write(buffer, 0, bytesRead);// 写入
            }
            fos.close();
            if (inputStream != null) {
                inputStream.close();// 关闭
            }
            if (path != null) {
                Message message = new Message();
                message.what = 1;
                message.obj = path;
                mHandler.sendMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(-1);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Created while the service is constructed, so it is bound to the main looper. Toasts,
     * notifications and EventBus posts therefore run on the main thread, and the dialog's MAIN
     * subscriber receives them directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String CHANNEL_ONE_ID = "notify_001";
            String CHANNEL_ONE_NAME = "Channel human readable title";
            // The builder, and on API 26+ the silent notification channel it needs, are created
            // lazily on the first message and reused after that.
            if (mBuilder == null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    @SuppressWarnings("static-access") NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setSound(null, null);
                    nm.createNotificationChannel(notificationChannel);
                }
                mBuilder = new NotificationCompat.Builder(getBaseContext(), CHANNEL_ONE_ID);
                int appNameId = R.mipmap.ic_app_logo;
                mBuilder.setSmallIcon(appNameId);
                mBuilder.setSound(null);
            }
            // Cleared on every message so a retry intent left over from a failure does not stay
            // attached to later progress notifications.
            mBuilder.setContentIntent(null);
            if (msg.what == 0) {
                long time = System.currentTimeMillis();
                // Drops updates closer than 1000 ms apart, e.g. last 5000, now 5600, so it is
                // skipped; the first 0% always passes because lastTime starts at 0, and the
                // completion branch posts 100 itself.
                if (time - lastTime < 1000) {
                    return;
                }
                lastTime = time;
                int progress = (Integer) msg.obj;
                EventBus.getDefault().post(new XLUpdateProgressEvent(progress));
                mBuilder.setProgress(100, progress, false).setContentInfo("下载中...").setContentTitle("正在下载");
                Notification n = mBuilder.build();
                nm.notify(0, n);
            } else if (msg.what == -1) {
                EventBus.getDefault().post(new XLUpdateProgressEvent(-1));
                mBuilder.setProgress(0, 0, false).setContentInfo("下载失败").setContentTitle("点击重试");
                Toast.makeText(DownloadService.this, "下载失败,请您重试", Toast.LENGTH_SHORT).show();
                Intent resultIntent = new Intent(DownloadService.this, DownloadService.class);
                resultIntent.putExtra("url", mUrl);
                resultIntent.putExtra("filename", mFileName);
                resultIntent.setAction("DownloadService");
                PendingIntent pendingIntent = PendingIntent.getService(DownloadService.this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(pendingIntent);
                Notification n = mBuilder.build();
                nm.notify(0, n);
            } else {
                EventBus.getDefault().post(new XLUpdateProgressEvent(100));
                Toast.makeText(DownloadService.this, "下载完成", Toast.LENGTH_SHORT).show();
                String filePath = (String) msg.obj;
                File file = null;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // From API 24 the installer gets a content URI from FileProvider under the app's
                // authority, along with a read grant.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //Android 7.0及以上通过FileProvider提供content://形式的URI
                    file = new File(filePath);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Uri contentUri = FileProvider.getUriForFile(getApplicationContext(), "com.example.silver.provider", file);
                    // setFlags replaces the NEW_TASK flag set above; the addFlags call after this
                    // branch adds it back.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                } else {
                    file = new File(filePath);
                    // Before API 24 the file is made world-readable with chmod so the installer
                    // can open the file URI; the process is started and not awaited.
                    ProcessBuilder processBuilder = new ProcessBuilder("chmod", "777", file.getPath());
                    try {
                        processBuilder.start();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Tapping the finished notification reopens the installer, and auto-cancel removes
                // the notification after the tap.
                PendingIntent resultPendingIntent = PendingIntent.getActivity(getBaseContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setProgress(0, 0, false).setContentTitle("下载完成").setContentText("点击安装").setContentIntent(resultPendingIntent).setAutoCancel(true);
                Notification n = mBuilder.build();
                nm.notify(0, n);
                // The installer also opens at once; starting from the application context needs
                // the NEW_TASK flag added above.
                getApplicationContext().startActivity(intent);
            }
        }
    };
}
