/*
 * Wraps the subscribe_market_type_widget layout: a content RelativeLayout and two TextViews,
 * tvPlatinum and tvSilver, under a LinearLayout root. inflate always inflates unattached and then
 * may call addView, so bind sees the layout root in both paths. bind resolves the three IDs in
 * order and throws a NullPointerException naming the first one not present. The root must be a
 * LinearLayout, or the cast in bind fails.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

/**
 * Subscribe market types
 */
public final class SubscribeMarketTypeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvSilver;

  private SubscribeMarketTypeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvPlatinum, @NonNull TextView tvSilver) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.tvPlatinum = tvPlatinum;
    this.tvSilver = tvSilver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMarketTypeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMarketTypeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.subscribe_market_type_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMarketTypeWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is rl_content, tv_platinum, tv_silver. For example, if tv_platinum is
    // missing, tv_silver is never searched for.
    missingId: {
      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_platinum;
      TextView tvPlatinum = (TextView) rootView.findViewById(id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      TextView tvSilver = (TextView) rootView.findViewById(id);
      if (tvSilver == null) {
        break missingId;
      }

      return new SubscribeMarketTypeWidgetBinding((LinearLayout) rootView, rlContent, tvPlatinum,
          tvSilver);
    }
    // Converts the int in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
