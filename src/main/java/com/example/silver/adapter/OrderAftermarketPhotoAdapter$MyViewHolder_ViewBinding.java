/*
 * Binds the single image view of a photo-picker cell into its holder and clears it on unbind.
 * Calling unbind a second time throws, because the target reference is cleared first.
 */
package com.example.silver.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class OrderAftermarketPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderAftermarketPhotoAdapter.MyViewHolder target;

  public OrderAftermarketPhotoAdapter$MyViewHolder_ViewBinding(
      OrderAftermarketPhotoAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderAftermarketPhotoAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
  }
}
