/*
 * Sends signed POST requests to the app's servers and turns the replies into CallBack calls. Each
 * send method starts from a TreeMap that holds a seconds timestamp and merges in the caller's
 * parameters. It adds a "sign" from MapSortUtil.mapFormat unless some key already contains "sign",
 * then posts the map either as form fields (sendPostRequest) or as a JSON body
 * (sendPostJavaRequest). Replies are decrypted with AESUtils and passed through
 * setupNetworkRequestSccuess to onSccuess. Transport failures go through
 * setupNetworkRequestFailure to onFailure with a locally built NET_ERROR response. A
 * double-checked singleton provides one shared instance.
 */
package com.example.silver.api;

import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.example.silver.activity.LoginActivity;
import com.example.silver.base.XLBaseApplication;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.ActivityManagerUtil;
import com.example.silver.utils.MapSortUtil;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KAppNetWork {

    /**
     * volatile is what makes the double-checked locking in getInstance work: a thread that skips
     * the synchronized block still sees a fully constructed instance.
     */
    private static volatile KAppNetWork client = null;

    public static KAppNetWork getInstance() {
        if(client == null) {
            synchronized(KAppNetWork.class) {
                if(client == null)
                    client = new KAppNetWork();
            }
        }
        return client;
    }


    /**
     * Returns a TreeMap, so keys stay sorted and the (TreeMap) casts in both send methods succeed.
     */
    public static Map<String, String> getParams() {
        Map<String, String> param = new TreeMap<String, String>();
        // Seconds, by integer division: 1700000000123 ms becomes "1700000000".
        param.put("timestamp", TimeUtils.getNowMills() / 1000 +"");
        return param;
    }

    /* 发送 Post请求*/
    public void sendPostRequest(Map<String, String> param, final String urlStr, final KAppNetWork.CallBack callBack){

        Map<String, String> map = KAppNetWork.getParams();
        // Caller entries overwrite the default timestamp if they use the same key.
        map.putAll(param);


        Boolean containSign = false;
        Set<Map.Entry<String, String>> sets = map.entrySet();

        for (Map.Entry<String, String> entry : sets) {
            // This is a substring test, so any key containing "sign", such as "signType", also
            // turns off automatic signing.
            if (entry.getKey().contains("sign")) {
                containSign = true;
            }
        }

        if (containSign == false) {
            // The sign is computed over every entry, timestamp included, before "sign" itself is
            // added, so the sign never covers its own value.
            String sign = MapSortUtil.mapFormat((TreeMap)map);
            map.put("sign", sign);
        }


        // Runs asynchronously, so this method returns before either callback fires.
        OkHttpUtils.post()
                .url(urlStr)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Logger.json(e.getMessage());
                        KAppNetWork.this.setupNetworkRequestFailure(urlStr, e, callBack);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        //解密
                        String plaintext = AESUtils.decrypt(response);
                        Logger.json(plaintext);

                        // The URL is passed as the method argument; the handlers below do not use
                        // it.
                        KAppNetWork.this.setupNetworkRequestSccuess(urlStr, plaintext,callBack);
                    }
                });
    }


    /* 发送 Post请求 (JSON)*/
    public void sendPostJavaRequest(Map<String, String> param, final String urlStr, final KAppNetWork.CallBack callBack){

        Map<String, String> map = KAppNetWork.getParams();
        map.putAll(param);


        Boolean containSign = false;
        Set<Map.Entry<String, String>> sets = map.entrySet();

        for (Map.Entry<String, String> entry : sets) {
            if (entry.getKey().contains("sign")) {
                containSign = true;
            }
        }

        if (containSign == false) {
            String sign = MapSortUtil.mapFormat((TreeMap)map);
            map.put("sign", sign);
        }
        // Gson serialises the TreeMap, so the JSON keys come out in sorted order, with sign and
        // timestamp included in the body.
        String json = new Gson().toJson(map);

        final RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);
        Request.Builder builder = new Request.Builder();
        builder.url(urlStr);
        builder.post(requestBody);
        Request request = builder.build();
        OkHttpClient mOkHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        // enqueue delivers onFailure and onResponse on an OkHttp background thread, so callers'
        // CallBack code runs off the main thread.
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.json(e.getMessage());
                KAppNetWork.this.setupNetworkRequestFailure(urlStr, e, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //解密
                String plaintext =  AESUtils.decryptJava(response.body().string());
                Logger.json(plaintext);

                KAppNetWork.this.setupNetworkRequestSccuess(urlStr, plaintext,callBack);
            }
        });
    }

    /////////////////////////////////////// 请求回调处理 方法 ///////////////////////////////////////


    public void setupNetworkRequestSccuess(String method, String response, KAppNetWork.CallBack callBack) {

        // All three branches call onSccuess, so a server error code or a token failure still
        // reaches onSccuess, and the caller must read the code from the response text itself.
        XLBaseResponse baseResult = new Gson().fromJson(response, XLBaseResponse.class);

        if(baseResult.getCode().equals(XLApiConfig.NET_SUCCESS)) {
            callBack.onSccuess(response);
        }else if(baseResult.getCode().equals(XLApiConfig.NET_TOKEN_FAIL)) {
            callBack.onSccuess(response);
        }else {
            callBack.onSccuess(response);
        }
    }

    public void setupNetworkRequestFailure(String method, Exception e, KAppNetWork.CallBack callBack) {

        XLBaseResponse baseResult = new XLBaseResponse();
        // NET_ERROR is set here rather than by the server, which lets callers tell a transport
        // failure apart from a server-side code.
        baseResult.setCode(XLApiConfig.NET_ERROR);
        baseResult.setMsg("请求服务失败, 请检查网络!");

        callBack.onFailure(baseResult);
    }

    //关闭其他页面, 跳转到登录页
    public static void backToLogin() {
        // Other activities are closed first, so login ends up as the only screen besides the main
        // one.
        ActivityManagerUtil.closeAllActivityExceptMain();
        Intent intent = new Intent(XLBaseApplication.getInstance().getApplicationContext(), LoginActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        XLBaseApplication.getInstance().getApplicationContext().startActivity(intent);
    }



    /**
     * onSccuess receives the decrypted reply text; onFailure receives only the locally built
     * NET_ERROR response.
     */
    public interface CallBack {
        void onSccuess(String                   response);
        void onFailure(XLBaseResponse           baseResponse);
    }

}
