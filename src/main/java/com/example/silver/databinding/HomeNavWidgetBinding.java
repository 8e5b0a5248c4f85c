/*
 * Binds the home_nav_widget layout: a divider and four image views are looked up by id, while the
 * toolbar container field is the root itself. Both inflate methods end in bind. bind builds the
 * binding only when all five lookups succeed and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class HomeNavWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightSecond;

  @NonNull
  public final ImageView ivRightThree;

  /**
   * Refers to the same object that getRoot returns, so a change made through either is seen
   * through the other.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  private HomeNavWidgetBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivRightSecond,
      @NonNull ImageView ivRightThree, @NonNull LinearLayout toolbarContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightSecond = ivRightSecond;
    this.ivRightThree = ivRightThree;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_nav_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // Typed as plain View, so a view of any type carrying this id satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightSecond;
      ImageView ivRightSecond = rootView.findViewById(id);
      if (ivRightSecond == null) {
        break missingId;
      }

      id = R.id.ivRightThree;
      ImageView ivRightThree = rootView.findViewById(id);
      if (ivRightThree == null) {
        break missingId;
      }

      // No lookup or null check: the field is the root itself, so it can never be the missing
      // view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      return new HomeNavWidgetBinding((LinearLayout) rootView, divider, ivBack, ivRight,
          ivRightSecond, ivRightThree, toolbarContainer);
    }
    // id is the last value written before a break, so it names the view whose lookup failed, e.g.
    // com.example.silver:id/ivRightThree when only that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
