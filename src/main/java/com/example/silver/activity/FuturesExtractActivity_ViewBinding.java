/*
 * Connects FuturesExtractActivity's annotated view fields and its pay-button handler to the views
 * found under a root view, and undoes this in unbind. Each field is looked up by id, and a click
 * on btn_pay is forwarded to clickView through a debouncing listener.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.view.FuturesDetailGoodsView;

public class FuturesExtractActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. The null check there makes a second unbind throw.
   */
  private FuturesExtractActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnPayView;

  public FuturesExtractActivity_ViewBinding(FuturesExtractActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FuturesExtractActivity_ViewBinding(final FuturesExtractActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has the wrong type. The string
    // names the field in that error.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.addressView = Utils.findRequiredViewAsType(source, R.id.addressView, "field 'addressView'", FuturesDetailAddressView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_differenceTitle = Utils.findRequiredViewAsType(source, R.id.tv_differenceTitle, "field 'tv_differenceTitle'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_payAmount = Utils.findRequiredViewAsType(source, R.id.tv_payAmount, "field 'tv_payAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'clickView'");
    btnPayView = view;
    // The debouncing listener filters out rapid repeat taps before clickView runs, so quick double
    // taps do not start two pay chains.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesExtractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_state = null;
    target.addressView = null;
    target.goodsView = null;
    target.tv_num = null;
    target.tv_differenceTitle = null;
    target.tv_difference = null;
    target.tv_totalPrice = null;
    target.tv_balance = null;
    target.tv_payAmount = null;

    // Clears the listener so the view no longer holds a reference back to the activity.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
