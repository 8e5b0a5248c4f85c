/*
 * Holds typed references to the views of the order-edit layout, so callers reach each widget
 * through a field instead of looking it up again. Callers either inflate the layout with an
 * inflate overload or pass an existing view tree to bind. Both paths end in bind, which looks up
 * ten child views by ID and builds the object only when all ten are found. Every reference is
 * final and set once in the private constructor, so an instance always reflects the tree it was
 * bound to.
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
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final LinearLayout rvAddressView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityOrderEditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ImageView ivArrow, @NonNull LinearLayout rlAddress,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rvAddressView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.ivArrow = ivArrow;
    this.rlAddress = rlAddress;
    this.rlBottom = rlBottom;
    this.rvAddressView = rvAddressView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root has no layout parent of its own, and the caller must
    // attach it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. A non-null
    // parent still supplies the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_order_edit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order with findViewById, which searches rootView and
   * all of its descendants, and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityOrderEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it identifies the view
    // that was missing. Views found before that point are discarded.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_address;
      LinearLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_addressView;
      LinearLayout rvAddressView = rootView.findViewById(id);
      if (rvAddressView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast requires the root of the tree
      // to be a RelativeLayout; otherwise a ClassCastException is thrown here.
      return new ActivityOrderEditBinding((RelativeLayout) rootView, btnCancel, btnSave, ivArrow,
          rlAddress, rlBottom, rvAddressView, toolBar, tvAddress, tvName, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message. If tv_name is absent, for
    // example, the message names com.example.silver:id/tv_name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
