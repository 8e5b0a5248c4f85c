/*
 * Wires an OrderRecordDateView to its layout. The two-argument constructor looks up four views by
 * id, stores the two text views in the target's fields, and sends clicks on all four to the
 * target's single clickView handler, which must tell them apart by view id. The clicked views are
 * kept here only so unbind can detach their listeners. A binding is used once: unbind nulls the
 * target, and a second unbind throws.
 */
package com.example.silver.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderRecordDateView_ViewBinding implements Unbinder {
  private OrderRecordDateView target;

  private View tvCurrentView;

  private View tvLastView;

  private View btnBackView;

  private View btnSubmitView;

  public OrderRecordDateView_ViewBinding(OrderRecordDateView target) {
    // Uses the target itself as the root whose children are searched.
    this(target, target);
  }

  public OrderRecordDateView_ViewBinding(final OrderRecordDateView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks the id; the description string is
    // what its error message names.
    view = Utils.findRequiredView(source, R.id.tv_current, "field 'tv_current' and method 'clickView'");
    target.tv_current = Utils.castView(view, R.id.tv_current, "field 'tv_current'", TextView.class);
    tvCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last, "field 'tv_last' and method 'clickView'");
    target.tv_last = Utils.castView(view, R.id.tv_last, "field 'tv_last'", TextView.class);
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The back and submit buttons have no field on the target; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRecordDateView target = this.target;
    // Reading and nulling target first makes a repeated unbind fail instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_current = null;
    target.tv_last = null;

    // Removing each listener drops the anonymous class's hold on the target, so the target can be
    // collected even if the views live longer.
    tvCurrentView.setOnClickListener(null);
    tvCurrentView = null;
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
