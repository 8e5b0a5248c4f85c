/*
 * Connects SubscribeMarketActivity's view fields to the views in its layout by id and routes
 * clicks on the order button and the two buy buttons to clickView. The single-argument constructor
 * uses the window's decor view as the source. unbind clears the fields and listeners and can run
 * only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeMarketNoticeWidget;
import com.example.silver.view.SubscribeMarketTypeWidget;

public class SubscribeMarketActivity_ViewBinding implements Unbinder {
  private SubscribeMarketActivity target;

  private View btnOrderClickView;
  private View btnBuy1ClickView;
  private View btnBuy2ClickView;

  /**
   * Looks views up in the window's decor view, so the activity's content must already be set.
   */
  public SubscribeMarketActivity_ViewBinding(SubscribeMarketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscribeMarketActivity_ViewBinding(final SubscribeMarketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the field text
    // is used in that error message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", FuturesOrderTypeWidget.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.typeView, "field 'typeView'", SubscribeMarketTypeWidget.class);
    target.noticeView = Utils.findRequiredViewAsType(source, R.id.noticeView, "field 'noticeView'", SubscribeMarketNoticeWidget.class);
    target.us_webView = Utils.findRequiredViewAsType(source, R.id.us_webView, "field 'us_webView'", WebView.class);
    target.cn_webView = Utils.findRequiredViewAsType(source, R.id.cn_webView, "field 'cn_webView'", WebView.class);
    View view;
    // Each clickable view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btn_order' and method 'clickView'");
    target.btn_order = Utils.castView(view, R.id.btn_order, "field 'btn_order'", ImageView.class);
    btnOrderClickView = view;
    // The debouncing listener ignores rapid repeated taps before passing the view to clickView,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy1, "field 'btn_buy1' and method 'clickView'");
    target.btn_buy1 = Utils.castView(view, R.id.btn_buy1, "field 'btn_buy1'", TextView.class);
    btnBuy1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buy2, "field 'btn_buy2' and method 'clickView'");
    target.btn_buy2 = Utils.castView(view, R.id.btn_buy2, "field 'btn_buy2'", TextView.class);
    btnBuy2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubscribeMarketActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.typeView = null;
    target.noticeView = null;
    target.us_webView = null;
    target.cn_webView = null;
    target.btn_order = null;
    target.btn_buy1 = null;
    target.btn_buy2 = null;

    // Removing the listeners stops the views from holding references back to the activity.
    btnOrderClickView.setOnClickListener(null);
    btnOrderClickView = null;
    btnBuy1ClickView.setOnClickListener(null);
    btnBuy1ClickView = null;
    btnBuy2ClickView.setOnClickListener(null);
    btnBuy2ClickView = null;
  }
}
