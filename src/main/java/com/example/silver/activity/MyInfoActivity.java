/*
 * Shows and edits the signed-in user's profile. init first fills the avatar, nickname and masked
 * phone from values cached in UserCenter, then refreshes them from the user-info endpoint;
 * loadData fetches an upload token into qnToken. Tapping the photo row asks for storage and camera
 * permission, opens a single-image picker with a square crop, compresses the crop with Luban and
 * uploads it through uploadManager with qnToken, so an upload relies on that token having arrived.
 * Both the upload and the nickname dialog end in editUserInfoData, which posts a sticky event and
 * finishes on success. Every request sends the user to login on code "401".
 */
package com.example.silver.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.LoginResponse;
import com.example.silver.entity.QNTokenResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.utils.DialogUtil;
import com.example.silver.utils.FileUtil;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.widget.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyInfoActivity extends XLBaseActivity {

    /**
     * Filled by MyInfoActivity_ViewBinding from the layout, and set back to null by its unbind.
     */
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;

    /**
     * Holds the last picker result. It is handed back to the picker through selectionMedia, and
     * onActivityResult replaces it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private CardView cardView;

    /**
     * Built once in initQNConfig and reused for every avatar upload.
     */
    private UploadManager uploadManager;
    /**
     * Stays null until the token request answers with code "200"; uploadImage passes it as the
     * upload token.
     */
    private String qnToken;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void init() {
        // Runs before anything else so that uploadManager exists before any upload can start.
        initQNConfig();
        String nickName = UserCenter.getInstance().getUserNickname();
        if (!XLStringUtils.isEmpty(nickName)) {
            tv_nickname.setText(nickName);
        }
        // The cached values show at once, and requestUserInfoData overwrites them when the server
        // replies.
        String phone = UserCenter.getInstance().getUserPhone();
        if (!XLStringUtils.isEmpty(phone)) {
            if (XLStringUtils.isMobileNO(phone)) {
                StringBuilder builder = new StringBuilder(phone);
                // Replaces the four characters at indexes 3 to 6 and keeps the length, so
                // "13800001234" is shown as "138****1234". This only runs when isMobileNO accepts
                // the number; any other value is shown unmasked.
                builder.replace(3, 7, "****");
                String lastthree = builder.substring(7, 11);
                tv_phone.setText(builder.toString());
            } else {
                tv_phone.setText(phone);
            }
        }
        String avatarURL = UserCenter.getInstance().getUserAvatar();
        if (!XLStringUtils.isEmpty(avatarURL)) {
            GlideUtil.loadImage(this, avatarURL, iv_photo);
        }
        requestUserInfoData();
    }

    @Override
    protected void loadData() {
        // Fetches the token that uploadImage later needs for the photo upload.
        getQNTokenNet();
    }

    /**
     * rlPhoneView is bound to this method but matches no branch, so tapping it does nothing.
     */
    @OnClick({R.id.rlPhotoView, R.id.rlNicknameView, R.id.rlPhoneView, R.id.rlAddressView})
    public void clickView(View view) {
        int id = view.getId();
        if (id == R.id.rlAddressView) {
            navigateTo(AddressManageActivity.class);
        } else if (id == R.id.rlNicknameView) {
            showAlertDialog();
        } else if (id == R.id.rlPhotoView) {
            getPermission();
        }
    }

    private void getPermission() {
        // The listener matches request code 100 to start the photo picker.
        AndPermission.with(this).requestCode(100).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).callback(listener).start();
    }

    PermissionListener listener = new PermissionListener() {
        // 权限申请成功回调。
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // The listener checks again that both permissions are actually held before opening the
            // picker.
            if (requestCode == 100 && AndPermission.hasPermission(MyInfoActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)) {
                startChoosePhoto();

            }
            if (requestCode == 200 && AndPermission.hasPermission(MyInfoActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveCardImage();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Shows a toast on any denial, and a second toast when a permission is permanently
            // denied, because then the user can only enable it in settings.
            if (requestCode == 100) {
                ToastUtils.showLong("为使用此功能，请您确定允许相关权限");
                if (AndPermission.hasAlwaysDeniedPermission(MyInfoActivity.this, deniedPermissions)) {
                    ToastUtils.showLong("功能所需权限被禁止，请到设置中开启");
                }
            }
            if (requestCode == 200) {
                ToastUtils.showLong("为使用此功能，请您确定允许相关权限");
            }
        }
    };

    /**
     * Allows exactly one image, with a camera option and a 1:1 free-style crop. The picker's own
     * compression is off because Luban compresses the cropped file afterwards. The result returns
     * to onActivityResult with request code 188.
     */
    private void startChoosePhoto() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_default_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(4)
                .selectionMode(1)// 单选
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .glideOverride(160, 160)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .showCropGrid(true)
                .selectionMedia(selectList)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 188 is handled; a cancelled pick is ignored.
        switch (resultCode) {
            case RESULT_OK:
                // 图片选择结果回调
                if (requestCode == 188) {
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Index 0 is the only entry because selection is limited to one image.
                    // getCutPath gives the cropped file because cropping is enabled.
                    String filePath = selectList.get(0).getCutPath();
                    // Files under 600 KB are passed through uncompressed. The filter also skips
                    // empty paths and GIFs.
                    Luban.with(this).load(filePath).ignoreBy(600).filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                        }
                    }).setCompressListener(new OnCompressListener() {

                        @Override
                        public void onStart() {
                            DialogUtil.showLoading(MyInfoActivity.this);
                        }

                        @Override
                        public void onSuccess(File file) {
                            DialogUtil.dismissLoading();
                            String strPhoto = file.getPath();
                            uploadImage(qnToken, strPhoto);
                        }

                        @Override
                        public void onError(Throwable e) {
                            DialogUtil.dismissLoading();
                            ToastUtils.showLong("图片解析过程遇到问题，请您重试");
                        }
                    }).launch();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the card's drawing cache, reads the bitmap 100 ms later, saves it through FileUtil,
     * and then destroys the cache to release the bitmap.
     */
    private void saveCardImage() {
        //启用绘图缓存
        cardView.setDrawingCacheEnabled(true);
        //生成缓存
        cardView.buildDrawingCache();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //获取图片bitmap
                Bitmap bitmap = cardView.getDrawingCache();
                FileUtil.savePicture(MyInfoActivity.this, bitmap);
                cardView.destroyDrawingCache();
            }
        }, 100);
    }

    private void initQNConfig() {
        // Files larger than 512 KB are uploaded in 512 KB chunks. Connect and response timeouts
        // are 10 and 60 seconds, and the region is fixed to zone0.
        Configuration config = new Configuration.Builder()
                .chunkSize(512 * 1024)
                .putThreshold(512 * 1024)
                .connectTimeout(10)
                .responseTimeout(60)
                .zone(FixedZone.zone0)
                .build();
        uploadManager = new UploadManager(config);
    }

    private void uploadImage(final String uploadToken, final String path) {
        // The key has the form "avatar/android_<userID>_<millis>.png". Because of the timestamp,
        // each upload goes to a new object rather than overwriting an earlier one.
        String key = "avatar/android_" + UserCenter.getInstance().getUserID() + "_" +
                System.currentTimeMillis() + ".png";

        FileInputStream is = null;
        try {
            is = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = BitmapFactory.decodeStream(new BufferedInputStream(is), null, options);
        // is stays null when the file could not be opened, which is why it is checked before
        // closing.
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);

        // Uploads the file at path, not the in-memory bitmap, under key. On success the local file
        // is shown at once, and the public URL (QiNiu_BASE_URL + key) goes to editUserInfoData to
        // be saved with the current nickname.
        uploadManager.put(path, key, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            DialogUtil.dismissLoading();
                            iv_photo.setImageURI(Uri.parse(path)); // 显示本地图片
                            editUserInfoData(XLApiConfig.QiNiu_BASE_URL + key);
                        } else {
                            DialogUtil.dismissLoading();
                            ToastUtils.showLong("图片上传失败，请您重试");
                        }
                    }
                }, null);
    }

    private void showAlertDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_base_edit)
                .create();

        // findViewById is called only after show(), because the layout given to setView is
        // inflated when the dialog is shown.
        dialog.show();

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
        Button confirmButton = (Button) dialog.findViewById(R.id.btn_confirm);
        EditText et_content = (EditText) dialog.findViewById(R.id.et_content);
        // Pre-fills the field with the nickname currently displayed.
        et_content.setText(tv_nickname.getText().toString());

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is written into tv_nickname first because editUserInfoData reads it
                // from that view. Passing null leaves the avatar out of the request.
                tv_nickname.setText(et_content.getText().toString());
                editUserInfoData(null);
                dialog.dismiss();
            }
        });
    }

    private void getQNTokenNet() {
        showLoading();

        // TreeMap sends the parameters sorted by key.
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());

        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.QINIU_TOKEN, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();

                Gson gson = new Gson();
                QNTokenResponse qnTokenResponse = gson.fromJson(response, QNTokenResponse.class);
                // Codes are compared as strings. "200" stores the token and "401" sends the user
                // to login; any other code is dropped with no message, unlike the other requests.
                if (qnTokenResponse.getCode().equals("200")) {
                    qnToken = qnTokenResponse.getData().getToken();
                } else if (qnTokenResponse.getCode().equals("401")) {
                    backToLogin();
                }

            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    private void requestUserInfoData() {
        showLoading();
//        添加请求参数Map
        Map<String, String> map = new TreeMap<>();
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.user_info_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();

                Gson gson = new Gson();
                LoginResponse userInfoResponse = gson.fromJson(response, LoginResponse.class);
                if (userInfoResponse.getCode().equals("200")) {
                    // Saves every field from the reply, including a refreshed token and user id;
                    // the phone comes from the username field. The views are then re-rendered from
                    // UserCenter so they match what was stored.
                    UserCenter.getInstance().saveUserAvatar(userInfoResponse.getData().getAvatar());
                    UserCenter.getInstance().saveUserNickname(userInfoResponse.getData().getNickname());
                    UserCenter.getInstance().saveUserPhone(userInfoResponse.getData().getUsername());
                    UserCenter.getInstance().saveUserToken(userInfoResponse.getData().getToken());
                    UserCenter.getInstance().saveUserID(userInfoResponse.getData().getUser_id());

                    String avatarURL = UserCenter.getInstance().getUserAvatar();
                    if (!XLStringUtils.isEmpty(avatarURL)) {
                        GlideUtil.loadImage(MyInfoActivity.this, avatarURL, iv_photo);
                    }
                    String nickName = UserCenter.getInstance().getUserNickname();
                    if (!XLStringUtils.isEmpty(nickName)) {
                        tv_nickname.setText(nickName);
                    }
                    String phone = UserCenter.getInstance().getUserPhone();
                    if (!XLStringUtils.isEmpty(phone)) {
                        if (XLStringUtils.isMobileNO(phone)) {
                            StringBuilder builder = new StringBuilder(phone);
                            builder.replace(3, 7, "****");
                            String lastthree = builder.substring(7, 11);
                            tv_phone.setText(builder.toString());
                        } else {
                            tv_phone.setText(phone);
                        }
                    }

                } else if (userInfoResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(userInfoResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }

    private void editUserInfoData(String avatarURL) {
        showLoading();
//        添加请求参数Map
        Map<String, String> map = new TreeMap<>();
        // avatar is sent only when a URL is given, so a nickname edit sends only nickname and
        // token. The displayed nickname is sent on every edit, including after an avatar upload.
        if (!XLStringUtils.isEmpty(avatarURL)) {
            map.put("avatar", avatarURL);
        }
        map.put("nickname", tv_nickname.getText().toString());
        map.put("token", UserCenter.getInstance().getUserToken());
        KAppNetWork.getInstance().sendPostRequest(map, XLApiConfig.user_edit_url, new KAppNetWork.CallBack() {
            @Override
            public void onSccuess(String response) {
                hideLoading();

                Gson gson = new Gson();
                LoginResponse changeUserInfoResponse = gson.fromJson(response, LoginResponse.class);
                if (changeUserInfoResponse.getCode().equals("200")) {
                    // Posted as sticky so that a subscriber registering after this activity
                    // finishes still receives it. The event carries this activity's local class
                    // name.
                    EventBus.getDefault().postSticky(new KAPPEntryEvent(getLocalClassName()));

                    finish();
                } else if (changeUserInfoResponse.getCode().equals("401")) {
                    backToLogin();
                } else {
                    ToastUtils.showLong(changeUserInfoResponse.getMsg());
                }
            }

            @Override
            public void onFailure(XLBaseResponse baseResponse) {
                hideLoading();
                ToastUtils.showLong(baseResponse.getMsg());
            }
        });
    }
}
