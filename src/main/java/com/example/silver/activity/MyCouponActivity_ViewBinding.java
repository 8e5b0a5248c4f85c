/*
 * Butter Knife binding for MyCouponActivity. It binds the header, pager, indicator and amount
 * views from the root and attaches debouncing click listeners to the withdraw and back views, both
 * forwarding to clickView. btn_withdraw serves as both a field and a click target, so its view is
 * looked up once and then cast. unbind nulls every field, detaches both listeners and throws on a
 * second call.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyCouponActivity_ViewBinding implements Unbinder {
  private MyCouponActivity target;

  private View btnWithdrawView;

  private View btnBackView;

  public MyCouponActivity_ViewBinding(MyCouponActivity target) {
    // The lookup root is the window decor view, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponActivity_ViewBinding(final MyCouponActivity target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; the description names both uses, so a
    // missing-id error mentions each.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickView'");
    // castView throws if the view found for btn_withdraw is not a TextView, naming the field in
    // the message.
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", TextView.class);
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    // The back view is kept only for its listener; it has no matching field on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponActivity target = this.target;
    // The first unbind nulls target, so any later call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.tv_amount = null;
    target.btn_withdraw = null;
    target.tv_balance = null;

    // Detaching the listeners removes the views' references to the activity held by the forwarding
    // closures.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
