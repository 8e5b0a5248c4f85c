/*
 * Binds item_my_wallet_layout: the root LinearLayout, a nested LinearLayout held as rlContentView,
 * a plain View topLine and four TextViews. Callers either inflate a new tree, optionally adding it
 * to a parent, or pass an existing tree to bind; both routes check all six children before
 * constructing, so holders of an instance can use its fields without null checks.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ItemMyWalletLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemMyWalletLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlContentView, @NonNull View topLine, @NonNull TextView tvDate,
      @NonNull TextView tvDes, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rlContentView = rlContentView;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller is left to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_wallet_layout, parent, false);
    // Attaching here rather than inside inflate keeps the binding wrapped around the inflated root
    // itself, not the parent that LayoutInflater returns when it attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWalletLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView itself is not looked up; it is stored through a cast to LinearLayout, which
      // throws ClassCastException when bind gets a root of another class.
      return new ItemMyWalletLayoutBinding((LinearLayout) rootView, rlContentView, topLine, tvDate,
          tvDes, tvName, tvPrice);
    }
    // For a tree that has rl_contentView and top_line but lacks tv_date, id was last set to
    // R.id.tv_date, so the message names tv_date even if tv_des is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
