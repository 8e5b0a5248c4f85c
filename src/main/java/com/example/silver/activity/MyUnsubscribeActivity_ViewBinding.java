/*
 * Binds MyUnsubscribeActivity's toolbar, password field and visibility icon to its fields. It
 * forwards debounced clicks from the icon, the two content areas and the submit button to
 * clickView. unbind clears the three fields and all four listeners, and it can run only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public class MyUnsubscribeActivity_ViewBinding implements Unbinder {
  private MyUnsubscribeActivity target;

  /**
   * Kept for unbind. The icon is both a field and a click target, so its view is stored here as
   * well as on the activity.
   */
  private View view2131231060;

  private View view2131231077;

  private View view2131231079;

  private View view2131230873;

  public MyUnsubscribeActivity_ViewBinding(MyUnsubscribeActivity target) {
    // Uses the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyUnsubscribeActivity_ViewBinding(final MyUnsubscribeActivity target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", CleanableEditText.class);
    // The view is found once and used twice: it is cast for the field and then given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'clickView'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view2131231060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    // rl_content and rl_content2 get listeners only; clickView hides the keyboard for both.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    view2131231077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_content2, "method 'clickView'");
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    view2131230873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyUnsubscribeActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.et_psw = null;
    target.iv_check = null;

    view2131231060.setOnClickListener(null);
    view2131231060 = null;
    view2131231077.setOnClickListener(null);
    view2131231077 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131230873.setOnClickListener(null);
    view2131230873 = null;
  }
}
