/*
 * Connects LoginActivity's annotated fields and its clickView handler to the views of its layout
 * using ButterKnife. The constructor looks up each view by ID under the source view. It stores
 * eight of them in the activity's fields and gives nine a debouncing click listener that forwards
 * to clickView. Each clicked view is also kept in a private field so unbind can detach its
 * listener later. unbind then nulls the activity's fields and may run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check at the top of unbind relies on this.
   */
  private LoginActivity target;

  private View view7f0a00db;

  private View view7f0a00cf;

  private View view7f0a00ca;

  private View view7f080346;

  private View view7f080134;

  private View view7f0a0199;

  private View view7f0a00c8;

  private View view7f0a00cd;

  private View view7f080347;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the ID is absent; the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'clickView'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f0a00db = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so rapid repeat
    // taps reach clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'clickView'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    view7f0a00cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget, "field 'btnForget' and method 'clickView'");
    target.btnForget = Utils.castView(view, R.id.btn_forget, "field 'btnForget'", Button.class);
    view7f0a00ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // The two inputs and iv_select get no listener, so they are not kept for unbind.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", CleanableEditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", CleanableEditText.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip' and method 'clickView'");
    target.tv_tip = Utils.castView(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    view7f080346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'clickView'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view7f080134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // rl_content, ivBack, btn_check and tv_tip2 get only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    view7f0a0199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    view7f0a00c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_check, "method 'clickView'");
    view7f0a00cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip2, "method 'clickView'");
    view7f080347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.btnLogin = null;
    target.btnRegister = null;
    target.btnForget = null;
    target.etPhone = null;
    target.etPsw = null;
    target.iv_select = null;
    target.tv_tip = null;
    target.iv_check = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view7f0a00db.setOnClickListener(null);
    view7f0a00db = null;
    view7f0a00cf.setOnClickListener(null);
    view7f0a00cf = null;
    view7f0a00ca.setOnClickListener(null);
    view7f0a00ca = null;
    view7f080346.setOnClickListener(null);
    view7f080346 = null;
    view7f080134.setOnClickListener(null);
    view7f080134 = null;
    view7f0a0199.setOnClickListener(null);
    view7f0a0199 = null;
    view7f0a00c8.setOnClickListener(null);
    view7f0a00c8 = null;
    view7f0a00cd.setOnClickListener(null);
    view7f0a00cd = null;
    view7f080347.setOnClickListener(null);
    view7f080347 = null;
  }
}
