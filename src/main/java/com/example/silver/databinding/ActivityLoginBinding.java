/*
 * Wraps the activity_login layout, giving typed references to its buttons, two CleanableEditText
 * inputs, image views, RelativeLayouts, toolbar, text views and several views typed only as View.
 * Both inflate overloads end in bind, which looks up sixteen children by id in a fixed order and
 * returns a binding only when all sixteen are found. The root is exposed twice, through getRoot
 * and through the rlContent field, and both refer to the same LinearLayout. Code that holds the
 * binding reads these fields instead of calling findViewById again.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any button- or text-specific method needs a cast to whatever class
   * the layout declares for btn_check.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final Button btnForget;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  /**
   * The layout must declare et_phone and et_psw with the CleanableEditText class; any other class
   * fails with a ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final CleanableEditText etPsw;

  @NonNull
  public final ImageView imgLogin;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlCheckGg;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlPswView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final View tvLine1;

  @NonNull
  public final View tvLine2;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View tvTip2;

  /**
   * Private; only bind calls it, after all sixteen lookups have returned non-null views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull View btnCheck,
      @NonNull Button btnForget, @NonNull Button btnLogin, @NonNull Button btnRegister,
      @NonNull CleanableEditText etPhone, @NonNull CleanableEditText etPsw,
      @NonNull ImageView imgLogin, @NonNull ImageView ivCheck, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlCheckGg, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlPswView, @NonNull CommonToolbar toolBar, @NonNull View tvLine1,
      @NonNull View tvLine2, @NonNull TextView tvTip, @NonNull View tvTip2) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.imgLogin = imgLogin;
    this.ivCheck = ivCheck;
    this.ivSelect = ivSelect;
    this.rlCheckGg = rlCheckGg;
    this.rlContent = rlContent;
    this.rlPswView = rlPswView;
    this.toolBar = toolBar;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups follow field order, so when several ids are absent the exception names the first one
    // reached, e.g. btn_check before btn_forget.
    missingId: {
      id = R.id.btn_check;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      Button btnForget = rootView.findViewById(id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      CleanableEditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.img_login;
      ImageView imgLogin = rootView.findViewById(id);
      if (imgLogin == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rl_checkGg;
      RelativeLayout rlCheckGg = rootView.findViewById(id);
      if (rlCheckGg == null) {
        break missingId;
      }

      // The root is reused here with no lookup or null check, and id is not updated, so this step
      // is never the reported failure; a root that is not a LinearLayout throws a
      // ClassCastException here instead.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_pswView;
      RelativeLayout rlPswView = rootView.findViewById(id);
      if (rlPswView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      View tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      View tvLine2 = rootView.findViewById(id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      View tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnCheck, btnForget, btnLogin,
          btnRegister, etPhone, etPsw, imgLogin, ivCheck, ivSelect, rlCheckGg, rlContent, rlPswView,
          toolBar, tvLine1, tvLine2, tvTip, tvTip2);
    }
    // The stored id belongs to the failed lookup; for a missing et_psw, the text ends in
    // com.example.silver:id/et_psw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
