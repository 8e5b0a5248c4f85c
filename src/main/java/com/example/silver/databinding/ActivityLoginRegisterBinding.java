/*
 * Wraps the activity_login_register layout with typed references to its check view, two buttons,
 * an EditText, a CleanableEditText, an image view, a RelativeLayout, the toolbar and several text
 * views. Both inflate overloads end in bind, which looks up thirteen ids in a fixed order and
 * builds the binding only if all are found; otherwise it throws, naming the first missing id.
 * rlContent is not looked up but is the LinearLayout root itself, the same object getRoot returns.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class ActivityLoginRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View btnCheck;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnVerify;

  /**
   * etCode is a plain EditText while etPhone is a CleanableEditText, so the layout must declare
   * each id with the matching class, or bind fails with a ClassCastException at that lookup.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlCheckGg;

  /**
   * bind fills this with the root view itself rather than a child, so it and getRoot refer to one
   * object.
   */
  @NonNull
  public final LinearLayout rlContent;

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

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only from bind, once all thirteen lookups have returned views.
   */
  private ActivityLoginRegisterBinding(@NonNull LinearLayout rootView, @NonNull View btnCheck,
      @NonNull Button btnCode, @NonNull Button btnVerify, @NonNull EditText etCode,
      @NonNull CleanableEditText etPhone, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlCheckGg, @NonNull LinearLayout rlContent,
      @NonNull CommonToolbar toolBar, @NonNull View tvLine1, @NonNull View tvLine2,
      @NonNull TextView tvTip, @NonNull View tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnCode = btnCode;
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivSelect = ivSelect;
    this.rlCheckGg = rlCheckGg;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation; attaching is done by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_check;
      View btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_code;
      Button btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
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

      // Taken straight from the root with no lookup or null check; a root that is not a
      // LinearLayout throws a ClassCastException here. id keeps the rl_checkGg value, which is
      // never reported, because the next step reassigns it before any break.
      LinearLayout rlContent = (LinearLayout) rootView;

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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every break was skipped, so each field's non-null annotation holds.
      return new ActivityLoginRegisterBinding((LinearLayout) rootView, btnCheck, btnCode, btnVerify,
          etCode, etPhone, ivSelect, rlCheckGg, rlContent, toolBar, tvLine1, tvLine2, tvTip, tvTip2,
          tvTitle);
    }
    // For a missing tv_title, id still holds R.id.tv_title and the message ends in
    // com.example.silver:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
