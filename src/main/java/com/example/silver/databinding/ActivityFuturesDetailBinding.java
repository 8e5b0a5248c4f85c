/*
 * Wraps the activity_futures_detail layout so callers reach its views through typed public fields
 * instead of repeated lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each required id once, stops at the first one that is missing, and otherwise
 * passes every view into the private constructor. The resulting object holds only final
 * references, so it reflects the tree as it was when bound. getRoot returns the top
 * RelativeLayout, to be shown as the screen's content or added to a parent.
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
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.view.SubscribeSliderView;
import com.example.silver.widget.CommonToolbar;

public final class ActivityFuturesDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the supplied root to that type, so a
   * layout whose top element is anything else fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two fields share the SubscribeSliderView type; breachSliderView and subsidySliderView are told
   * apart only by the ids they were found under.
   */
  @NonNull
  public final SubscribeSliderView breachSliderView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnUnsubscribe;

  @NonNull
  public final FuturesDetailGoodsView goodsView;

  @NonNull
  public final ImageView ivIntegral;

  @NonNull
  public final SubscribeSliderView subsidySliderView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvBuyPrice;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSpotPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeType;

  /**
   * Reachable only through bind, which has already checked every argument against null, so each
   * stored reference is non-null once construction finishes.
   */
  private ActivityFuturesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SubscribeSliderView breachSliderView, @NonNull TextView btnCopy,
      @NonNull TextView btnExtract, @NonNull TextView btnSave, @NonNull TextView btnUnsubscribe,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull ImageView ivIntegral,
      @NonNull SubscribeSliderView subsidySliderView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvBuyPrice, @NonNull TextView tvDate, @NonNull TextView tvDifference,
      @NonNull TextView tvIntegral, @NonNull TextView tvNum, @NonNull TextView tvOrderNo,
      @NonNull TextView tvService, @NonNull TextView tvSpotPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTradeType) {
    this.rootView = rootView;
    this.breachSliderView = breachSliderView;
    this.btnCopy = btnCopy;
    this.btnExtract = btnExtract;
    this.btnSave = btnSave;
    this.btnUnsubscribe = btnUnsubscribe;
    this.goodsView = goodsView;
    this.ivIntegral = ivIntegral;
    this.subsidySliderView = subsidySliderView;
    this.toolBar = toolBar;
    this.tvBuyPrice = tvBuyPrice;
    this.tvDate = tvDate;
    this.tvDifference = tvDifference;
    this.tvIntegral = tvIntegral;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvService = tvService;
    this.tvSpotPrice = tvSpotPrice;
    this.tvTitle = tvTitle;
    this.tvTradeType = tvTradeType;
  }

  /**
   * Returns the instance bind received on every call, not a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment, so the caller gets a detached root
   * whose layout params come from no container.
   */
  @NonNull
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand only when attachToParent is true. A
   * null parent is therefore acceptable only with attachToParent false; true with null fails at
   * parent.addView. Passing parent to inflate still lets it supply layout params for the root.
   */
  @NonNull
  public static ActivityFuturesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_futures_detail, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind always receives the layout root itself, not the parent
      // that inflate would return if it had attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, whether it came from inflate or from elsewhere;
   * findViewById searches rootView and its descendants.
   */
  @NonNull
  public static ActivityFuturesDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The nineteen lookups run in a fixed order, so when several ids are absent only the
      // earliest is reported. If both btn_copy and tv_date are missing, id still holds btn_copy
      // when the block is left, and tv_date is never checked.
      id = R.id.breach_sliderView;
      SubscribeSliderView breachSliderView = rootView.findViewById(id);
      if (breachSliderView == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_unsubscribe;
      TextView btnUnsubscribe = rootView.findViewById(id);
      if (btnUnsubscribe == null) {
        break missingId;
      }

      id = R.id.goodsView;
      FuturesDetailGoodsView goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.iv_integral;
      ImageView ivIntegral = rootView.findViewById(id);
      if (ivIntegral == null) {
        break missingId;
      }

      id = R.id.subsidy_sliderView;
      SubscribeSliderView subsidySliderView = rootView.findViewById(id);
      if (subsidySliderView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_buyPrice;
      TextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_difference;
      TextView tvDifference = rootView.findViewById(id);
      if (tvDifference == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_spotPrice;
      TextView tvSpotPrice = rootView.findViewById(id);
      if (tvSpotPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tradeType;
      TextView tvTradeType = rootView.findViewById(id);
      if (tvTradeType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast to RelativeLayout is the one step here
      // that does not depend on the ids.
      return new ActivityFuturesDetailBinding((RelativeLayout) rootView, breachSliderView, btnCopy,
          btnExtract, btnSave, btnUnsubscribe, goodsView, ivIntegral, subsidySliderView, toolBar,
          tvBuyPrice, tvDate, tvDifference, tvIntegral, tvNum, tvOrderNo, tvService, tvSpotPrice,
          tvTitle, tvTradeType);
    }
    // Turns the numeric id into its resource name, in package:id/entry form, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Any one missing id aborts binding; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
