/*
 * Binds item_order_pricing_record_layout, the widest tree here: a root LinearLayout with nineteen
 * required children, namely three LinearLayouts, one RelativeLayout, two ImageViews, a plain View
 * and twelve TextViews. Control passes from either inflate overload to bind, which checks the
 * nineteen ids one by one and builds the instance only if none is missing. A layout edit that
 * removes or renames any of these ids therefore makes every inflation through this class fail at
 * runtime with a NullPointerException.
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

public final class ItemOrderPricingRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final LinearLayout rlExtractView;

  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final LinearLayout rlShipView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvBalance1;

  @NonNull
  public final TextView tvBalance2;

  @NonNull
  public final TextView tvBalance2Title;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Private and reached only from bind, which has already checked every argument; the parameter
   * order must match the argument order in bind's call, since many neighbouring parameters share
   * the TextView type and a swap would still compile.
   */
  private ItemOrderPricingRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExtract, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivState,
      @NonNull LinearLayout rlContentView, @NonNull LinearLayout rlExtractView,
      @NonNull RelativeLayout rlNameView, @NonNull LinearLayout rlShipView, @NonNull View topLine,
      @NonNull TextView tvBalance1, @NonNull TextView tvBalance2,
      @NonNull TextView tvBalance2Title, @NonNull TextView tvBalanceTitle,
      @NonNull TextView tvDeposit, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTimeTitle, @NonNull TextView tvTip, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.ivGoodsImg = ivGoodsImg;
    this.ivState = ivState;
    this.rlContentView = rlContentView;
    this.rlExtractView = rlExtractView;
    this.rlNameView = rlNameView;
    this.rlShipView = rlShipView;
    this.topLine = topLine;
    this.tvBalance1 = tvBalance1;
    this.tvBalance2 = tvBalance2;
    this.tvBalance2Title = tvBalance2Title;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDeposit = tvDeposit;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPricingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPricingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater turn the root's XML layout_ attributes
    // into LayoutParams suited to that parent without adding it; addView below then attaches it
    // when asked, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_order_pricing_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderPricingRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookup order below decides which id is reported: with both btn_extract and tv_tip
      // absent, the block stops at btn_extract and tv_tip is never checked.
      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.rl_contentView;
      LinearLayout rlContentView = rootView.findViewById(id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.rl_extractView;
      LinearLayout rlExtractView = rootView.findViewById(id);
      if (rlExtractView == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      // rlNameView is a RelativeLayout while the other rl fields are LinearLayouts; if the layout
      // declares another class under this id, the assignment throws ClassCastException.
      RelativeLayout rlNameView = rootView.findViewById(id);
      if (rlNameView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      LinearLayout rlShipView = rootView.findViewById(id);
      if (rlShipView == null) {
        break missingId;
      }

      id = R.id.top_line;
      // topLine is held as a plain View, so any widget class with id top_line satisfies this
      // check.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_balance1;
      TextView tvBalance1 = rootView.findViewById(id);
      if (tvBalance1 == null) {
        break missingId;
      }

      id = R.id.tv_balance2;
      TextView tvBalance2 = rootView.findViewById(id);
      if (tvBalance2 == null) {
        break missingId;
      }

      id = R.id.tv_balance2Title;
      TextView tvBalance2Title = rootView.findViewById(id);
      if (tvBalance2Title == null) {
        break missingId;
      }

      id = R.id.tv_balanceTitle;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_timeTitle;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalTitle;
      TextView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Arguments are passed by position and the root is cast to LinearLayout; a root of another
      // class throws ClassCastException here even after all nineteen children were found.
      return new ItemOrderPricingRecordLayoutBinding((LinearLayout) rootView, btnExtract, ivGoodsImg,
          ivState, rlContentView, rlExtractView, rlNameView, rlShipView, topLine, tvBalance1,
          tvBalance2, tvBalance2Title, tvBalanceTitle, tvDeposit, tvName, tvTime, tvTimeTitle,
          tvTip, tvTotal, tvTotalTitle);
    }
    // Example: a tree lacking only tv_totalTitle passes the first eighteen checks, leaves id at
    // R.id.tv_totalTitle, and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
