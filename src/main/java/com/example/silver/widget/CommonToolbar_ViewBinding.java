/*
 * Fills CommonToolbar's bound fields from a source view and wires the back icon and back tip to
 * its back method. Each lookup is required, so a layout missing any of these ids fails during
 * construction. The two clickable views are held so that unbind can detach their listeners, and
 * unbind refuses to run a second time.
 */
package com.example.silver.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class CommonToolbar_ViewBinding implements Unbinder {
  private CommonToolbar target;

  private View ivBackView;

  private View tvBackTipView;

  /**
   * Uses the toolbar itself as the root for every lookup.
   */
  public CommonToolbar_ViewBinding(CommonToolbar target) {
    this(target, target);
  }

  public CommonToolbar_ViewBinding(final CommonToolbar target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTitleView'", TextView.class);
    View view;
    // The lookup first finds the plain view, then casts it separately, so the same reference can
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'mBackBtn' and method 'back'");
    target.mBackBtn = Utils.castView(view, R.id.ivBack, "field 'mBackBtn'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.mContainerView = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'mContainerView'", ViewGroup.class);
    // The divider is stored as a plain View, so no cast is needed.
    target.mDividerView = Utils.findRequiredView(source, R.id.divider, "field 'mDividerView'");
    view = Utils.findRequiredView(source, R.id.tvBackTip, "field 'mBackTipView' and method 'back'");
    target.mBackTipView = Utils.castView(view, R.id.tvBackTip, "field 'mBackTipView'", TextView.class);
    tvBackTipView = view;
    // This is a second listener object that calls the same back method, so the tip and the icon
    // behave alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.ivRightSecond, "field 'ivRightSecond'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonToolbar target = this.target;
    // target is cleared before the fields are nulled, so a repeat call throws instead of nulling
    // them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mBackBtn = null;
    target.mContainerView = null;
    target.mDividerView = null;
    target.mBackTipView = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivRightSecond = null;

    // The saved views are used here because target.mBackBtn and mBackTipView are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBackTipView.setOnClickListener(null);
    tvBackTipView = null;
  }
}
