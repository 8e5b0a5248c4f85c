/*
 * Binds the subscribe-detail layout to typed, non-null references so an activity can use its views
 * without looking each one up itself. The two inflate methods build the view tree from
 * R.layout.activity_subscribe_detail and hand the root to bind. bind finds all 33 child views by
 * id in a fixed order and passes them with the root to the private constructor. A binding is
 * therefore only ever built when every view was found, and it holds no state beyond those final
 * references.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.view.SubscribePayTypeView;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ActivitySubscribeDetailBinding implements ViewBinding {
  /**
   * The layout's root view, kept private and exposed through getRoot; bind casts it to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView bgScrollView;

  /**
   * A toggle from the imported tristatetogglebutton library, not a platform widget; findViewById
   * casts to this type, so the layout element must be of it.
   */
  @NonNull
  public final TriStateToggleButton couponBtn;

  @NonNull
  public final SubscribeGoodsView goodsView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final SubscribePayTypeView payView;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSetView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeView;

  @NonNull
  public final TextView tvBreach;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvCouponTitle;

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
  public final TextView tvSet;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  /**
   * Typed as FuturesOrderTypeWidget here, while the market binding's view with this same id is a
   * SubscribeMarketTypeWidget; each binding resolves the id within its own inflated tree.
   */
  @NonNull
  public final FuturesOrderTypeWidget typeView;

  /**
   * Held as a plain View, so any element type with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine1;

  /**
   * Private, so bind is the only way to build one; the parameter order must match the argument
   * list in bind's return statement, since adjacent parameters often share a type and a swap would
   * still compile.
   */
  private ActivitySubscribeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView bgScrollView, @NonNull TriStateToggleButton couponBtn,
      @NonNull SubscribeGoodsView goodsView, @NonNull ImageView ivAdd, @NonNull ImageView ivCheck,
      @NonNull ImageView ivSet, @NonNull ImageView ivSub, @NonNull SubscribePayTypeView payView,
      @NonNull RelativeLayout rlAgree, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSetView, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreeView, @NonNull TextView tvBreach, @NonNull TextView tvBuy,
      @NonNull TextView tvBuy1, @NonNull TextView tvBuy2, @NonNull TextView tvCoupon,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDeposit, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvService, @NonNull TextView tvSet, @NonNull TextView tvStock,
      @NonNull TextView tvSubsidy, @NonNull TextView tvUnit, @NonNull TextView tvWeight,
      @NonNull FuturesOrderTypeWidget typeView, @NonNull View vLine1) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.couponBtn = couponBtn;
    this.goodsView = goodsView;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivSet = ivSet;
    this.ivSub = ivSub;
    this.payView = payView;
    this.rlAgree = rlAgree;
    this.rlBottom = rlBottom;
    this.rlPrice = rlPrice;
    this.rlSetView = rlSetView;
    this.tvAgree = tvAgree;
    this.tvAgreeView = tvAgreeView;
    this.tvBreach = tvBreach;
    this.tvBuy = tvBuy;
    this.tvBuy1 = tvBuy1;
    this.tvBuy2 = tvBuy2;
    this.tvCoupon = tvCoupon;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDeposit = tvDeposit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvService = tvService;
    this.tvSet = tvSet;
    this.tvStock = tvStock;
    this.tvSubsidy = tvSubsidy;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.typeView = typeView;
    this.vLine1 = vLine1;
  }

  /**
   * Returns the same root object each call; set it as the activity's content view to show the
   * bound views.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the root element, which
   * suits a root that will become an activity's content view.
   */
  @NonNull
  public static ActivitySubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater build layout params for the
    // root from the parent's type, while the add below stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_subscribe_detail, parent, false);
    // The root is added before binding; bind searches only inside root, so attaching does not
    // change which views it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when one fails, the error below names
   * that view; lookups stop at the first miss, so only the first missing id in this order is
   * reported.
   */
  @NonNull
  public static ActivitySubscribeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Order matters only for error reporting: if both bgScrollView and tv_buy1 were absent, the
      // message would name bgScrollView.
      id = R.id.bgScrollView;
      NestedScrollView bgScrollView = rootView.findViewById(id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.couponBtn;
      TriStateToggleButton couponBtn = rootView.findViewById(id);
      if (couponBtn == null) {
        break missingId;
      }

      id = R.id.goodsView;
      SubscribeGoodsView goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.payView;
      SubscribePayTypeView payView = rootView.findViewById(id);
      if (payView == null) {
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

      id = R.id.rl_setView;
      RelativeLayout rlSetView = rootView.findViewById(id);
      if (rlSetView == null) {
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

      id = R.id.tv_breach;
      TextView tvBreach = rootView.findViewById(id);
      if (tvBreach == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy1;
      TextView tvBuy1 = rootView.findViewById(id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy2;
      TextView tvBuy2 = rootView.findViewById(id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_couponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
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

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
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

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout; this runs only after all 33 lookups succeed.
      return new ActivitySubscribeDetailBinding((RelativeLayout) rootView, bgScrollView,
          couponBtn, goodsView, ivAdd, ivCheck, ivSet, ivSub, payView, rlAgree, rlBottom, rlPrice,
          rlSetView, tvAgree, tvAgreeView, tvBreach, tvBuy, tvBuy1, tvBuy2, tvCoupon, tvCouponTitle,
          tvDeposit, tvName, tvNum, tvPrice, tvPriceTitle, tvService, tvSet, tvStock, tvSubsidy,
          tvUnit, tvWeight, typeView, vLine1);
    }
    // Reached only through a break, so id holds the view that was not found; getResourceName turns
    // the number into a readable "package:id/name" form, such as a name ending in id/tv_buy1 when
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once rather than returning a binding with null fields, so a mismatch between layout
    // and binding shows up where the screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
