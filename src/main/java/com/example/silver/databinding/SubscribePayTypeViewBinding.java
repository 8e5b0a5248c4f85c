/*
 * Wraps the subscribe_pay_type_view layout, which pairs a title TextView with a RecyclerView under
 * a LinearLayout root. bind looks up rv_payView and then tv_payTitle, and builds the binding only
 * when both exist. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

/**
 * Subscribe payment methods
 */
public final class SubscribePayTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPayView;

  @NonNull
  public final TextView tvPayTitle;

  private SubscribePayTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPayView, @NonNull TextView tvPayTitle) {
    this.rootView = rootView;
    this.rvPayView = rvPayView;
    this.tvPayTitle = tvPayTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribePayTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribePayTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; addView does any
    // attaching.
    View root = inflater.inflate(R.layout.subscribe_pay_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribePayTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // rv_payView is checked first, so if both views are absent the message names rv_payView.
    missingId: {
      id = R.id.rv_payView;
      RecyclerView rvPayView = (RecyclerView) rootView.findViewById(id);
      if (rvPayView == null) {
        break missingId;
      }

      id = R.id.tv_payTitle;
      TextView tvPayTitle = (TextView) rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      return new SubscribePayTypeViewBinding((LinearLayout) rootView, rvPayView, tvPayTitle);
    }
    // id holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
