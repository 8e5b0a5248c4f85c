/*
 * Connects CustomOrderRecordFragment's date view, list, refresh layout and empty-state layout to
 * the views in its inflated layout, and clears them again on unbind. Each lookup casts the view
 * found by id to the field's type. The quoted field name only labels the error raised when the
 * view is missing or has another type.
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

public class CustomOrderRecordFragment_ViewBinding implements Unbinder {
  private CustomOrderRecordFragment target;

  public CustomOrderRecordFragment_ViewBinding(CustomOrderRecordFragment target, View source) {
    this.target = target;

    target.dateView = Utils.findRequiredViewAsType(source, R.id.dateView, "field 'dateView'", FuturesOrderDateView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomOrderRecordFragment target = this.target;
    // A second unbind finds the target already null and throws, because the target is dropped
    // before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateView = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
