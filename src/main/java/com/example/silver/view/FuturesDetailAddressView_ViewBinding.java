/*
 * Wires FuturesDetailAddressView to its layout. The constructor looks up each required child view
 * in source, casts it and stores it in the target's fields. It gives the two clickable rows a
 * debouncing listener that calls target.clickView. unbind reverses this once by nulling the fields
 * and detaching the listeners, and a second call throws.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class FuturesDetailAddressView_ViewBinding implements Unbinder {
  private FuturesDetailAddressView target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been cleared.
   */
  private View view2131231310;

  private View view2131231308;

  public FuturesDetailAddressView_ViewBinding(FuturesDetailAddressView target) {
    // With a single argument the target view itself is the root searched for child views.
    this(target, target);
  }

  public FuturesDetailAddressView_ViewBinding(final FuturesDetailAddressView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from source, and castView fails if the view is
    // not a RelativeLayout; the message strings name the field for that error.
    view = Utils.findRequiredView(source, R.id.rl_addressView, "field 'rl_addressView' and method 'clickView'");
    target.rl_addressView = Utils.castView(view, R.id.rl_addressView, "field 'rl_addressView'", RelativeLayout.class);
    view2131231310 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so the target sees one
    // clickView per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_addView, "field 'rl_addView' and method 'clickView'");
    target.rl_addView = Utils.castView(view, R.id.rl_addView, "field 'rl_addView'", RelativeLayout.class);
    view2131231308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuturesDetailAddressView target = this.target;
    // The target reference doubles as the "still bound" flag: it is nulled before anything else,
    // so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_addressView = null;
    target.tv_name = null;
    target.tv_address = null;
    target.iv_arrow = null;
    target.rl_addView = null;

    // Setting the listener to null breaks the link from the view back to the target through the
    // anonymous listener.
    view2131231310.setOnClickListener(null);
    view2131231310 = null;
    view2131231308.setOnClickListener(null);
    view2131231308 = null;
  }
}
