/*
 * Binds SubscribeSetPopView's two slider fields by type and routes the save button's clicks to the
 * target's clickView. unbind nulls the sliders and detaches the button listener, and it throws if
 * called a second time.
 */
package com.example.silver.popup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.SubscribeSliderView;

public class SubscribeSetPopView_ViewBinding implements Unbinder {
  private SubscribeSetPopView target;

  private View btnSaveView;

  public SubscribeSetPopView_ViewBinding(SubscribeSetPopView target) {
    this(target, target);
  }

  public SubscribeSetPopView_ViewBinding(final SubscribeSetPopView target, View source) {
    this.target = target;

    View view;
    target.subsidy_sliderView = Utils.findRequiredViewAsType(source, R.id.subsidy_sliderView, "field 'subsidy_sliderView'", SubscribeSliderView.class);
    target.breach_sliderView = Utils.findRequiredViewAsType(source, R.id.breach_sliderView, "field 'breach_sliderView'", SubscribeSliderView.class);
    // The save button has no field on the target, so its view is kept here only so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickView'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeSetPopView target = this.target;
    // target is cleared before the fields so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subsidy_sliderView = null;
    target.breach_sliderView = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
