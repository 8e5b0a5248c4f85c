/*
 * Binds HomeMarketWidget's eight display views (price, icon, percent and change for the XAG and
 * XAP rows) into its fields. It then attaches debounced click listeners to the two row containers
 * rl_XAGView and rl_XAPView, which forward to onClickView. The containers have no field in the
 * widget, so they are held only here for unbind to detach. unbind can succeed only once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class HomeMarketWidget_ViewBinding implements Unbinder {
  private HomeMarketWidget target;

  /**
   * These references are the only route to the row containers, since the widget declares no fields
   * for them.
   */
  private View rlXAGViewClick;
  private View rlXAPViewClick;

  public HomeMarketWidget_ViewBinding(HomeMarketWidget target) {
    // The widget serves as its own root, because its layout was inflated into it.
    this(target, target);
  }

  public HomeMarketWidget_ViewBinding(final HomeMarketWidget target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing id or a wrong view type throws, and the remaining views
    // are left unbound.
    target.tv_XAGMarket = Utils.findRequiredViewAsType(source, R.id.tv_XAGMarket, "field 'tv_XAGMarket'", TextView.class);
    target.XAGImg = Utils.findRequiredViewAsType(source, R.id.XAGImg, "field 'XAGImg'", ImageView.class);
    target.tv_XAGScale = Utils.findRequiredViewAsType(source, R.id.tv_XAGScale, "field 'tv_XAGScale'", TextView.class);
    target.tv_XAGDifference = Utils.findRequiredViewAsType(source, R.id.tv_XAGDifference, "field 'tv_XAGDifference'", TextView.class);
    target.tv_XAPMarket = Utils.findRequiredViewAsType(source, R.id.tv_XAPMarket, "field 'tv_XAPMarket'", TextView.class);
    target.XAPImg = Utils.findRequiredViewAsType(source, R.id.XAPImg, "field 'XAPImg'", ImageView.class);
    target.tv_XAPScale = Utils.findRequiredViewAsType(source, R.id.tv_XAPScale, "field 'tv_XAPScale'", TextView.class);
    target.tv_XAPDifference = Utils.findRequiredViewAsType(source, R.id.tv_XAPDifference, "field 'tv_XAPDifference'", TextView.class);
    // The message names only the method, because this view is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.rl_XAGView, "method 'onClickView'");
    rlXAGViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_XAPView, "method 'onClickView'");
    rlXAPViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeMarketWidget target = this.target;
    // The field is nulled before any clearing, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_XAGMarket = null;
    target.XAGImg = null;
    target.tv_XAGScale = null;
    target.tv_XAGDifference = null;
    target.tv_XAPMarket = null;
    target.XAPImg = null;
    target.tv_XAPScale = null;
    target.tv_XAPDifference = null;

    // The listeners are removed so taps after unbind no longer reach onClickView.
    rlXAGViewClick.setOnClickListener(null);
    rlXAGViewClick = null;
    rlXAPViewClick.setOnClickListener(null);
    rlXAPViewClick = null;
  }
}
