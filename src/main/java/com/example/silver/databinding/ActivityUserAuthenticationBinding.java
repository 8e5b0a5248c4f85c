/*
 * Binds the user-authentication layout: three CleanableEditText fields, a button, images,
 * containers, a toolbar and title texts. inflate builds the tree from
 * R.layout.activity_user_authentication and passes the root to bind. bind finds the children by id
 * in order and constructs the binding only when all are present. The exception is rlContent, which
 * is the root view itself, so only twelve lookups can fail.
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

public final class ActivityUserAuthenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAuth;

  @NonNull
  public final CleanableEditText etAccount;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etNumber;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Refers to the same object as rootView, since bind assigns the root here instead of searching
   * for it; getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Despite sharing the rl prefix with the two RelativeLayout fields, its type is LinearLayout,
   * and findViewById casts to it, so the layout element must match.
   */
  @NonNull
  public final LinearLayout rlContent2;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAliTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserAuthenticationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAuth, @NonNull CleanableEditText etAccount,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etNumber,
      @NonNull ImageView ivBg, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlContent, @NonNull LinearLayout rlContent2,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvAliTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAuth = btnAuth;
    this.etAccount = etAccount;
    this.etName = etName;
    this.etNumber = etNumber;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlContent2 = rlContent2;
    this.toolBar = toolBar;
    this.tvAliTitle = tvAliTitle;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the root gets layout params from the
    // parent's type; adding it is done separately below.
    View root = inflater.inflate(R.layout.activity_user_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If a lookup fails, the break leaves id at that view's id; lookups run in the order written, so
   * the first absent view in that order is the one named.
   */
  @NonNull
  public static ActivityUserAuthenticationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_auth;
      TextView btnAuth = rootView.findViewById(id);
      if (btnAuth == null) {
        break missingId;
      }

      id = R.id.et_account;
      CleanableEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      CleanableEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the content container, so this step cannot fail
      // except by ClassCastException when the root is not a RelativeLayout; id is not updated, so
      // a later error still names a real lookup.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The next lookup resumes setting id, so if rl_content2 were missing the message would name
      // it and not the root.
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

      id = R.id.tv_aliTitle;
      TextView tvAliTitle = rootView.findViewById(id);
      if (tvAliTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlContent, keeping both fields
      // pointing at the same view.
      return new ActivityUserAuthenticationBinding((RelativeLayout) rootView, btnAuth, etAccount,
          etName, etNumber, ivBg, ivIcon, rlBottom, rlContent, rlContent2, toolBar, tvAliTitle,
          tvPhone, tvTitle);
    }
    // Reached only by a break, so id always names a lookup that returned null, never the root
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
