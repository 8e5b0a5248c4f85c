/*
 * Hosts the app's four bottom tabs as fragments in one container and routes shared data to them.
 * The radio group picks a tab; hideOthersFragment creates each fragment on first use and shows it
 * while hiding the rest, and the tabs other than home send logged-out users back to login.
 * EventBus events carry socket market data out to the fragments that exist, and can also jump
 * straight to the order tab. On load, the activity refreshes the stored user profile through a
 * signed, encrypted request, which may then prompt the user to authenticate.
 */
package com.example.silver.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.api.KAppReplacementOrderTool;
import com.example.silver.api.XLApiConfig;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.entity.LoginResponse;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.fragment.HomeFragment;
import com.example.silver.fragment.MyFragment;
import com.example.silver.fragment.OrderFragment;
import com.example.silver.fragment.SubscribeFragment;
import com.example.silver.popup.XLUpdateAPPView;
import com.example.silver.socket.XLWebSocketEntryEvent;
import com.example.silver.socket.XLWebSocketManager;
import com.example.silver.utils.AESUtils;
import com.example.silver.utils.MapSortUtil;
import com.example.silver.utils.StatusBarUtil;
import com.example.silver.utils.UserCenter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends XLBaseActivity {

    @BindView(R.id.rgTab)
    RadioGroup rgTab;

    @BindView(R.id.rbHome)
    RadioButton rbHome;

    @BindView(R.id.rbMall)
    RadioButton rbMall;

    @BindView(R.id.rbOrder)
    RadioButton rbOrder;

    @BindView(R.id.rbMine)
    RadioButton rbMine;

    /**
     * Only homeFragment is created in init; the other three stay null until their tab is first
     * chosen, so every use checks for null.
     */
    private HomeFragment homeFragment;
    private SubscribeFragment subscribeFragment;
    private MyFragment mineFragment;
    private OrderFragment orderFragment;

    /**
     * Fragments in the order they were created; hideOthersFragment hides every entry except the
     * one it shows, so each fragment must be added here before it is shown.
     */
    private List<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private FragmentTransaction transition;

    /**
     * Target and uptime of the last activity launch, kept between calls by checkDoubleClick to
     * drop repeat launches.
     */
    private String mActivityJumpTag;
    private long mClickTime;

    /**
     * Index of the current tab: 0 home, 1 mall, 2 order, 3 mine. onRestart and onOrderChanged read
     * it to decide whether the order fragment is in front.
     */
    private int typeIndex = 0;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        // Registration is paired with the unregister in onDestroy; the two @Subscribe methods get
        // events only while registered.
        EventBus.getDefault().register(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setColor(this,getResources().getColor(R.color.white),0);
        StatusBarUtil.setLightMode(this);
        fragmentManager = getSupportFragmentManager();
        fragmentList = new ArrayList<>();
        // The home tab is checked before the listener is set, so this check fires no callback; the
        // home fragment is added by hand right after.
        rgTab.check(R.id.rbHome);
        homeFragment = new HomeFragment();
        fragmentList.add(homeFragment);
        hideOthersFragment(homeFragment,true);
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rbHome:               //首页
                        // Leaving the order tab lets onOrderChanged notify the order fragment,
                        // since typeIndex is no longer 2.
                        typeIndex = 0;
                        onOrderChanged();
                        hideOthersFragment(homeFragment,false);
                        break;
                    case R.id.rbMall:              //商城
                        // A logged-out user is sent back to home: the re-check fires this listener
                        // again for rbHome before backToLogin runs, and the return skips setting
                        // typeIndex.
                        if(UserCenter.getInstance().getNotLogin()){
                            rgTab.check(R.id.rbHome);
                            backToLogin();
                            return;
                        }
                        typeIndex = 1;
                        onOrderChanged();
                        // First visit creates and adds the fragment (isAdd true); later visits
                        // only show the existing instance.
                        if(subscribeFragment == null){
                            subscribeFragment = new SubscribeFragment();
                            fragmentList.add(subscribeFragment);
                            hideOthersFragment(subscribeFragment,true);
                        }else{
                            hideOthersFragment(subscribeFragment,false);
                        }
                        break;
                    case R.id.rbOrder:             //订单
                        if(UserCenter.getInstance().getNotLogin()){
                            rgTab.check(R.id.rbHome);
                            backToLogin();
                            return;
                        }
                        // No onOrderChanged call here: with typeIndex now 2 it would do nothing.
                        typeIndex = 2;
                        if(orderFragment == null){
                            orderFragment = new OrderFragment();
                            fragmentList.add(orderFragment);
                            hideOthersFragment(orderFragment,true);
                        }else{
                            // An existing order fragment is refreshed on each return to its tab.
                            orderFragment.onRestart();
                            hideOthersFragment(orderFragment,false);
                        }
                        break;
                    case R.id.rbMine:            //我的
                        if(UserCenter.getInstance().getNotLogin()){
                            rgTab.check(R.id.rbHome);
                            backToLogin();
                            return;
                        }
                        typeIndex = 3;
                        onOrderChanged();
                        if(mineFragment == null){
                            mineFragment = new MyFragment();
                            fragmentList.add(mineFragment);
                            hideOthersFragment(mineFragment,true);
                        }else{
                            mineFragment.onRestart();
                            hideOthersFragment(mineFragment,false);
                        }
                        break;
                }
            }
        });
        // Both calls below use the launching intent and singletons, and do their work once per
        // creation of this activity.
        showGoToRegisterDialog();

        XLUpdateAPPView.getInstance(this);

        KAppReplacementOrderTool.getInstance().runScanOrder();
    }

    @Override
    protected void loadData() {
        // Both buy prices are reset to "0" before the socket starts, so values from an earlier
        // session are not shown.
        UserCenter.getInstance().XAGbuyPrice = "0";
        UserCenter.getInstance().XAPbuyPrice = "0";
        initSocket();
        requestUserInfoData();
        UserCenter.getInstance().phoneStr = "4000-000-000";
    }

    //初始化socket
    private void initSocket(){
        // The manager is a singleton obtained with this activity; its market updates come back as
        // XLWebSocketEntryEvent.
        XLWebSocketManager.getInstance(this);
    }

    /**
     * Sends each market update to every tab fragment that exists and is attached. Fragments not
     * yet created or not added are skipped, so a tab opened later gets only the updates that
     * follow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(XLWebSocketEntryEvent event){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(homeFragment != null && homeFragment.isAdded()){
                    homeFragment.getMarketResponse(event.getMarketResponse());
                }
                if(subscribeFragment != null && subscribeFragment.isAdded()){
                    subscribeFragment.getMarketResponse(event.getMarketResponse());
                }
                if(orderFragment != null && orderFragment.isAdded()){
                    orderFragment.getMarketResponse(event.getMarketResponse());
                }
            }
        });
    }

    /**
     * Opens the order tab from an outside request: "mallOrder" picks sub-index 2, "subscribeOrder"
     * sub-index 0, and any other name is ignored. Checking rbOrder runs the tab listener, which
     * creates orderFragment for a logged-in user; a logged-out user is sent home instead, so
     * orderFragment may still be null here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event){
        if(event.getName().equals("mallOrder")){
            rgTab.check(R.id.rbOrder);
            if(orderFragment != null){
                orderFragment.onIndex(2);
            }
        }else if(event.getName().equals("subscribeOrder")){
            rgTab.check(R.id.rbOrder);
            if(orderFragment != null){
                orderFragment.onIndex(0);
            }
        }
    }

    /**
     * Shown only when the launch intent carries viewType 1 (a missing extra reads as 0); the check
     * button opens LoginActivity with viewType 2.
     */
    private void showGoToRegisterDialog(){
        if(getIntent().getIntExtra("viewType",0) != 1)
            return;

        AlertDialog registerDialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_goto_register).create();
        // show() comes before the findViewById calls below, because the dialog's custom layout is
        // built when it is first shown.
        registerDialog.show();
        registerDialog.setCanceledOnTouchOutside(false);
        registerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView closeView = registerDialog.findViewById(R.id.iv_close);
        ImageView onCheckView = registerDialog.findViewById(R.id.iv_check);

        onCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerDialog.dismiss();
                Intent intent = new Intent(MainActivity.this,LoginActivity.class);
                intent.putExtra("viewType",2);
                startActivity(intent);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerDialog.dismiss();
            }
        });

    }

    /**
     * Prompts a logged-in, not yet certified user once: both buttons store the first-auth flag, so
     * the dialog is skipped on later profile refreshes.
     */
    private void showGoToAuthenticationDialog(){
        if(UserCenter.getInstance().getNotLogin()){
            return;
        }

        if(UserCenter.getInstance().getUserCertification()){
            return;
        }

        if(UserCenter.getInstance().getUserFirstAuth()){
            return;
        }

        AlertDialog authDialog = new AlertDialog.Builder(this)
                .setView(R.layout.dialog_goto_auth).create();
        authDialog.show();
        authDialog.setCanceledOnTouchOutside(false);
        authDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView closeView = authDialog.findViewById(R.id.iv_close);
        ImageView onCheckView = authDialog.findViewById(R.id.iv_check);

        onCheckView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authDialog.dismiss();
                UserCenter.getInstance().saveUserFirstAuth();
                Intent intent = new Intent(MainActivity.this,UserAuthenticationActivity.class);
                startActivity(intent);
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authDialog.dismiss();
                UserCenter.getInstance().saveUserFirstAuth();
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // A user who logged out while away is moved to the home tab; otherwise the order fragment
        // is refreshed only if it is the tab in front.
        if(UserCenter.getInstance().getNotLogin()){
            rgTab.check(R.id.rbHome);
            return;
        }
        if(orderFragment != null && typeIndex == 2){
            orderFragment.onRestart();
        }
    }

    /**
     * Tells an existing order fragment that another tab is now in front; does nothing while
     * typeIndex is 2.
     */
    private void onOrderChanged(){
        if(orderFragment != null && typeIndex != 2){
            orderFragment.onOrderChanged();
        }
    }

    private void hideOthersFragment(Fragment showFragment,boolean isAdd){
        // A new transaction on each call: it adds showFragment if asked, then shows it and hides
        // every other listed fragment, so exactly one listed fragment stays visible.
        transition = fragmentManager.beginTransaction();
        if(isAdd){
            transition.add(R.id.fmContent,showFragment);
        }
        for (Fragment fragment : fragmentList) {
            if(showFragment.equals(fragment)){
                transition.show(fragment);
            }else{
                transition.hide(fragment);
            }
        }
        // Commits even after the activity state has been saved, so the switch is not refused late
        // in the lifecycle but may be lost if the activity is recreated.
        transition.commitAllowingStateLoss();
    }

    /**
     * startActivity calls from this activity also pass through here, so each launch is subject to
     * the repeat check.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Returns false to block a launch with the same target as the previous launch within 500 ms.
     * The target is the component class name, or else the action; an intent with neither is always
     * allowed. Example: a launch of LoginActivity at 10000 ms is followed by another at 10300;
     * 10000 >= 10300 - 500, so the second is blocked.
     */
    protected boolean checkDoubleClick(Intent intent) {
        String tempActivityJumpTag;
        long tempClickTime;
        if (intent.getComponent() != null) {
            tempActivityJumpTag = intent.getComponent().getClassName();
        } else if(intent.getAction() != null) {
             tempActivityJumpTag = intent.getAction();
        }else{
            return true;
        }
        tempClickTime = SystemClock.uptimeMillis();

        boolean isDoubleClick = (tempActivityJumpTag.equals(mActivityJumpTag)) && mClickTime >= SystemClock.uptimeMillis() - 500;
        // The tag and time are updated even for a blocked launch, so rapid repeated taps keep
        // pushing the 500 ms window forward.
        mActivityJumpTag = tempActivityJumpTag;
        mClickTime = tempClickTime;
        return !isDoubleClick;
    }

    /**
     * 获取用户信息(刷新token)
     */
    private void requestUserInfoData(){
        if(UserCenter.getInstance().getNotLogin()){
            return;
        }
        Map<String, String> params = getParam();
        params.put("token", UserCenter.getInstance().getUserToken());
        // The sign is computed after the token is added, so it covers the token but not itself.
        // The cast requires getParam to return a TreeMap, whose keys are kept in sorted order.
        params.put("sign", MapSortUtil.mapFormat((TreeMap<String,String>) params));
        OkHttpUtils
                .post()
                .url(XLApiConfig.user_info_url)
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Logger.json(e.getMessage());
                        ToastUtils.showLong("网络错误,请检查你的网络");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideLoading();
                        // The body is AES-decrypted before parsing as JSON; code "200" stores the
                        // profile, "401" sends the user to login, and any other code shows the
                        // server message.
                        String result = AESUtils.decrypt(response);
                        LoginResponse loginResponse = new Gson().fromJson(result, LoginResponse.class);
                        if(loginResponse.getCode().equals("200")){
                            UserCenter.getInstance().saveUserAvatar(loginResponse.getData().getAvatar());
                            UserCenter.getInstance().saveUserNickname(loginResponse.getData().getNickname());
                            UserCenter.getInstance().saveUserPhone(loginResponse.getData().getUsername());
                            UserCenter.getInstance().saveUserToken(loginResponse.getData().getToken());
                            UserCenter.getInstance().saveUserID(loginResponse.getData().getUser_id());
                            // is_certification 1 marks the user certified; any other value clears
                            // the flag, which showGoToAuthenticationDialog then reads.
                            if(loginResponse.getData().getTrade_config().getIs_certification() == 1){
                                UserCenter.getInstance().saveUserCertification(true);
                            }else{
                                UserCenter.getInstance().saveUserCertification(false);
                            }
                            showGoToAuthenticationDialog();
                        }else if(loginResponse.getCode().equals("401")){
                            backToLogin();
                        }else{
                            ToastUtils.showLong(loginResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
