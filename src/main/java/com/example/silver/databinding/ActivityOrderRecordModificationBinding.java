/*
 * Binds the views of the activity_order_record_modification layout to typed final fields. bind
 * searches a given tree for 19 child ids in a fixed order and builds an instance only if all are
 * present; otherwise it throws, naming the first id it could not find. The inflate overloads
 * create that tree from the layout resource and then delegate to bind. getRoot returns the
 * RelativeLayout root that bind was given.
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
import com.example.silver.view.FuturesDetailGoodsView;
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderRecordModificationBinding implements ViewBinding {
  /**
   * Set only from bind, which casts the incoming root to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCopy1 and btnCopy2 are plain TextViews looked up by the ids btn_copy1 and btn_copy2.
   * Nothing here wires them to any action.
   */
  @NonNull
  public final TextView btnCopy1;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final FuturesDetailGoodsView goodsView;

  @NonNull
  public final RelativeLayout rlDateView;

  @NonNull
  public final RelativeLayout rlLogisticsView;

  @NonNull
  public final RelativeLayout rlShipView;

  /**
   * Typed and cast as LinearLayout even though the name starts with rv. The name only mirrors the
   * id rv_addressView.
   */
  @NonNull
  public final LinearLayout rvAddressView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDifference;

  @NonNull
  public final TextView tvLogisticsNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvShipDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTotalPrice;

  private ActivityOrderRecordModificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCopy1, @NonNull TextView btnCopy2,
      @NonNull FuturesDetailGoodsView goodsView, @NonNull RelativeLayout rlDateView,
      @NonNull RelativeLayout rlLogisticsView, @NonNull RelativeLayout rlShipView,
      @NonNull LinearLayout rvAddressView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvDifference,
      @NonNull TextView tvLogisticsNo, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPayPrice, @NonNull TextView tvShipDate,
      @NonNull TextView tvState, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.goodsView = goodsView;
    this.rlDateView = rlDateView;
    this.rlLogisticsView = rlLogisticsView;
    this.rlShipView = rlShipView;
    this.rvAddressView = rvAddressView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDifference = tvDifference;
    this.tvLogisticsNo = tvLogisticsNo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPrice = tvPayPrice;
    this.tvShipDate = tvShipDate;
    this.tvState = tvState;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Returns the same object bind received, so views read through fields and through this root
   * belong to one tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means layout_ attributes on the root element have no container to be resolved
   * against.
   */
  @NonNull
  public static ActivityOrderRecordModificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. When false, parent may be null and only influences the layout parameters built
   * during inflation.
   */
  @NonNull
  public static ActivityOrderRecordModificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_record_modification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, as long as the root is a RelativeLayout
   * and all 19 ids are found among the root and its descendants.
   */
  @NonNull
  public static ActivityOrderRecordModificationBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and falls through to the error path. id keeps
    // the value set just before the failed lookup.
    missingId: {
      id = R.id.btn_copy1;
      TextView btnCopy1 = (TextView) rootView.findViewById(id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      TextView btnCopy2 = (TextView) rootView.findViewById(id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.goodsView;
      FuturesDetailGoodsView goodsView = (FuturesDetailGoodsView) rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      // rl_dateView, rl_logisticsView and rl_shipView are all required here. A layout that omits
      // any of them cannot be bound, even if the screen never shows it.
      id = R.id.rl_dateView;
      RelativeLayout rlDateView = (RelativeLayout) rootView.findViewById(id);
      if (rlDateView == null) {
        break missingId;
      }

      id = R.id.rl_logisticsView;
      RelativeLayout rlLogisticsView = (RelativeLayout) rootView.findViewById(id);
      if (rlLogisticsView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      RelativeLayout rlShipView = (RelativeLayout) rootView.findViewById(id);
      if (rlShipView == null) {
        break missingId;
      }

      id = R.id.rv_addressView;
      LinearLayout rvAddressView = (LinearLayout) rootView.findViewById(id);
      if (rvAddressView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = (CommonToolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // Example: if every lookup up to tv_address succeeds but tv_date is absent, id equals
      // R.id.tv_date at this break, and tv_difference onward are never searched.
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

      id = R.id.tv_logisticsNo;
      TextView tvLogisticsNo = (TextView) rootView.findViewById(id);
      if (tvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.tv_payPrice;
      TextView tvPayPrice = (TextView) rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipDate;
      TextView tvShipDate = (TextView) rootView.findViewById(id);
      if (tvShipDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = (TextView) rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Runs only when no break occurred. The root cast comes after all child checks, so a missing
      // child id is reported before a wrong root type.
      return new ActivityOrderRecordModificationBinding((RelativeLayout) rootView, btnCopy1,
          btnCopy2, goodsView, rlDateView, rlLogisticsView, rlShipView, rvAddressView, toolBar,
          tvAddress, tvDate, tvDifference, tvLogisticsNo, tvName, tvNum, tvOrderNo, tvPayPrice,
          tvShipDate, tvState, tvTotalPrice);
    }
    // Turns the numeric id into its package:type/entry name for the message. An id that cannot be
    // resolved makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; later absent ids surface one at a
    // time as each is supplied.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
