/*
 * Binds HomeHotActivity's views for ButterKnife. The two-argument constructor looks up the four
 * required views into the activity's fields. It also attaches debounced click listeners to the
 * back and cart buttons, and both forward to clickView. unbind reverses all of this and can run
 * only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeHotActivity_ViewBinding implements Unbinder {
  private HomeHotActivity target;

  /**
   * The button views are kept so that unbind can detach their listeners.
   */
  private View btnBackView;

  private View btnCartView;

  public HomeHotActivity_ViewBinding(HomeHotActivity target) {
    // This binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeHotActivity_ViewBinding(final HomeHotActivity target, View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; both buttons share clickView, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cart, "method 'clickView'");
    btnCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeHotActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCartView.setOnClickListener(null);
    btnCartView = null;
  }
}
