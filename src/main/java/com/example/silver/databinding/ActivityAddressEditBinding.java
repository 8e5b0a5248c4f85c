/*
 * Holds typed references to the views of the activity_address_edit layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind, or a caller can run bind on a tree inflated elsewhere. bind finds each child by id, and
 * the private constructor only stores what bind found. All fields are final, so one binding always
 * describes one fixed tree.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as rlContent, because bind
   * takes both from the root view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final CleanableEditText etName;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final LinearLayout rlArea;

  /**
   * This field is not looked up by id. bind casts the root itself to LinearLayout, so this field
   * and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTi1;

  @NonNull
  public final TextView tvTi3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Private so that instances come only through bind, which has already checked every child
   * argument for null. The constructor just stores them.
   */
  private ActivityAddressEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull CleanableEditText etName, @NonNull CleanableEditText etPhone,
      @NonNull LinearLayout rlArea, @NonNull LinearLayout rlContent,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvArea, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSave,
      @NonNull TextView tvTi1, @NonNull TextView tvTi3, @NonNull TextView tvTitle,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull View vLine3) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.rlArea = rlArea;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvArea = tvArea;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvTi1 = tvTi1;
    this.tvTi3 = tvTi3;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root's
   * layout API.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). No parent is given and nothing is attached, so
   * the caller must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout parameters. Attaching is
    // done below with addView, which keeps the returned view as the inflated root rather than the
    // parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing the inflated root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id. When a view is missing, the break leaves id at the
    // first absent one in this order, and the code after the block reports that name. Reaching the
    // return means no lookup was null.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      CleanableEditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      CleanableEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rl_area;
      LinearLayout rlArea = rootView.findViewById(id);
      if (rlArea == null) {
        break missingId;
      }

      // The root is cast with no type check. If the layout's root element is not a LinearLayout,
      // this throws ClassCastException instead of the missing-id error.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_ti1;
      TextView tvTi1 = rootView.findViewById(id);
      if (tvTi1 == null) {
        break missingId;
      }

      id = R.id.tv_ti3;
      TextView tvTi3 = rootView.findViewById(id);
      if (tvTi3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_line3;
      View vLine3 = rootView.findViewById(id);
      if (vLine3 == null) {
        break missingId;
      }

      return new ActivityAddressEditBinding((LinearLayout) rootView, etAddress, etName, etPhone,
          rlArea, rlContent, toolBar, tvArea, tvDelete, tvName, tvPhone, tvSave, tvTi1, tvTi3,
          tvTitle, vLine1, vLine2, vLine3);
    }
    // getResourceName turns the numeric id into its full resource name. A missing tv_save, for
    // example, is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
