/*
 * Binds the item_home_hot_layout layout: inflate builds the view tree and passes its root to bind,
 * which finds six required child views by id and stores them in the final fields of a new binding.
 * Two ImageViews and four TextViews must be present, and the first one missing ends binding with a
 * NullPointerException that names its resource id.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ItemHomeHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * R.id.btn_buy is looked up as a TextView in the futures order binding but as an ImageView here.
   * Each binding casts to its own declared type, so the view class in each layout file decides
   * which lookup succeeds.
   */
  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final TextView tvIntegralPrice;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeHotLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBuy,
      @NonNull ImageView goodsImg, @NonNull TextView tvIntegralPrice, @NonNull TextView tvOriginal,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.goodsImg = goodsImg;
    this.tvIntegralPrice = tvIntegralPrice;
    this.tvOriginal = tvOriginal;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, so the item
    // root, not parent, is what reaches bind.
    View root = inflater.inflate(R.layout.item_home_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Lookups run in field order; the first null jumps past the constructor call with id still
      // holding the missing view's id.
      id = R.id.btn_buy;
      ImageView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.tv_integralPrice;
      TextView tvIntegralPrice = rootView.findViewById(id);
      if (tvIntegralPrice == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = rootView.findViewById(id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even though all six
      // views were found.
      return new ItemHomeHotLayoutBinding((LinearLayout) rootView, btnBuy, goodsImg, tvIntegralPrice,
          tvOriginal, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
