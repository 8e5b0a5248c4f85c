/*
 * Binds the activity_confirm_pay layout, which has a RelativeLayout root holding a goods list, a
 * toolbar, a title and a pay text. inflate builds the tree and defers to bind. bind checks the
 * four children by id in order, then either constructs the binding or throws, naming the first
 * missing one.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivityConfirmPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after all four lookups succeeded.
   */
  private ActivityConfirmPayBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGoodsView, @NonNull CommonToolbar toolBar, @NonNull TextView tvPay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvGoodsView = rvGoodsView;
    this.toolBar = toolBar;
    this.tvPay = tvPay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches manually, so bind gets the inflated root. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_confirm_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, tv_pay is missing, id still holds R.id.tv_pay when the break leaves this
    // block. The message then names tv_pay, and tv_title is never looked up.
    missingId: {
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

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a different root element type fails
      // here with ClassCastException.
      return new ActivityConfirmPayBinding((RelativeLayout) rootView, rvGoodsView, toolBar, tvPay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
