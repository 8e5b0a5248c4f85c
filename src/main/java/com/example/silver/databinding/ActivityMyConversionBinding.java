/*
 * Binds the views of the activity_my_conversion layout to typed fields by the same route as the
 * other bindings. The inflate methods build the view tree and hand it to bind. bind finds the
 * required children by id, in order, and throws with the first missing id before any binding is
 * made.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public final class ActivityMyConversionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnConversion;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlEditView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, once all five lookups have returned non-null views.
   */
  private ActivityMyConversionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnConversion, @NonNull CleanableEditText etCode,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlEditView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConversion = btnConversion;
    this.etCode = etCode;
    this.rlContent = rlContent;
    this.rlEditView = rlEditView;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent, but the view is not attached here; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.activity_my_conversion, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyConversionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // On a failed lookup, control breaks out of this block with id still set to the view that was
    // not found.
    missingId: {
      id = R.id.btn_conversion;
      TextView btnConversion = rootView.findViewById(id);
      if (btnConversion == null) {
        break missingId;
      }

      id = R.id.et_code;
      CleanableEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      // The root fills rlContent directly, without a lookup, and must be a RelativeLayout or this
      // cast throws ClassCastException.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_editView;
      RelativeLayout rlEditView = rootView.findViewById(id);
      if (rlEditView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMyConversionBinding((RelativeLayout) rootView, btnConversion, etCode,
          rlContent, rlEditView, toolBar, tvTitle);
    }
    // The message carries the resource name of the missing view, for example
    // com.example.silver:id/et_code when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
