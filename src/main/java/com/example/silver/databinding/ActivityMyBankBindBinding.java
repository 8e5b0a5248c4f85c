/*
 * Turns the bank-binding layout into a typed set of view references. Each inflate overload
 * produces the root view and hands it to bind, which looks up every required child by id in a
 * fixed order. It either builds the holder or throws on the first view it cannot find. The holder
 * keeps no state besides those references, all final and set once in the private constructor, so
 * callers read fields such as etCode or btnSubmit directly instead of calling findViewById again.
 * The root must be a LinearLayout, and rlContent ends up as that same root object.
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
 * Instances exist only through bind, so a holder in hand always has every field set.
 */
public final class ActivityMyBankBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CleanableEditText etCode;

  @NonNull
  public final CleanableEditText etNo;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final RelativeLayout rlBankView;

  /**
   * Not found by id: bind assigns the root view itself here, so rlContent and getRoot() refer to
   * one view.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  private ActivityMyBankBindBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnSubmit, @NonNull CleanableEditText etCode,
      @NonNull CleanableEditText etNo, @NonNull ImageView ivArrow3, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull RelativeLayout rlBankView, @NonNull LinearLayout rlContent,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvBank, @NonNull TextView tvBankTitle,
      @NonNull TextView tvCodeTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNoTitle, @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNo = etNo;
    this.ivArrow3 = ivArrow3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rlBankView = rlBankView;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvBank = tvBank;
    this.tvBankTitle = tvBankTitle;
    this.tvCodeTitle = tvCodeTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNoTitle = tvNoTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; without a parent LayoutInflater cannot create
    // layout params, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent. A
    // given parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_bank_bind, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankBindBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_code;
      // findViewById searches the whole subtree of rootView, so a view nested at any depth counts
      // as present.
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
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

      id = R.id.et_No;
      CleanableEditText etNo = rootView.findViewById(id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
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

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.rl_bankView;
      RelativeLayout rlBankView = rootView.findViewById(id);
      if (rlBankView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout. That
      // failure happens here, after the first ten lookups succeed, and not through the missing-id
      // message.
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

      id = R.id.tv_NoTitle;
      TextView tvNoTitle = rootView.findViewById(id);
      if (tvNoTitle == null) {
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

      // Reached only when all nineteen child lookups succeeded. Arguments are positional and many
      // share the type TextView or View, so their order must match the constructor exactly; a swap
      // would still compile.
      return new ActivityMyBankBindBinding((LinearLayout) rootView, btnCode, btnSubmit, etCode,
          etNo, ivArrow3, line1, line2, line3, line4, rlBankView, rlContent, toolBar, tvBank,
          tvBankTitle, tvCodeTitle, tvName, tvNameTitle, tvNoTitle, tvPhone, tvPhoneTitle);
    }
    // Only reached through a break, so id holds the first absent view. For example, if btn_code is
    // found but btn_submit is not, id is R.id.btn_submit and its full resource name, in
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as an unchecked exception, so callers of inflate or bind get no
    // checked failure to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
