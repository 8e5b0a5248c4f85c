/*
 * Holds typed references to the views of the item_futures_order_layout layout, so callers read
 * fields instead of repeating id lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up the twenty-five required child views by id and hands them to the
 * private constructor. Code that already has an inflated root calls bind directly. Every field is
 * final and set once, so one binding stays tied to one view tree, and a failed lookup throws
 * before any binding object exists.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ItemFuturesOrderLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same view bind received, cast to LinearLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivKline;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivType;

  /**
   * Each declared type must match the class of the view in the layout. findViewById returns its
   * result through an unchecked generic cast, so a mismatch shows up as a ClassCastException
   * inside bind, not as a null.
   */
  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final LinearLayout rlDifferenceView;

  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final RelativeLayout rlPriceView;

  @NonNull
  public final LinearLayout rlSubsidyView;

  @NonNull
  public final LinearLayout rlViolateView;

  /**
   * Typed as plain View, so a view of any class with the top_line id satisfies this lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSubscription;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSubsidyTitle;

  @NonNull
  public final TextView tvViolate;

  @NonNull
  public final TextView tvViolateTitle;

  /**
   * Private, so instances only come from bind, which has already rejected every null argument; the
   * constructor stores the arguments without checking them again.
   */
  private ItemFuturesOrderLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBuy,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivGoods, @NonNull ImageView ivKline,
      @NonNull ImageView ivMore, @NonNull ImageView ivType, @NonNull LinearLayout rlContentView,
      @NonNull LinearLayout rlDifferenceView, @NonNull RelativeLayout rlNameView,
      @NonNull RelativeLayout rlPriceView, @NonNull LinearLayout rlSubsidyView,
      @NonNull LinearLayout rlViolateView, @NonNull View topLine, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvDifference,
      @NonNull TextView tvDifferenceTitle, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSubscription, @NonNull TextView tvSubsidy,
      @NonNull TextView tvSubsidyTitle, @NonNull TextView tvViolate,
      @NonNull TextView tvViolateTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.ivCoupon = ivCoupon;
    this.ivGoods = ivGoods;
    this.ivKline = ivKline;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.rlContentView = rlContentView;
    this.rlDifferenceView = rlDifferenceView;
    this.rlNameView = rlNameView;
    this.rlPriceView = rlPriceView;
    this.rlSubsidyView = rlSubsidyView;
    this.rlViolateView = rlViolateView;
    this.topLine = topLine;
    this.tvBuyPrice = tvBuyPrice;
    this.tvBuyTitle = tvBuyTitle;
    this.tvDifference = tvDifference;
    this.tvDifferenceTitle = tvDifferenceTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSubscription = tvSubscription;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvViolate = tvViolate;
    this.tvViolateTitle = tvViolateTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemFuturesOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuturesOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false lets it build layout params for that
    // parent type while still returning the item root. With true it would return parent instead,
    // and bind would then cast and search the parent rather than the item.
    View root = inflater.inflate(R.layout.item_futures_order_layout, parent, false);
    // Attaching happens here, before bind runs. A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a LinearLayout. findViewById searches the root
   * and all its descendants, so views nested inside rlContentView or the other containers are
   * still found.
   */
  @NonNull
  public static ItemFuturesOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several views are absent the message names
      // the earliest one. For example, if both iv_goods and tv_name are missing, the exception
      // names iv_goods.
      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_kline;
      ImageView ivKline = rootView.findViewById(id);
      if (ivKline == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rl_contentView;
      LinearLayout rlContentView = rootView.findViewById(id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.rl_differenceView;
      LinearLayout rlDifferenceView = rootView.findViewById(id);
      if (rlDifferenceView == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      RelativeLayout rlNameView = rootView.findViewById(id);
      if (rlNameView == null) {
        break missingId;
      }

      id = R.id.rl_priceView;
      RelativeLayout rlPriceView = rootView.findViewById(id);
      if (rlPriceView == null) {
        break missingId;
      }

      id = R.id.rl_subsidyView;
      LinearLayout rlSubsidyView = rootView.findViewById(id);
      if (rlSubsidyView == null) {
        break missingId;
      }

      id = R.id.rl_violateView;
      LinearLayout rlViolateView = rootView.findViewById(id);
      if (rlViolateView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_buyTitle;
      TextView tvBuyTitle = rootView.findViewById(id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_differenceTitle;
      TextView tvDifferenceTitle = rootView.findViewById(id);
      if (tvDifferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_subscription;
      TextView tvSubscription = rootView.findViewById(id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_subsidyTitle;
      TextView tvSubsidyTitle = rootView.findViewById(id);
      if (tvSubsidyTitle == null) {
        break missingId;
      }

      id = R.id.tv_violate;
      TextView tvViolate = rootView.findViewById(id);
      if (tvViolate == null) {
        break missingId;
      }

      id = R.id.tv_violateTitle;
      TextView tvViolateTitle = rootView.findViewById(id);
      if (tvViolateTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of another view class fails here with ClassCastException
      // even after all twenty-five lookups succeeded.
      return new ItemFuturesOrderLayoutBinding((LinearLayout) rootView, btnBuy, ivCoupon, ivGoods,
          ivKline, ivMore, ivType, rlContentView, rlDifferenceView, rlNameView, rlPriceView,
          rlSubsidyView, rlViolateView, topLine, tvBuyPrice, tvBuyTitle, tvDifference,
          tvDifferenceTitle, tvName, tvPrice, tvPriceTitle, tvSubscription, tvSubsidy,
          tvSubsidyTitle, tvViolate, tvViolateTitle);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry form, so
    // the message ends in something like id/tv_subsidy rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the NonNull promise on bind for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
