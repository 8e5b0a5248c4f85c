/*
 * Fills the view fields of an OrderRecordAdapter.SubscriberViewHolder from an inflated item view,
 * and clears them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name plus _ViewBinding and runs this constructor, which writes each looked-up
 * view into the holder. unbind nulls those fields and works only once, because it drops its target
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

public class OrderRecordAdapter$SubscriberViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which marks the bindings as cleared.
   */
  private OrderRecordAdapter.SubscriberViewHolder target;

  public OrderRecordAdapter$SubscriberViewHolder_ViewBinding(
      OrderRecordAdapter.SubscriberViewHolder target, View source) {
    this.target = target;

    // A missing id under source makes the lookup fail with the quoted field name in its error. The
    // typed lookups also check that the view is an instance of the given class.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.rl_contentView = Utils.findRequiredViewAsType(source, R.id.rl_contentView, "field 'rl_contentView'", LinearLayout.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.iv_coupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'iv_coupon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.btn_extract = Utils.findRequiredViewAsType(source, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRecordAdapter.SubscriberViewHolder target = this.target;
    // A second unbind reaches this throw, since the first call nulled the reference before
    // clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.rl_contentView = null;
    target.iv_goods = null;
    target.iv_coupon = null;
    target.tv_name = null;
    target.btn_extract = null;
    target.tv_deposit = null;
    target.tv_difference = null;
    target.tv_date = null;
    target.tv_day = null;
    target.iv_state = null;
  }
}
