/*
 * Connects an OrderNavWidget to the views inside source. The two text views are assigned straight
 * to its fields. btn_history and btn_clean are each found, cast to ImageView, remembered in a
 * private field and given a debouncing listener that calls onClickView with the tapped view.
 * unbind runs once, nulling the widget's four fields and detaching both listeners.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * Binds OrderNavWidget's title, price and its two buttons, which both go to onClickView.
 */
public class OrderNavWidget_ViewBinding implements Unbinder {
  private OrderNavWidget target;

  private View btn_historyClickView;

  private View btn_cleanClickView;

  public OrderNavWidget_ViewBinding(OrderNavWidget target) {
    this(target, target);
  }

  public OrderNavWidget_ViewBinding(final OrderNavWidget target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_history, "field 'btn_history' and method 'onClickView'");
    // castView throws if the view with this id is not an ImageView. The uncast view is also kept
    // in btn_historyClickView so unbind can still detach its listener after the widget's own field
    // has been nulled.
    target.btn_history = Utils.castView(view, R.id.btn_history, "field 'btn_history'", ImageView.class);
    btn_historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clean, "field 'btn_clean' and method 'onClickView'");
    // Both buttons call the same onClickView, so that method has to tell them apart by the view it
    // is passed.
    target.btn_clean = Utils.castView(view, R.id.btn_clean, "field 'btn_clean'", ImageView.class);
    btn_cleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderNavWidget target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.btn_history = null;
    target.btn_clean = null;

    btn_historyClickView.setOnClickListener(null);
    btn_historyClickView = null;
    btn_cleanClickView.setOnClickListener(null);
    btn_cleanClickView = null;
  }
}
