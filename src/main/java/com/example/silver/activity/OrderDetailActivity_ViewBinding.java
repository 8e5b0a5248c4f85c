/*
 * Looks up the views of OrderDetailActivity's layout under a root view, stores them in the
 * activity's fields, and routes clicks on four views to the activity's clickView through
 * debouncing listeners. All binding happens in the constructor, and unbind reverses it once by
 * clearing every field and detaching each listener. The one-argument constructor uses the activity
 * window's decor view as the root, so the layout must already be set there or the required lookups
 * fail.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can remove that
   * listener later.
   */
  private View view7f08020d;

  private View view7f080137;

  private View view7f080127;

  private View view7f08011e;

  /**
   * Convenience form for an activity whose content view is already in its window.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.rv_addressView = Utils.findRequiredViewAsType(source, R.id.rv_addressView, "field 'rv_addressView'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_payPrice = Utils.findRequiredViewAsType(source, R.id.tv_payPrice, "field 'tv_payPrice'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.rl_logisticsView = Utils.findRequiredViewAsType(source, R.id.rl_logisticsView, "field 'rl_logisticsView'", RelativeLayout.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    // The view is found once as a plain View so the same instance is both cast into the field and
    // handed the listener.
    view = Utils.findRequiredView(source, R.id.btn_copy1, "field 'btn_copy1' and method 'clickView'");
    target.btn_copy1 = Utils.castView(view, R.id.btn_copy1, "field 'btn_copy1'", TextView.class);
    view7f08020d = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.rl_shipView = Utils.findRequiredViewAsType(source, R.id.rl_shipView, "field 'rl_shipView'", RelativeLayout.class);
    target.tv_shipTime = Utils.findRequiredViewAsType(source, R.id.tv_shipTime, "field 'tv_shipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'clickView'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    view7f080137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'clickView'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // btn_copy2 has no field in the activity; it is looked up only to attach the click handler,
    // and this binding is its sole holder.
    view = Utils.findRequiredView(source, R.id.btn_copy2, "method 'clickView'");
    view7f08011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of working on fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is nulled so the activity no longer references its views after unbinding.
    target.tv_state = null;
    target.rv_addressView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.rv_goodsView = null;
    target.tv_price = null;
    target.tv_integral = null;
    target.tv_payPrice = null;
    target.tv_orderNo = null;
    target.rl_logisticsView = null;
    target.tv_logistics = null;
    target.btn_copy1 = null;
    target.tv_date = null;
    target.rl_shipView = null;
    target.tv_shipTime = null;
    target.btn_edit = null;
    target.btn_cancel = null;

    // Each anonymous listener captures the activity, so listeners are removed to stop the views
    // from keeping the activity reachable.
    view7f08020d.setOnClickListener(null);
    view7f08020d = null;
    view7f080137.setOnClickListener(null);
    view7f080137 = null;
    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    view7f08011e.setOnClickListener(null);
    view7f08011e = null;
  }
}
