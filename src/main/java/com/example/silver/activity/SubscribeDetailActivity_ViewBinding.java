/*
 * Binds the views of a subscribe-detail screen to fields of a SubscribeDetailActivity and sends
 * clicks on nine views to its clickView method. The constructor looks up each view by resource id
 * inside a source view, casts it where a field needs a specific type, and stores it on the
 * activity. It also keeps a private reference to each clickable view. unbind reverses all of this:
 * it clears the activity's fields, removes the click listeners and drops the references, and it
 * succeeds only once per binding object.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.view.SubscribePayTypeView;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public class SubscribeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; a null value marks the bindings as already cleared.
   */
  private SubscribeDetailActivity target;

  /**
   * Each clickable view is kept here so that unbind can remove its listener later. For sub, add,
   * set, agree and price these are the only references, because no activity field receives those
   * views.
   */
  private View buy1View;

  private View buy2View;

  private View agreeTextView;

  private View buyView;

  private View subView;

  private View addView;

  private View setView;

  private View agreeView;

  private View priceView;

  public SubscribeDetailActivity_ViewBinding(SubscribeDetailActivity target) {
    // Uses the window's decor view as the lookup root, so ids resolve across the whole activity
    // layout. The content view must therefore be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeDetailActivity_ViewBinding(final SubscribeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error message.
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", FuturesOrderTypeWidget.class);
    target.bgScrollView = Utils.findRequiredViewAsType(source, R.id.bgScrollView, "field 'bgScrollView'", NestedScrollView.class);
    target.goodsView = Utils.findRequiredViewAsType(source, R.id.goodsView, "field 'goodsView'", SubscribeGoodsView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    // The view is found once and then cast for the field, so the same instance is both the stored
    // field and the click source. The description names both, so a failure reports which field and
    // handler needed it.
    view = Utils.findRequiredView(source, R.id.tv_buy1, "field 'tv_buy1' and method 'clickView'");
    target.tv_buy1 = Utils.castView(view, R.id.tv_buy1, "field 'tv_buy1'", TextView.class);
    buy1View = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches clickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one handler. The activity has to tell the views
        // apart from p0, for example by its id.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy2, "field 'tv_buy2' and method 'clickView'");
    target.tv_buy2 = Utils.castView(view, R.id.tv_buy2, "field 'tv_buy2'", TextView.class);
    buy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
    target.couponBtn = Utils.findRequiredViewAsType(source, R.id.couponBtn, "field 'couponBtn'", TriStateToggleButton.class);
    target.tv_subsidy = Utils.findRequiredViewAsType(source, R.id.tv_subsidy, "field 'tv_subsidy'", TextView.class);
    target.tv_breach = Utils.findRequiredViewAsType(source, R.id.tv_breach, "field 'tv_breach'", TextView.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.payView, "field 'payView'", SubscribePayTypeView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.rl_agree = Utils.findRequiredViewAsType(source, R.id.rl_agree, "field 'rl_agree'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'clickView'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    agreeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'clickView'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.tv_deposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tv_deposit'", TextView.class);
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    // iv_sub is bound only for its click and never stored on the activity, so the description
    // mentions only the method.
    view = Utils.findRequiredView(source, R.id.iv_sub, "method 'clickView'");
    subView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'clickView'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setView, "method 'clickView'");
    setView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreeView, "method 'clickView'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'clickView'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local because the field is nulled on the next line, before the activity's
    // fields are cleared through this copy.
    SubscribeDetailActivity target = this.target;
    // A second call to unbind, or a call after clearing, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop referencing the view hierarchy; any later use of
    // these fields will see null.
    target.typeView = null;
    target.bgScrollView = null;
    target.goodsView = null;
    target.tv_name = null;
    target.tv_weight = null;
    target.tv_price = null;
    target.tv_unit = null;
    target.tv_buy1 = null;
    target.tv_buy2 = null;
    target.tv_stock = null;
    target.tv_num = null;
    target.tv_coupon = null;
    target.couponBtn = null;
    target.tv_subsidy = null;
    target.tv_breach = null;
    target.payView = null;
    target.iv_check = null;
    target.rl_agree = null;
    target.tv_agree = null;
    target.tv_buy = null;
    target.tv_deposit = null;
    target.tv_service = null;

    // Each anonymous listener captures the activity, so detaching it breaks the link from the view
    // back to the target before the reference is dropped.
    buy1View.setOnClickListener(null);
    buy1View = null;
    buy2View.setOnClickListener(null);
    buy2View = null;
    agreeTextView.setOnClickListener(null);
    agreeTextView = null;
    buyView.setOnClickListener(null);
    buyView = null;
    subView.setOnClickListener(null);
    subView = null;
    addView.setOnClickListener(null);
    addView = null;
    setView.setOnClickListener(null);
    setView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    priceView.setOnClickListener(null);
    priceView = null;
  }
}
