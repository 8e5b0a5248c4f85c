/*
 * Wires MyAssignmentActivity's typeView and viewPager to the views with those ids, and detaches
 * them in unbind. The one-argument form starts the search at the decor view, which requires the
 * content view to be set. Both lookups are required, so an id absent from the layout throws.
 * Unbind is allowed exactly once and throws on a second call.
 */
package com.example.silver.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;

/**
 * Binds MyAssignmentActivity's type widget and its two-page pager.
 */
public class MyAssignmentActivity_ViewBinding implements Unbinder {
  /**
   * Live only until unbind; the null check in unbind relies on it being cleared there.
   */
  private MyAssignmentActivity target;

  public MyAssignmentActivity_ViewBinding(MyAssignmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAssignmentActivity_ViewBinding(MyAssignmentActivity target, View source) {
    this.target = target;

    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", FuturesOrderTypeWidget.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyAssignmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first turns any repeated unbind into the exception above.
    this.target = null;

    target.typeView = null;
    target.viewPager = null;
  }
}
