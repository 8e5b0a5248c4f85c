/*
 * Binds FuturesDetailGoodsView's six child views from source into the target's fields. The view
 * has no click handlers, so this class only does lookup, type check and assignment. unbind nulls
 * those fields once and throws if it is called again.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class FuturesDetailGoodsView_ViewBinding implements Unbinder {
  private FuturesDetailGoodsView target;

  public FuturesDetailGoodsView_ViewBinding(FuturesDetailGoodsView target) {
    this(target, target);
  }

  public FuturesDetailGoodsView_ViewBinding(FuturesDetailGoodsView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from source or the view is not of the given class; the
    // string names the field in that error.
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_depositTitle = Utils.findRequiredViewAsType(source, R.id.tv_depositTitle, "field 'tv_depositTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FuturesDetailGoodsView target = this.target;
    // Clearing target first marks the binding as released, so a repeated unbind reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_goodsImg = null;
    target.tv_goodsName = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_deposit = null;
    target.tv_depositTitle = null;
  }
}
