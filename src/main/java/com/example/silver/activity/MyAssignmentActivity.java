/*
 * Hosts two fragment pages, institutions at index 0 and assignment records at index 1, under a tab
 * widget kept in step with a ViewPager. Selecting a page updates the tab index, and tapping tab 0
 * or 1 moves the pager. Tab 2 instead opens MyServiceActivity, and only for a logged-in user. The
 * activity registers with EventBus in init and unregisters in onDestroy. While registered, it
 * reloads the record fragment on the main thread when an event named after
 * MyAssignmentSucceedActivity arrives.
 */
package com.example.silver.activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.event.KAPPEntryEvent;
import com.example.silver.fragment.MyAssignmentInstitutionsFragment;
import com.example.silver.fragment.MyAssignmentRecordFragment;
import com.example.silver.fragment.ViewPagerFragmentAdapter;
import com.example.silver.utils.ActivityCollector;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.FuturesOrderTypeWidget;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAssignmentActivity extends XLBaseActivity {

    @BindView(R.id.typeView)
    FuturesOrderTypeWidget typeView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private MyAssignmentInstitutionsFragment institutionsFragment;
    private MyAssignmentRecordFragment recordFragment;
    private List<Fragment> fragmentList=new ArrayList<>();

    private int nowPage=1;
    private int currentPosition=0;
    /**
     * Read from the launching intent and false when the extra is absent; false opens the activity
     * on the record page.
     */
    private Boolean isAssignmentDetail=false;

    @Override
    protected int bindLayout() {
        return R.layout.activity_my_assignment;
    }

    @Override
    protected void init() {
        ActivityCollector.getInstance().pushOneActivity(this);
        EventBus.getDefault().register(this);
        isAssignmentDetail = getIntent().getBooleanExtra("isAssignmentDetail", false);

        // View type 3 sets the widget's tab layout for this screen before the pager and its
        // listeners are attached.
        typeView.setViewType(3);
        initViewPager();
        if(!isAssignmentDetail){
            viewPager.setCurrentItem(1);//未报名详情过来时，需要单独跳到派单记录页面
        }
    }

    private void initViewPager() {
        institutionsFragment = new MyAssignmentInstitutionsFragment();
        recordFragment=new MyAssignmentRecordFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(institutionsFragment);
        fragmentList.add(recordFragment);

        // Stops child views inside the pages from taking focus.
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // A limit of 2 covers both pages, so neither fragment is torn down when the user swipes
        // away from it.
        viewPager.setOffscreenPageLimit(2);
        ViewPagerFragmentAdapter fragmentAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(fragmentAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                typeView.setTypeIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        typeView.setOnItemClickListener(new FuturesOrderTypeWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                // Type 2 has no pager page; it leads to a separate activity. Types 0 and 1 map
                // directly to pager indexes.
                if (type == 2) {
                    if (UserCenter.getInstance().getNotLogin()) {
                        ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                        return;
                    }
                    //我的服务
                    Intent intent = new Intent(MyAssignmentActivity.this, MyServiceActivity.class);
                    startActivity(intent);
                } else {
                    viewPager.setCurrentItem(type);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventThread(KAPPEntryEvent event) {
        // The match is a substring test on the event name, so any name containing that class's
        // simple name triggers the reload.
        if (event.getName().contains(MyAssignmentSucceedActivity.class.getSimpleName())) {
            // Guards against events that arrive before initViewPager has created the fragment.
            if(recordFragment!=null) {
                recordFragment.initData();
            }
        }
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering in the teardown that pairs with init's register stops EventBus from
        // keeping this destroyed activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }
}
