/*
 * Exposes five child views of the item_subscribe_detail_pay_type_layout tree: a RelativeLayout
 * root holding check, icon and recommend images plus des and type texts. Callers inflate a new
 * tree or bind an existing one. Either way, bind resolves the ids in a fixed order, and the
 * private constructor stores them only after all five are found, so the public fields are never
 * null.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ItemSubscribeDetailPayTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvType;

  private ItemSubscribeDetailPayTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivIcon, @NonNull ImageView ivRecommend,
      @NonNull TextView tvDes, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.ivRecommend = ivRecommend;
    this.tvDes = tvDes;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeDetailPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root unattached. Without a parent, the layout_ attributes of its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeDetailPayTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for LayoutParams. Passing true here instead would
    // make inflate return the parent rather than the new item view.
    View root = inflater.inflate(R.layout.item_subscribe_detail_pay_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeDetailPayTypeLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = (ImageView) rootView.findViewById(id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = (TextView) rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // before a binding is returned.
      return new ItemSubscribeDetailPayTypeLayoutBinding((RelativeLayout) rootView, ivCheck, ivIcon,
          ivRecommend, tvDes, tvType);
    }
    // For a tree that has iv_check and iv_icon but no iv_recommend, id holds iv_recommend here and
    // the message names it; tv_des and tv_type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
