/*
 * Connects a MallOrderFragment to its layout: the constructor finds the toolbar, list, refresh
 * layout and empty-state container by id inside the root view and writes them into the fragment's
 * fields, and unbind clears those fields and drops the fragment reference.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.OrderToolView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallOrderFragment_ViewBinding implements Unbinder {
  private MallOrderFragment target;

  public MallOrderFragment_ViewBinding(MallOrderFragment target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", OrderToolView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MallOrderFragment target = this.target;
    // A second unbind, or any unbind after the reference was cleared, throws instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
