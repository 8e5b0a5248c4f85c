/*
 * Binds the fragment's four view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id in source and casts it to the field's type, and a missing
 * view or a wrong type makes the lookup throw. unbind nulls the fields and drops the target.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderDateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FuturesOrderRecordFragment_ViewBinding implements Unbinder {
  private FuturesOrderRecordFragment target;

  public FuturesOrderRecordFragment_ViewBinding(FuturesOrderRecordFragment target, View source) {
    this.target = target;

    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", FuturesOrderDateView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FuturesOrderRecordFragment target = this.target;
    // The target is cleared on the first call, so any later unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
