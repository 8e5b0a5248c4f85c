/*
 * Wires MyBankBindActivity to its layout. It looks up each annotated view by id into the
 * activity's fields and attaches click listeners that route btn_code, btn_submit, rl_content and
 * rl_bankView into clickView. The clickable views are also kept here so unbind can detach their
 * listeners. A binding is unbound once, after which the activity's view fields are null.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;

//----------------------------------------------------------------------
// 我的银行卡 页面
//----------------------------------------------------------------------
public class MyBankBindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks this binding as already cleared.
   */
  private MyBankBindActivity target;

  private View btnCodeView;
  private View btnSubmitView;
  private View rlContentView;
  private View rlBankViewView;

  public MyBankBindActivity_ViewBinding(MyBankBindActivity target) {
    // Uses the window's decor view as the root, so every id must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyBankBindActivity_ViewBinding(final MyBankBindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_No = Utils.findRequiredViewAsType(source, R.id.et_No, "field 'et_No'", CleanableEditText.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", CleanableEditText.class);
    // A view that is both a field and a click target is looked up once, then cast and given the
    // listener, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'clickView'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", TextView.class);
    btnCodeView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // rl_content and rl_bankView are click targets only, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bankView, "method 'clickView'");
    rlBankViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankBindActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.et_No = null;
    target.tv_bank = null;
    target.tv_phone = null;
    target.et_code = null;
    target.btn_code = null;
    target.btn_submit = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the released activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    rlBankViewView.setOnClickListener(null);
    rlBankViewView = null;
  }
}
