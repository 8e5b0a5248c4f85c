/*
 * Gives typed access to the order_futures_detail_address_view tree: two images, the
 * RelativeLayouts rlAddView and rlAddressView, address and name texts, and the LinearLayout root
 * itself under a second name, toolbarContainer. Both inflate overloads finish in bind, the only
 * caller of the private constructor. bind looks up six children by id and adds the root as the
 * seventh reference without any lookup.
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

public final class OrderFuturesDetailAddressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlAddView;

  @NonNull
  public final RelativeLayout rlAddressView;

  /**
   * Always the same instance as rootView, because bind passes the root for both. It needs no id in
   * the layout.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private OrderFuturesDetailAddressViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressIcon, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout rlAddView, @NonNull RelativeLayout rlAddressView,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAddressIcon = ivAddressIcon;
    this.ivArrow = ivArrow;
    this.rlAddView = rlAddView;
    this.rlAddressView = rlAddressView;
    this.toolbarContainer = toolbarContainer;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFuturesDetailAddressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A binding inflated this way has no parent, so the root's layout_ attributes are ignored. The
    // root is not attached anywhere until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFuturesDetailAddressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build LayoutParams for that
    // parent type. The actual add is left to the step below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.order_futures_detail_address_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFuturesDetailAddressViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_addressIcon;
      ImageView ivAddressIcon = (ImageView) rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_addView;
      RelativeLayout rlAddView = (RelativeLayout) rootView.findViewById(id);
      if (rlAddView == null) {
        break missingId;
      }

      id = R.id.rl_addressView;
      RelativeLayout rlAddressView = (RelativeLayout) rootView.findViewById(id);
      if (rlAddressView == null) {
        break missingId;
      }

      // The toolbar container is the root layout itself.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      // Reached only after four successful lookups and the root cast. A root that is not a
      // LinearLayout throws ClassCastException before tv_address is checked.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new OrderFuturesDetailAddressViewBinding((LinearLayout) rootView, ivAddressIcon,
          ivArrow, rlAddView, rlAddressView, toolbarContainer, tvAddress, tvName);
    }
    // If rl_addressView and tv_name are both absent, the break comes at rl_addressView, and only
    // that id appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
