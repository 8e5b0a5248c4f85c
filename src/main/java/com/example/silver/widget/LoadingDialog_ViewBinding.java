/*
 * Binds LoadingDialog's loading icon into its mIcon field and clears that field on unbind, which
 * may run only once.
 */
package com.example.silver.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class LoadingDialog_ViewBinding implements Unbinder {
  private LoadingDialog target;

  public LoadingDialog_ViewBinding(LoadingDialog target) {
    // A dialog is not a view, so its window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    this.target = target;

    target.mIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'mIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoadingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
  }
}
