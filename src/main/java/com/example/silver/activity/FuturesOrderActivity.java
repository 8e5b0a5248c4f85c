/*
 * Shows two order-record lists as pages of a ViewPager under a FuturesOrderTypeWidget tab bar: the
 * futures record list at index 0 and the custom order list at index 1. init reads the starting
 * page from the "viewType" intent extra, builds the pager, then jumps to that page. The tab widget
 * and the pager are kept in step both ways. A swipe reports the new index to the widget, and a tap
 * on the widget selects the pager page with the same index.
 */
package com.example.silver.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.silver.R;
import com.example.silver.base.XLBaseActivity;
import com.example.silver.fragment.CustomOrderRecordFragment;
import com.example.silver.fragment.FuturesOrderRecordFragment;
import com.example.silver.fragment.ViewPagerFragmentAdapter;
import com.example.silver.view.FuturesOrderTypeWidget;

import java.util.ArrayList;
import java.util.List;

/*
 * 期货订单
 * */
public class FuturesOrderActivity extends XLBaseActivity {


    @BindView(R.id.typeView)
    FuturesOrderTypeWidget typeView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private FuturesOrderRecordFragment futuresRecordFragment;
    private CustomOrderRecordFragment customOrderFragment;

    //fragment集合
    private List<Fragment> fragmentList = new ArrayList<>();
    private int currentPosition = 0;
    private int viewType;


    @Override
    protected int bindLayout() {
        return R.layout.activity_futures_order;
    }

    @Override
    protected void init() {
        // When the extra is missing this is 0, so the futures record page opens by default, and a
        // value of 1 opens the custom order page.
        viewType = getIntent().getIntExtra("viewType", 0);
        typeView.setRightHiden(View.GONE);
        //初始化viewpager
        initViewPager();
        // Must come after initViewPager, because the pager has no adapter or pages before that
        // call.
        viewPager.setCurrentItem(viewType);
    }

    @Override
    protected void loadData() {

    }

    // 初始化VIewPager
    private void initViewPager() {
        futuresRecordFragment = new FuturesOrderRecordFragment();
        customOrderFragment = new CustomOrderRecordFragment();
        // 添加到集合中
        fragmentList = new ArrayList<>();
        fragmentList.add(futuresRecordFragment);
        fragmentList.add(customOrderFragment);
        viewPager.setDescendantFocusability(ViewPager.FOCUS_BLOCK_DESCENDANTS);
        // 预加载 防止 多次初始化
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), fragmentList));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // Tab index and page index are the same number, so tab i always matches
                // fragmentList entry i.
                typeView.setTypeIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        typeView.setOnItemClickListener(new FuturesOrderTypeWidget.OnItemClickListener() {
            @Override
            public void onClick(int type) {
                // This is the reverse direction. A tap sets the page, which in turn fires
                // onPageSelected and updates the widget.
                viewPager.setCurrentItem(type);
            }
        });
    }
}
