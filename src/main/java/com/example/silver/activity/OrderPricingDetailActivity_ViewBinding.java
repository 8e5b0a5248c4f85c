/*
 * Connects OrderPricingDetailActivity's view fields to the views in a layout and sends clicks on
 * three of those views to the activity's clickView. The constructor looks up each view in the
 * given root view. Each lookup throws if the view is missing or has the wrong type, so the layout
 * must contain every listed id. unbind reverses this: it nulls the fields, detaches the listeners,
 * and may run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailGoodsView;

public class OrderPricingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value here means the bindings are already cleared.
   */
  private OrderPricingDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own btn_extract field is
   * nulled separately.
   */
  private View btnExtractView;

  /**
   * ivBack has no field on the activity, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View ivBackView;

  private View btnCopyView;

  /**
   * Searches the whole window through its decor view, so it must run after the activity's content
   * view has been set.
   */
  public OrderPricingDetailActivity_ViewBinding(OrderPricingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderPricingDetailActivity_ViewBinding(final OrderPricingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception message that findRequiredViewAsType throws
    // when the id is missing or the view has another type.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_totalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_totalDeposit, "field 'tv_totalDeposit'", TextView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_final = Utils.findRequiredViewAsType(source, R.id.tv_final, "field 'tv_final'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // btn_extract is both a field and a click target, so it is found once as a plain View, then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btn_extract' and method 'clickView'");
    target.btn_extract = Utils.castView(view, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    btnExtractView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // been handled, so clickView is not called twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_remainingDate = Utils.findRequiredViewAsType(source, R.id.tv_remainingDate, "field 'tv_remainingDate'", TextView.class);
    // Bound only for its click, so nothing is assigned on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'clickView'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPricingDetailActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.goodsView = null;
    target.tv_num = null;
    target.tv_totalDeposit = null;
    target.tv_buyPrice = null;
    target.tv_total = null;
    target.tv_orderNo = null;
    target.tv_date = null;
    target.tv_final = null;
    target.rl_bottom = null;
    target.btn_extract = null;
    target.tv_remainingDate = null;

    // The anonymous listeners capture the final target, so they must be removed for the views to
    // stop referring to the activity.
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
