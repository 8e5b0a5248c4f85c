/*
 * Butter Knife binding for MyBankWithdrawActivity. The constructor looks up each annotated view
 * under the source root and assigns it to the activity's fields. It attaches debouncing click
 * listeners to the blank area, fill button and submit button, each forwarding to clickView. Those
 * three views are kept so unbind can detach their listeners. Because unbind clears target first, a
 * second call throws.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyBankWithdrawActivity_ViewBinding implements Unbinder {
  private MyBankWithdrawActivity target;

  private View rlContentView;

  private View btnWithdrawView;

  private View btnSubmitView;

  public MyBankWithdrawActivity_ViewBinding(MyBankWithdrawActivity target) {
    // The window decor view is used as the root, so the activity's content view must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankWithdrawActivity_ViewBinding(final MyBankWithdrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted description names the field in that error.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_No = Utils.findRequiredViewAsType(source, R.id.tv_No, "field 'tv_No'", TextView.class);
    target.et_withdraw = Utils.findRequiredViewAsType(source, R.id.et_withdraw, "field 'et_withdraw'", CleanableEditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap on submit opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_withdraw, "method 'clickView'");
    btnWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankWithdrawActivity target = this.target;
    // Clearing target before the fields makes the guard trip on any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_name = null;
    target.tv_No = null;
    target.et_withdraw = null;
    target.tv_balance = null;

    // Removing the listeners drops the views' references to the activity held by the forwarding
    // closures.
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnWithdrawView.setOnClickListener(null);
    btnWithdrawView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
