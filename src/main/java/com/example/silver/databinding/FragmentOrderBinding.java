/*
 * Binds the fragment_order layout: a RelativeLayout root containing a NestedScrollView, the
 * project's OrderTypeWidget and a ViewPager. Both inflate overloads route through bind, which
 * looks up the three ids in that order. It throws NullPointerException naming the first one
 * absent, or returns a binding whose fields are all non-null.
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
import com.example.silver.view.OrderTypeWidget;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind's generic findViewById cast fails with ClassCastException if sc_viewPage is a different
   * view class.
   */
  @NonNull
  public final NestedScrollView scViewPage;

  /**
   * Typed as the project's OrderTypeWidget, so the view under typeView must be that class or a
   * subclass.
   */
  @NonNull
  public final OrderTypeWidget typeView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scViewPage, @NonNull OrderTypeWidget typeView,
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sc_viewPage;
      NestedScrollView scViewPage = rootView.findViewById(id);
      if (scViewPage == null) {
        break missingId;
      }

      id = R.id.typeView;
      OrderTypeWidget typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentOrderBinding((RelativeLayout) rootView, scViewPage, typeView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
