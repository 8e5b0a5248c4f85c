/*
 * Hosts three order lists, futures, custom and mall, as pages of a ViewPager with a tab widget
 * above it. A tab click moves the pager. Each page change records currentPosition, calls onRestart
 * on the newly selected child and highlights the matching tab; selecting page 1 or 2 also pauses
 * the futures page. currentPosition also decides which child refreshes when onRestart is called
 * here, and whether market updates reach the futures page.
 */
package com.example.silver.fragment;

import android.os.Handler;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.silver.R;
import com.example.silver.base.XLBaseFragment;
import com.example.silver.entity.SubscribeMarketResponse;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.OrderTypeWidget;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends XLBaseFragment {

    @BindView(R.id.viewPager)
    ViewPager viewPager;                 //页面分页界面
    @BindView(R.id.typeView)
    OrderTypeWidget typeView;            //标题栏(期货 定制 商城)
    /**
     * Page order is fixed: 0 is futures, 1 is custom, 2 is mall. currentPosition, the typeView
     * indices and refreshIndexFragment all rely on these numbers.
     */
    private List<Fragment> fragmentList = new ArrayList<>();    //页面列表

    private FuturesOrderFragment futuresOrderFragment;     //期货订单
    private CustomOrderFragment customOrderFragment;        //定制订单
    private MallOrderFragment mallOrderFragment;     //商城订单

    /**
     * Starts at 0 to match the pager's first page and is changed only in onPageSelected.
     */
    private int currentPosition = 0;        //当前页面位置

    @Override
    protected int bindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void init() {
        initViewPager();    //初始化订单的界面(默认显示期货订单)
    }

    @Override
    protected void loadData() {
    }

    public void onRestart() {
        super.onStart();
        // Logged-out users get no child refresh.
        if (UserCenter.getInstance().getNotLogin()) {
            return;
        }
        refreshIndexFragment();
    }

    /**
     * 功能描述 : 暂停期货订单页面
     */
    public void onOrderChanged() {
        // Null until initViewPager runs, so a call before init does nothing.
        if (futuresOrderFragment != null) {
            futuresOrderFragment.onPause();
        }
    }

    /**
     * 功能描述 : 初始化
     */
    private void initViewPager() {
        //实例化三个fragment
        futuresOrderFragment = new FuturesOrderFragment();
        customOrderFragment = new CustomOrderFragment();
        mallOrderFragment = new MallOrderFragment();

        fragmentList = new ArrayList<>();
        fragmentList.add(futuresOrderFragment);
        fragmentList.add(customOrderFragment);
        fragmentList.add(mallOrderFragment);

        //适配(注意是getChildFragmentManager())
        viewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The pager blocks focus from its pages, and the off-screen limit equals the page count,
        // so all three children stay alive and keep their state while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Using the child fragment manager ties the pages to this fragment's lifecycle rather than
        // to the activity's.
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentList));

        //监听事件,设置界面下标
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stored before refreshIndexFragment runs, because that method reads it to choose
                // the child.
                currentPosition = position;
                refreshIndexFragment();
                typeView.setTypeIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //设置选择界面监听
        typeView.setOnItemClickListener(new OrderTypeWidget.OnItemClickListener() {
            @Override
            public void onSilverClick(int type) {
                // type is used directly as the page index, so the widget's types must follow the
                // 0, 1, 2 page order.
                viewPager.setCurrentItem(type);
            }
        });
    }

    /**
     * 功能描述 : 点击更新界面  (子页面恢复)
     */
    private void refreshIndexFragment() {
        // Example: moving to page 2 calls mallOrderFragment.onRestart() and then pauses the
        // futures page; moving back to page 0 restarts futures and pauses nothing.
        if (currentPosition == 0) {
            if (futuresOrderFragment != null) {
                futuresOrderFragment.onRestart();
            }

        }
        if (currentPosition == 1) {
            if (customOrderFragment != null) {
                customOrderFragment.onRestart();
                onOrderChanged();
            }
        }
        if (currentPosition == 2) {
            if (mallOrderFragment != null) {
                mallOrderFragment.onRestart();
                onOrderChanged();
            }
        }
    }

    /**
     * 功能描述 : 切换到指定页面(界面未创建时延迟切换)
     */
    public void onIndex(int position) {
        // If the view is not bound yet, one retry is scheduled 300 ms later; if it is still
        // unbound then, the switch is dropped.
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    }
                }
            }, 300);
        }
    }

    public void getMarketResponse(SubscribeMarketResponse marketResponse){
        // Market data reaches the futures page only while it is the current page;
        // futuresOrderFragment must already have been created by init.
        if(currentPosition==0){
            futuresOrderFragment.getMarketResponse(marketResponse);
        }
    }
}
