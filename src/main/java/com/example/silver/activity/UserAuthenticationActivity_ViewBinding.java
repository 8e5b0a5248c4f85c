/*
 * ButterKnife binding for the identity-verification screen. The constructor looks up each
 * annotated view in the given root, assigns it to the activity's field, and wires the submit
 * button and both content containers to clickView. It keeps the clicked views and the activity so
 * that unbind() can null the fields and detach the listeners once; a second unbind() throws.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

@SuppressWarnings("ALL")
public class UserAuthenticationActivity_ViewBinding implements Unbinder {
  private UserAuthenticationActivity target;

  private View btnAuthView;

  private View rlContentView;

  private View rlContent2View;

  public UserAuthenticationActivity_ViewBinding(UserAuthenticationActivity target) {
    // When only an activity is given, its window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  public UserAuthenticationActivity_ViewBinding(final UserAuthenticationActivity target,
      View source) {
    this.target = target;

    // ButterKnife's findRequired lookups throw if the id is absent or the view has the wrong type;
    // the quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    View view;
    // btn_auth is both a bound field and a click source, so it is fetched once, cast to TextView,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btn_auth' and method 'clickView'");
    target.btn_auth = Utils.castView(view, R.id.btn_auth, "field 'btn_auth'", TextView.class);
    btnAuthView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap calls clickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);

    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_content2, "method 'clickView'");
    rlContent2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthenticationActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_phone = null;
    target.et_name = null;
    target.et_number = null;
    target.et_account = null;
    target.btn_auth = null;
    target.rl_bottom = null;

    btnAuthView.setOnClickListener(null);
    btnAuthView = null;
    rlContentView.setOnClickListener(null);
    rlContentView = null;
    rlContent2View.setOnClickListener(null);
    rlContent2View = null;
  }
}
