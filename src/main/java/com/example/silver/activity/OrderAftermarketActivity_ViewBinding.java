/*
 * Connects OrderAftermarketActivity to its layout: the constructor looks up five views into the
 * activity's fields and attaches debouncing click listeners to four views, all forwarding to
 * clickView, and unbind reverses every step.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderAftermarketActivity_ViewBinding implements Unbinder {
  private OrderAftermarketActivity target;

  private View view7f08025c;

  private View view7f08025a;

  private View view7f080096;

  private View view7f08007d;

  @UiThread
  public OrderAftermarketActivity_ViewBinding(OrderAftermarketActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAftermarketActivity_ViewBinding(final OrderAftermarketActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the string names
    // the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.rv_photoView = Utils.findRequiredViewAsType(source, R.id.rv_photoView, "field 'rv_photoView'", RecyclerView.class);
    view7f08025c = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the same view
    // reaches clickView once.
    view7f08025c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view7f08025a = Utils.findRequiredView(source, R.id.rl_cont, "method 'clickView'");
    view7f08025a.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view7f080096 = Utils.findRequiredView(source, R.id.btn_save, "method 'clickView'");
    view7f080096.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view7f08007d = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    view7f08007d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAftermarketActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_num = null;
    target.rv_goodsView = null;
    target.et_content = null;
    target.rv_photoView = null;

    // Each listener is removed and its reference dropped so the views no longer hold the activity.
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f08025a.setOnClickListener(null);
    view7f08025a = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
    view7f08007d.setOnClickListener(null);
    view7f08007d = null;
  }
}
