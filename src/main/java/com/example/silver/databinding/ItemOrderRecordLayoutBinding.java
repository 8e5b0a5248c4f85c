/*
 * Binds item_order_record_layout: a root LinearLayout and seventeen required children, namely five
 * ImageViews, eight TextViews, one LinearLayout, two RelativeLayouts and a plain View. Both
 * inflate overloads produce a tree and pass it to bind, which resolves the children in field order
 * and builds the instance through the private constructor only when every one is present; any gap
 * ends in a NullPointerException naming the first missing id. The instance holds the references
 * and no other state, so one can be kept per inflated tree and reused while that tree lives.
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

public final class ItemOrderRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivStateBg;

  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final RelativeLayout rlNameView;

  @NonNull
  public final RelativeLayout rlPriceView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTitle;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvDifferenceTitle;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this; with five ImageView and eight TextView parameters side by side, a
   * reordering here must be mirrored in bind's call, or views would land in the wrong fields
   * without a compile error.
   */
  private ItemOrderRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExtract, @NonNull ImageView ivCoupon, @NonNull ImageView ivGoods,
      @NonNull ImageView ivMore, @NonNull ImageView ivState, @NonNull ImageView ivStateBg,
      @NonNull LinearLayout rlContentView, @NonNull RelativeLayout rlNameView,
      @NonNull RelativeLayout rlPriceView, @NonNull View topLine, @NonNull TextView tvDate,
      @NonNull TextView tvDay, @NonNull TextView tvDeposit, @NonNull TextView tvDepositTitle,
      @NonNull TextView tvDifference, @NonNull TextView tvDifferenceTitle, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.ivCoupon = ivCoupon;
    this.ivGoods = ivGoods;
    this.ivMore = ivMore;
    this.ivState = ivState;
    this.ivStateBg = ivStateBg;
    this.rlContentView = rlContentView;
    this.rlNameView = rlNameView;
    this.rlPriceView = rlPriceView;
    this.topLine = topLine;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvDeposit = tvDeposit;
    this.tvDepositTitle = tvDepositTitle;
    this.tvDifference = tvDifference;
    this.tvDifferenceTitle = tvDifferenceTitle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_record_layout, parent, false);
    // Adding the root by hand after inflation keeps the return value pointing at the inflated
    // LinearLayout; a null parent with this flag set throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRecordLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      // Each lookup searches rootView and its descendants by id; the generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws ClassCastException rather
      // than breaking out.
      id = R.id.iv_coupon;
      ImageView ivCoupon = rootView.findViewById(id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_stateBg;
      ImageView ivStateBg = rootView.findViewById(id);
      if (ivStateBg == null) {
        break missingId;
      }

      id = R.id.rl_contentView;
      LinearLayout rlContentView = rootView.findViewById(id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.rl_nameView;
      RelativeLayout rlNameView = rootView.findViewById(id);
      if (rlNameView == null) {
        break missingId;
      }

      // rl_nameView and rl_priceView are both expected as RelativeLayout, unlike rl_contentView
      // above.
      id = R.id.rl_priceView;
      RelativeLayout rlPriceView = rootView.findViewById(id);
      if (rlPriceView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_depositTitle;
      TextView tvDepositTitle = rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_differenceTitle;
      TextView tvDifferenceTitle = rootView.findViewById(id);
      if (tvDifferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is never looked up by id; its only check is this cast to LinearLayout.
      return new ItemOrderRecordLayoutBinding((LinearLayout) rootView, btnExtract, ivCoupon, ivGoods,
          ivMore, ivState, ivStateBg, rlContentView, rlNameView, rlPriceView, topLine, tvDate,
          tvDay, tvDeposit, tvDepositTitle, tvDifference, tvDifferenceTitle, tvName);
    }
    // Example: if the tree has every view up to tv_day but lacks tv_deposit and everything after
    // it, id holds R.id.tv_deposit and the message names that id alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
