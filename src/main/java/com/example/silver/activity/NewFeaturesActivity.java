/*
 * Shows a five-page image guide from which the user can skip to the main screen or go to login or
 * registration. init fills the banner from a list of mipmap ids. A page listener shows the logo
 * and the register and login links only on the last page. Every click path first calls
 * saveNewVersionFeaturesRecord on the UserCenter singleton, then starts the next activity.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.utils.UserCenter;

import java.util.ArrayList;

/**
 * All setup happens in init through initBanner; loadData is left empty.
 */
public class NewFeaturesActivity extends XLBaseActivity {

    @BindView(R.id.iv_logo)
    ImageView iv_logo;//logo
    @BindView(R.id.tv_skip)
    TextView tv_skip;//跳过
    @BindView(R.id.tv_register)
    TextView tv_register;//立即注册
    @BindView(R.id.tv_Login)
    TextView tv_Login;//已注册，点击登录
    @BindView(R.id.fmGuide)
    FrameLayout fmGuide;//引导页

    @Override
    protected int bindLayout() {
        return  R.layout.activity_new_features;
    }

    @Override
    protected void init() {
        initBanner();
    }

    @Override
    protected void loadData() {

    }

    @BindView(R.id.banner)
    BGABanner bgaBanner;

    /**
     * 初始化广告条
     */
    private void initBanner() {
        // The order of these ids is the page order. The last one, at index 4, is the page that
        // reveals the call-to-action views.
        ArrayList<Integer> placeholders = new ArrayList<>();
        placeholders.add(R.mipmap.ic_yindao_img_yd1);
        placeholders.add(R.mipmap.ic_yindao_img_yd2);
        placeholders.add(R.mipmap.ic_yindao_img_yd3);
        placeholders.add(R.mipmap.ic_yindao_img_yd4);
        placeholders.add(R.mipmap.ic_yindao_img_yd5);

        // Glide fills each page's ImageView from placeholders at that position, and centerCrop
        // scales the image to fill the view.
        bgaBanner.setAdapter(new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, Integer model, int position) {
                // Loading through NewFeaturesActivity.this ties each Glide request to this
                // activity's lifecycle.
                Glide.with(NewFeaturesActivity.this)
                        .load(placeholders.get(position))
                        .centerCrop()
                        .into(itemView);
            }

        });

        bgaBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With five ids, size()-1 is 4. Selecting page 4 makes these three views VISIBLE,
                // and moving back to pages 0 to 3 sets them GONE again, so they show only on the
                // last page.
                iv_logo.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);//logo
                tv_register.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);//立即注册
                tv_Login.setVisibility(position == placeholders.size() - 1 ? View.VISIBLE : View.GONE);//已注册，点击登录

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Passing this list as the models gives the banner one page per id, each filled through
        // fillBannerItem above.
        bgaBanner.setData(placeholders, null);
    }

    /**
     * Skip, register and login all arrive here, and the switch picks the path by view id.
     */
    @OnClick({R.id.tv_skip, R.id.tv_register, R.id.tv_Login})
    public void clickView(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_skip:// 跳过并进入首页
                // The record is saved before any navigation, on each of the three paths.
                UserCenter.getInstance().saveNewVersionFeaturesRecord();
                nextIntent();
                break;
            case R.id.tv_register:// 立即注册
                UserCenter.getInstance().saveNewVersionFeaturesRecord();
                // Register and login both open LoginActivity and differ only in viewType, 2 here
                // and 1 below. This activity is not finished on either path, so Back returns to
                // the guide.
                intent = new Intent(NewFeaturesActivity.this,LoginActivity.class);
                intent.putExtra("viewType",2);
                startActivity(intent);
                break;
            case R.id.tv_Login:// 跳转登录页
                UserCenter.getInstance().saveNewVersionFeaturesRecord();
                intent = new Intent(NewFeaturesActivity.this,LoginActivity.class);
                intent.putExtra("viewType",1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 直接进入主页
     */
    private void nextIntent() {
        // Only the skip path calls finish, which removes the guide from the back stack once
        // MainActivity starts with viewType 1.
        Intent intent = new Intent(NewFeaturesActivity.this, MainActivity.class);
        intent.putExtra("viewType", 1);
        startActivity(intent);
        finish();
    }
}
