/*
 * Binds the activity_my_about layout: a LinearLayout root with an image, three RelativeLayout
 * rows, a CommonToolbar and two TextViews. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. In both cases bind must find all seven views
 * before it builds the binding, and otherwise it throws with the name of the first one absent.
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
import com.example.silver.widget.CommonToolbar;

public final class ActivityMyAboutBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is not one of the looked-up children, because bind receives it
   * directly and only casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlCustomView;

  @NonNull
  public final RelativeLayout rlPrivacyView;

  @NonNull
  public final RelativeLayout rlServiceView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private: instances come only from bind, after every argument has been checked for null there.
   */
  private ActivityMyAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlCustomView, @NonNull RelativeLayout rlPrivacyView,
      @NonNull RelativeLayout rlServiceView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rlCustomView = rlCustomView;
    this.rlPrivacyView = rlPrivacyView;
    this.rlServiceView = rlServiceView;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same attached result as
    // letting the inflater attach. It keeps the returned root equal to the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_my_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAboutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The id variable is reassigned before each lookup, so after a break it always refers to the
    // lookup that failed. Only that first failure is reported.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlCustomView;
      RelativeLayout rlCustomView = rootView.findViewById(id);
      if (rlCustomView == null) {
        break missingId;
      }

      id = R.id.rlPrivacyView;
      RelativeLayout rlPrivacyView = rootView.findViewById(id);
      if (rlPrivacyView == null) {
        break missingId;
      }

      id = R.id.rlServiceView;
      RelativeLayout rlServiceView = rootView.findViewById(id);
      if (rlServiceView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // findViewById infers its type from this assignment. If the view with ID toolBar is not a
      // CommonToolbar, the assignment throws ClassCastException rather than reaching the null
      // check.
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The compiler cannot catch a
      // swap between two parameters of the same type, such as the three RelativeLayouts or the two
      // TextViews.
      return new ActivityMyAboutBinding((LinearLayout) rootView, ivLogo, rlCustomView,
          rlPrivacyView, rlServiceView, toolBar, tvName, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
