/*
 * Binds MainAgreementActivity's text view and its two buttons to the activity, sending both button
 * clicks to clickView through debouncing listeners; unbind releases the links.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MainAgreementActivity_ViewBinding implements Unbinder {
  private MainAgreementActivity target;

  private View btnCancelView;
  private View btnSubmitView;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public MainAgreementActivity_ViewBinding(MainAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainAgreementActivity_ViewBinding(final MainAgreementActivity target, View source) {
    this.target = target;

    // The lookups below are required: a missing view id throws, naming the field or method in the
    // message.
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    btnCancelView = view;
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
    MainAgreementActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content2 = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer call
    // into the released activity.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
