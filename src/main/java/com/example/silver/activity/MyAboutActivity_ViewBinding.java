/*
 * Wires MyAboutActivity's version label and three clickable rows to views found under a root view,
 * and undoes the wiring in unbind. The one-argument constructor searches the activity's window
 * decor view, and the two-argument constructor does the lookups, which fail at once if a required
 * view is absent. Every row sends its clicks through a debouncing listener to the activity's
 * single clickView handler. unbind may run only once, because it clears target before detaching
 * anything.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MyAboutActivity_ViewBinding implements Unbinder {
  private MyAboutActivity target;

  /**
   * The row views are kept here, not on the activity, so unbind can remove their click listeners.
   */
  private View rlPrivacyView;

  private View rlServiceView;

  private View rlCustomView;

  public MyAboutActivity_ViewBinding(MyAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAboutActivity_ViewBinding(final MyAboutActivity target, View source) {
    this.target = target;

    View view;
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPrivacyView, "method 'clickView'");
    rlPrivacyView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap calls clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlServiceView, "method 'clickView'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlCustomView, "method 'clickView'");
    rlCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAboutActivity target = this.target;
    // The null check turns a second unbind into an immediate error instead of a null dereference
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_version = null;

    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlCustomView.setOnClickListener(null);
    rlCustomView = null;
  }
}
