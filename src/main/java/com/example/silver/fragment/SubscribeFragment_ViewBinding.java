/*
 * Connects SubscribeFragment to its inflated layout. The constructor looks up each required view
 * in source by id, casts it to the field's type and assigns it. It also routes clicks on the three
 * buy buttons and the price row to clickView through DebouncingOnClickListener. The four clicked
 * views are kept in the view-prefixed fields so that unbind can remove their listeners, and unbind
 * nulls every bound field in the fragment.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.widget.XLHintView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubscribeFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already released.
   */
  private SubscribeFragment target;

  private View view2131231572;

  private View view2131231573;

  private View view2131231574;

  private View view2131231347;

  /**
   * Each findRequired call fails when a view is missing or has the wrong type, and the quoted text
   * names the field or method that needed it.
   */
  public SubscribeFragment_ViewBinding(final SubscribeFragment target, View source) {
    this.target = target;

    View view;
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", FuturesOrderTypeWidget.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_dataView = Utils.findRequiredViewAsType(source, R.id.rl_dataView, "field 'rl_dataView'", LinearLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", XLHintView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", SubscribeGoodsView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // Each buy button is looked up once as a plain View. It is then cast for its field, stored for
    // unbind and given a listener, so one lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.tv_buy1, "field 'tv_buy1' and method 'clickView'");
    target.tv_buy1 = Utils.castView(view, R.id.tv_buy1, "field 'tv_buy1'", TextView.class);
    view2131231572 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after a handled one, so a
    // quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy2, "field 'tv_buy2' and method 'clickView'");
    target.tv_buy2 = Utils.castView(view, R.id.tv_buy2, "field 'tv_buy2'", TextView.class);
    view2131231573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy3, "field 'tv_buy3' and method 'clickView'");
    target.tv_buy3 = Utils.castView(view, R.id.tv_buy3, "field 'tv_buy3'", TextView.class);
    view2131231574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rl_detailView = Utils.findRequiredViewAsType(source, R.id.rl_detailView, "field 'rl_detailView'", LinearLayout.class);
    // rl_price has no field in the fragment; it is bound only for its click method.
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'clickView'");
    view2131231347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.smartRefreshLayout = null;
    target.rl_dataView = null;
    target.rl_emptyData = null;
    target.goodsView = null;
    target.banner = null;
    target.tv_name = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.tv_buy1 = null;
    target.tv_buy2 = null;
    target.tv_buy3 = null;
    target.rl_detailView = null;

    // Removing the listeners releases the fragment, which each anonymous listener holds through
    // target.
    view2131231572.setOnClickListener(null);
    view2131231572 = null;
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231574.setOnClickListener(null);
    view2131231574 = null;
    view2131231347.setOnClickListener(null);
    view2131231347 = null;
  }
}
