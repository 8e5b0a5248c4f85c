/*
 * Gives typed access to the views of the activity_shop_cart layout, which is inflated by either
 * inflate overload and checked by bind. bind looks up fourteen child ids in a fixed order and
 * stops at the first one that is missing. The empty-state child is not stored as a raw view: it is
 * wrapped in its own ViewEmptyDataBinding, so callers reach its children through that nested
 * object. The root must be a RelativeLayout, because the constructor stores it under that type.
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

public final class ActivityShopCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view class under btn_check. Callers need a cast
   * to use anything more specific.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is a nested binding object, built by ViewEmptyDataBinding.bind from the view found under
   * rl_emptyData, not the view itself.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final RelativeLayout toolView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  private ActivityShopCartBinding(@NonNull RelativeLayout rootView, @NonNull View btnCheck,
      @NonNull TextView btnEdit, @NonNull TextView btnSubmit, @NonNull ImageView ivCheck,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar,
      @NonNull RelativeLayout toolView, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnEdit = btnEdit;
    this.btnSubmit = btnSubmit;
    this.ivCheck = ivCheck;
    this.refreshLayout = refreshLayout;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
    this.toolView = toolView;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater call, and addView attaches the root afterwards. A
    // null parent is therefore safe only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Because lookups run in this order, only the first missing id is reported. For example, if
    // both btn_edit and tv_num are absent, the exception names btn_edit.
    missingId: {
      id = R.id.btn_check;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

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
      // The nested binding is built as soon as its container is found, before the remaining ids
      // here are checked. Whatever ViewEmptyDataBinding.bind does with that subtree therefore
      // happens at this point in the sequence.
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

      id = R.id.toolView;
      RelativeLayout toolView = rootView.findViewById(id);
      if (toolView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout and throws ClassCastException otherwise,
      // even when all fourteen children are present.
      return new ActivityShopCartBinding((RelativeLayout) rootView, btnCheck, btnEdit, btnSubmit,
          ivCheck, refreshLayout, binding_rlEmptyData, rvData, toolBar, toolView, tvNum, tvPrice,
          tvPriceTitle, tvState, tvTitle);
    }
    // Reached only through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
