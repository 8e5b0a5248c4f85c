/*
 * Holds typed references into item_my_service_layout: the root LinearLayout plus five children,
 * one of them (topLine) kept only as a plain View. inflate produces the tree, then bind resolves
 * the children in a fixed order and hands them to the private constructor, so every public field
 * is non-null once an instance exists.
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

public final class ItemMyServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  private ItemMyServiceLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopy,
      @NonNull ImageView ivIcon, @NonNull View topLine, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivIcon = ivIcon;
    this.topLine = topLine;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater derives no LayoutParams for the root; the container that
    // later adds it has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception names btn_copy
      // before iv_icon and so on; only the first gap is reported.
      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Typed as View, so any widget class carrying top_line passes this check; the TextView and
      // ImageView lookups instead throw ClassCastException on a type mismatch.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMyServiceLayoutBinding((LinearLayout) rootView, btnCopy, ivIcon, topLine,
          tvAccount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
