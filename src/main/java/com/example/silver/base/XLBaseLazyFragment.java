/*
 * Abstract base for fragments that load data once, the first time they are both ready and visible.
 * setUserVisibleHint and onActivityCreated both call lazyLoad, which calls initData only when
 * isPrepared, isVisible and isFirst are all true. The view comes from initLayout and is cached in
 * mRootView, so a later onCreateView reuses it while still rebinding ButterKnife and re-running
 * initView and setListener. Like the other bases it keeps a reusable loading dialog, builds
 * timestamped parameter maps and can log out to the login screen.
 */
package com.example.silver.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.example.silver.activity.LoginActivity;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.LoadingDialog;

import java.util.Map;
import java.util.TreeMap;

public abstract class XLBaseLazyFragment extends Fragment {

    protected LoadingDialog loadingDialog;
    public Activity mActivity;

    // 标志View是否已经初始化完成。
    private boolean isPrepared;
    // 是否第一次加载
    private boolean isFirst = true;

    protected View mRootView;

    /**
     * Mirrors the last user-visible hint; set only in setUserVisibleHint.
     */
    protected boolean isVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachToContext(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        mActivity = (Activity) context;
    }

    // Android 6.0以前才在这里处理
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On API 23 and later only onAttach(Context) runs the hook, so it isn't run twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
            mActivity = activity;
        }
    }

    protected void onAttachToContext(Context context) {
    }

    // 变为可见时调用
    protected void onVisible() {

    }

    // 变为不可见时调用
    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // 重写这个方法，通过getUserVisibleHint来判断Fragment是否可见。
        super.setUserVisibleHint(isVisibleToUser);
        // Example in a pager: if the hint arrives before onActivityCreated, this lazyLoad skips
        // because isPrepared is false, and onActivityCreated's own call then runs initData. If the
        // hint comes later, this call does the load.
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mActivity is set here as well as in onAttach, since onCreateView needs it for
        // LayoutInflater.from.
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) { // 为了避免直接加载，以便之后处理懒加载
            // The inflater passed in is ignored; initLayout gets one built from mActivity.
            mRootView = initLayout(LayoutInflater.from(mActivity));
        }
        // Runs on every view creation, including when the cached root is reused.
        ButterKnife.bind(this, mRootView);
        initView(mRootView);
        setListener();
        return mRootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
        isPrepared = true; // 标志已经初始化完成
        lazyLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request that answers after this finds the dialog already gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    protected void lazyLoad() {
        if (isPrepared && isVisible && isFirst) { // 因为第一次初始化完成之后，会被多次执行
            initData(); // 加载数据
            // isFirst is never set back to true here, so initData runs at most once per fragment
            // instance.
            isFirst = false; // 状态位回归false
        }
    }

    public abstract void initData();

    public abstract View initLayout(LayoutInflater inflater);

    protected abstract void initView(View containerView);

    protected abstract void setListener();

    protected Map<String, String> getParam() {
        Map<String, String> params_2 = new TreeMap<>();
        params_2.put("timestamp", "" + TimeUtils.getNowMills() / 1000);
        return params_2;
    }

    /**
     * Skipped when not added; the dialog is created once and re-shown later.
     */
    protected void showLoading() {
        try {
            if (!isAdded()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog.show(getActivity());
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Runs synchronously and does nothing while detached.
     */
    protected void hideLoading() {
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing() && isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * No double-click guard here, unlike XLBaseFragment: logout, then LoginActivity starts from
     * getContext().
     */
    protected void backToLogin() {
        UserCenter.getInstance().logout();
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

}
