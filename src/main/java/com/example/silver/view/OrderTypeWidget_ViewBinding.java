/*
 * Connects OrderTypeWidget's three label fields and its click handler to the inflated layout. The
 * constructor finds each label by id, stores it in the target and forwards its taps to
 * target.onClickView. unbind may run once and clears both the fields and the listeners.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderTypeWidget_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws.
   */
  private OrderTypeWidget target;

  /**
   * Kept so that unbind can detach the listener set on each label.
   */
  private View tv_type1ClickView;

  private View tv_type2ClickView;

  private View tv_type3ClickView;

  /**
   * Searches the target's own children.
   */
  public OrderTypeWidget_ViewBinding(OrderTypeWidget target) {
    this(target, target);
  }

  public OrderTypeWidget_ViewBinding(final OrderTypeWidget target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing, or from castView if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    tv_type1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    tv_type2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type3, "field 'tv_type3' and method 'onClickView'");
    target.tv_type3 = Utils.castView(view, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    tv_type3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderTypeWidget target = this.target;
    // Guards against a second unbind reaching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;

    // Removing the listeners lets the labels drop their references to the target.
    tv_type1ClickView.setOnClickListener(null);
    tv_type1ClickView = null;
    tv_type2ClickView.setOnClickListener(null);
    tv_type2ClickView = null;
    tv_type3ClickView.setOnClickListener(null);
    tv_type3ClickView = null;
  }
}
