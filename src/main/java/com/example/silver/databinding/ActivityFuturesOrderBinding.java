/*
 * Binds the activity_futures_order layout, exposing a NestedScrollView, a FuturesOrderTypeWidget
 * and a ViewPager under a RelativeLayout root. inflate builds the tree and defers to bind. bind
 * checks the three ids in order and throws, naming the first one absent.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;

public final class ActivityFuturesOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scViewPage;

  @NonNull
  public final FuturesOrderTypeWidget typeView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes views that bind has already confirmed non-null; there is no other path to an instance.
   */
  private ActivityFuturesOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scViewPage, @NonNull FuturesOrderTypeWidget typeView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scViewPage = scViewPage;
    this.typeView = typeView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuturesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at parent.addView; otherwise the root is returned
   * either detached or added exactly once.
   */
  @NonNull
  public static ActivityFuturesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_futures_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFuturesOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order decides the error. With sc_viewPage present but both typeView and viewPager missing,
      // the break happens at typeView, and the message names typeView.
      id = R.id.sc_viewPage;
      NestedScrollView scViewPage = rootView.findViewById(id);
      if (scViewPage == null) {
        break missingId;
      }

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

      return new ActivityFuturesOrderBinding((RelativeLayout) rootView, scViewPage, typeView,
          viewPager);
    }
    // Converts the numeric id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
