/*
 * Binds the activity_home_hot layout: image views, a SmartRefreshLayout, a RecyclerView and a
 * nested empty-data section. inflate builds the tree and calls bind, which checks each id in
 * order. The rl_emptyData view is wrapped in its own ViewEmptyDataBinding before the RecyclerView
 * is looked up. The result holds that nested binding rather than the raw view.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomeHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the other fields, this holds a ViewEmptyDataBinding built from the view found under
   * rl_emptyData, not that view itself.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  private ActivityHomeHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCart, @NonNull ImageView ivBg, @NonNull ImageView ivLine,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.ivBg = ivBg;
    this.ivLine = ivLine;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is inflated detached and then
   * added through parent.addView.
   */
  @NonNull
  public static ActivityHomeHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeHotBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      ImageView btnCart = rootView.findViewById(id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // Typed as plain View because only its presence is checked here; what it must contain is
      // left to ViewEmptyDataBinding.bind.
      View rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs before rv_data is looked up, so an exception from this nested bind propagates out,
      // and rv_data is then never checked.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw rlEmptyData view, which is why that field is
      // typed ViewEmptyDataBinding.
      return new ActivityHomeHotBinding((RelativeLayout) rootView, btnBack, btnCart, ivBg, ivLine,
          refreshLayout, binding_rlEmptyData, rvData);
    }
    // Names the first missing id in lookup order. For example, with btn_back absent, the message
    // ends in its resource name and no other id is examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
