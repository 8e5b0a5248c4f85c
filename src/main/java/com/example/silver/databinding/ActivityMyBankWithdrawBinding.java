/*
 * Binds the views of the activity_my_bank_withdraw layout to typed fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing root to bind. Both routes end in bind, which looks up each
 * required child by id, in a fixed order, and builds the binding only if every one is found. If a
 * lookup fails, bind stops at once and throws, naming the missing id. The fields are final, so a
 * binding always reflects the view tree it was built from.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMyBankWithdrawBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object that rlContent holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final CleanableEditText etWithdraw;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final View line4;

  /**
   * Not looked up by id: bind fills it with the root itself, cast to LinearLayout, so it is
   * identical to rootView.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlTipView;

  @NonNull
  public final RelativeLayout rlWithdrawView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvWithdrawT;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded; a constructed binding therefore holds no null field.
   */
  private ActivityMyBankWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull TextView btnWithdraw, @NonNull CleanableEditText etWithdraw,
      @NonNull CircleImageView ivLogo, @NonNull View line1, @NonNull View line4,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlTipView,
      @NonNull RelativeLayout rlWithdrawView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvBalance, @NonNull TextView tvName, @NonNull TextView tvNo,
      @NonNull TextView tvTipTitle, @NonNull TextView tvWithdrawT,
      @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnWithdraw = btnWithdraw;
    this.etWithdraw = etWithdraw;
    this.ivLogo = ivLogo;
    this.line1 = line1;
    this.line4 = line4;
    this.rlContent = rlContent;
    this.rlTipView = rlTipView;
    this.rlWithdrawView = rlWithdrawView;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTipTitle = tvTipTitle;
    this.tvWithdrawT = tvWithdrawT;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the layout gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the inflater the parent's layout params, while false keeps the new view
    // detached so attaching stays under the caller's control below.
    View root = inflater.inflate(R.layout.activity_my_bank_withdraw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it, and id
    // always holds the id of the view that was just tried.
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

      id = R.id.et_withdraw;
      CleanableEditText etWithdraw = rootView.findViewById(id);
      if (etWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; id is left
      // unchanged because no lookup happens here.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_tipView;
      RelativeLayout rlTipView = rootView.findViewById(id);
      if (rlTipView == null) {
        break missingId;
      }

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

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_No;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_tipTitle;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawT;
      TextView tvWithdrawT = rootView.findViewById(id);
      if (tvWithdrawT == null) {
        break missingId;
      }

      id = R.id.tv_withdrawTitle;
      TextView tvWithdrawTitle = rootView.findViewById(id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      return new ActivityMyBankWithdrawBinding((LinearLayout) rootView, btnSubmit, btnWithdraw,
          etWithdraw, ivLogo, line1, line4, rlContent, rlTipView, rlWithdrawView, toolBar, tvBalance,
          tvName, tvNo, tvTipTitle, tvWithdrawT, tvWithdrawTitle);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only tv_name
    // is absent, the lookups from btn_submit through tv_balance succeed and id is left at
    // R.id.tv_name, so the message ends in com.example.silver:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
