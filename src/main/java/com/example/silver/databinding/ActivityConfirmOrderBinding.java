/*
 * Gives typed, final references to the views of the activity_confirm_order layout, including
 * custom views such as an address view, a cleanable edit text and a toolbar, plus a three-state
 * toggle button from a library. Callers either go through one of the two inflate overloads, which
 * both end in bind, or call bind on an existing tree. bind resolves the referenced children one by
 * one and throws as soon as one is absent, so a binding object exists only when every field is
 * non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Here the root is a RelativeLayout, while rlContent
   * is a separate LinearLayout found by id below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FuturesDetailAddressView addressView;

  @NonNull
  public final CleanableEditText etNotice;

  /**
   * Typed as the library's TriStateToggleButton, so bind's assignment from findViewById relies on
   * the view with id integralBtn being that class. Any other type fails with ClassCastException,
   * and the same holds for each typed lookup in bind.
   */
  @NonNull
  public final TriStateToggleButton integralBtn;

  @NonNull
  public final ImageView ivIntegralIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Unlike ActivityAddressEditBinding, where rlContent is the root itself, this one is looked up
   * by id rl_content.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUsableIntegral;

  /**
   * Takes arguments in the same order bind passes them. Adding a view means keeping this parameter
   * list, the fields and the call in bind aligned.
   */
  private ActivityConfirmOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FuturesDetailAddressView addressView, @NonNull CleanableEditText etNotice,
      @NonNull TriStateToggleButton integralBtn, @NonNull ImageView ivIntegralIcon,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlContent,
      @NonNull RecyclerView rvGoodsView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvConfirm, @NonNull TextView tvIntegral, @NonNull TextView tvNoticeTitle,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2, @NonNull TextView tvTotal, @NonNull TextView tvUsableIntegral) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.etNotice = etNotice;
    this.integralBtn = integralBtn;
    this.ivIntegralIcon = ivIntegralIcon;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rvGoodsView = rvGoodsView;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvIntegral = tvIntegral;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTotal = tvTotal;
    this.tvUsableIntegral = tvUsableIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The addView below attaches
    // instead, so bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. The first null breaks out with id naming that view, skipping the
    // remaining lookups and the constructor. Lookups run in field order, so if both tv_price and
    // tv_total were absent, only tv_price would be reported.
    missingId: {
      id = R.id.addressView;
      FuturesDetailAddressView addressView = rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.et_notice;
      CleanableEditText etNotice = rootView.findViewById(id);
      if (etNotice == null) {
        break missingId;
      }

      id = R.id.integralBtn;
      TriStateToggleButton integralBtn = rootView.findViewById(id);
      if (integralBtn == null) {
        break missingId;
      }

      id = R.id.iv_integralIcon;
      ImageView ivIntegralIcon = rootView.findViewById(id);
      if (ivIntegralIcon == null) {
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

      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = rootView.findViewById(id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_noticeTitle;
      TextView tvNoticeTitle = rootView.findViewById(id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_payAmount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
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

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_usableIntegral;
      TextView tvUsableIntegral = rootView.findViewById(id);
      if (tvUsableIntegral == null) {
        break missingId;
      }

      // The root cast assumes the layout's root element is a RelativeLayout; only the children
      // were checked for null above.
      return new ActivityConfirmOrderBinding((RelativeLayout) rootView, addressView, etNotice,
          integralBtn, ivIntegralIcon, rlBottom, rlContent, rvGoodsView, toolBar, tvConfirm,
          tvIntegral, tvNoticeTitle, tvPayAmount, tvPrice, tvTitle, tvTitle2, tvTotal,
          tvUsableIntegral);
    }
    // Converts the last attempted id to its resource name for the message. The error is a
    // NullPointerException, so callers that catch that type also catch this layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
