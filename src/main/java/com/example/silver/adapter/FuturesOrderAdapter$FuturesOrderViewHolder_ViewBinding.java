/*
 * Binds the views of one futures-order row to the holder's fields, and later releases them. The
 * constructor looks up each field's view by id inside the row's root view. unbind nulls the same
 * fields again, so the two lists must stay in step whenever a field is added to or removed from
 * the holder. The binding keeps the holder as target until unbind clears it.
 */
package com.example.silver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class FuturesOrderAdapter$FuturesOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FuturesOrderAdapter.FuturesOrderViewHolder target;

  public FuturesOrderAdapter$FuturesOrderViewHolder_ViewBinding(
      FuturesOrderAdapter.FuturesOrderViewHolder target, View source) {
    this.target = target;

    // top_line is looked up without a type check because the holder declares it as a plain View.
    // Every later lookup also casts to the given class, so a wrong view type fails here and not at
    // first use. A missing id also fails here, and the quoted field name appears in that error.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.rl_contentView = Utils.findRequiredViewAsType(source, R.id.rl_contentView, "field 'rl_contentView'", LinearLayout.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.iv_kline = Utils.findRequiredViewAsType(source, R.id.iv_kline, "field 'iv_kline'", ImageView.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_subscription = Utils.findRequiredViewAsType(source, R.id.tv_subscription, "field 'tv_subscription'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tv_subsidy'", TextView.class);
    target.tv_violate = Utils.findRequiredViewAsType(source, R.id.tv_violate, "field 'tv_violate'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.btn_buy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btn_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    FuturesOrderAdapter.FuturesOrderViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields set in the constructor, so the holder no longer refers to the row's
    // views.
    target.top_line = null;
    target.rl_contentView = null;
    target.iv_goods = null;
    target.iv_type = null;
    target.iv_kline = null;
    target.iv_coupon = null;
    target.tv_name = null;
    target.tv_subscription = null;
    target.tv_price = null;
    target.tv_buyPrice = null;
    target.tv_subsidy = null;
    target.tv_violate = null;
    target.tv_difference = null;
    target.btn_buy = null;
  }
}
