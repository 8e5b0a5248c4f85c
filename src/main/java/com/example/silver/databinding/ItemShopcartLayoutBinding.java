/*
 * Holds typed references to eleven views of the item_shopcart_layout tree, rooted in a
 * LinearLayout: add and subtract images, the goods image, a check mark with its RelativeLayout
 * wrapper, and text views for number, price, price title, spec, stock and title. A tree comes
 * either from inflating the layout or from an existing root passed to bind, and every path goes
 * through bind. bind checks the ids in the order the fields are declared, so the binding is built
 * only when all eleven are present.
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

public final class ItemShopcartLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type declared by
   * ViewBinding to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnSub;

  @NonNull
  public final ImageView goodsImg;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance has passed the lookups in bind. It stores the references without
   * checking them again.
   */
  private ItemShopcartLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnSub, @NonNull ImageView goodsImg, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlCheck, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvSpec, @NonNull TextView tvStock,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSub = btnSub;
    this.goodsImg = goodsImg;
    this.ivCheck = ivCheck;
    this.rlCheck = rlCheck;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvSpec = tvSpec;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopcartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no container to be resolved
    // against and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopcartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopcart_layout, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException. When it
    // is false, the parent is only used to build LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopcartLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = (ImageView) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sub;
      ImageView btnSub = (ImageView) rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.goodsImg;
      ImageView goodsImg = (ImageView) rootView.findViewById(id);
      if (goodsImg == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.rl_check;
      // rlCheck is matched by id like the other children. The cast expects a RelativeLayout, and
      // any other widget type under this id throws ClassCastException.
      RelativeLayout rlCheck = (RelativeLayout) rootView.findViewById(id);
      if (rlCheck == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = (TextView) rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = (TextView) rootView.findViewById(id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = (TextView) rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopcartLayoutBinding((LinearLayout) rootView, btnAdd, btnSub, goodsImg,
          ivCheck, rlCheck, tvNum, tvPrice, tvPriceTitle, tvSpec, tvStock, tvTitle);
    }
    // id keeps the value set just before the failing lookup. For a tree lacking both tv_num and
    // tv_title, the break happens at tv_num, so the message names only tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
