/*
 * Binds the home_market_widget layout, whose twelve views form two matching groups, one with XAG
 * and one with XAP in their ids. Each group has an image, a container and four text views. Either
 * inflate method, or a direct call to bind, yields the binding. bind resolves every id in order
 * and stops at the first missing one with a NullPointerException naming it. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class HomeMarketWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView XAGImg;

  @NonNull
  public final ImageView XAPImg;

  @NonNull
  public final RelativeLayout rlXAGView;

  @NonNull
  public final RelativeLayout rlXAPView;

  @NonNull
  public final TextView tvXAGDifference;

  @NonNull
  public final TextView tvXAGMarket;

  @NonNull
  public final TextView tvXAGScale;

  @NonNull
  public final TextView tvXAGTitle;

  @NonNull
  public final TextView tvXAPDifference;

  @NonNull
  public final TextView tvXAPMarket;

  @NonNull
  public final TextView tvXAPScale;

  @NonNull
  public final TextView tvXAPTitle;

  /**
   * Private and only called from bind after each view is found; the parameter order mirrors the
   * lookup order in bind.
   */
  private HomeMarketWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView XAGImg,
      @NonNull ImageView XAPImg, @NonNull RelativeLayout rlXAGView,
      @NonNull RelativeLayout rlXAPView, @NonNull TextView tvXAGDifference,
      @NonNull TextView tvXAGMarket, @NonNull TextView tvXAGScale, @NonNull TextView tvXAGTitle,
      @NonNull TextView tvXAPDifference, @NonNull TextView tvXAPMarket,
      @NonNull TextView tvXAPScale, @NonNull TextView tvXAPTitle) {
    this.rootView = rootView;
    this.XAGImg = XAGImg;
    this.XAPImg = XAPImg;
    this.rlXAGView = rlXAGView;
    this.rlXAPView = rlXAPView;
    this.tvXAGDifference = tvXAGDifference;
    this.tvXAGMarket = tvXAGMarket;
    this.tvXAGScale = tvXAGScale;
    this.tvXAGTitle = tvXAGTitle;
    this.tvXAPDifference = tvXAPDifference;
    this.tvXAPMarket = tvXAPMarket;
    this.tvXAPScale = tvXAPScale;
    this.tvXAPTitle = tvXAPTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMarketWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped; prefer the three-argument
    // form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMarketWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so adding, when asked, goes through addView below. A
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.home_market_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMarketWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The two image views are checked before any container or text view, so if both XAPImg and
      // tv_XAGTitle are missing the message names XAPImg.
      id = R.id.XAGImg;
      ImageView XAGImg = rootView.findViewById(id);
      if (XAGImg == null) {
        break missingId;
      }

      id = R.id.XAPImg;
      ImageView XAPImg = rootView.findViewById(id);
      if (XAPImg == null) {
        break missingId;
      }

      id = R.id.rl_XAGView;
      RelativeLayout rlXAGView = rootView.findViewById(id);
      if (rlXAGView == null) {
        break missingId;
      }

      id = R.id.rl_XAPView;
      RelativeLayout rlXAPView = rootView.findViewById(id);
      if (rlXAPView == null) {
        break missingId;
      }

      id = R.id.tv_XAGDifference;
      TextView tvXAGDifference = rootView.findViewById(id);
      if (tvXAGDifference == null) {
        break missingId;
      }

      id = R.id.tv_XAGMarket;
      TextView tvXAGMarket = rootView.findViewById(id);
      if (tvXAGMarket == null) {
        break missingId;
      }

      id = R.id.tv_XAGScale;
      TextView tvXAGScale = rootView.findViewById(id);
      if (tvXAGScale == null) {
        break missingId;
      }

      id = R.id.tv_XAGTitle;
      TextView tvXAGTitle = rootView.findViewById(id);
      if (tvXAGTitle == null) {
        break missingId;
      }

      id = R.id.tv_XAPDifference;
      TextView tvXAPDifference = rootView.findViewById(id);
      if (tvXAPDifference == null) {
        break missingId;
      }

      id = R.id.tv_XAPMarket;
      TextView tvXAPMarket = rootView.findViewById(id);
      if (tvXAPMarket == null) {
        break missingId;
      }

      id = R.id.tv_XAPScale;
      TextView tvXAPScale = rootView.findViewById(id);
      if (tvXAPScale == null) {
        break missingId;
      }

      id = R.id.tv_XAPTitle;
      TextView tvXAPTitle = rootView.findViewById(id);
      if (tvXAPTitle == null) {
        break missingId;
      }

      // Eight TextView arguments sit side by side, so reordering them would still compile yet put,
      // say, the XAG scale text into the difference field. Keep this order aligned with the
      // constructor.
      return new HomeMarketWidgetBinding((LinearLayout) rootView, XAGImg, XAPImg, rlXAGView,
          rlXAPView, tvXAGDifference, tvXAGMarket, tvXAGScale, tvXAGTitle, tvXAPDifference,
          tvXAPMarket, tvXAPScale, tvXAPTitle);
    }
    // getResourceName yields the full package:type/name form, such as
    // com.example.silver:id/tv_XAPScale when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
