/*
 * Abstract base for non-lazy fragments. onCreateView inflates the subclass layout without
 * attaching it, binds it with ButterKnife and calls init() and loadData() right away, so loading
 * starts as soon as the view is created. It also manages a reusable loading dialog guarded by
 * isAdded(), builds timestamped parameter maps and records the host activity in mActivity on
 * attach. backToLogin offers a logout throttled by NoDoubleClickListener that opens the login
 * screen.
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
import com.example.silver.utils.NoDoubleClickListener;
import com.example.silver.utils.UserCenter;
import com.example.silver.widget.LoadingDialog;

import java.util.Map;
import java.util.TreeMap;

public abstract class XLBaseFragment extends Fragment {

    protected LoadingDialog loadingDialog;
    public Activity mActivity;

    protected abstract int bindLayout();

    protected abstract void init();

    protected abstract void loadData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 获取 fragment 的根视图
        View rootView = inflater.inflate(bindLayout(), container, false);
        // Binding comes before init so subclasses see their bound views there.
        ButterKnife.bind(this, rootView);
        init();
        loadData();
        return rootView;
    }

    protected Map<String, String> getParam() {
        // A fresh sorted map on each call, holding only the current time in whole seconds.
        Map<String, String> params_2 = new TreeMap<>();
        params_2.put("timestamp", "" + TimeUtils.getNowMills() / 1000);
        return params_2;
    }

    /**
     * Skipped when the fragment isn't added, since getActivity() would then be null; the dialog is
     * created once and re-shown later.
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
     * Runs synchronously, unlike the activity version, and does nothing while detached.
     */
    protected void hideLoading() {
        if (!isAdded()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing() && isAdded()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // A request that answers after this finds the dialog already gone.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroyView();
    }

    public void backToLogin() {
        // Proceeds only when isFastClick() returns true; unlike the activity version it doesn't
        // close other activities.
        if (!NoDoubleClickListener.isFastClick()) {
            return;
        }
        UserCenter.getInstance().logout();
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    protected void onAttachToContext(Context context) {

    }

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
}
