/*
 * Binds the fragment_futures_order_record layout. The LinearLayout root holds a
 * SmartRefreshLayout, a RecyclerView, an OrderNavWidget and an included empty-data layout. inflate
 * hands the new tree to bind, which looks each view up by id, with the included layout wrapped in
 * its own ViewEmptyDataBinding. The result is a binding when all are present, otherwise a
 * NullPointerException naming the first id not found.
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

public final class FragmentFuturesOrderRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the included layout in its own binding instead of holding it as a plain View.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final OrderNavWidget toolBar;

  /**
   * Private, so a half-found set of views can never become an instance.
   */
  private FragmentFuturesOrderRecordBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFuturesOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturesOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater itself never attaches, addView
    // does.
    View root = inflater.inflate(R.layout.fragment_futures_order_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturesOrderRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checked in the order refreshLayout, rl_emptyData, rv_data, toolBar; id keeps the value of
    // the lookup that failed.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // Looked up as a View because its children are bound by the nested binding below.
      View rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs before the last two lookups, so it runs even if one of them then fails.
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

      // The cast to LinearLayout happens last, after every lookup has succeeded.
      return new FragmentFuturesOrderRecordBinding((LinearLayout) rootView, refreshLayout,
          binding_rlEmptyData, rvData, toolBar);
    }
    // getResourceName turns the failed id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
