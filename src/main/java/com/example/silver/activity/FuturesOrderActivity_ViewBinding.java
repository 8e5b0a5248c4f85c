/*
 * Assigns FuturesOrderActivity's typeView and viewPager fields from its view tree, and nulls them
 * again on unbind. The one-argument constructor looks the views up in the activity's decor view,
 * so the layout must already be set. A missing id makes the lookup throw rather than leave a field
 * null. After unbind, the binding can't be used again, and a second unbind throws.
 */
package com.example.silver.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;

/**
 * Binds FuturesOrderActivity's type widget and its record pager.
 */
public class FuturesOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so its nullness is what shows whether this
   * binding is still live.
   */
  private FuturesOrderActivity target;

  public FuturesOrderActivity_ViewBinding(FuturesOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FuturesOrderActivity_ViewBinding(FuturesOrderActivity target, View source) {
    this.target = target;

    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", FuturesOrderTypeWidget.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FuturesOrderActivity target = this.target;
    // A second unbind fails loudly here instead of silently nulling fields that a newer binding
    // may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeView = null;
    target.viewPager = null;
  }
}
