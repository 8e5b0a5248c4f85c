/*
 * Wraps the bank-unbinding layout in typed view references. Both inflate overloads hand the
 * inflated root to bind, which resolves eighteen required children by id in a fixed order and
 * throws on the first one it cannot find, naming it. The references are final and set once, so the
 * holder carries no mutable state. The root must be a LinearLayout and doubles as rlContent. Here
 * rlBankView and rlCodeView are LinearLayouts and rlBank is the RelativeLayout, unlike the bind
 * holder, where rlBankView is a RelativeLayout.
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
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

/**
 * Only bind creates instances, so a holder in hand always has every field set.
 */
public final class ActivityMyBankUnbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etNum;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlBank;

  /**
   * Typed as a LinearLayout here, so the layout's rl_bankView must be a LinearLayout; a
   * RelativeLayout under that id would throw ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout rlBankView;

  @NonNull
  public final LinearLayout rlCodeView;

  /**
   * Same object as the root, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvBankTitle;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActivityMyBankUnbindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnNext, @NonNull TextView btnSubmit, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etNum, @NonNull ImageView ivArrow, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout rlBank, @NonNull LinearLayout rlBankView,
      @NonNull LinearLayout rlCodeView, @NonNull LinearLayout rlContent,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvBank, @NonNull TextView tvBankTitle,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvNumTitle, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNum = etNum;
    this.ivArrow = ivArrow;
    this.line1 = line1;
    this.line2 = line2;
    this.rlBank = rlBank;
    this.rlBankView = rlBankView;
    this.rlCodeView = rlCodeView;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvNumTitle = tvNumTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params built from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself. Attaching is done
    // by addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_my_bank_unbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankUnbindBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      CleanableEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_num;
      CleanableEditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.rl_bank;
      RelativeLayout rlBank = rootView.findViewById(id);
      if (rlBank == null) {
        break missingId;
      }

      id = R.id.rl_bankView;
      LinearLayout rlBankView = rootView.findViewById(id);
      if (rlBankView == null) {
        break missingId;
      }

      id = R.id.rl_codeView;
      LinearLayout rlCodeView = rootView.findViewById(id);
      if (rlCodeView == null) {
        break missingId;
      }

      // The cast runs after eleven successful lookups. A root of another type throws
      // ClassCastException here, not the missing-id exception.
      LinearLayout rlContent = (LinearLayout) rootView;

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

      id = R.id.tv_codeTitle;
      TextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_numTitle;
      TextView tvNumTitle = rootView.findViewById(id);
      if (tvNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phoneTitle;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // All eighteen lookups succeeded. Arguments are positional and many share a type, so their
      // order must track the constructor exactly, or fields get the wrong views without a compile
      // error.
      return new ActivityMyBankUnbindBinding((LinearLayout) rootView, btnCode, btnNext, btnSubmit,
          etCode, etNum, ivArrow, line1, line2, rlBank, rlBankView, rlCodeView, rlContent, toolBar,
          tvBank, tvBankTitle, tvCodeTitle, tvNumTitle, tvPhone, tvPhoneTitle);
    }
    // id is the first absent view's id. For example, if et_num is absent, the lookups for btn_code
    // through et_code succeeded and the message carries the resource name of et_num.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
