/*
 * Binds the activity_my_assignment_succeed layout: a LinearLayout root with two ImageViews, a
 * CommonToolbar and two TextViews. Both inflate overloads end in bind. bind checks the five IDs in
 * order, builds the instance only when all are present, and otherwise throws a
 * NullPointerException naming the first ID it could not find.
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
import com.example.silver.widget.CommonToolbar;

public final class ActivityMyAssignmentSucceedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, set once by the constructor. Callers use it directly instead of calling
   * findViewById again.
   */
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSubmit;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvState;

  private ActivityMyAssignmentSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnSubmit, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvDes, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.toolBar = toolBar;
    this.tvDes = tvDes;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAssignmentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAssignmentSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation. Attachment happens through addView,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_assignment_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAssignmentSucceedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookup order is btn_cancel, btn_submit, toolBar, tv_des, tv_state. If both tv_des and
    // tv_state are absent, id stops at R.id.tv_des and only that ID is reported.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, which throws ClassCastException if the supplied
      // view has another type.
      return new ActivityMyAssignmentSucceedBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          toolBar, tvDes, tvState);
    }
    // getResourceName converts the failing numeric ID into a readable package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
