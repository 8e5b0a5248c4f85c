/*
 * Full-screen image viewer opened with a list of URLs and a starting index. Each URL is wrapped in
 * an XLShowPhotoResponse and paged through a ViewPager, whose adapter downloads each image to a
 * file with Glide and shows it in a LargeImageView. A "current/total" label follows the selected
 * page through the shared position field. A separate path asks for external-storage write
 * permission and, once it is granted, loads photoUrl as a bitmap and hands it to
 * FileUtil.savePicture after a short delay.
 */
package com.example.silver.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.XLShowPhotoResponse;
import com.example.silver.utils.FileUtil;
import com.example.silver.utils.StatusBarUtil;
import com.luck.picture.lib.widget.PreviewViewPager;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.FileBitmapDecoderFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XLShowPhotoActivity extends XLBaseActivity {

    private List<String> imageList;
    private List<XLShowPhotoResponse> showPhotoBeanList = new ArrayList<>();
    private SamplePagerAdapter adapter;
    private int position;
    private String photoUrl;

    @BindView(R.id.viewPager)
    PreviewViewPager viewPager;

    @BindView(R.id.tvPage)
    TextView tvPage;

    /**
     * The list travels as a Serializable extra, so the list passed in must be serializable
     * (ArrayList is). position is the zero-based page to open first.
     */
    public static void actionStart(Context context, List<String> imageList, int position) {
        Intent intent = new Intent(context, XLShowPhotoActivity.class);
        intent.putExtra("imageList", (Serializable) imageList);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_xlshow_photo;
    }

    @Override
    protected void init() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setDarkMode(this);
        imageList = (List<String>) getIntent().getSerializableExtra("imageList");
        // A missing position extra defaults to the first page.
        position = getIntent().getIntExtra("position", 0);
        if (imageList.size() >= 0) {
            // The label is one-based: opening at index 2 of a 5-image list shows "3/5".
            tvPage.setText((position + 1) + "/" + imageList.size());
        }

        // Every URL becomes its own page in list order, and duplicates are kept as separate pages.
        for (String url : imageList) {
            XLShowPhotoResponse bean = new XLShowPhotoResponse(url, true);
            showPhotoBeanList.add(bean);
        }

        adapter = new SamplePagerAdapter();
        viewPager.setAdapter(adapter);
        // This is set after the adapter so the pager has pages to jump to; ViewPager clamps an
        // index past the end to the last page.
        viewPager.setCurrentItem(position);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Assigning the outer field keeps the activity's position in step with the page
                // being viewed, since the parameter shadows it.
                XLShowPhotoActivity.this.position = position;
                tvPage.setText((position + 1) + "/" + showPhotoBeanList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.ivBack})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Each page's view is itself the key object: instantiateItem returns it, isViewFromObject
     * matches it by identity, and destroyItem removes it.
     */
    class SamplePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return showPhotoBeanList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // The page is inflated without attaching to the container and is added explicitly
            // below, so the same view is both added and returned.
            View item = LayoutInflater.from(container.getContext()).inflate(R.layout.item_show_photo, container, false);
            LargeImageView photoView = item.findViewById(R.id.largeImageView);
            ProgressBar progressBar = item.findViewById(R.id.progressBar);

            try {
                String photoUrl = showPhotoBeanList.get(position).getUrl();
                // downloadOnly fetches the image into a local file rather than a decoded Bitmap,
                // and LargeImageView decodes from that file through FileBitmapDecoderFactory. The
                // progress bar stays visible from load start until the file is ready or the load
                // fails.
                Glide.with(container.getContext())
                        .load(photoUrl)
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                photoView.setImage(new FileBitmapDecoderFactory(resource));
                                progressBar.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                progressBar.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                progressBar.setVisibility(View.GONE);
                            }
                        });
            } catch (Exception e) {
                // An exception while starting the load is only printed, and the page is still
                // added without an image.
                e.printStackTrace();
            }
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes it possible to reload the PagerAdapter
            return POSITION_NONE;
        }
    }

    /**
     * Handles the storage permission result. On success it checks WRITE_EXTERNAL_STORAGE again
     * before saving photoUrl; on denial it shows a toast asking the user to allow the permission.
     */
    PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (AndPermission.hasPermission(XLShowPhotoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveCardImage(photoUrl);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            ToastUtils.showLong("为使用此功能，请您确定允许相关权限");
        }
    };

    /**
     * Request code 200 tags this request, and listener receives its outcome.
     */
    private void getSavePermission() {
        AndPermission.with(this)
                .requestCode(200)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(listener)
                .start();
    }

    private void saveCardImage(String url) {
        // asBitmap makes Glide deliver a decoded Bitmap, which is passed straight to saveImage.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        saveImage(resource);
                    }
                });
    }

    private void saveImage(final Bitmap bitmap) {
        // A Handler created this way posts to the current thread's looper, which is the main
        // thread for Glide target callbacks, so the save runs there 100 ms later.
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FileUtil.savePicture(XLShowPhotoActivity.this, bitmap);
            }
        }, 100);
    }
}
