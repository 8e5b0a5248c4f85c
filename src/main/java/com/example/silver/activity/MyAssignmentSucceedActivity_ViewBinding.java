/*
 * Connects the succeed activity's toolbar and two status text views to its fields. Clicks on the
 * back icon, the cancel button and the submit button all go to clickView. unbind nulls the fields,
 * detaches the three listeners, and throws if it is called twice.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public class MyAssignmentSucceedActivity_ViewBinding implements Unbinder {
  private MyAssignmentSucceedActivity target;

  /**
   * Only the click-bound views are kept here. None of them has a field on the activity, so these
   * references are how unbind reaches their listeners.
   */
  private View ivBackRef;
  private View btnCancelRef;
  private View btnSubmitRef;

  public MyAssignmentSucceedActivity_ViewBinding(MyAssignmentSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentSucceedActivity_ViewBinding(final MyAssignmentSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or if the view is of a different type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", CommonToolbar.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // ivBack is resolved from the same source view as the other fields, so it must exist in this
    // activity's layout.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'clickView'");
    btnCancelRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    btnSubmitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAssignmentSucceedActivity target = this.target;
    // target also serves as the bound flag, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tv_state = null;
    target.tv_des = null;

    // Detaching the listeners releases the activity reference captured by each anonymous listener.
    ivBackRef.setOnClickListener(null);
    ivBackRef = null;
    btnCancelRef.setOnClickListener(null);
    btnCancelRef = null;
    btnSubmitRef.setOnClickListener(null);
    btnSubmitRef = null;
  }
}
