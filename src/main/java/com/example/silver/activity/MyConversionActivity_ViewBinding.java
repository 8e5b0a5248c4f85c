/*
 * Butter Knife binding for MyConversionActivity. It binds et_code from the given root and wires
 * debouncing click listeners on the blank area and the submit button, both forwarding to
 * clickView. unbind nulls the field and detaches both listeners. It throws if called again,
 * because target is cleared on the first call.
 */
package com.example.silver.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;

public class MyConversionActivity_ViewBinding implements Unbinder {
  private MyConversionActivity target;

  private View rlContentView;

  private View btnConversionView;

  public MyConversionActivity_ViewBinding(MyConversionActivity target) {
    // The window decor view is the lookup root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyConversionActivity_ViewBinding(final MyConversionActivity target, View source) {
    this.target = target;

    // Binding throws if et_code is missing from the layout or is not a CleanableEditText.
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", CleanableEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'clickView'");
    rlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_conversion, "method 'clickView'");
    btnConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyConversionActivity target = this.target;
    // Single-use guard: the first unbind nulls target, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;

    rlContentView.setOnClickListener(null);
    rlContentView = null;
    btnConversionView.setOnClickListener(null);
    btnConversionView = null;
  }
}
