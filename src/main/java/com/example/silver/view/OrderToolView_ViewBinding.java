/*
 * Connects OrderToolView's annotated fields and its click handler to the views in its layout. The
 * constructor looks up the four labels and line1 by id, stores them in the target's fields and
 * routes taps on the labels to target.onClickView. unbind undoes this exactly once, clearing the
 * fields and detaching the listeners.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderToolView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OrderToolView target;

  /**
   * Each label is kept here so that unbind can remove its click listener.
   */
  private View tv_type1ClickView;

  private View tv_type2ClickView;

  private View tv_type3ClickView;

  private View tv_type4ClickView;

  /**
   * Uses the target view itself as the root to search for children.
   */
  public OrderToolView_ViewBinding(OrderToolView target) {
    this(target, target);
  }

  public OrderToolView_ViewBinding(final OrderToolView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    tv_type1ClickView = view;
    // The debouncing listener ignores further taps until the main thread has run the message it
    // posts after each accepted tap, then forwards to onClickView.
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
    view = Utils.findRequiredView(source, R.id.tv_type4, "field 'tv_type4' and method 'onClickView'");
    target.tv_type4 = Utils.castView(view, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    tv_type4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // line1 only needs to be a View, so it gets no cast and no click listener.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  @Override
  public void unbind() {
    OrderToolView target = this.target;
    // A second unbind throws instead of reaching the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_type4 = null;
    target.line1 = null;

    // Removing the listeners lets the labels drop their references back to the target.
    tv_type1ClickView.setOnClickListener(null);
    tv_type1ClickView = null;
    tv_type2ClickView.setOnClickListener(null);
    tv_type2ClickView = null;
    tv_type3ClickView.setOnClickListener(null);
    tv_type3ClickView = null;
    tv_type4ClickView.setOnClickListener(null);
    tv_type4ClickView = null;
  }
}
