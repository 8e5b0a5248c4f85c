/*
 * Looks up the pricing-extract screen's views by resource id, stores them in the activity's
 * fields, and routes the pay button and both copy buttons to the activity's single clickView
 * method. The constructor must run after the activity's layout is set, because every lookup is
 * required and throws when an id is absent or has the wrong type. unbind reverses all of this: it
 * nulls every bound field and detaches the three click listeners, and it can succeed just once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.view.FuturesDetailGoodsView;

public class OrderPricingExtractActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private OrderPricingExtractActivity target;

  /**
   * Kept only so unbind can remove the listener; btn_copy1 and btn_copy2 have no field in the
   * activity, so these references are the only handles on them.
   */
  private View btnPayView;
  private View btnCopy1View;
  private View btnCopy2View;

  public OrderPricingExtractActivity_ViewBinding(OrderPricingExtractActivity target) {
    // With no explicit root, the lookup searches the whole window starting at its decor view, so
    // the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPricingExtractActivity_ViewBinding(final OrderPricingExtractActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error message.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", FuturesDetailAddressView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_totalDeposit = Utils.findRequiredViewAsType(source, R.id.tv_totalDeposit, "field 'tv_totalDeposit'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.rl_orderNoView = Utils.findRequiredViewAsType(source, R.id.rl_orderNoView, "field 'rl_orderNoView'", RelativeLayout.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.rl_logisticsView = Utils.findRequiredViewAsType(source, R.id.rl_logisticsView, "field 'rl_logisticsView'", RelativeLayout.class);
    target.tv_logisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logisticsNo, "field 'tv_logisticsNo'", TextView.class);
    target.rl_dateView = Utils.findRequiredViewAsType(source, R.id.rl_dateView, "field 'rl_dateView'", RelativeLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", RelativeLayout.class);
    target.tv_shipDate = Utils.findRequiredViewAsType(source, R.id.tv_shipDate, "field 'tv_shipDate'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // The pay button is found once as a plain View, so the same instance serves both the typed
    // field and the listener registration.
    View view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btn_pay' and method 'clickView'");
    target.btn_pay = Utils.castView(view, R.id.btn_pay, "field 'btn_pay'", TextView.class);
    btnPayView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on pay
    // reaches clickView once; clickView has to tell the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_copy1, "method 'clickView'");
    btnCopy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
    btnCopy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPricingExtractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.addressView = null;
    target.goodsView = null;
    target.tv_num = null;
    target.tv_totalDeposit = null;
    target.tv_totalPrice = null;
    target.tv_payPrice = null;
    target.rl_orderNoView = null;
    target.tv_orderNo = null;
    target.rl_logisticsView = null;
    target.tv_logisticsNo = null;
    target.rl_dateView = null;
    target.tv_date = null;
    target.rl_shipView = null;
    target.tv_shipDate = null;
    target.rl_bottom = null;
    target.btn_pay = null;
    target.tv_payAmount = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnCopy1View.setOnClickListener(null);
    btnCopy1View = null;
    btnCopy2View.setOnClickListener(null);
    btnCopy2View = null;
  }
}
