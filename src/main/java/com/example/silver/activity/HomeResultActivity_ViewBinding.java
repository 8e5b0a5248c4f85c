/*
 * Binds HomeResultActivity's six required views into its fields for ButterKnife; unbind sets them
 * back to null and can run only once. No click listeners are bound here.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeResultActivity_ViewBinding implements Unbinder {
  private HomeResultActivity target;

  public HomeResultActivity_ViewBinding(HomeResultActivity target) {
    // This binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeResultActivity_ViewBinding(HomeResultActivity target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeResultActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding views after unbinding.
    target.toolBar = null;
    target.tv_title = null;
    target.tv_num = null;
    target.rv_data = null;
    target.rl_emptyData = null;
    target.smartRefreshLayout = null;
  }
}
