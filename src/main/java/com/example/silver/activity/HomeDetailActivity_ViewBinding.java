/*
 * Binds HomeDetailActivity's annotated fields to views found by id in a source view, which by
 * default is the window's decor view. It also sends clicks on rl_more, tv_buy, tv_add and
 * btn_extract to clickView. Every lookup is required, so a layout missing any of these ids fails
 * here at construction rather than later. The four clickable views are kept in fields so that
 * unbind can remove their listeners after it nulls every field on the activity.
 */
package com.example.silver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public class HomeDetailActivity_ViewBinding implements Unbinder {
  private HomeDetailActivity target;

  private View rlMoreView;
  private View tvBuyView;
  private View tvAddView;
  private View btnExtractView;

  public HomeDetailActivity_ViewBinding(HomeDetailActivity target) {
    // The one-argument form searches the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HomeDetailActivity_ViewBinding(final HomeDetailActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", NestedScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'banner'", BGABanner.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_material = Utils.findRequiredViewAsType(source, R.id.tv_material, "field 'tv_material'", TextView.class);
    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this view.
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'rl_more' and method 'clickView'");
    target.rl_more = Utils.castView(view, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
    rlMoreView = view;
    // All four clickable views share the single clickView handler, which tells them apart by view
    // id. The debouncing listener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // tv_more is only bound to its field and gets no listener.
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'clickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'clickView'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btn_extract' and method 'clickView'");
    target.btn_extract = Utils.castView(view, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    btnExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeDetailActivity target = this.target;
    // Allowed once. target is cleared before any other work, so a second call throws at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.bgScrollView = null;
    target.banner = null;
    target.webView = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_integral = null;
    target.tv_material = null;
    target.rl_more = null;
    target.tv_more = null;
    target.tv_buy = null;
    target.tv_add = null;
    target.btn_extract = null;

    // Listeners are removed after the fields are nulled, so the views no longer hold a reference
    // back to the activity through clickView.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
  }
}
