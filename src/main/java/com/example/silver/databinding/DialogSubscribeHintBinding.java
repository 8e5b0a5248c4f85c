/*
 * Gives typed access to the check icon, price text, background image and root container of the
 * dialog_subscribe_hint layout. The inflate overloads build the tree and delegate to bind, which
 * requires the three child views and throws naming the first that is absent. rlContent is the root
 * itself.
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

public final class DialogSubscribeHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final TextView btnPrice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout rlContent;

  private DialogSubscribeHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCheck, @NonNull TextView btnPrice, @NonNull ImageView ivBg,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnPrice = btnPrice;
    this.ivBg = ivBg;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params. The explicit addView below does any attaching,
    // and throws if parent is null when attaching was requested.
    View root = inflater.inflate(R.layout.dialog_subscribe_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Search order is btn_check, btn_price, iv_bg; if btn_price and iv_bg are both absent, the
    // message names btn_price.
    missingId: {
      id = R.id.btn_check;
      ImageView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_price;
      TextView btnPrice = rootView.findViewById(id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The root is cast after the three searches; a non-LinearLayout root throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout rlContent = (LinearLayout) rootView;

      return new DialogSubscribeHintBinding((LinearLayout) rootView, btnCheck, btnPrice, ivBg,
          rlContent);
    }
    // Reached only via a break, with id still naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
