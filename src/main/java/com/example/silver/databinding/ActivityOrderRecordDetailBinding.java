/*
 * Holds direct references to the views of the activity_order_record_detail layout so callers can
 * use them without repeated lookups. Instances come only from bind, which works either on an
 * existing view tree or on one just created by an inflate overload. The private constructor only
 * stores what bind found. bind checks 23 child views in a fixed order and throws on the first
 * absent one, so a binding that is returned never holds a null view field. getRoot hands back the
 * same RelativeLayout object that bind received.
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
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root it is given to
   * RelativeLayout, so a layout whose top element is another type fails with ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnExtract;

  /**
   * A project view type rather than a framework widget. bind casts the found view to it, so the
   * element with id goodsView must be that class or a subclass.
   */
  @NonNull
  public final FuturesDetailGoodsView goodsView;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Typed and cast as a LinearLayout even though the name starts with rl. The name only mirrors
   * the view id rl_content.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBreach;

  @NonNull
  public final TextView tvBreachTitle;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvRemainingDate;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvSubsidyTitle;

  @NonNull
  public final TextView tvTradeType;

  /**
   * Typed as plain View, so bind applies no cast and any widget carrying this id is accepted.
   */
  @NonNull
  public final View vBottomView;

  /**
   * Private, so bind is the only way to build an instance, and bind null-checks every argument
   * first. The constructor itself validates nothing.
   */
  private ActivityOrderRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy, @NonNull TextView btnExtract,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull ImageView ivIntegral,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlContent,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvBreach, @NonNull TextView tvBreachTitle,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvDate, @NonNull TextView tvDifference,
      @NonNull TextView tvEndDate, @NonNull TextView tvIntegral, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvRemainingDate,
      @NonNull TextView tvSellPrice, @NonNull TextView tvService, @NonNull TextView tvSubsidy,
      @NonNull TextView tvSubsidyTitle, @NonNull TextView tvTradeType, @NonNull View vBottomView) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExtract = btnExtract;
    this.goodsView = goodsView;
    this.ivIntegral = ivIntegral;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.toolBar = toolBar;
    this.tvBreach = tvBreach;
    this.tvBreachTitle = tvBreachTitle;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDate = tvDate;
    this.tvDifference = tvDifference;
    this.tvEndDate = tvEndDate;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvRemainingDate = tvRemainingDate;
    this.tvSellPrice = tvSellPrice;
    this.tvService = tvService;
    this.tvSubsidy = tvSubsidy;
    this.tvSubsidyTitle = tvSubsidyTitle;
    this.tvTradeType = tvTradeType;
    this.vBottomView = vBottomView;
  }

  /**
   * Returns the very view object passed to bind, not a new one, so changes made through it show on
   * screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the view afterwards. Passing parent to
   * inflate still lets the inflater build layout parameters matching the parent's type. A true
   * attachToParent requires a non-null parent, because parent.addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a layout lacking one of the expected ids
    // fails right here. If attachToParent was true, the view has already been added to parent by
    // then.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so each looked-up view may sit at any
   * depth below the root.
   */
  @NonNull
  public static ActivityOrderRecordDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call. id was
    // assigned just before that lookup, so after the block it still holds the id that failed.
    missingId: {
      id = R.id.btn_copy;
      TextView btnCopy = (TextView) rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // Example: if btn_copy is found but btn_extract is not, the break happens here with id equal
      // to R.id.btn_extract. The message then names btn_extract, and the lookups after it never
      // run.
      id = R.id.btn_extract;
      TextView btnExtract = (TextView) rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.goodsView;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than the missing-view exception. The same holds for every cast lookup in this
      // method.
      FuturesDetailGoodsView goodsView = (FuturesDetailGoodsView) rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = (ImageView) rootView.findViewById(id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = (LinearLayout) rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = (CommonToolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_breach;
      TextView tvBreach = (TextView) rootView.findViewById(id);
      if (tvBreach == null) {
        break missingId;
      }

      id = R.id.tv_breachTitle;
      TextView tvBreachTitle = (TextView) rootView.findViewById(id);
      if (tvBreachTitle == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice;
      TextView tvBuyPrice = (TextView) rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = (TextView) rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = (TextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = (TextView) rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_remainingDate;
      TextView tvRemainingDate = (TextView) rootView.findViewById(id);
      if (tvRemainingDate == null) {
        break missingId;
      }

      id = R.id.tv_sellPrice;
      TextView tvSellPrice = (TextView) rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = (TextView) rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = (TextView) rootView.findViewById(id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_subsidyTitle;
      TextView tvSubsidyTitle = (TextView) rootView.findViewById(id);
      if (tvSubsidyTitle == null) {
        break missingId;
      }

      id = R.id.tv_tradeType;
      TextView tvTradeType = (TextView) rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      id = R.id.v_bottomView;
      View vBottomView = rootView.findViewById(id);
      if (vBottomView == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed. The root is cast here, last, so a missing child
      // is reported before a wrong root type would be noticed.
      return new ActivityOrderRecordDetailBinding((RelativeLayout) rootView, btnCopy, btnExtract,
          goodsView, ivIntegral, rlBottom, rlContent, toolBar, tvBreach, tvBreachTitle, tvBuyPrice,
          tvDate, tvDifference, tvEndDate, tvIntegral, tvNum, tvOrderNo, tvRemainingDate,
          tvSellPrice, tvService, tvSubsidy, tvSubsidyTitle, tvTradeType, vBottomView);
    }
    // getResourceName returns the full package:type/entry form of the id. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in a NullPointerException. Only the first absent id in lookup order
    // is reported, so other missing views show up one at a time as each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
