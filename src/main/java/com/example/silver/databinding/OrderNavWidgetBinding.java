/*
 * Binds the order_nav_widget layout, whose RelativeLayout root holds two image buttons and two
 * text labels. Both inflate overloads end in bind. bind searches the tree for each required child
 * in a fixed order and stops at the first missing one with a NullPointerException that names it.
 * The root has no alias field and is reached only through getRoot.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class OrderNavWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnClean;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private OrderNavWidgetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClean,
      @NonNull ImageView btnHistory, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClean = btnClean;
    this.btnHistory = btnHistory;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderNavWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form: no parent is supplied, and the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderNavWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. Attaching happens separately below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.order_nav_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderNavWidgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // The search order is btn_clean, btn_history, tv_price, tv_title. If several are absent, only
    // the first in this order is reported.
    missingId: {
      id = R.id.btn_clean;
      ImageView btnClean = rootView.findViewById(id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.btn_history;
      ImageView btnHistory = rootView.findViewById(id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout surfaces here as ClassCastException.
      return new OrderNavWidgetBinding((RelativeLayout) rootView, btnClean, btnHistory, tvPrice,
          tvTitle);
    }
    // The message carries the resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
