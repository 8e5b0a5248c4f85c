/*
 * Binds MySetActivity's toolbar, two toggles and cache-size label to its fields. It attaches click
 * forwarding to clickView on the about, clear-cache, unsubscribe and exit rows, which have no
 * fields of their own. unbind undoes all of this in one call, and a second call throws.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class MySetActivity_ViewBinding implements Unbinder {
  private MySetActivity target;

  /**
   * Kept only so unbind can detach this row's listener; the three fields after it do the same for
   * the other clickable rows.
   */
  private View view2131231287;

  private View view2131231289;

  private View view2131231293;

  private View view2131230858;

  public MySetActivity_ViewBinding(MySetActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class. A layout
    // change therefore fails at bind time instead of leaving a null field to fail later.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.quitBtn = Utils.findRequiredViewAsType(source, R.id.quitBtn, "field 'quitBtn'", TriStateToggleButton.class);
    target.marketBtn = Utils.findRequiredViewAsType(source, R.id.marketBtn, "field 'marketBtn'", TriStateToggleButton.class);
    target.tv_diskSize = Utils.findRequiredViewAsType(source, R.id.tv_diskSize, "field 'tv_diskSize'", TextView.class);
    // This row is stored only here and not on the activity, because it needs just a click handler.
    view = Utils.findRequiredView(source, R.id.rlAboutView, "method 'clickView'");
    view2131231287 = view;
    // Clicks are debounced before they reach clickView, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlClearView, "method 'clickView'");
    view2131231289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUnsubscribeView, "method 'clickView'");
    view2131231293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'clickView'");
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySetActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.quitBtn = null;
    target.marketBtn = null;
    target.tv_diskSize = null;

    view2131231287.setOnClickListener(null);
    view2131231287 = null;
    view2131231289.setOnClickListener(null);
    view2131231289 = null;
    view2131231293.setOnClickListener(null);
    view2131231293 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
