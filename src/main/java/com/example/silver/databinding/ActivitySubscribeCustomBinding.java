/*
 * Wraps the activity_subscribe_custom layout in one object exposing eighteen required child views,
 * including two custom widget types, SubscribeGoodsView and FuturesOrderTypeWidget. Either inflate
 * overload inflates the layout and passes the root to bind. bind finds each child by id in a fixed
 * order and passes them all to the private constructor, so a returned object never holds a null
 * field. A missing child aborts binding with a NullPointerException that names the first missing
 * id. The root must be a RelativeLayout.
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
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;

public final class ActivitySubscribeCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom SubscribeGoodsView type. Under the goodsView id the layout must hold
   * that class or a subclass, because the value returned by the lookup is used as this type.
   */
  @NonNull
  public final SubscribeGoodsView goodsView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeView;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  /**
   * Holds the FuturesOrderTypeWidget found under typeView. Like every field here, it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final FuturesOrderTypeWidget typeView;

  /**
   * A plain View with no narrower type, so bind accepts any view class under v_line1.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so instances come only from bind after all eighteen lookups have returned non-null
   * views.
   */
  private ActivitySubscribeCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscribeGoodsView goodsView, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPrice, @NonNull TextView tvAgree, @NonNull TextView tvAgreeView,
      @NonNull TextView tvBuy, @NonNull TextView tvDeposit, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvService, @NonNull TextView tvStock, @NonNull TextView tvUnit,
      @NonNull FuturesOrderTypeWidget typeView, @NonNull View vLine1) {
    this.rootView = rootView;
    this.goodsView = goodsView;
    this.ivCheck = ivCheck;
    this.rlAgree = rlAgree;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.tvAgree = tvAgree;
    this.tvAgreeView = tvAgreeView;
    this.tvBuy = tvBuy;
    this.tvDeposit = tvDeposit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvService = tvService;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
    this.typeView = typeView;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split out into the addView call below. A caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeCustomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup that returns null breaks out of this block with id unchanged. For example, if
    // goodsView and iv_check are found but rl_agree is not, id holds R.id.rl_agree when the error
    // code runs.
    missingId: {
      id = R.id.goodsView;
      // findViewById searches the whole subtree under rootView. Each id must resolve to exactly
      // the declared type, or the assignment fails at runtime.
      SubscribeGoodsView goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agreeView;
      TextView tvAgreeView = rootView.findViewById(id);
      if (tvAgreeView == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.typeView;
      FuturesOrderTypeWidget typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all eighteen children exist. The cast still throws ClassCastException if
      // the root itself is not a RelativeLayout.
      return new ActivitySubscribeCustomBinding((RelativeLayout) rootView, goodsView, ivCheck,
          rlAgree, rlBottom, rlPrice, tvAgree, tvAgreeView, tvBuy, tvDeposit, tvName, tvNum, tvPrice,
          tvPriceTitle, tvService, tvStock, tvUnit, typeView, vLine1);
    }
    // Converts the int id into its resource name, so the message reads like package:id/rl_agree
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
