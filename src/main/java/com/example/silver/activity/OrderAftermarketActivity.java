/*
 * Lets the user file an after-sales request for one order: it shows the order's products, takes a
 * written reason of at least ten characters and up to five photos, and posts them with the order's
 * logistics number. loadData starts two independent requests, one for the order detail (which sets
 * logistics_order_no) and one for an upload token (which sets qnToken). Picked photos go through a
 * permission check, the gallery, Luban compression and then one upload per file, and each finished
 * upload appends its public URL to uploadIntroList. requestAfterOrderData joins those URLs with
 * "||" and submits them. Every server reply is decrypted with AESUtils before Gson parses it, and
 * code "401" sends the user back to login.
 */
package com.example.silver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.adapter.OrderAftermarketGoodsAdapter;
import com.example.silver.adapter.OrderAftermarketPhotoAdapter;
import com.example.silver.api.Constant;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.MallOrderResponse;
import com.example.silver.entity.OrderDetailResponse;
import com.example.silver.entity.QNTokenResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.DialogUtil;
import com.example.silver.utils.FileUtil;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.CustomToastUtil;
import com.example.silver.widget.GlideEngine;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.orhanobut.logger.Logger;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OrderAftermarketActivity extends XLBaseActivity {

    /**
     * Upload token from getQNTokenNet, null until that reply arrives with code "200"; uploads use
     * whatever value it holds when compression finishes.
     */
    private String qnToken;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.rv_goodsView)
    RecyclerView rv_goodsView;

    private OrderAftermarketGoodsAdapter goodsAdapter;

    /**
     * Products shown in the goods list; the detail response replaces this reference with the
     * server's list, so the adapter is handed the new list through setDataList.
     */
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList = new ArrayList<>();

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.rv_photoView)
    RecyclerView rv_photoView;

    private OrderAftermarketPhotoAdapter photosAdapter;

    /**
     * Photos chosen in the gallery; passed back to the picker as the preselection, replaced by
     * each new result, and its size is the count that uploadIntroList must reach before the
     * loading dialog closes.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private CardView cardView;

    /**
     * Built once in initQNConfig and reused for every photo upload.
     */
    private UploadManager uploadManager;

    /**
     * Public URLs of uploaded photos in completion order, not selection order; cleared when a new
     * selection arrives and read when the request is submitted.
     */
    private List<String> uploadIntroList = new ArrayList<>();

    /**
     * Set only by a successful detail response and stays null until then. Submission waits until
     * it is set.
     */
    private String logistics_order_no;

    @Override
    protected int bindLayout() {
        return R.layout.activity_order_aftermarket;
    }

    /**
     * The upload manager is configured first so it exists before any photo can be picked; both
     * lists scroll horizontally and are backed by the field lists above.
     */
    @Override
    protected void init() {

        //七牛上传
        initQNConfig();

        RecyclerViewNoBugLinearLayoutManager linearLayoutManager5 = new RecyclerViewNoBugLinearLayoutManager(this);
        linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_goodsView.setLayoutManager(linearLayoutManager5);
        goodsAdapter = new OrderAftermarketGoodsAdapter(this, dataList);
        rv_goodsView.setAdapter(goodsAdapter);

        RecyclerViewNoBugLinearLayoutManager linearLayoutManager6 = new RecyclerViewNoBugLinearLayoutManager(this);
        linearLayoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_photoView.setLayoutManager(linearLayoutManager6);
        photosAdapter = new OrderAftermarketPhotoAdapter(this, selectList);
        rv_photoView.setAdapter(photosAdapter);
        photosAdapter.setOnItemClickListener(new OrderAftermarketPhotoAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View view, int position, boolean isChecked) {
                // Only checking an item starts the permission request that leads to the gallery;
                // unchecking does nothing here.
                if (isChecked) {
                    getPermission();
                }
            }
        });
    }

    @Override
    protected void loadData() {

        // The two requests run at the same time and the order of their replies is not fixed, so
        // neither may rely on the other having finished.
        requestOrderDetailData();
        getQNTokenNet();
    }

    @OnClick({R.id.rl_content, R.id.rl_cont, R.id.btn_save, R.id.btn_cancel})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                InputUtil.hideKeyBoard(this);
                break;
            case R.id.rl_cont:
                InputUtil.showSoftInputFromWindow(this, et_content);
                break;
            case R.id.btn_save:
                // Length counts every character in the field, spaces included: a 9-character
                // reason is rejected and the keyboard reopens, a 10-character one passes.
                if (XLStringUtils.isEmpty(et_content.getText().toString()) ||
                        et_content.getText().length() < 10) {
                    CustomToastUtil.showCenterToast(this, "请输入详细原因，最少10个字！");
                    InputUtil.showSoftInputFromWindow(this, et_content);
                    return;
                }
                // Photos are optional; with none uploaded the request simply omits image_url.
                requestAfterOrderData();
                break;
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    /**
     * 售后明细数据
     */
    private void requestOrderDetailData() {

        showLoading();
        Map<String, String> params = getParam();
        // The order number comes from the Intent that started this screen.
        params.put("order_no", getIntent().getStringExtra("order_no"));
        params.put("token", UserCenter.getInstance().getUserToken());
        // The sign is computed over the sorted TreeMap after every other parameter is added, so
        // anything put in afterwards would be left out of the signature; the cast throws
        // ClassCastException unless getParam returns a TreeMap.
        params.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) params));

        String url = XLApiConfig.mall_order_detail_url;
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideLoading();
                        // Gson parses the string returned by AESUtils.decrypt, not the raw body.
                        s = AESUtils.decrypt(s);
                        Logger.json(s);
                        OrderDetailResponse orderDetailResponse = new Gson().fromJson(s, OrderDetailResponse.class);
                        switch (orderDetailResponse.getCode()) {
                            case "200":
                                // The old list is emptied, then the field is pointed at the
                                // server's list.
                                dataList.clear();
                                dataList = orderDetailResponse.getData().getProduct_list();
                                goodsAdapter.setDataList(dataList);
                                // Setting this is what lets requestAfterOrderData go ahead.
                                logistics_order_no = orderDetailResponse.getData().getLogistics_order_no();
                                tv_num.setText("共 " + orderDetailResponse.getData().getTotal_product_num() + " 件");
                                break;
                            case "401":
                                backToLogin();
                                break;
                            default:
                                ToastUtils.showLong(orderDetailResponse.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * 初始化七牛
     */
    private void initQNConfig() {

        // Files above 512 KB are uploaded in 512 KB chunks, with a connect timeout of 10 and a
        // response timeout of 60.
        Configuration config = new Configuration.Builder()
                // 分片上传时，每片的大小
                .chunkSize(512 * 1024)
                // 启用分片上传阀值
                .putThreshold(512 * 1024)
                // 连接超时
                .connectTimeout(10)
                // 响应超时
                .responseTimeout(60)
                // 设置region，华东:zone0
                .zone(FixedZone.zone0)
                .build();
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
    }

    /*
     *  获取七牛token
     *
     * */
    private void getQNTokenNet() {

        showLoading();
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        params.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) params));

        String url = XLApiConfig.QINIU_TOKEN;
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Any code other than "200" or "401" is ignored with no message, leaving
                        // qnToken as it was.
                        s = AESUtils.decrypt(s);
                        hideLoading();
                        QNTokenResponse qnTokenResponse = new Gson().fromJson(s, QNTokenResponse.class);

                        switch (qnTokenResponse.getCode()) {
                            case "200":
                                qnToken = qnTokenResponse.getData().getToken();
                                break;
                            case "401":
                                backToLogin();
                                break;
                        }
                    }
                });
    }

    /**
     * 上传图片至七牛
     *
     * @param upToken 七牛上传token
     * @param path    本地图片路径
     */
    private void uploadImage(String upToken, String path) {

        // For user ID 42 this gives "Aftermarket/android_42_<millis>.png", with the current time in
        // milliseconds as the middle part.
        String key = Constant.QN_Aftermarket + "/android_" + UserCenter.getInstance().getUserID() + "_" + System.currentTimeMillis() + ".png";
        // The stream is opened, decoded into a bitmap and closed before the upload starts.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(fis), null, options);
        if (fis != null) {
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);

        // The upload reads the file at path and stores it under key with the given token; the
        // completion handler runs once per file.
        uploadManager.put(path, key, upToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The public URL is the base URL followed by the storage key.
                        if (info.isOK()) {
                            uploadIntroList.add(XLApiConfig.QiNiu_BASE_URL + key);
                            // The dialog closes only when every selected photo has uploaded, e.g.
                            // with 3 picks it closes on the third success; a single failure closes
                            // it at once and that photo's URL is just absent from the list.
                            if (uploadIntroList.size() == selectList.size()) {
                                DialogUtil.dismissLoading();
                                ToastUtils.showLong("上传成功");
                            }
                        } else {
                            DialogUtil.dismissLoading();
                            ToastUtils.showLong("图片上传失败，请您重试");
                        }
                    }
                }, null);
    }

    /**
     * 提交售后
     */
    private void requestAfterOrderData() {

        // Joins the URLs with "||", e.g. [a, b, c] gives "a||b||c", and an empty list gives "".
        String imgStr = "";
        for (int i = 0; i < uploadIntroList.size(); i++) {
            if (i == 0) {
                imgStr = uploadIntroList.get(i);
            } else {
                imgStr = imgStr + "||" + uploadIntroList.get(i);
            }
        }

        // Submission waits for the detail response; the reason length has already been checked in
        // clickView.
        if (logistics_order_no == null) {
            ToastUtils.showLong("订单信息加载中，请稍后重试");
            return;
        }

        showLoading();
        Map<String, String> params = getParam();
        params.put("logistics_order_no", logistics_order_no);
        params.put("exchange_des", et_content.getText().toString());
        // image_url is sent only when at least one upload has finished, and only the URLs finished
        // by then are included.
        if (uploadIntroList.size() >= 1) {
            params.put("image_url", imgStr);
        }
        params.put("token", UserCenter.getInstance().getUserToken());
        // As in the detail request, the sign must be the last parameter added.
        params.put("sign", MapSortUtil.mapFormat((TreeMap<String, String>) params));

        String url = XLApiConfig.mall_order_exchange_url;
        OkHttpUtils
                .post()
                .url(url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        hideLoading();
                        s = AESUtils.decrypt(s);
                        Logger.json(s);
                        // The reply is parsed with the detail type only to read its code and
                        // message.
                        OrderDetailResponse orderDetailResponse = new Gson().fromJson(s, OrderDetailResponse.class);
                        switch (orderDetailResponse.getCode()) {
                            case "200":
                                ToastUtils.showLong("申请已提交！");
                                // A sticky event carrying this activity's local class name is
                                // posted before closing, so a subscriber that registers later
                                // still receives it.
                                EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));
                                finish();
                                break;
                            case "401":
                                backToLogin();
                                break;
                            default:
                                ToastUtils.showLong(orderDetailResponse.getMsg());
                                break;
                        }
                    }
                });
    }

    /**
     * Shared callback for both permission requests, told apart by requestCode: 100 (storage and
     * camera, from getPermission) opens the gallery, 200 (storage) saves the card image; each
     * success branch checks the permissions again before acting.
     */
    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {

            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode，用来区分多个不同的请求。
            if (requestCode == 100) {
                if (AndPermission.hasPermission(OrderAftermarketActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                    startChoosePhoto();
                }
            }
            if (requestCode == 200) {
                if (AndPermission.hasPermission(OrderAftermarketActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    saveCardImage();
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == 100) {
                ToastUtils.showLong("为使用此功能，请您确定允许相关权限");
                // 勾选了不再提示并且拒绝权限时，提示到设置中开启
                if (AndPermission.hasAlwaysDeniedPermission(OrderAftermarketActivity.this, deniedPermissions)) {
                    ToastUtils.showLong("功能所需权限被禁止，请到设置中开启");
                }
            }
            if (requestCode == 200) {
                ToastUtils.showLong("为使用此功能，请您确定允许相关权限");
            }
        }
    };

    /**
     * Asks for storage and camera under request code 100, which the listener maps to opening the
     * gallery.
     */
    private void getPermission() {
        AndPermission.with(this)
                .requestCode(100)
                .permission
                        (
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        )
                .callback(listener)
                .start();
    }

    /**
     * Opens an image-only multi-select gallery with the camera allowed and 1 to 5 photos, with no
     * cropping or picker-side compression because Luban compresses afterwards; the current
     * selection is preselected so reopening keeps earlier picks, and the result comes back to
     * onActivityResult under CHOOSE_REQUEST.
     */
    private void startChoosePhoto() {
        // 进入相册

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(5)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(false)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .selectionMedia(selectList)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed gallery result is handled; a cancel leaves the earlier selection and
        // URLs as they were.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            DialogUtil.showLoading(this, "提示", "图片上传中，请稍后");
            selectList = PictureSelector.obtainMultipleResult(data);
            photosAdapter.setDataList(selectList);

            List<String> pathList = new ArrayList<>();
            for (LocalMedia media : selectList) {
                pathList.add(media.getPath());
            }

            final List<String> compressPathList = new ArrayList<>();
            // Old URLs are dropped because the whole new selection, earlier picks included, is
            // compressed and uploaded again.
            uploadIntroList.clear();
            //压缩图片
            Luban.with(this)
                    .load(pathList)
                    .ignoreBy(600)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Empty paths and GIFs are excluded from compression.
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    })
                    .setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            compressPathList.add(file.getPath());
                            // Uploads start only once every path has produced a file, e.g. 3 picks
                            // wait for the third onSuccess and then start 3 uploads together.
                            if (compressPathList.size() == pathList.size()) {
                                // 上传图片
                                for (String s : compressPathList) {
                                    uploadImage(qnToken, s);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a compression error the dialog closes and no upload starts for
                            // this selection.
                            DialogUtil.dismissLoading();
                            ToastUtils.showLong(e.getMessage());
                        }
                    }).launch();
        }
    }

    /**
     * Saves cardView's drawing cache as a picture 100 ms after building it, then frees the cache;
     * reached only through permission request code 200.
     */
    private void saveCardImage() {
        //设置允许当前控件缓存
        cardView.setDrawingCacheEnabled(true);
        //获得缓存创建当前的view
        cardView.buildDrawingCache();
        //延迟保存图片
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = cardView.getDrawingCache();
                //保存图片
                FileUtil.savePicture(OrderAftermarketActivity.this, bitmap);
                //释放资源
                cardView.destroyDrawingCache();
            }
        }, 100);
    }
}
