/*
 * Binds the item_my_announcements_layout layout to seven final fields: two ImageViews, a
 * LinearLayout container, a plain View and three TextViews. inflate builds the tree and forwards
 * its root to bind, which searches the root and its descendants for each id in a fixed order. The
 * first id not found stops the search and is reported by name in a NullPointerException, so
 * callers never receive a binding with a missing view.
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

public final class ItemMyAnnouncementsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout rlContentView;

  /**
   * Declared as plain View, so the top_line element may be any view class without breaking the
   * lookup.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private ItemMyAnnouncementsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivRead, @NonNull LinearLayout rlContentView,
      @NonNull View topLine, @NonNull TextView tvDate, @NonNull TextView tvDes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRead = ivRead;
    this.rlContentView = rlContentView;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAnnouncementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAnnouncementsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the inflated item as the returned view even when
    // parent is given; attachToParent is then applied separately by addView.
    View root = inflater.inflate(R.layout.item_my_announcements_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAnnouncementsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      // rl_contentView is also bound in the futures order binding, as a LinearLayout in both;
      // changing its class in one layout only affects that layout's binding.
      id = R.id.rl_contentView;
      LinearLayout rlContentView = rootView.findViewById(id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded at this point; a root that is not a LinearLayout still fails
      // on this cast with ClassCastException.
      return new ItemMyAnnouncementsLayoutBinding((LinearLayout) rootView, ivIcon, ivRead,
          rlContentView, topLine, tvDate, tvDes, tvTitle);
    }
    // Resolves the id from the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
