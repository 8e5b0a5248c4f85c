/*
 * Binds the activity_order_detail layout into final typed fields: a RelativeLayout root plus
 * twenty-two children, namely buttons drawn as text views, containers, a goods list, a toolbar and
 * many text views. inflate builds the view tree and always finishes through bind, while code
 * holding an existing root can call bind directly. bind resolves each id in declaration order and
 * reaches the private constructor only after all twenty-two lookups return non-null. The first
 * absent id ends the search with a NullPointerException carrying its resource name. The binding
 * keeps no other state and never reassigns its fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind takes it by casting its argument, not by id lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCopy1;

  @NonNull
  public final TextView btnCopy2;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Unlike the other layouts' bindings, here rl_content is a real lookup of its own id and is not
   * the root.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlIntegralView;

  @NonNull
  public final RelativeLayout rlLogisticsView;

  @NonNull
  public final RelativeLayout rlShipView;

  /**
   * Declared as a LinearLayout, and bind assigns it as one. The view under rv_addressView must
   * therefore be a LinearLayout or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rvAddressView;

  /**
   * The binding only exposes this list. It sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvLogistics;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShipTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so every instance has passed through bind's null checks. Most parameters are
   * TextViews in a row, so a swapped argument here or in bind's call would compile and quietly
   * bind the wrong view to a field.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCopy1, @NonNull TextView btnCopy2, @NonNull TextView btnEdit,
      @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlIntegralView, @NonNull RelativeLayout rlLogisticsView,
      @NonNull RelativeLayout rlShipView, @NonNull LinearLayout rvAddressView,
      @NonNull RecyclerView rvGoodsView, @NonNull CommonToolbar toolBar, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvIntegral, @NonNull TextView tvLogistics,
      @NonNull TextView tvName, @NonNull TextView tvOrderNo, @NonNull TextView tvPayPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvShipTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy1 = btnCopy1;
    this.btnCopy2 = btnCopy2;
    this.btnEdit = btnEdit;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlIntegralView = rlIntegralView;
    this.rlLogisticsView = rlLogisticsView;
    this.rlShipView = rlShipView;
    this.rvAddressView = rvAddressView;
    this.rvGoodsView = rvGoodsView;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvIntegral = tvIntegral;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvPayPrice = tvPayPrice;
    this.tvPrice = tvPrice;
    this.tvShipTime = tvShipTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters. Attachment is left to addView below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation has already produced the tree, so a missing view now surfaces as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed check breaks to the code after this labelled block, and success returns from
    // inside it, so the throw is reached only with id holding a missing view's id.
    missingId: {
      id = R.id.btn_cancel;
      // Although named like a button, this is looked up and stored as a TextView. A Button would
      // also satisfy the assignment, since Button extends TextView.
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy1;
      TextView btnCopy1 = rootView.findViewById(id);
      if (btnCopy1 == null) {
        break missingId;
      }

      id = R.id.btn_copy2;
      TextView btnCopy2 = rootView.findViewById(id);
      if (btnCopy2 == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_integralView;
      RelativeLayout rlIntegralView = rootView.findViewById(id);
      if (rlIntegralView == null) {
        break missingId;
      }

      id = R.id.rl_logisticsView;
      RelativeLayout rlLogisticsView = rootView.findViewById(id);
      if (rlLogisticsView == null) {
        break missingId;
      }

      id = R.id.rl_shipView;
      RelativeLayout rlShipView = rootView.findViewById(id);
      if (rlShipView == null) {
        break missingId;
      }

      id = R.id.rv_addressView;
      LinearLayout rvAddressView = rootView.findViewById(id);
      if (rvAddressView == null) {
        break missingId;
      }

      // Typed assignment adds a cast, so a non-RecyclerView under rv_goodsView throws
      // ClassCastException rather than the missing-view error.
      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = rootView.findViewById(id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_logistics;
      TextView tvLogistics = rootView.findViewById(id);
      if (tvLogistics == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_payPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shipTime;
      TextView tvShipTime = rootView.findViewById(id);
      if (tvShipTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, btnCancel, btnCopy1,
          btnCopy2, btnEdit, rlBottom, rlContent, rlIntegralView, rlLogisticsView, rlShipView,
          rvAddressView, rvGoodsView, toolBar, tvAddress, tvDate, tvIntegral, tvLogistics, tvName,
          tvOrderNo, tvPayPrice, tvPrice, tvShipTime, tvState);
    }
    // Only the first missing id in lookup order is reported. For example, with tv_price and
    // tv_state both absent, the message ends in ":id/tv_price", because tv_state is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
