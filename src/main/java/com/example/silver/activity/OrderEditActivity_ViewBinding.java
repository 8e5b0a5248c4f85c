/*
 * Binds OrderEditActivity's two address labels and routes clicks on the address row, save and
 * cancel views to clickView through debouncing listeners. The three clickable views get no
 * activity fields; they are kept here only so unbind can detach their listeners after clearing the
 * labels, and a second unbind call throws IllegalStateException.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderEditActivity_ViewBinding implements Unbinder {
  private OrderEditActivity target;

  /**
   * These three fields hold the address row, save and cancel views, in that order.
   */
  private View view7f08020f;

  private View view7f080138;

  private View view7f080131;

  public OrderEditActivity_ViewBinding(OrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderEditActivity_ViewBinding(final OrderEditActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Found without a type cast since only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'clickView'");
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickView'");
    view7f080138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    view7f080131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderEditActivity target = this.target;
    // Nulling target before the rest makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_address = null;

    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f080138.setOnClickListener(null);
    view7f080138 = null;
    view7f080131.setOnClickListener(null);
    view7f080131 = null;
  }
}
