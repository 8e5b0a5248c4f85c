/*
 * Binds the activity_my_assignment layout, whose LinearLayout root holds a FuturesOrderTypeWidget
 * and a ViewPager. The inflate overloads create the tree and hand it to bind. bind finds both
 * views by ID and then builds the instance, or throws naming the first ID not found.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;

public final class ActivityMyAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FuturesOrderTypeWidget typeView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two children and the root. It is reachable only from bind, after both lookups
   * succeed.
   */
  private ActivityMyAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull FuturesOrderTypeWidget typeView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The result depends only on the inflated tree, so binding works the same whether or not the
    // root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssignmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // With only two lookups, a break here leaves id equal to either R.id.typeView or
    // R.id.viewPager, and the exception below names exactly that one.
    missingId: {
      id = R.id.typeView;
      FuturesOrderTypeWidget typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityMyAssignmentBinding((LinearLayout) rootView, typeView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
