/*
 * Turns an inflated activity_reset_password layout into one object with a typed, non-null field
 * per required child view. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and hands them all to the private constructor.
 * If any child is missing, no object is built and a NullPointerException names the first missing
 * id.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CleanableEditText etPsw;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout rtPsw;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final View tvLine1;

  @NonNull
  public final TextView tvTitle;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull CleanableEditText etPsw, @NonNull ImageView ivCheck, @NonNull LinearLayout rtPsw,
      @NonNull CommonToolbar toolBar, @NonNull View tvLine1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPsw = etPsw;
    this.ivCheck = ivCheck;
    this.rtPsw = rtPsw;
    this.toolBar = toolBar;
    this.tvLine1 = tvLine1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root gets no layout params from a parent and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params. Attaching is done by
    // the explicit addView below, so a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if btn_login is found but et_psw is not, the block exits with id equal to
    // R.id.et_psw.
    missingId: {
      id = R.id.btn_login;
      // findViewById searches the root and all its descendants, so a child nested at any depth is
      // found.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.rt_psw;
      LinearLayout rtPsw = rootView.findViewById(id);
      if (rtPsw == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is given a root that is not a LinearLayout,
      // even if every child is present.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnLogin, etPsw, ivCheck,
          rtPsw, toolBar, tvLine1, tvTitle);
    }
    // getResourceName turns the int into a name of the form package:id/entry, so the message names
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
