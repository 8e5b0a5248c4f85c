/*
 * Binds the order_futures_date_view tree, whose LinearLayout root doubles as the toolbarContainer
 * field, to an arrow image, a RelativeLayout named rlDateView, and date and title texts. inflate
 * creates the tree and delegates to bind. bind resolves four children by id and takes the fifth
 * reference straight from the root, so only those four ids can trigger the missing-view exception.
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

public final class OrderFuturesDateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlDateView;

  /**
   * Refers to the same object as rootView, so getRoot() == toolbarContainer holds for every
   * instance built by bind.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private OrderFuturesDateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlDateView, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlDateView = rlDateView;
    this.toolbarContainer = toolbarContainer;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFuturesDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached. With no parent, no LayoutParams are built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFuturesDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_futures_date_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFuturesDateViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_dateView;
      RelativeLayout rlDateView = (RelativeLayout) rootView.findViewById(id);
      if (rlDateView == null) {
        break missingId;
      }

      // The toolbar container is the root layout itself.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      // Taking the root above changes neither id nor any lookup, so a missing tv_date is still
      // reported under its own id.
      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first argument and toolbarContainer are casts of the same rootView. A root that
      // is not a LinearLayout therefore fails with ClassCastException at the earlier
      // toolbarContainer cast, after iv_arrow and rl_dateView were found but before tv_date is
      // checked.
      return new OrderFuturesDateViewBinding((LinearLayout) rootView, ivArrow, rlDateView,
          toolbarContainer, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
