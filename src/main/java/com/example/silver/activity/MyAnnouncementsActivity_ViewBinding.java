/*
 * Binds the list, refresh layout and empty-state container of MyAnnouncementsActivity by resource
 * id and clears those fields on unbind. The lookups fail at once if a required view is missing or
 * has the wrong type. Without a root view, the constructor searches the activity's decor view. A
 * second unbind throws because target is already null.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyAnnouncementsActivity_ViewBinding implements Unbinder {
  private MyAnnouncementsActivity target;

  public MyAnnouncementsActivity_ViewBinding(MyAnnouncementsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAnnouncementsActivity_ViewBinding(MyAnnouncementsActivity target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAnnouncementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;
  }
}
