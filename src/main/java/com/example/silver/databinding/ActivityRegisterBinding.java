/*
 * Gives typed access to the views of the activity_register layout, whose root is a LinearLayout.
 * bind looks up eight child ids in order and throws at the first missing one. The root itself
 * fills the rlContent field instead of being searched for. Both inflate overloads build the tree
 * from the layout and then call bind.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Holds the same object as rlContent, because bind passes the root for both constructor
   * parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCode;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * tvLine1 and tvLine2 are typed as plain View despite the tv prefix, so bind casts neither and
   * any widget with those ids is accepted.
   */
  @NonNull
  public final View tvLine1;

  @NonNull
  public final View tvLine2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, after every lookup has passed its null check.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCode,
      @NonNull Button btnVerify, @NonNull EditText etCode, @NonNull CleanableEditText etPhone,
      @NonNull LinearLayout rlContent, @NonNull CommonToolbar toolBar, @NonNull View tvLine1,
      @NonNull View tvLine2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnVerify = btnVerify;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * otherwise parent only shapes the layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Breaking from this block leaves id at the value set for the failed lookup, which the error
    // path then names.
    missingId: {
      id = R.id.btn_code;
      Button btnCode = (Button) rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      Button btnVerify = (Button) rootView.findViewById(id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // A project widget type; the view with id et_phone must be that class or a subclass, or the
      // cast throws ClassCastException.
      CleanableEditText etPhone = (CleanableEditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // The id rl_content belongs to the root element itself, so the root is reused and never
      // searched for, and no null check is needed. This cast runs before the remaining lookups, so
      // a root that is not a LinearLayout throws here even if later ids are missing.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.toolBar;
      CommonToolbar toolBar = (CommonToolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Example: if tool_bar is found but tv_line1 is not, id equals R.id.tv_line1 at this break,
      // and tv_line2 and tv_title are never checked.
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root again. This cannot fail, because the same cast already succeeded when
      // rlContent was set.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnCode, btnVerify, etCode,
          etPhone, rlContent, toolBar, tvLine1, tvLine2, tvTitle);
    }
    // getResourceName gives the package:type/entry name for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
