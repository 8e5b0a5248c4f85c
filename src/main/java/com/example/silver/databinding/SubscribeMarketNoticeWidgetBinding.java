/*
 * Wraps the subscribe_market_notice_widget layout, a LinearLayout root with a check image and a
 * notice text. bind finds the two children by ID and reuses the root as toolbarContainer, so that
 * field and getRoot return the same view. If either child is missing, bind throws a
 * NullPointerException that names the ID that failed.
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

/**
 * Subscribe notices
 */
public final class SubscribeMarketNoticeWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Holds rootView itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvNotice;

  private SubscribeMarketNoticeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull LinearLayout toolbarContainer,
      @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.toolbarContainer = toolbarContainer;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeMarketNoticeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeMarketNoticeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; the optional addView below attaches it.
    View root = inflater.inflate(R.layout.subscribe_market_notice_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeMarketNoticeWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // Taken straight from the root, so it cannot fail the null check; id keeps iv_check until it
      // is reassigned for tv_notice.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new SubscribeMarketNoticeWidgetBinding((LinearLayout) rootView, ivCheck,
          toolbarContainer, tvNotice);
    }
    // Reports the single ID held in id, which is iv_check or tv_notice depending on where the
    // lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
