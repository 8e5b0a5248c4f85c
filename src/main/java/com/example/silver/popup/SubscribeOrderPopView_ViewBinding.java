/*
 * Binds SubscribeOrderPopView's back icon, order list, refresh layout and empty-state view from
 * the source layout, and routes back-icon clicks to the target's clickView. Only the back icon
 * gets a listener, so it alone is kept here for unbind to detach. After unbind the target's bound
 * fields are null, and calling unbind again throws.
 */
package com.example.silver.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubscribeOrderPopView_ViewBinding implements Unbinder {
  private SubscribeOrderPopView target;

  private View ivBackView;

  public SubscribeOrderPopView_ViewBinding(SubscribeOrderPopView target) {
    this(target, target);
  }

  public SubscribeOrderPopView_ViewBinding(final SubscribeOrderPopView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'clickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // These three are bound by type only, failing at bind time if an id is missing or the view is
    // of another class.
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeOrderPopView target = this.target;
    // target is read and cleared first so a repeated unbind fails before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;

    // Clearing the listener lets the target be collected even if the icon view lives longer.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
