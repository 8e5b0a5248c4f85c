/*
 * Binds the fragment_custom_order_record layout: a LinearLayout root holding a
 * FuturesOrderDateView, a SmartRefreshLayout, a RecyclerView and an included empty-data layout.
 * inflate builds the tree and hands it to bind, which checks the views in the order dateView,
 * refreshLayout, rl_emptyData, rv_data. The included layout is exposed as a nested
 * ViewEmptyDataBinding rather than a plain View.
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
import com.example.silver.view.FuturesOrderDateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCustomOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FuturesOrderDateView dateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a nested binding for the included layout, not the view itself; its root view is reached
   * through that binding.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Private; instances come only from bind.
   */
  private FragmentCustomOrderRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FuturesOrderDateView dateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then attached by addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Whichever lookup fails first breaks out with its id kept for the message.
    missingId: {
      id = R.id.dateView;
      FuturesOrderDateView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // Found as a plain View because its children are bound separately below.
      View rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // The nested bind runs before rv_data is checked, so it still runs when rv_data then turns
      // out missing. Anything it throws passes straight out of this method.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Unlike the dialog bindings, the root is cast only here, after every lookup has passed.
      return new FragmentCustomOrderRecordBinding((LinearLayout) rootView, dateView, refreshLayout,
          binding_rlEmptyData, rvData);
    }
    // getResourceName gives the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
