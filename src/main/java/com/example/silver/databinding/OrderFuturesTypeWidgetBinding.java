/*
 * Holds references to the back and service icons and the two type labels of
 * order_futures_type_widget. The root LinearLayout is also exposed as toolbarContainer. inflate
 * builds the tree and hands it to bind. bind looks up each required child by id in turn and throws
 * NullPointerException naming the first one absent.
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

public final class OrderFuturesTypeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivService;

  /**
   * Aliases rootView, because no child with its own id is looked up for it.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  private OrderFuturesTypeWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivService, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvType1, @NonNull TextView tvType2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivService = ivService;
    this.toolbarContainer = toolbarContainer;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFuturesTypeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFuturesTypeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and then added through addView only when attachToParent is
    // true. A null parent combined with true throws there.
    View root = inflater.inflate(R.layout.order_futures_type_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFuturesTypeWidgetBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // id is updated before each lookup, so the break reports the view just not found. For example,
    // if iv_service is absent, the message names iv_service, and tv_type1 and tv_type2 are never
    // searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_service;
      ImageView ivService = rootView.findViewById(id);
      if (ivService == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout. Otherwise a ClassCastException
      // escapes instead of the missing-id error.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      return new OrderFuturesTypeWidgetBinding((LinearLayout) rootView, ivBack, ivService,
          toolbarContainer, tvType1, tvType2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
