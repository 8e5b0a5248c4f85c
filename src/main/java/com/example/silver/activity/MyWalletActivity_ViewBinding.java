/*
 * Wires the wallet screen's layout views to MyWalletActivity's fields and routes taps on the
 * detail, transfer, date and back views to its clickView method. The constructor looks up each
 * required view from a root view and stores it on the target. For clickable views it also keeps
 * its own reference, so unbind can detach the listener later. unbind clears both the target's
 * fields and those listeners, and can run only once per binding.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View btnDetailView;

  private View btnTransferView;

  private View rlDateView;

  private View ivBackView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.btn_detail, "field 'btn_detail' and method 'clickView'");
    target.btn_detail = Utils.castView(view, R.id.btn_detail, "field 'btn_detail'", ImageView.class);
    btnDetailView = view;
    // The debouncing listener drops rapid repeated taps before forwarding the view to clickView,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btn_transfer' and method 'clickView'");
    target.btn_transfer = Utils.castView(view, R.id.btn_transfer, "field 'btn_transfer'", TextView.class);
    btnTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.iv_ali = Utils.findRequiredViewAsType(source, R.id.iv_ali, "field 'iv_ali'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_dateView, "field 'rl_dateView' and method 'clickView'");
    target.rl_dateView = Utils.castView(view, R.id.rl_dateView, "field 'rl_dateView'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    // The back view is bound only for its click handler, so this binding keeps it but never
    // assigns it to a field of the target.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_detail = null;
    target.tv_balance = null;
    target.btn_transfer = null;
    target.iv_ali = null;
    target.rl_dateView = null;
    target.tv_date = null;
    target.refreshLayout = null;
    target.rv_data = null;
    target.rl_emptyData = null;

    // Listeners are removed from the views this binding kept, so those views stop holding the
    // activity through their click handlers.
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
    btnTransferView.setOnClickListener(null);
    btnTransferView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
