/*
 * Binds FuturesDetailActivity's views and click handlers for ButterKnife. The constructor finds
 * each required view in the source tree, stores it in the activity's fields, and routes all four
 * buttons to clickView through debouncing listeners. unbind later nulls those fields and detaches
 * the listeners. Create one instance per bind and call unbind at most once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.view.SubscribeSliderView;

public class FuturesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks a binding that has already been released.
   */
  private FuturesDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners. btn_save and btn_copy have no activity field,
   * so these references are the only way to reach them.
   */
  private View unsubscribeView;
  private View extractView;
  private View saveView;
  private View copyView;

  public FuturesDetailActivity_ViewBinding(FuturesDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public FuturesDetailActivity_ViewBinding(final FuturesDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_unsubscribe, "field 'btn_unsubscribe' and method 'clickView'");
    target.btn_unsubscribe = Utils.castView(view, R.id.btn_unsubscribe, "field 'btn_unsubscribe'", TextView.class);
    unsubscribeView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btn_extract' and method 'clickView'");
    target.btn_extract = Utils.castView(view, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    extractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.tv_tradeType = Utils.findRequiredViewAsType(source, R.id.tv_tradeType, "field 'tv_tradeType'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.iv_integral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'iv_integral'", ImageView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_spotPrice = Utils.findRequiredViewAsType(source, R.id.tv_spotPrice, "field 'tv_spotPrice'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.subsidy_sliderView = Utils.findRequiredViewAsType(source, R.id.subsidy_sliderView, "field 'subsidy_sliderView'", SubscribeSliderView.class);
    target.breach_sliderView = Utils.findRequiredViewAsType(source, R.id.breach_sliderView, "field 'breach_sliderView'", SubscribeSliderView.class);
    // Save and copy only get a listener, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickView'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'clickView'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesDetailActivity target = this.target;
    // A second unbind throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_unsubscribe = null;
    target.btn_extract = null;
    target.goodsView = null;
    target.tv_tradeType = null;
    target.tv_num = null;
    target.tv_integral = null;
    target.iv_integral = null;
    target.tv_buyPrice = null;
    target.tv_spotPrice = null;
    target.tv_difference = null;
    target.tv_service = null;
    target.tv_orderNo = null;
    target.tv_date = null;
    target.subsidy_sliderView = null;
    target.breach_sliderView = null;

    // Detaching the listeners drops their references to the activity.
    unsubscribeView.setOnClickListener(null);
    unsubscribeView = null;
    extractView.setOnClickListener(null);
    extractView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
