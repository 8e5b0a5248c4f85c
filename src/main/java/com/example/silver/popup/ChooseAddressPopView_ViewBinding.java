/*
 * Binds ChooseAddressPopView's fields and its click handling under ButterKnife's Unbinder
 * contract. The constructor looks up every annotated view in the source view and assigns it to the
 * popup's package-visible fields. It routes clicks on the province and city labels, the dismiss
 * icon and the use-current-location text to clickView through debouncing listeners. unbind clears
 * those fields and listeners once and throws on a repeat call.
 */
package com.example.silver.popup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class ChooseAddressPopView_ViewBinding implements Unbinder {
  private ChooseAddressPopView target;

  private View tvCityProvinceClickView;

  private View tvAreaProvinceClickView;

  private View tvAreaCityClickView;

  private View ivDismissClickView;

  private View tvUseNowLocateClickView;

  public ChooseAddressPopView_ViewBinding(ChooseAddressPopView target) {
    // The popup is itself the root of its view hierarchy, so it serves as both target and search
    // source; this has to run after its layout is inflated, as onCreate does.
    this(target, target);
  }

  public ChooseAddressPopView_ViewBinding(final ChooseAddressPopView target, View source) {
    this.target = target;

    target.tvNowAddress = Utils.findRequiredViewAsType(source, R.id.tvNowAddress, "field 'tvNowAddress'", TextView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rvProvince, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
    target.llProvince = Utils.findRequiredViewAsType(source, R.id.llProvince, "field 'llProvince'", LinearLayout.class);
    target.llCity = Utils.findRequiredViewAsType(source, R.id.llCity, "field 'llCity'", LinearLayout.class);
    // For views that are both fields and click sources, one lookup serves both, and the
    // description names the field and the method so that a missing id reports both uses.
    View view = Utils.findRequiredView(source, R.id.tvCityProvince, "field 'tvCityProvince' and method 'clickView'");
    target.tvCityProvince = Utils.castView(view, R.id.tvCityProvince, "field 'tvCityProvince'", TextView.class);
    tvCityProvinceClickView = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards to clickView with the
    // tapped view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rvArea, "field 'rvArea'", RecyclerView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAreaProvince, "field 'tvAreaProvince' and method 'clickView'");
    target.tvAreaProvince = Utils.castView(view, R.id.tvAreaProvince, "field 'tvAreaProvince'", TextView.class);
    tvAreaProvinceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAreaCity, "field 'tvAreaCity' and method 'clickView'");
    target.tvAreaCity = Utils.castView(view, R.id.tvAreaCity, "field 'tvAreaCity'", TextView.class);
    tvAreaCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tvUnChooseArea = Utils.findRequiredViewAsType(source, R.id.tvUnChooseArea, "field 'tvUnChooseArea'", TextView.class);
    target.tvChooseArea = Utils.findRequiredViewAsType(source, R.id.tvChooseArea, "field 'tvChooseArea'", TextView.class);
    // ivDismiss and tvUseNowLocate have no field, only a click handler, so their view is kept
    // solely so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.ivDismiss, "method 'clickView'");
    ivDismissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUseNowLocate, "method 'clickView'");
    tvUseNowLocateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAddressPopView target = this.target;
    // Clearing target first makes a second unbind throw rather than touch fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the popup's view fields are null, so no popup code may use them once unbind has
    // run.
    target.tvNowAddress = null;
    target.rvProvince = null;
    target.rvCity = null;
    target.llProvince = null;
    target.llCity = null;
    target.tvCityProvince = null;
    target.rvArea = null;
    target.llArea = null;
    target.tvAreaProvince = null;
    target.tvAreaCity = null;
    target.tvUnChooseArea = null;
    target.tvChooseArea = null;

    // Listeners are detached from the kept click views so those views no longer reference this
    // binding or the popup.
    tvCityProvinceClickView.setOnClickListener(null);
    tvCityProvinceClickView = null;
    tvAreaProvinceClickView.setOnClickListener(null);
    tvAreaProvinceClickView = null;
    tvAreaCityClickView.setOnClickListener(null);
    tvAreaCityClickView = null;
    ivDismissClickView.setOnClickListener(null);
    ivDismissClickView = null;
    tvUseNowLocateClickView.setOnClickListener(null);
    tvUseNowLocateClickView = null;
  }
}
