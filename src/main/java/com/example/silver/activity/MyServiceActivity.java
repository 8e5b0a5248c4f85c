/*
 * Shows the customer-service entries from the server, with a hotline button that calls the number
 * held in UserCenter. Tapping an entry's photo opens it in the photo viewer. The other action
 * either copies the entry's value, when its action type contains "copy", or saves the entry's
 * photo. Saving goes through a storage-permission request, then a Glide bitmap load, then a 100 ms
 * delayed write by FileUtil. imageList carries the chosen photo address from the click to the
 * permission callback.
 */
package com.example.silver.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.silver.R;
import com.example.silver.adapter.MyServiceAdapter;
import com.example.silver.api.KAppNetWork;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.base.XLBaseResponse;
import com.example.silver.entity.MyServiceResponse;
import com.example.silver.utils.FileUtil;
import com.example.silver.utils.FunctionUtils;
import com.example.silver.utils.InputUtil;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 我的客服
 * */
public class MyServiceActivity extends XLBaseActivity {
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn_call)
    TextView btn_call;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    private MyServiceAdapter serviceAdapter;
    private List<MyServiceResponse.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Holds the single photo address picked by the last click; the permission callback reads
     * element 0, so a click must fill it before the permission request starts.
     */
    private List<String> imageList = new ArrayList<>();

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_service;
    }

    @Override
    protected void init() {
        // The hotline label and the call button both use UserCenter's phoneStr.
        btn_call.setText("服务热线：" + UserCenter.getInstance().phoneStr);
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        serviceAdapter = new MyServiceAdapter(this,dataList);
        rv_data.setAdapter(serviceAdapter);
        serviceAdapter.setOnItemClickListener(new MyServiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Type 1 is the photo tap, and any other type is the entry's action button.
                if (type == 1) {//查看图片
                    imageList.clear();
                    imageList.add(dataList.get(position).getPhoto());
                    XLShowPhotoActivity.actionStart(MyServiceActivity.this, imageList, 0);
                } else {
                    // The action type is checked with contains, so any type with "copy" in it
                    // copies the value field; every other type saves the photo.
                    if (dataList.get(position).getAction_type().contains("copy")) {//复制
                        InputUtil.copyString(mContext, dataList.get(position).getValue_field().toString());
                    } else {//保存图片
                        imageList.clear();
                        imageList.add(dataList.get(position).getPhoto());
                        getSavePermission();
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        requestCustomerService();
    }

    @OnClick({R.id.btn_back, R.id.btn_call})
    public void clickView(View view){
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_call:
                FunctionUtils.callPhone(view.getContext(), UserCenter.getInstance().phoneStr);
                break;
        }
    }

    private void getSavePermission() {
        // Request code 200 marks this request in the listener's callbacks; the result goes to the
        // listener field.
        AndPermission.with(this)
                .requestCode(200)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(listener)
                .start();
    }

    private void saveCardImage(String url) {
        // The photo is fetched as a bitmap, and only a successful load reaches saveImage.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            saveImage(resource);
            }
        });
    }

    private void saveImage(Bitmap bitmap) {
        // The write runs 100 ms later on the looper of the thread that calls saveImage.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtil.savePicture(MyServiceActivity.this,bitmap);
            }
        },100);
    }

    private void requestCustomerService() {
        showLoading();
        // The request carries no parameters.
        TreeMap<String, String> map = new TreeMap<>();

        KAppNetWork.getInstance().sendPostRequest(map,
                XLApiConfig.get_service_url, new KAppNetWork.CallBack() {
                    @Override
                    public void onSccuess(String result) {
                        hideLoading();

                        MyServiceResponse response = new Gson().fromJson(result, MyServiceResponse.class);
                        if (response.getCode().equals("200")) {
                            dataList.clear();
                            // The field is pointed at the server's list, then passed to the
                            // adapter so the click handler and the adapter index the same entries.
                            dataList = response.getData().getList();
                            serviceAdapter.setDataList(dataList);
                        } else if (response.getCode().equals("401")) {
                            backToLogin();
                        } else {
                            ToastUtils.showLong(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(XLBaseResponse response) {
                        hideLoading();
                        ToastUtils.showLong(response.getMsg());
                    }
                }
        );
    }

    /**
     * As a field, the listener exists before any click can call getSavePermission.
     */
    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // The grant is checked again before saving; if the check fails, nothing is saved and
            // no message is shown.
            if (AndPermission.hasPermission(MyServiceActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                saveCardImage(imageList.get(0));
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // A denied request shows a message asking the user to allow the permission.
            ToastUtils.showLong("为使用此功能，请您确定允许相关权限");
        }
    };
}
