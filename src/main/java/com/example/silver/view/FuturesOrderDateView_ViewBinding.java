/*
 * Wires a FuturesOrderDateView to its layout. The constructor finds the date label and the
 * rl_dateView row inside source and stores the label in the target's field. Clicks on the row go
 * through a debouncing listener to the target's onClickView. unbind undoes this once, nulling the
 * field and detaching the listener.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * Binds FuturesOrderDateView's date label and routes rl_dateView to onClickView.
 */
public class FuturesOrderDateView_ViewBinding implements Unbinder {
  private FuturesOrderDateView target;

  private View rl_dateViewClickView;

  public FuturesOrderDateView_ViewBinding(FuturesOrderDateView target) {
    this(target, target);
  }

  public FuturesOrderDateView_ViewBinding(final FuturesOrderDateView target, View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_dateView, "method 'onClickView'");
    rl_dateViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesOrderDateView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;

    rl_dateViewClickView.setOnClickListener(null);
    rl_dateViewClickView = null;
  }
}
