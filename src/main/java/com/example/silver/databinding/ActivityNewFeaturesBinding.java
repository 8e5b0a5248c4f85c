/*
 * Binds the activity_new_features layout into final typed fields: a FrameLayout root holding a
 * BGABanner, a FrameLayout, a logo image and three text views. inflate builds the layout and
 * passes its root to bind. bind checks the six ids in field order and either builds the binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;

public final class ActivityNewFeaturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner banner;

  /**
   * Looked up by the fmGuide id. The root, by contrast, is taken as given and is never checked for
   * an id.
   */
  @NonNull
  public final FrameLayout fmGuide;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so the only way in is bind. bind calls it only after every lookup has returned
   * non-null.
   */
  private ActivityNewFeaturesBinding(@NonNull FrameLayout rootView, @NonNull BGABanner banner,
      @NonNull FrameLayout fmGuide, @NonNull ImageView ivLogo, @NonNull TextView tvLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.banner = banner;
    this.fmGuide = fmGuide;
    this.ivLogo = ivLogo;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does so only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // Assigning to a typed local adds a cast, so a view with this id but of another class fails
      // with ClassCastException rather than the missing-view error.
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.fmGuide;
      FrameLayout fmGuide = rootView.findViewById(id);
      if (fmGuide == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_Login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityNewFeaturesBinding((FrameLayout) rootView, banner, fmGuide, ivLogo,
          tvLogin, tvRegister, tvSkip);
    }
    // If tv_register and tv_skip are both absent, the message names only tv_register, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
