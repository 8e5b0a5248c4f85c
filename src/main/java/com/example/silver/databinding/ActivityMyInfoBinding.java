/*
 * Binds the views of the activity_my_info layout to typed fields. The layout holds a photo row, a
 * nickname row, a phone row and an address row under a toolbar. The inflate methods build the tree
 * and pass it to bind, which finds each of the fourteen children by id in a fixed order. If any
 * child is absent, bind throws and names the first missing id, so a returned binding always has
 * every field set. The root is cast to RelativeLayout only when the binding is constructed.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlAddressView;

  @NonNull
  public final RelativeLayout rlNicknameView;

  @NonNull
  public final RelativeLayout rlPhoneView;

  @NonNull
  public final RelativeLayout rlPhotoView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind after all fourteen lookups succeed, so no field can be null.
   */
  private ActivityMyInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow1,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull ImageView ivArrow4,
      @NonNull CircleImageView ivPhoto, @NonNull RelativeLayout rlAddressView,
      @NonNull RelativeLayout rlNicknameView, @NonNull RelativeLayout rlPhoneView,
      @NonNull RelativeLayout rlPhotoView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvAddress, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivPhoto = ivPhoto;
    this.rlAddressView = rlAddressView;
    this.rlNicknameView = rlNicknameView;
    this.rlPhoneView = rlPhoneView;
    this.rlPhotoView = rlPhotoView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the view stays detached here so that attaching
    // depends only on attachToParent.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Breaking out of this block with id still set skips construction and goes straight to the
    // error path.
    missingId: {
      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      CircleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      // A view found under this id but of another class fails the cast to RelativeLayout and
      // throws ClassCastException, not the missing-view error.
      id = R.id.rlAddressView;
      RelativeLayout rlAddressView = rootView.findViewById(id);
      if (rlAddressView == null) {
        break missingId;
      }

      id = R.id.rlNicknameView;
      RelativeLayout rlNicknameView = rootView.findViewById(id);
      if (rlNicknameView == null) {
        break missingId;
      }

      id = R.id.rlPhoneView;
      RelativeLayout rlPhoneView = rootView.findViewById(id);
      if (rlPhoneView == null) {
        break missingId;
      }

      id = R.id.rlPhotoView;
      RelativeLayout rlPhotoView = rootView.findViewById(id);
      if (rlPhotoView == null) {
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

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // the children were found.
      return new ActivityMyInfoBinding((RelativeLayout) rootView, ivArrow1, ivArrow2, ivArrow3,
          ivArrow4, ivPhoto, rlAddressView, rlNicknameView, rlPhoneView, rlPhotoView, toolBar,
          tvAddress, tvNickname, tvPhone, tvTitle);
    }
    // Turns id into its full resource name. For example, if only tv_phone is absent, the lookups
    // up to tv_nickname succeed and the message ends in com.example.silver:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
