/*
 * Holds direct references to the views of the order_futures_detail_goods_view layout: one image,
 * five text labels and the root LinearLayout. Both inflate overloads build the view tree and pass
 * it to bind. Callers can also call bind on a tree they already have. bind resolves each child
 * once, in a fixed order, and throws as soon as one is absent. The toolbarContainer field is the
 * root object itself, not a separate child.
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

public final class OrderFuturesDetailGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * Points at the same object as rootView, because bind fills it by casting the root instead of
   * looking up an id.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWeight;

  private OrderFuturesDetailGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvDeposit, @NonNull TextView tvDepositTitle, @NonNull TextView tvGoodsName,
      @NonNull TextView tvPrice, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.toolbarContainer = toolbarContainer;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFuturesDetailGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFuturesDetailGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching. A
    // non-null parent still lets the inflater build matching layout params. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.order_futures_detail_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFuturesDetailGoodsViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // id is set just before each lookup, so on the first null it names exactly that view and later
    // views are never searched. For example, if tv_price and tv_weight are both absent, only
    // tv_price is reported.
    missingId: {
      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, and that happens
      // before tv_deposit is looked up.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_depositTitle;
      TextView tvDepositTitle = rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      return new OrderFuturesDetailGoodsViewBinding((LinearLayout) rootView, ivGoodsImg,
          toolbarContainer, tvDeposit, tvDepositTitle, tvGoodsName, tvPrice, tvWeight);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
