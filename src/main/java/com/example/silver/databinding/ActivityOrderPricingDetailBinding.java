/*
 * Binds the order-pricing-detail layout by resolving fifteen child views once and keeping them in
 * final fields, with the layout's RelativeLayout root returned by getRoot. Both inflate overloads
 * inflate the layout and then delegate to bind, so bind alone decides whether a tree is
 * acceptable. A tree that lacks any of the fifteen IDs is rejected with an exception naming the
 * first missing ID in lookup order. The fields are therefore never null once an instance exists.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderPricingDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree. It is reachable only through getRoot, whose RelativeLayout return
   * type relies on the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the element with ID btn_copy only needs to be a TextView or a
   * subclass such as Button.
   */
  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnExtract;

  /**
   * A custom view type, and the element with ID goodsView must be an instance of it. findViewById
   * infers its return type from this assignment, so a view of another class under that ID fails
   * with a ClassCastException instead of returning null.
   */
  @NonNull
  public final FuturesDetailGoodsView goodsView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRemainingDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalDeposit;

  /**
   * Only bind calls this, after every lookup has succeeded, which is what makes all the NonNull
   * annotations hold.
   */
  private ActivityOrderPricingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull TextView btnExtract,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull RelativeLayout rlBottom,
      @NonNull LinearLayout rlContent, @NonNull CommonToolbar toolBar, @NonNull TextView tvBuyPrice,
      @NonNull TextView tvDate, @NonNull TextView tvFinal, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRemainingDate, @NonNull TextView tvState,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalDeposit) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExtract = btnExtract;
    this.goodsView = goodsView;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDate = tvDate;
    this.tvFinal = tvFinal;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvRemainingDate = tvRemainingDate;
    this.tvState = tvState;
    this.tvTotal = tvTotal;
    this.tvTotalDeposit = tvTotalDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPricingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPricingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only shapes the root's layout
    // params, and adding to it happens separately below.
    View root = inflater.inflate(R.layout.activity_order_pricing_detail, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fifteen IDs in a fixed order. The first one findViewById cannot find in rootView or
   * its descendants ends the search. If an ID occurs twice in the tree, the first match found is
   * the one bound.
   */
  @NonNull
  public static ActivityOrderPricingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump straight to the shared error path. At that
    // point id still holds the ID that failed.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.goodsView;
      FuturesDetailGoodsView goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView tvFinal = rootView.findViewById(id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_remainingDate;
      TextView tvRemainingDate = rootView.findViewById(id);
      if (tvRemainingDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalDeposit;
      TextView tvTotalDeposit = rootView.findViewById(id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      // Reached only with all fifteen views resolved. The RelativeLayout cast throws a
      // ClassCastException if the tree's root is of another class.
      return new ActivityOrderPricingDetailBinding((RelativeLayout) rootView, btnCopy, btnExtract,
          goodsView, rlBottom, rlContent, toolBar, tvBuyPrice, tvDate, tvFinal, tvNum, tvOrderNo,
          tvRemainingDate, tvState, tvTotal, tvTotalDeposit);
    }
    // Resolves the failing numeric ID to its resource name. If tv_remainingDate is absent, for
    // example, the message ends with com.example.silver:id/tv_remainingDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
