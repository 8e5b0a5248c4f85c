/*
 * Binds the activity_address_manage layout. The inflate overloads build the tree and pass it to
 * bind, which checks each referenced child by id before the private constructor stores them. One
 * child, rl_emptyData, is not kept as a plain view but wrapped in its own ViewEmptyDataBinding, so
 * the views of that included layout are reached through rlEmptyData's fields.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddressManageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Holds a nested binding, not a View. bind finds the view with id rl_emptyData and passes it to
   * ViewEmptyDataBinding.bind.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddressManageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlBottom,
      @NonNull ViewEmptyDataBinding rlEmptyData, @NonNull RecyclerView rvData,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.refreshLayout = refreshLayout;
    this.rlBottom = rlBottom;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView below, so the returned root is the inflated view
    // even when attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_address_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view in the
    // order checked here.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      View rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewEmptyDataBinding.bind always receives a found
      // view. The nested binding is built before rv_data and the later views are looked up.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so the layout's root element must be
      // that type.
      return new ActivityAddressManageBinding((RelativeLayout) rootView, ivAdd, refreshLayout,
          rlBottom, binding_rlEmptyData, rvData, toolBar, tvTitle);
    }
    // Reports the missing view by resource name, for example the full name for iv_add, which is
    // easier to trace than the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
