/*
 * Fills MainActivity's bottom tab RadioGroup and its four RadioButton fields, and clears all five
 * on unbind. With the one-argument form, the views are found under the activity's decor view, so
 * the content view must be in place first. Each view is required, and any missing id throws during
 * construction. The binding is single-use: unbind nulls its target, and a repeat call throws.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * Binds MainActivity's bottom tab group and its four tab buttons.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The group and buttons are looked up independently by id; their nesting in the layout is not
    // checked here.
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rgTab, "field 'rgTab'", RadioGroup.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    target.rbMall = Utils.findRequiredViewAsType(source, R.id.rbMall, "field 'rbMall'", RadioButton.class);
    target.rbOrder = Utils.findRequiredViewAsType(source, R.id.rbOrder, "field 'rbOrder'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rbMine, "field 'rbMine'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes the binding unusable even if a later field assignment were
    // to fail.
    this.target = null;

    target.rgTab = null;
    target.rbHome = null;
    target.rbMall = null;
    target.rbOrder = null;
    target.rbMine = null;
  }
}
