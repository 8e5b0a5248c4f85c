/*
 * Wraps an inflated activity_my_wallet layout, exposing fourteen required children as final
 * fields: balance and date text, a transfer button, images, a date row, the refresh layout, the
 * list, a toolbar and the nested binding of the included empty-data view. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks each id in a fixed order and only
 * calls the private constructor once all are found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDetail;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlDateView;

  /**
   * Holds the binding that ViewEmptyDataBinding.bind returns for the rl_emptyData view, rather
   * than the view itself.
   */
  @NonNull
  public final ViewEmptyDataBinding rlEmptyData;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  private ActivityMyWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDetail,
      @NonNull TextView btnTransfer, @NonNull ImageView ivAli, @NonNull ImageView ivArrow,
      @NonNull ImageView ivBg, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlDateView, @NonNull ViewEmptyDataBinding rlEmptyData,
      @NonNull RecyclerView rvData, @NonNull CommonToolbar toolBar, @NonNull TextView tvBalance,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvDate, @NonNull TextView tvDateTitle) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.btnTransfer = btnTransfer;
    this.ivAli = ivAli;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.refreshLayout = refreshLayout;
    this.rlDateView = rlDateView;
    this.rlEmptyData = rlEmptyData;
    this.rvData = rvData;
    this.toolBar = toolBar;
    this.tvBalance = tvBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, the same object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. addView attaches the root afterwards
   * when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the missing view. Checks follow the
    // alphabetical order of field names, so with iv_bg and tv_date both missing, the iv_bg check
    // fails first and only it is reported.
    missingId: {
      id = R.id.btn_detail;
      // Assigning the generic findViewById result to ImageView inserts a cast, so a view of
      // another class at btn_detail throws ClassCastException instead of the missing-id exception.
      ImageView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.iv_ali;
      ImageView ivAli = rootView.findViewById(id);
      if (ivAli == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_dateView;
      RelativeLayout rlDateView = rootView.findViewById(id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      View rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view. It
      // also runs before rv_data and the later ids are looked up.
      ViewEmptyDataBinding binding_rlEmptyData = ViewEmptyDataBinding.bind(rlEmptyData);

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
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

      id = R.id.tv_balanceTitle;
      TextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateTitle;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, and only
      // after all fourteen lookups succeed.
      return new ActivityMyWalletBinding((RelativeLayout) rootView, btnDetail, btnTransfer, ivAli,
          ivArrow, ivBg, refreshLayout, rlDateView, binding_rlEmptyData, rvData, toolBar, tvBalance,
          tvBalanceTitle, tvDate, tvDateTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tv_dateTitle
    // is reported as ...:id/tv_dateTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
