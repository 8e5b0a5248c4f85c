/*
 * Connects MyWithdrawActivity's views to its fields and sends clicks on the withdraw button, the
 * submit button and the content area to its clickView method. unbind later undoes all of this.
 * Every lookup is required and fails when an id is missing, so the constructor can only run once
 * the layout is set. unbind may be called only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;

public class MyWithdrawActivity_ViewBinding implements Unbinder {
  private MyWithdrawActivity target;

  /**
   * This is kept only so unbind can remove the listener. The same widget is also stored in
   * target.btn_withdraw.
   */
  private View btnWithdrawView;

  private View btnSubmitView;

  /**
   * rl_content gets a listener but no field on the activity, so this reference is the only handle
   * unbind has to it.
   */
  private View rlContentView;

  public MyWithdrawActivity_ViewBinding(MyWithdrawActivity target) {
    // The window's decor view is the lookup root, so any id in the activity's content resolves.
    this(target, target.getWindow().getDecorView());
  }

  public MyWithdrawActivity_ViewBinding(final MyWithdrawActivity target, View source) {
    this.target = target;

    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", CleanableEditText.class);
    target.et_withdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'et_withdraw'", CleanableEditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    View view;
    // One lookup serves both the field and the listener. The description names both uses, so the
    // error for a missing id points at each.
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btn_withdraw' and method 'clickView'");
    target.btn_withdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btn_withdraw'", TextView.class);
    btnWithdrawView = view;
    // Once one debounced click fires, further clicks are dropped until the main thread runs the
    // posted re-enable. A quick double tap therefore calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which tells clickView which of the three was pressed.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'clickView'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWithdrawActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of working on
    // fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_account = null;
    target.et_withdraw = null;
    target.tv_balance = null;
    target.btn_withdraw = null;
    target.btn_submit = null;

    // The anonymous listeners capture target, so removing them stops the views from referencing
    // the activity.
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
