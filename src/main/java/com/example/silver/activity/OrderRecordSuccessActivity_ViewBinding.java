/*
 * Binds OrderRecordSuccessActivity's toolbar, status icon, status text and price label, and routes
 * the back icon, detail button and back button to its clickView. Views are looked up by id in the
 * source view, by default the window's decor view. Each click target is held so unbind can detach
 * its DebouncingOnClickListener. unbind nulls every field and may be called only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public class OrderRecordSuccessActivity_ViewBinding implements Unbinder {
  private OrderRecordSuccessActivity target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View ivBack;
  private View btnDetail;
  private View btnBack;

  public OrderRecordSuccessActivity_ViewBinding(OrderRecordSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordSuccessActivity_ViewBinding(final OrderRecordSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so the layout must
    // contain all of these views.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // All three targets share clickView, which chooses its action by view id.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detail, "method 'clickView'");
    btnDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRecordSuccessActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.iv_state = null;
    target.tv_state = null;
    target.tv_price = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnDetail.setOnClickListener(null);
    btnDetail = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
  }
}
