/*
 * Connects CustomOrderFragment's four view fields to the views in its inflated layout and clears
 * them again on unbind. The constructor looks up each id in the source view and casts it to the
 * field's type. The quoted field name only labels the error raised when a view is missing or has
 * another type.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.OrderNavWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CustomOrderFragment_ViewBinding implements Unbinder {
  private CustomOrderFragment target;

  public CustomOrderFragment_ViewBinding(CustomOrderFragment target, View source) {
    this.target = target;

    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", OrderNavWidget.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CustomOrderFragment target = this.target;
    // unbind may run only once: it drops the target before clearing the fields, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
