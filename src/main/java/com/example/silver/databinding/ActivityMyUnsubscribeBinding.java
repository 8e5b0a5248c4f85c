/*
 * Wraps an inflated activity_my_unsubscribe layout, exposing a submit button, a CleanableEditText
 * input, a check icon, two content containers and a toolbar as final fields. bind looks the
 * children up by id and either returns a full instance or throws, naming the first missing id.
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
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public final class ActivityMyUnsubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etPsw;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlContent2;

  @NonNull
  public final CommonToolbar toolBar;

  private ActivityMyUnsubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSubmit, @NonNull CleanableEditText etPsw, @NonNull ImageView ivCheck,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlContent2,
      @NonNull CommonToolbar toolBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPsw = etPsw;
    this.ivCheck = ivCheck;
    this.rlContent = rlContent;
    this.rlContent2 = rlContent2;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only supplies layout parameters. When it is true, the root
   * is added with addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMyUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUnsubscribeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view. Checks run btn_submit, et_psw and
    // iv_check, then rl_content2 and toolBar, and the first missing one is reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_psw;
      CleanableEditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root layout itself is the rl_content view
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The root was already cast above, so a root that is not a RelativeLayout throws
      // ClassCastException before this lookup, even if rl_content2 or toolBar are also missing.
      id = R.id.rl_content2;
      LinearLayout rlContent2 = rootView.findViewById(id);
      if (rlContent2 == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rlContent.
      return new ActivityMyUnsubscribeBinding((RelativeLayout) rootView, btnSubmit, etPsw, ivCheck,
          rlContent, rlContent2, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
