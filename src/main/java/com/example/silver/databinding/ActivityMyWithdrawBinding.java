/*
 * Binds the views of the activity_my_withdraw layout into one object whose public fields are
 * final, typed and non-null. inflate builds the view tree and always hands its root to bind, while
 * callers holding an existing root can call bind directly. bind looks up each child by id in a
 * fixed order and constructs the binding only when every lookup succeeds; the first absent id
 * stops the search and is reported in a NullPointerException. Nothing changes after construction,
 * so the binding can be kept for as long as its views are.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CleanableEditText;
import com.example.silver.widget.CommonToolbar;

public final class ActivityMyWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the same root object for rlContent, so both fields refer to
   * one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final CleanableEditText etAccount;

  @NonNull
  public final CleanableEditText etWithdraw;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rlBalanceView;

  /**
   * Not looked up by id: bind stores the root view here. A root without the rl_content id still
   * binds, as long as it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlWithdrawView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvWithdrawTi;

  @NonNull
  public final TextView tvWithdrawTitle;

  private ActivityMyWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView btnWithdraw, @NonNull CleanableEditText etAccount,
      @NonNull CleanableEditText etWithdraw, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout rlBalanceView, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlWithdrawView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvAccount, @NonNull TextView tvBalance, @NonNull TextView tvWithdrawTi,
      @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnWithdraw = btnWithdraw;
    this.etAccount = etAccount;
    this.etWithdraw = etWithdraw;
    this.line1 = line1;
    this.line2 = line2;
    this.rlBalanceView = rlBalanceView;
    this.rlContent = rlContent;
    this.rlWithdrawView = rlWithdrawView;
    this.toolBar = toolBar;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvWithdrawTi = tvWithdrawTi;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached to anything, and its XML layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does it only on request. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Success returns from inside this labelled block, and each failed lookup breaks out of it.
    // The code after the block therefore runs only when a view is missing, with id set to the
    // failing lookup.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.et_account;
      CleanableEditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_withdraw;
      CleanableEditText etWithdraw = rootView.findViewById(id);
      if (etWithdraw == null) {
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

      id = R.id.rl_balanceView;
      RelativeLayout rlBalanceView = rootView.findViewById(id);
      if (rlBalanceView == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_withdrawView;
      RelativeLayout rlWithdrawView = rootView.findViewById(id);
      if (rlWithdrawView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_withdrawTi;
      TextView tvWithdrawTi = rootView.findViewById(id);
      if (tvWithdrawTi == null) {
        break missingId;
      }

      id = R.id.tv_withdrawTitle;
      TextView tvWithdrawTitle = rootView.findViewById(id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      return new ActivityMyWithdrawBinding((LinearLayout) rootView, btnSubmit, btnWithdraw,
          etAccount, etWithdraw, line1, line2, rlBalanceView, rlContent, rlWithdrawView, toolBar,
          tvAccount, tvBalance, tvWithdrawTi, tvWithdrawTitle);
    }
    // getResourceName turns the failing id into package:type/entry form, so a missing tv_balance
    // gives a message ending in ":id/tv_balance". Only the first missing view in lookup order is
    // named, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
