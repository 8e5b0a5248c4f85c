/*
 * Connects HomeFragment's fields to views found by ID in the inflated layout and routes clicks on
 * the two theme images to its onClickView. The constructor fills every bound field through
 * required lookups, and a debounced listener on each theme image calls onClickView with the
 * clicked view. unbind reverses this: it nulls the target's fields, removes the two listeners and
 * clears its own references, so it may run only once.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;
import com.example.silver.view.HomeCategoryWidget;
import com.example.silver.view.HomeMarketWidget;
import com.example.silver.view.HomeNavWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View ivTheme2ClickView;

  private View ivTheme3ClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted field description in the error if the ID is absent or
    // the view has another type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", HomeNavWidget.class);
    target.rl_themeView = Utils.findRequiredViewAsType(source, R.id.rl_themeView, "field 'rl_themeView'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    // The view is fetched once and used both for the field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_theme2, "field 'iv_theme2' and method 'onClickView'");
    target.iv_theme2 = Utils.castView(view, R.id.iv_theme2, "field 'iv_theme2'", ImageView.class);
    ivTheme2ClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so onClickView runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_theme3, "field 'iv_theme3' and method 'onClickView'");
    target.iv_theme3 = Utils.castView(view, R.id.iv_theme3, "field 'iv_theme3'", ImageView.class);
    ivTheme3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.categoryView, "field 'categoryView'", HomeCategoryWidget.class);
    target.marketView = Utils.findRequiredViewAsType(source, R.id.marketView, "field 'marketView'", HomeMarketWidget.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rl_themeView = null;
    target.banner = null;
    target.iv_theme2 = null;
    target.iv_theme3 = null;
    target.categoryView = null;
    target.marketView = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.smartRefreshLayout = null;

    // Removing the listeners releases their reference to the fragment held through the captured
    // target.
    ivTheme2ClickView.setOnClickListener(null);
    ivTheme2ClickView = null;
    ivTheme3ClickView.setOnClickListener(null);
    ivTheme3ClickView = null;
  }
}
