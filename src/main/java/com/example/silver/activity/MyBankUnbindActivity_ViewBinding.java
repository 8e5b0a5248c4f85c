/*
 * Binds MyBankUnbindActivity's fields to views in its layout and routes clicks on btn_code,
 * btn_next, rl_content, rl_bank and btn_submit into clickView. Views for both steps are looked up
 * whichever panel init shows, so the layout must contain all of them. Clickable views are kept so
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;

//----------------------------------------------------------------------
// 我的银行卡  验证码  解绑银行卡   页面
//----------------------------------------------------------------------
public class MyBankUnbindActivity_ViewBinding implements Unbinder {
  private MyBankUnbindActivity target;

  private View btnCodeView;
  private View btnNextView;
  private View rlContentView;
  private View rlBankView;
  private View btnSubmitView;

  public MyBankUnbindActivity_ViewBinding(MyBankUnbindActivity target) {
    // The decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankUnbindActivity_ViewBinding(final MyBankUnbindActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when an id is absent or the view has a
    // different type.
    target.rl_codeView = Utils.findRequiredViewAsType(source, R.id.rl_codeView, "field 'rl_codeView'", LinearLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // btn_code is both a field and a click target, so it is found once and reused for the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'clickView'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    btnCodeView = view;
    // The debouncing listener lets one click through and drops the rest until it re-enables on the
    // next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", CleanableEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'clickView'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rl_bankView = Utils.findRequiredViewAsType(source, R.id.rl_bankView, "field 'rl_bankView'", LinearLayout.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.et_num = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'et_num'", CleanableEditText.class);
    // rl_content, rl_bank and btn_submit are click targets only; the activity has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'clickView'");
    rlBankView = view;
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
    MyBankUnbindActivity target = this.target;
    // A repeated unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_codeView = null;
    target.tv_phone = null;
    target.btn_code = null;
    target.et_code = null;
    target.btn_next = null;
    target.rl_bankView = null;
    target.tv_bank = null;
    target.et_num = null;

    // Each kept view loses its listener, so clicks after unbind cannot reach the released
    // activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
