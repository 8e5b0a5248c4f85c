/*
 * Binds LoginAgreeActivity's toolbar and web view fields and routes taps on the agree and cancel
 * buttons to its clickView through debouncing listeners. Both buttons are kept in fields so unbind
 * can remove their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.example.silver.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public class LoginAgreeActivity_ViewBinding implements Unbinder {
  private LoginAgreeActivity target;

  private View view7f0a00ba;

  private View view7f0a00bb;

  public LoginAgreeActivity_ViewBinding(LoginAgreeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginAgreeActivity_ViewBinding(final LoginAgreeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    // The layout ID is webview, while the description string uses the field name webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'clickView'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // This btn_cancel is looked up in this activity's own layout, apart from the dialog button
    // with the same ID in LoginActivity.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    view7f0a00bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAgreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.webView = null;

    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a00bb.setOnClickListener(null);
    view7f0a00bb = null;
  }
}
