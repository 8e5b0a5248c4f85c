/*
 * Gives the activity_futures_extract screen typed access to its thirteen required views under a
 * RelativeLayout root. The inflate overloads build the tree and delegate to bind. bind resolves
 * all thirteen ids in order and either constructs the binding or throws for the first one absent.
 * getRoot then hands back the top RelativeLayout.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.widget.CommonToolbar;

public final class ActivityFuturesExtractBinding implements ViewBinding {
  /**
   * Distinct from rlBottom: rootView is the whole layout, while rlBottom is a RelativeLayout found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FuturesDetailAddressView addressView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final FuturesDetailGoodsView goodsView;

  /**
   * Typed as RelativeLayout; if the layout declares rl_bottom as another view class, the
   * assignment of the findViewById result fails with ClassCastException during bind instead of
   * yielding null.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceTitle;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so a binding can only come from bind, after every argument has been checked.
   */
  private ActivityFuturesExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull FuturesDetailAddressView addressView, @NonNull TextView btnPay,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull RelativeLayout rlBottom,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvBalance, @NonNull TextView tvDifference,
      @NonNull TextView tvDifferenceTitle, @NonNull TextView tvNum, @NonNull TextView tvPayAmount,
      @NonNull TextView tvState, @NonNull TextView tvTitle2, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnPay = btnPay;
    this.goodsView = goodsView;
    this.rlBottom = rlBottom;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvDifference = tvDifference;
    this.tvDifferenceTitle = tvDifferenceTitle;
    this.tvNum = tvNum;
    this.tvPayAmount = tvPayAmount;
    this.tvState = tvState;
    this.tvTitle2 = tvTitle2;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturesExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added with
   * parent.addView after inflation. With false, parent only serves to build the root's layout
   * params, and the root stays detached.
   */
  @NonNull
  public static ActivityFuturesExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so inflate returns the layout root itself, which is what bind casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_futures_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything; it only searches the given tree, so it can also wrap a view that
   * was inflated or included elsewhere.
   */
  @NonNull
  public static ActivityFuturesExtractBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressView;
      FuturesDetailAddressView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      // A failure at any step skips every later lookup. If btn_pay is absent, id still equals
      // R.id.btn_pay at the break, and the remaining eleven views are never searched.
      id = R.id.btn_pay;
      TextView btnPay = rootView.findViewById(id);
      if (btnPay == null) {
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

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Only reached with all thirteen views non-null; the cast requires the layout's top element
      // to be a RelativeLayout.
      return new ActivityFuturesExtractBinding((RelativeLayout) rootView, addressView, btnPay,
          goodsView, rlBottom, toolBar, tvBalance, tvDifference, tvDifferenceTitle, tvNum,
          tvPayAmount, tvState, tvTitle2, tvTotalPrice);
    }
    // getResourceName turns the int id back into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
