/*
 * Binds the fragment_futures_order layout: a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView, an OrderNavWidget toolbar and an included empty-data layout. Both inflate
 * overloads pass the inflated tree to bind. bind looks up each view by id and either returns the
 * finished binding or throws, naming the first view it could not find.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.OrderNavWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFuturesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding built from the included layout's root, so its inner views are reached through
   * it.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final OrderNavWidget toolBar;

  /**
   * Private constructor; only bind creates instances, and only after every view is found.
   */
  private FragmentFuturesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData, @NonNull OrderNavWidget toolBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuturesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attachment happens only through the
    // addView below, when attachToParent is true and parent is not null.
    View root = inflater.inflate(R.layout.fragment_futures_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run refreshLayout, rl_emptyData, rv_data, toolBar; the first null breaks out with
    // that id still set.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      View rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs as soon as rl_emptyData is found, before rv_data and toolBar are checked; an
      // exception from this call leaves the method directly.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolBar;
      OrderNavWidget toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type with every view
      // present fails with ClassCastException.
      return new FragmentFuturesOrderBinding((LinearLayout) rootView, refreshLayout,
          binding_rlEmptyData, rvData, toolBar);
    }
    // Only a break reaches this line; the failed id becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
