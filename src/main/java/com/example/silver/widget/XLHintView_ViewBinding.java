/*
 * Finds the empty-state text and image inside source and stores them in the XLHintView's fields,
 * throwing if either is missing or of another type. unbind nulls both fields once and throws on a
 * second call.
 */
package com.example.silver.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * Binds XLHintView's empty-data text and image.
 */
public class XLHintView_ViewBinding implements Unbinder {
  private XLHintView target;

  public XLHintView_ViewBinding(XLHintView target) {
    this(target, target);
  }

  public XLHintView_ViewBinding(XLHintView target, View source) {
    this.target = target;

    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  public void unbind() {
    XLHintView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_empty = null;
    target.iv_empty = null;
  }
}
