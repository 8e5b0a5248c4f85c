/*
 * Binds item_order_mall_layout, exposing its root LinearLayout plus seven children, among them two
 * TextViews named btnCancel and btnEdit and a RecyclerView rvGoodsView. The static inflate
 * overloads create the tree and delegate to bind; bind walks the child ids in a fixed order, stops
 * at the first absent one, and only calls the private constructor when all seven were found. The
 * binding holds references only; adapters and listeners are set elsewhere.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ItemOrderMallLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout rlContentView;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvState;

  private ItemOrderMallLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnEdit, @NonNull LinearLayout rlContentView,
      @NonNull RecyclerView rvGoodsView, @NonNull View topLine, @NonNull TextView tvNumber,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEdit = btnEdit;
    this.rlContentView = rlContentView;
    this.rvGoodsView = rvGoodsView;
    this.topLine = topLine;
    this.tvNumber = tvNumber;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_mall_layout, parent, false);
    // attachToParent with a null parent reaches addView on null and throws NullPointerException,
    // so a parent is required whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMallLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rl_contentView;
      LinearLayout rlContentView = rootView.findViewById(id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.rv_goodsView;
      // The RecyclerView is only located and type-checked; this class sets no adapter or layout
      // manager on it.
      RecyclerView rvGoodsView = rootView.findViewById(id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemOrderMallLayoutBinding((LinearLayout) rootView, btnCancel, btnEdit,
          rlContentView, rvGoodsView, topLine, tvNumber, tvState);
    }
    // getResourceName turns the int id back into a readable name in package:id/entry form, so the
    // thrown message identifies the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
