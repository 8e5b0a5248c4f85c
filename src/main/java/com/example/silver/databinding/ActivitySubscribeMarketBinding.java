/*
 * Binds the subscribe-market layout: two WebViews, two text buttons, an image button and three
 * custom widgets, all checked to be present before a binding exists. inflate builds the tree from
 * R.layout.activity_subscribe_market and passes the root to bind, which looks up each view by id
 * in order and constructs the binding only when all eight are found; otherwise it throws naming
 * the first missing id.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeMarketNoticeWidget;
import com.example.silver.view.SubscribeMarketTypeWidget;

public final class ActivitySubscribeMarketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBuy1;

  @NonNull
  public final TextView btnBuy2;

  @NonNull
  public final ImageView btnOrder;

  /**
   * One of two WebView fields; each is found by its own id, so the layout must declare both.
   */
  @NonNull
  public final WebView cnWebView;

  @NonNull
  public final SubscribeMarketNoticeWidget noticeView;

  /**
   * Typed as FuturesOrderTypeWidget, the class the detail binding uses for its typeView, while
   * this binding's typeView is a different widget class.
   */
  @NonNull
  public final FuturesOrderTypeWidget toolBar;

  @NonNull
  public final SubscribeMarketTypeWidget typeView;

  @NonNull
  public final WebView usWebView;

  private ActivitySubscribeMarketBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBuy1, @NonNull TextView btnBuy2, @NonNull ImageView btnOrder,
      @NonNull WebView cnWebView, @NonNull SubscribeMarketNoticeWidget noticeView,
      @NonNull FuturesOrderTypeWidget toolBar, @NonNull SubscribeMarketTypeWidget typeView,
      @NonNull WebView usWebView) {
    this.rootView = rootView;
    this.btnBuy1 = btnBuy1;
    this.btnBuy2 = btnBuy2;
    this.btnOrder = btnOrder;
    this.cnWebView = cnWebView;
    this.noticeView = noticeView;
    this.toolBar = toolBar;
    this.typeView = typeView;
    this.usWebView = usWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens in the next step
    // so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_subscribe_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeMarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_buy1;
      TextView btnBuy1 = rootView.findViewById(id);
      if (btnBuy1 == null) {
        break missingId;
      }

      id = R.id.btn_buy2;
      TextView btnBuy2 = rootView.findViewById(id);
      if (btnBuy2 == null) {
        break missingId;
      }

      id = R.id.btn_order;
      ImageView btnOrder = rootView.findViewById(id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cn_webView;
      WebView cnWebView = rootView.findViewById(id);
      if (cnWebView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      SubscribeMarketNoticeWidget noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FuturesOrderTypeWidget toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // The same id name as in the detail layout, but findViewById casts to
      // SubscribeMarketTypeWidget, so this layout's element must be of that class.
      id = R.id.typeView;
      SubscribeMarketTypeWidget typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      id = R.id.us_webView;
      WebView usWebView = rootView.findViewById(id);
      if (usWebView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was handed a view that is not a
      // RelativeLayout.
      return new ActivitySubscribeMarketBinding((RelativeLayout) rootView, btnBuy1, btnBuy2,
          btnOrder, cnWebView, noticeView, toolBar, typeView, usWebView);
    }
    // id still holds the lookup that failed, so if us_webView alone were absent the message would
    // carry its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
