/*
 * Binds the four controls of FuturesOrderTypeWidget from source into the target's fields. Each of
 * them gets a debouncing click listener that forwards to target.onClickView. unbind clears the
 * fields, detaches all four listeners and drops the stored view references, and it can run only
 * once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class FuturesOrderTypeWidget_ViewBinding implements Unbinder {
  private FuturesOrderTypeWidget target;

  /**
   * The four view fields hold the clicked controls only so that unbind can remove their listeners
   * later.
   */
  private View view2131231076;

  private View view2131231106;

  private View view2131231687;

  private View view2131231688;

  public FuturesOrderTypeWidget_ViewBinding(FuturesOrderTypeWidget target) {
    this(target, target);
  }

  public FuturesOrderTypeWidget_ViewBinding(final FuturesOrderTypeWidget target, View source) {
    this.target = target;

    View view;
    // The same local variable is reused for each control in turn; its value is copied into a field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickView'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131231076 = view;
    // Clicks arriving in quick succession are dropped by the debouncing listener, so a rapid
    // double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'iv_service' and method 'onClickView'");
    target.iv_service = Utils.castView(view, R.id.iv_service, "field 'iv_service'", ImageView.class);
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type1, "field 'tv_type1' and method 'onClickView'");
    target.tv_type1 = Utils.castView(view, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    view2131231687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type2, "field 'tv_type2' and method 'onClickView'");
    target.tv_type2 = Utils.castView(view, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    view2131231688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesOrderTypeWidget target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_service = null;
    target.tv_type1 = null;
    target.tv_type2 = null;

    // The listeners are removed after the target's fields are nulled, so the views stay usable
    // while they are still attached to the layout.
    view2131231076.setOnClickListener(null);
    view2131231076 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231688.setOnClickListener(null);
    view2131231688 = null;
  }
}
