/*
 * Connects SubscribeCustomActivity's annotated view fields and its clickView handler to views
 * found under a root view, and undoes this in unbind. Each field is looked up by id and type.
 * tv_agree, tv_buy and tv_agreeView get click listeners that forward to clickView, and those views
 * are kept in fields so unbind can detach their listeners. unbind can succeed only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;

public class SubscribeCustomActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, which marks the binding as released.
   */
  private SubscribeCustomActivity target;

  private View view7f080342;

  private View view7f080353;

  private View view7f080343;

  public SubscribeCustomActivity_ViewBinding(SubscribeCustomActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeCustomActivity_ViewBinding(final SubscribeCustomActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field in its message, if the id is missing from the layout or the view
    // has the wrong type.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", FuturesOrderTypeWidget.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", SubscribeGoodsView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'clickView'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    view7f080342 = view;
    // The debouncing listener drops clicks that come in quick succession before passing the view
    // to clickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.clickView(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'clickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    view7f080353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.clickView(p1);
      }
    });
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    // tv_agreeView has no field in the activity; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_agreeView, "method 'clickView'");
    view7f080343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
        target.clickView(p1);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeCustomActivity target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.goodsView = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.iv_check = null;
    target.tv_agree = null;
    target.tv_buy = null;
    target.tv_deposit = null;
    target.tv_service = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view7f080342.setOnClickListener(null);
    view7f080342 = null;
    view7f080353.setOnClickListener(null);
    view7f080353 = null;
    view7f080343.setOnClickListener(null);
    view7f080343 = null;
  }
}
