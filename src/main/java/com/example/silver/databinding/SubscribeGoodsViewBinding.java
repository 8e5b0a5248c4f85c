/*
 * Wraps the subscribe_goods_view layout. Its LinearLayout root holds three goods slots, and each
 * slot has a RelativeLayout, an image and a price text. bind checks nine child IDs in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * The root is exposed both through getRoot and through toolbarContainer, so the two refer to the
 * same LinearLayout instance.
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

public final class SubscribeGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg1;

  @NonNull
  public final ImageView ivGoodsImg2;

  @NonNull
  public final ImageView ivGoodsImg3;

  /**
   * The three RelativeLayout slots; the images and price texts with the same number are looked up
   * separately, so none of them depends on the others being found first.
   */
  @NonNull
  public final RelativeLayout rlGoodsView1;

  @NonNull
  public final RelativeLayout rlGoodsView2;

  @NonNull
  public final RelativeLayout rlGoodsView3;

  /**
   * Same object as rootView: bind assigns the root instead of looking it up, so no ID check
   * applies to it.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  private SubscribeGoodsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsImg1,
      @NonNull ImageView ivGoodsImg2, @NonNull ImageView ivGoodsImg3,
      @NonNull RelativeLayout rlGoodsView1, @NonNull RelativeLayout rlGoodsView2,
      @NonNull RelativeLayout rlGoodsView3, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.ivGoodsImg1 = ivGoodsImg1;
    this.ivGoodsImg2 = ivGoodsImg2;
    this.ivGoodsImg3 = ivGoodsImg3;
    this.rlGoodsView1 = rlGoodsView1;
    this.rlGoodsView2 = rlGoodsView2;
    this.rlGoodsView3 = rlGoodsView3;
    this.toolbarContainer = toolbarContainer;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this returns the layout root; when attachToParent is set,
    // addView below attaches it.
    View root = inflater.inflate(R.layout.subscribe_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeGoodsViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run over the three images, then the three slots, then the three prices. For
    // example, a layout missing only tv_price2 passes seven lookups, and the message names
    // tv_price2.
    missingId: {
      id = R.id.iv_goodsImg1;
      ImageView ivGoodsImg1 = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg1 == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg2;
      ImageView ivGoodsImg2 = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg2 == null) {
        break missingId;
      }

      id = R.id.iv_goodsImg3;
      ImageView ivGoodsImg3 = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg3 == null) {
        break missingId;
      }

      id = R.id.rl_goodsView1;
      RelativeLayout rlGoodsView1 = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsView1 == null) {
        break missingId;
      }

      id = R.id.rl_goodsView2;
      RelativeLayout rlGoodsView2 = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsView2 == null) {
        break missingId;
      }

      id = R.id.rl_goodsView3;
      RelativeLayout rlGoodsView3 = (RelativeLayout) rootView.findViewById(id);
      if (rlGoodsView3 == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so this step cannot break out. id keeps
      // rl_goodsView3 until the next assignment.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tv_price1;
      TextView tvPrice1 = (TextView) rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = (TextView) rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price3;
      TextView tvPrice3 = (TextView) rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // The same root reference is passed twice: once as rootView and once as toolbarContainer.
      return new SubscribeGoodsViewBinding((LinearLayout) rootView, ivGoodsImg1, ivGoodsImg2,
          ivGoodsImg3, rlGoodsView1, rlGoodsView2, rlGoodsView3, toolbarContainer, tvPrice1, tvPrice2,
          tvPrice3);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
