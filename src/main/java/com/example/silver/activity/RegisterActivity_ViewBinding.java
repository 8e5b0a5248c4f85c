/*
 * Wires RegisterActivity to its layout: it looks up each required view by id, stores it in the
 * activity's package-visible fields, and routes clicks on the two buttons and the rlContent
 * background to clickView. It keeps its own references to the clickable views so that unbind can
 * detach their listeners and clear the activity's fields.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btnVerifyView;
  private View btnCodeView;
  private View rlContentView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btn_verify' and method 'clickView'");
    target.btn_verify = Utils.castView(view, R.id.btn_verify, "field 'btn_verify'", Button.class);
    btnVerifyView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, which
    // prevents double submits or duplicate code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'clickView'");
    target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.tv_line2 = Utils.findRequiredView(source, R.id.tv_line2, "field 'tv_line2'");
    // rlContent has no field in the activity; only the view reference is kept so its listener can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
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
    RegisterActivity target = this.target;
    // A second unbind call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.btn_verify = null;
    target.btn_code = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_line2 = null;

    // Detaching the listeners drops their references to the activity, so it is no longer held
    // through these views.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
  }
}
