/*
 * Looks up the order-record detail screen's views by resource id, stores them in the activity's
 * fields, and wires the pickup, back and copy views to the activity's clickView. Each lookup is
 * required, so the layout must already contain every id with the expected type, or construction
 * throws. unbind nulls each bound field and detaches the three listeners, and a second call
 * throws.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailGoodsView;

public class OrderRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value here means the bindings were already cleared.
   */
  private OrderRecordDetailActivity target;

  /**
   * Kept only for unbind; ivBack and btn_copy have no field in the activity, so these are the only
   * references to them.
   */
  private View btnExtractView;
  private View ivBackView;
  private View btnCopyView;

  public OrderRecordDetailActivity_ViewBinding(OrderRecordDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public OrderRecordDetailActivity_ViewBinding(final OrderRecordDetailActivity target, View source
  ) {
    this.target = target;

    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", FuturesDetailGoodsView.class);
    target.tv_tradeType = Utils.findRequiredViewAsType(source, R.id.tv_tradeType, "field 'tv_tradeType'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.iv_integral = Utils.findRequiredViewAsType(source, R.id.iv_integral, "field 'iv_integral'", ImageView.class);
    target.tv_buyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buyPrice, "field 'tv_buyPrice'", TextView.class);
    target.tv_sellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sellPrice, "field 'tv_sellPrice'", TextView.class);
    target.tv_difference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tv_difference'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_endDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tv_endDate'", TextView.class);
    target.tv_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tv_subsidy'", TextView.class);
    target.tv_breach = Utils.findRequiredViewAsType(source, R.id.tv_breach, "field 'tv_breach'", TextView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    // Bound without a type check because the field is a plain View; the activity later casts its
    // layout params to LinearLayout.LayoutParams, which needs a LinearLayout parent.
    target.v_bottomView = Utils.findRequiredView(source, R.id.v_bottomView, "field 'v_bottomView'");
    // Found once as a View, then used both for the typed btn_extract field and for the listener.
    View view = Utils.findRequiredView(source, R.id.btn_extract, "field 'btn_extract' and method 'clickView'");
    target.btn_extract = Utils.castView(view, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    btnExtractView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a fast double tap
    // on pickup opens the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_remainingDate = Utils.findRequiredViewAsType(source, R.id.tv_remainingDate, "field 'tv_remainingDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'clickView'");
    btnCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderRecordDetailActivity target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference the listener views after
    // they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsView = null;
    target.tv_tradeType = null;
    target.tv_num = null;
    target.tv_integral = null;
    target.iv_integral = null;
    target.tv_buyPrice = null;
    target.tv_sellPrice = null;
    target.tv_difference = null;
    target.tv_service = null;
    target.tv_orderNo = null;
    target.tv_date = null;
    target.tv_endDate = null;
    target.tv_subsidy = null;
    target.tv_breach = null;
    target.rl_bottom = null;
    target.v_bottomView = null;
    target.btn_extract = null;
    target.tv_remainingDate = null;

    // Each listener is cleared before its reference is dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnCopyView.setOnClickListener(null);
    btnCopyView = null;
  }
}
