// Stand-in for the Qiniu Android SDK: uploads a file under a key with an upload token, as one
// multipart POST (fields token, key, file) through okhttp, and reports once on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Always sends the whole file in one multipart POST with no retry and ignores the options
 * argument, whereas the Qiniu SDK switches to chunked, resumable uploads above putThreshold,
 * retries failed requests and uses UploadOptions for progress and cancellation.
 */
public class UploadManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Configuration config;
    private final OkHttpClient client;

    public UploadManager(Configuration config) {
        this.config = config;
        client = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(config.responseTimeout, TimeUnit.SECONDS)
                .build();
    }

    public void put(String filePath, final String key, String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        File file = new File(filePath);
        if (!file.isFile()) {
            done(handler, key, new ResponseInfo(-1, "file not found: " + filePath), null);
            return;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token == null ? "" : token);
        if (key != null) {
            body.addFormDataPart("key", key);
        }
        body.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(config.zone.upUrl()).post(body.build()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                done(handler, key, new ResponseInfo(-1, String.valueOf(e)), null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                String text = null;
                try {
                    text = response.body().string();
                } catch (IOException ignored) {
                    // An unreadable body leaves the reply empty.
                } finally {
                    response.close();
                }
                JSONObject json = null;
                try {
                    json = text == null ? null : new JSONObject(text);
                } catch (Exception ignored) {
                    // Not JSON: the reply stays null.
                }
                String error = code == 200 ? null : (json != null ? json.optString("error", text) : text);
                done(handler, key, new ResponseInfo(code, error), code == 200 ? json : null);
            }
        });
    }

    private static void done(final UpCompletionHandler handler, final String key, final ResponseInfo info,
                             final JSONObject response) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                handler.complete(key, info, response);
            }
        });
    }
}
