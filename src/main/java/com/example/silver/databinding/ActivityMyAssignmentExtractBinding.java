/*
 * Binds the activity_my_assignment_extract layout: a RelativeLayout root holding eighteen named
 * children, including a CommonToolbar, several RelativeLayout sections, one LinearLayout, images
 * and text views. inflate creates the tree and delegates to bind. bind looks up all eighteen IDs
 * in a fixed order and constructs the binding only after each one is found, so every public field
 * is non-null. The first absent ID ends the lookups and becomes the message of a
 * NullPointerException. Later IDs are left unchecked in that case.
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
import com.example.silver.widget.CommonToolbar;

public final class ActivityMyAssignmentExtractBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, so bind requires the layout's root element to be one.
   * Any other root type fails at the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RelativeLayout rlAddView;

  @NonNull
  public final RelativeLayout rlAddressView;

  /**
   * Typed LinearLayout even though its name starts like the RelativeLayout fields. The lookup in
   * bind assigns into this type, so the view with ID rl_content must be a LinearLayout or binding
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Nineteen parameters: the root first, then the eighteen children in the same order bind finds
   * them. Several share a type, such as ten TextViews and four RelativeLayouts, so a reordering at
   * the call site would compile and silently swap fields.
   */
  private ActivityMyAssignmentExtractBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnExtract, @NonNull ImageView ivAddressIcon, @NonNull ImageView ivArrow,
      @NonNull ImageView ivGoodsImg, @NonNull RelativeLayout rlAddView,
      @NonNull RelativeLayout rlAddressView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlNameView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvAddress, @NonNull TextView tvGoodsName, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.ivAddressIcon = ivAddressIcon;
    this.ivArrow = ivArrow;
    this.ivGoodsImg = ivGoodsImg;
    this.rlAddView = rlAddView;
    this.rlAddressView = rlAddressView;
    this.rlContent = rlContent;
    this.rlNameView = rlNameView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvGoodsName = tvGoodsName;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssignmentExtractBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree. Nothing is shown on screen until the caller adds getRoot() to a
    // window or a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssignmentExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root for that
    // parent without attaching it. When attachToParent is true, addView then attaches the root,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_assignment_extract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssignmentExtractBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id first, so a break always leaves the failing ID in id. For example, if
    // everything up to rl_nameView exists but toolBar does not, id is R.id.toolBar and the nine
    // IDs after it are never looked up.
    missingId: {
      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_addressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg;
      ImageView ivGoodsImg = rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rl_addView;
      RelativeLayout rlAddView = rootView.findViewById(id);
      if (rlAddView == null) {
        break missingId;
      }

      id = R.id.rl_addressView;
      RelativeLayout rlAddressView = rootView.findViewById(id);
      if (rlAddressView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // Found with the LinearLayout type. A view with this ID of another class throws
      // ClassCastException at this assignment instead of being treated as missing.
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      RelativeLayout rlNameView = rootView.findViewById(id);
      if (rlNameView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_goodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Only reached after all eighteen lookups return non-null, which is what lets each field
      // carry @NonNull.
      return new ActivityMyAssignmentExtractBinding((RelativeLayout) rootView, btnExtract,
          ivAddressIcon, ivArrow, ivGoodsImg, rlAddView, rlAddressView, rlContent, rlNameView,
          toolBar, tvAddress, tvGoodsName, tvName, tvNameTitle, tvPrice, tvPriceTitle, tvTitle,
          tvTotal, tvTotalPrice);
    }
    // Runs only after a break. The message carries the resource name of the first missing view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
