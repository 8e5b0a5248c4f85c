/*
 * Binds the order-pricing-extract layout, the largest of these bindings, by resolving twenty-two
 * child views into final fields on top of a RelativeLayout root. Callers either inflate the layout
 * through an inflate overload or hand an existing tree to bind. Both routes run the same ordered
 * lookup, which either returns a complete binding or throws naming the first absent ID. The result
 * mixes two custom view types, several RelativeLayout containers and many TextViews. A caller can
 * show, hide or fill each of them directly without further lookups.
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

public final class ActivityOrderPricingExtractBinding implements ViewBinding {
  /**
   * The tree's root. getRoot returns it as a RelativeLayout, which is valid because bind casts the
   * root to that class before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be an instance of this custom view class in the layout. The generic findViewById in bind
   * takes its type from the assignment, so a view of another class under this ID throws a
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public final FuturesDetailAddressView addressView;

  /**
   * The two copy controls are separate fields bound to btn_copy1 and btn_copy2. They are declared
   * as TextViews, so any TextView subclass in the layout is accepted.
   */
  @NonNull
  public final TextView btnCopy1;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final FuturesDetailGoodsView goodsView;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * These RelativeLayout fields hold container views distinct from the TextViews below. They are
   * bound by their own IDs, so a caller can act on a container without touching the text views.
   */
  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final RelativeLayout rlLogisticsView;

  @NonNull
  public final RelativeLayout rlOrderNoView;

  @NonNull
  public final RelativeLayout rlShipView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvShipDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotalDeposit;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, and invoked only from bind once all twenty-two lookups have succeeded. No field can
   * therefore be null on a constructed instance.
   */
  private ActivityOrderPricingExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull FuturesDetailAddressView addressView, @NonNull TextView btnCopy1,
      @NonNull TextView btnCopy2, @NonNull TextView btnPay, @NonNull FuturesDetailGoodsView goodsView,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlDateView,
      @NonNull RelativeLayout rlLogisticsView, @NonNull RelativeLayout rlOrderNoView,
      @NonNull RelativeLayout rlShipView, @NonNull CommonToolbar toolBar, @NonNull TextView tvDate,
      @NonNull TextView tvLogisticsNo, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayPrice, @NonNull TextView tvShipDate,
      @NonNull TextView tvState, @NonNull TextView tvTitle2, @NonNull TextView tvTotalDeposit,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.btnPay = btnPay;
    this.goodsView = goodsView;
    this.rlBottom = rlBottom;
    this.rlDateView = rlDateView;
    this.rlLogisticsView = rlLogisticsView;
    this.rlOrderNoView = rlOrderNoView;
    this.rlShipView = rlShipView;
    this.toolBar = toolBar;
    this.tvDate = tvDate;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPayAmount = tvPayAmount;
    this.tvPayPrice = tvPayPrice;
    this.tvShipDate = tvShipDate;
    this.tvState = tvState;
    this.tvTitle2 = tvTitle2;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPricingExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPricingExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attachToRoot is false. A non-null parent is passed
    // only so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_order_pricing_extract, parent, false);
    // addView runs only on request and needs a non-null parent. With attachToParent true and
    // parent null, a NullPointerException is thrown after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-two lookups in declaration order, each searching rootView and its descendants.
   * A null result at any step skips the rest, so later IDs are not checked once one is missing.
   */
  @NonNull
  public static ActivityOrderPricingExtractBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it holds exactly the
    // ID whose view was not found.
    missingId: {
      id = R.id.addressView;
      FuturesDetailAddressView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      TextView btnCopy1 = rootView.findViewById(id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      TextView btnCopy2 = rootView.findViewById(id);
      if (btnCopy2 == null) {
        break missingId;
      }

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

      id = R.id.rl_dateView;
      RelativeLayout rlDateView = rootView.findViewById(id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.rl_logisticsView;
      RelativeLayout rlLogisticsView = rootView.findViewById(id);
      if (rlLogisticsView == null) {
        break missingId;
      }

      id = R.id.rl_orderNoView;
      RelativeLayout rlOrderNoView = rootView.findViewById(id);
      if (rlOrderNoView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      RelativeLayout rlShipView = rootView.findViewById(id);
      if (rlShipView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_logisticsNo;
      TextView tvLogisticsNo = rootView.findViewById(id);
      if (tvLogisticsNo == null) {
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

      id = R.id.tv_payAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipDate;
      TextView tvShipDate = rootView.findViewById(id);
      if (tvShipDate == null) {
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

      id = R.id.tv_totalDeposit;
      TextView tvTotalDeposit = rootView.findViewById(id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The RelativeLayout cast needs the bound
      // tree's root to be of that class; otherwise a ClassCastException is thrown here.
      return new ActivityOrderPricingExtractBinding((RelativeLayout) rootView, addressView,
          btnCopy1, btnCopy2, btnPay, goodsView, rlBottom, rlDateView, rlLogisticsView,
          rlOrderNoView, rlShipView, toolBar, tvDate, tvLogisticsNo, tvNum, tvOrderNo, tvPayAmount,
          tvPayPrice, tvShipDate, tvState, tvTitle2, tvTotalDeposit, tvTotalPrice);
    }
    // Converts the failing numeric ID into its resource name for a readable message. For example,
    // a layout without tv_shipDate fails with com.example.silver:id/tv_shipDate, even if views
    // listed after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
