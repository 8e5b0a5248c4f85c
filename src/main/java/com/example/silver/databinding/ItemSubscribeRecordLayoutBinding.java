/*
 * Maps the item_subscribe_record_layout tree, rooted in a LinearLayout, onto an icon, a
 * RelativeLayout named rlNoticeView2, and text views for date, name and two prices. inflate builds
 * the tree from the layout resource and then calls bind, which is also the entry point for a tree
 * inflated elsewhere. bind checks the six ids one after another and either returns a fully
 * populated binding or throws for the first id it cannot find.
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

public final class ItemSubscribeRecordLayoutBinding implements ViewBinding {
  /**
   * Same object as the tree passed to bind. getRoot returns it typed as LinearLayout rather than
   * as the plain View that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlNoticeView2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  private ItemSubscribeRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull RelativeLayout rlNoticeView2, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rlNoticeView2 = rlNoticeView2;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached. Because there is no parent, the layout_ attributes of the root
    // element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subscribe_record_layout, parent, false);
    // parent is required here when attachToParent is true. addView on a null parent throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeRecordLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_noticeView2;
      // Although it is a layout, rlNoticeView2 is resolved like the other children. It must be a
      // RelativeLayout, or the cast throws ClassCastException.
      RelativeLayout rlNoticeView2 = (RelativeLayout) rootView.findViewById(id);
      if (rlNoticeView2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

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

      return new ItemSubscribeRecordLayoutBinding((LinearLayout) rootView, ivIcon, rlNoticeView2,
          tvDate, tvName, tvPrice1, tvPrice2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
