/*
 * Links MyIntegralActivity's fields to views in the given layout root, and sends clicks on the
 * back, help and record buttons to clickView. unbind reverses all of it: the fields are set back
 * to null and the button listeners are removed. The three button views are kept as fields so that
 * unbind can reach them.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyIntegralActivity_ViewBinding implements Unbinder {
  private MyIntegralActivity target;

  private View btnBackView;

  private View btnHelpView;

  private View btnRecordView;

  public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
    // The activity's window decor view serves as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyIntegralActivity_ViewBinding(final MyIntegralActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookup fails with an exception naming the field if the layout lacks
    // the id or the view has another type.
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'clickView'");
    btnBackView = view;
    // The debouncing listener drops a second click that arrives too soon after the first, so one
    // tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_help, "method 'clickView'");
    btnHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "method 'clickView'");
    btnRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyIntegralActivity target = this.target;
    // A second unbind call fails at once instead of running on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity's callbacks tell that its views are gone.
    target.tv_integral = null;
    target.rv_data = null;
    target.smartRefreshLayout = null;
    target.rl_emptyData = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnRecordView.setOnClickListener(null);
    btnRecordView = null;
  }
}
