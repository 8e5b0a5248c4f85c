/*
 * Binds the extract activity's layout views to its fields. Clicks on the two address layouts and
 * the extract button are routed to clickView through debouncing listeners. The one-argument
 * constructor binds against the window's decor view, and unbind clears the fields and listeners;
 * it can be called only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MyAssignmentExtractActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null marks the bindings as cleared.
   */
  private MyAssignmentExtractActivity target;

  /**
   * Kept so unbind can detach the click listeners, including the one on btn_extract, which has no
   * field on the activity.
   */
  private View rlAddressViewRef;
  private View rlAddViewRef;
  private View btnExtractRef;

  public MyAssignmentExtractActivity_ViewBinding(MyAssignmentExtractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentExtractActivity_ViewBinding(final MyAssignmentExtractActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, using the description to name
    // the field and method.
    view = Utils.findRequiredView(source, R.id.rl_addressView, "field 'rl_addressView' and method 'clickView'");
    target.rl_addressView = Utils.castView(view, R.id.rl_addressView, "field 'rl_addressView'", RelativeLayout.class);
    rlAddressViewRef = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a double tap calls clickView
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_addView, "field 'rl_addView' and method 'clickView'");
    target.rl_addView = Utils.castView(view, R.id.rl_addView, "field 'rl_addView'", RelativeLayout.class);
    rlAddViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // btn_extract is looked up only to receive clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_extract, "method 'clickView'");
    btnExtractRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssignmentExtractActivity target = this.target;
    // A second call throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_addressView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.rl_addView = null;
    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_price = null;
    target.tv_totalPrice = null;
    target.tv_total = null;

    // Removing the listeners drops their references to the activity held in the inner classes.
    rlAddressViewRef.setOnClickListener(null);
    rlAddressViewRef = null;
    rlAddViewRef.setOnClickListener(null);
    rlAddViewRef = null;
    btnExtractRef.setOnClickListener(null);
    btnExtractRef = null;
  }
}
