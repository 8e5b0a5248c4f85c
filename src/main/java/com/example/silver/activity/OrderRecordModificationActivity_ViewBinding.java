/*
 * Binds OrderRecordModificationActivity's annotated fields and its click handler to the views of
 * its layout. The constructor looks up each id in the source view, by default the window's decor
 * view, and assigns it to the matching field. The two copy buttons are kept so their listeners can
 * be removed later, and both forward clicks to clickView through DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind reverses all of it and can run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailGoodsView;

public class OrderRecordModificationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null state is what makes a second unbind throw.
   */
  private OrderRecordModificationActivity target;

  private View btnCopy1;
  private View btnCopy2;

  /**
   * Uses the whole window as the search root, so the activity's content view must already be set.
   */
  public OrderRecordModificationActivity_ViewBinding(OrderRecordModificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordModificationActivity_ViewBinding(final OrderRecordModificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view has another type; the quoted text names the field in that message.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.rv_addressView = Utils.findRequiredViewAsType(source, R.id.rv_addressView, "field 'rv_addressView'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.rl_logisticsView = Utils.findRequiredViewAsType(source, R.id.rl_logisticsView, "field 'rl_logisticsView'", RelativeLayout.class);
    target.tv_logisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNo, "field 'tv_logisticsNo'", TextView.class);
    target.rl_dateView = Utils.findRequiredViewAsType(source, R.id.rl_dateView, "field 'rl_dateView'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", RelativeLayout.class);
    target.tv_shipDate = Utils.findRequiredViewAsType(source, R.id.tv_shipDate, "field 'tv_shipDate'", TextView.class);
    // No field holds the button, so it is kept in btnCopy1 only for unbind.
    view = Utils.findRequiredView(source, R.id.btn_copy1, "method 'clickView'");
    btnCopy1 = view;
    // clickView tells the two buttons apart by view id, so one handler serves both.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
    btnCopy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRecordModificationActivity target = this.target;
    // Guards against a second unbind, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views after unbinding.
    target.tv_state = null;
    target.rv_addressView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.goodsView = null;
    target.tv_num = null;
    target.tv_difference = null;
    target.tv_totalPrice = null;
    target.tv_payPrice = null;
    target.tv_orderNo = null;
    target.rl_logisticsView = null;
    target.tv_logisticsNo = null;
    target.rl_dateView = null;
    target.tv_date = null;
    target.rl_shipView = null;
    target.tv_shipDate = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the activity.
    btnCopy1.setOnClickListener(null);
    btnCopy1 = null;
    btnCopy2.setOnClickListener(null);
    btnCopy2 = null;
  }
}
