/*
 * Fills the view fields of an OrderPricingRecordAdapter.OrderPricingViewHolder from an inflated
 * item view, and clears them again. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's class name plus _ViewBinding and calls this constructor. The constructor looks
 * up each id under source and writes the view straight into the holder's package-private fields.
 * unbind nulls the same fields and can succeed only once per binding, because it drops its target
 * reference.
 */
package com.example.silver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderPricingRecordAdapter$OrderPricingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set in the constructor and cleared by unbind, so null here
   * means the bindings are already gone.
   */
  private OrderPricingRecordAdapter.OrderPricingViewHolder target;

  public OrderPricingRecordAdapter$OrderPricingViewHolder_ViewBinding(
      OrderPricingRecordAdapter.OrderPricingViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source, and the quoted field name goes into
    // that error. The typed variant also checks the view's class, so the item layout must provide
    // every id below with a matching widget type.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.rl_contentView = Utils.findRequiredViewAsType(source, R.id.rl_contentView, "field 'rl_contentView'", LinearLayout.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_balance1 = Utils.findRequiredViewAsType(source, R.id.tv_balance1, "field 'tv_balance1'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_balance2 = Utils.findRequiredViewAsType(source, R.id.tv_balance2, "field 'tv_balance2'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.btn_extract = Utils.findRequiredViewAsType(source, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", LinearLayout.class);
    target.rl_extractView = Utils.findRequiredViewAsType(source, R.id.rl_extractView, "field 'rl_extractView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderPricingRecordAdapter.OrderPricingViewHolder target = this.target;
    // A second call reaches this throw, because the first call nulled the reference on the next
    // line before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.rl_contentView = null;
    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_deposit = null;
    target.tv_balance1 = null;
    target.tv_total = null;
    target.tv_balance2 = null;
    target.tv_time = null;
    target.tv_tip = null;
    target.btn_extract = null;
    target.iv_state = null;
    target.rl_shipView = null;
    target.rl_extractView = null;
  }
}
