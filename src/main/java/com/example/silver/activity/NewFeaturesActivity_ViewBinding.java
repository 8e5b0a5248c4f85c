/*
 * Binds NewFeaturesActivity's banner, logo, three text links and guide frame, and sends clicks on
 * the skip, register and login links to its clickView method. Each lookup is required and fails
 * with an error naming the field when the id is absent. unbind clears the fields and listeners and
 * may run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;

public class NewFeaturesActivity_ViewBinding implements Unbinder {
  private NewFeaturesActivity target;

  /**
   * This is stored alongside target.tv_skip so unbind can still detach the listener after the
   * activity's fields are nulled.
   */
  private View tvSkipView;

  private View tvRegisterView;

  private View tvLoginView;

  public NewFeaturesActivity_ViewBinding(NewFeaturesActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewFeaturesActivity_ViewBinding(final NewFeaturesActivity target, View source) {
    this.target = target;

    // bgaBanner, iv_logo and fmGuide below are typed lookups with no click handling, so they need
    // no saved View.
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bgaBanner'", BGABanner.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    View view;
    // One lookup gives both the field value and the click target, and the description covers both
    // uses in the error text.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tv_skip' and method 'clickView'");
    target.tv_skip = Utils.castView(view, R.id.tv_skip, "field 'tv_skip'", TextView.class);
    tvSkipView = view;
    // Debouncing stops a fast double tap on skip from calling clickView twice, and so from
    // starting MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, whose id clickView switches on.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tv_register' and method 'clickView'");
    target.tv_register = Utils.castView(view, R.id.tv_register, "field 'tv_register'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Login, "field 'tv_Login' and method 'clickView'");
    target.tv_Login = Utils.castView(view, R.id.tv_Login, "field 'tv_Login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.fmGuide = Utils.findRequiredViewAsType(source, R.id.fmGuide, "field 'fmGuide'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NewFeaturesActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgaBanner = null;
    target.iv_logo = null;
    target.tv_skip = null;
    target.tv_register = null;
    target.tv_Login = null;
    target.fmGuide = null;

    // Removing the listeners drops the anonymous handlers that capture target, so the views no
    // longer hold the activity.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
