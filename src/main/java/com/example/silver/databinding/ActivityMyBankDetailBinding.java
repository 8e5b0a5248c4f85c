/*
 * Wraps the bank-detail layout in typed view references. inflate produces the root, and bind
 * resolves thirteen required children by id in a fixed order, stopping at the first one it cannot
 * find and throwing with its resource name. Every reference is final and set once by the private
 * constructor, so the holder has no changing state. Unlike the bind and unbind holders, no field
 * aliases the root; it is reachable only through getRoot.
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
import com.example.silver.widget.CommonToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyBankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCheck;

  @NonNull
  public final TextView btnSubmit;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The layout's iv_logo must
   * be declared as that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RelativeLayout rlBankView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvNoTitle;

  private ActivityMyBankDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCheck,
      @NonNull TextView btnSubmit, @NonNull CircleImageView ivLogo, @NonNull View line2,
      @NonNull View line3, @NonNull RelativeLayout rlBankView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvBank, @NonNull TextView tvBankTitle, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNo, @NonNull TextView tvNoTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.ivLogo = ivLogo;
    this.line2 = line2;
    this.line3 = line3;
    this.rlBankView = rlBankView;
    this.toolBar = toolBar;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNo = tvNo;
    this.tvNoTitle = tvNoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, and parent only supplies
    // layout params. Attaching happens by hand below, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_my_bank_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_check;
      // Each lookup result is also cast to its declared type. A view of another class under this
      // id fails with ClassCastException instead of the missing-id message.
      ImageView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rl_bankView;
      RelativeLayout rlBankView = rootView.findViewById(id);
      if (rlBankView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_bankTitle;
      TextView tvBankTitle = rootView.findViewById(id);
      if (tvBankTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nameTitle;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_No;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_NoTitle;
      TextView tvNoTitle = rootView.findViewById(id);
      if (tvNoTitle == null) {
        break missingId;
      }

      // All thirteen lookups passed. The root cast here throws ClassCastException if the layout's
      // root is not a LinearLayout; this is the only point that check is made.
      return new ActivityMyBankDetailBinding((LinearLayout) rootView, btnCheck, btnSubmit, ivLogo,
          line2, line3, rlBankView, toolBar, tvBank, tvBankTitle, tvName, tvNameTitle, tvNo,
          tvNoTitle);
    }
    // id still holds the id of the failing lookup. For example, it is R.id.iv_logo when btn_check
    // and btn_submit were found but iv_logo was not, and getResourceName turns it into the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
