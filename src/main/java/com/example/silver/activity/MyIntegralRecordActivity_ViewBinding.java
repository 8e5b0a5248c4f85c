/*
 * Links MyIntegralRecordActivity's list, refresh layout and empty-state view to the layout. unbind
 * sets them back to null. This screen has no click bindings.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyIntegralRecordActivity_ViewBinding implements Unbinder {
  private MyIntegralRecordActivity target;

  public MyIntegralRecordActivity_ViewBinding(MyIntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralRecordActivity_ViewBinding(MyIntegralRecordActivity target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyIntegralRecordActivity target = this.target;
    // Calling unbind twice fails instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
