/*
 * Looks up each view of ShopCartActivity by id under the given root and assigns it to the
 * activity's fields. Clicks on the edit, submit and check buttons go to clickView through
 * DebouncingOnClickListener. The one-argument constructor uses the window's decor view as the
 * root, and unbind clears every field and listener and may run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  private View btnEditView;
  private View btnSubmitView;
  /**
   * The check button has no field on the activity, so this is the only reference kept to it, used
   * in unbind to detach its listener.
   */
  private View btnCheckView;

  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of the wrong type, and the quoted
    // text names the field in that error.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    target.toolView = Utils.findRequiredViewAsType(source, R.id.toolView, "field 'toolView'", RelativeLayout.class);
    // One lookup serves both the field and the click listener, so the same view gets assigned and
    // wired.
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'clickView'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'clickView'");
    btnCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
    target.toolView = null;
    target.btn_edit = null;
    target.btn_submit = null;
    target.iv_check = null;
    target.tv_num = null;
    target.tv_price = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCheckView.setOnClickListener(null);
    btnCheckView = null;
  }
}
