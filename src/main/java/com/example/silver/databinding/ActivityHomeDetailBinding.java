/*
 * Provides typed references into the activity_home_detail layout. These include a scroll view, a
 * BGABanner, a WebView, two RelativeLayout sections and the text views around them. The inflate
 * overloads create the tree and call bind. bind walks the fourteen required ids in order, aborts
 * on the first one absent, and otherwise builds the binding around the RelativeLayout root.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivityHomeDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this exact reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView bgScrollView;

  @NonNull
  public final TextView btnExtract;

  /**
   * The banner type comes from the BGABanner library; bind fails with ClassCastException if the
   * view under iv_banner is of another class.
   */
  @NonNull
  public final BGABanner ivBanner;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Held as a reference only; nothing in this class loads content into it or manages its
   * lifecycle.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, so each argument is non-null by the time it is stored.
   */
  private ActivityHomeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView bgScrollView, @NonNull TextView btnExtract,
      @NonNull BGABanner ivBanner, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlMore,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvAdd, @NonNull TextView tvBuy,
      @NonNull TextView tvIntegral, @NonNull TextView tvMaterial, @NonNull TextView tvMore,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.btnExtract = btnExtract;
    this.ivBanner = ivBanner;
    this.rlBottom = rlBottom;
    this.rlMore = rlMore;
    this.toolBar = toolBar;
    this.tvAdd = tvAdd;
    this.tvBuy = tvBuy;
    this.tvIntegral = tvIntegral;
    this.tvMaterial = tvMaterial;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the caller receives a detached root.
   */
  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is the layout root rather than the
    // parent; bind then casts it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_home_detail, parent, false);
    // Requires a non-null parent; with a null one, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids; findViewById searches rootView itself along with its
   * descendants, so a match never comes from outside the given tree.
   */
  @NonNull
  public static ActivityHomeDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from bgScrollView to webview. If only webview were absent, all thirteen
      // earlier views would be found first, and the message would then name webview.
      id = R.id.bgScrollView;
      NestedScrollView bgScrollView = rootView.findViewById(id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      BGABanner ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = rootView.findViewById(id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a RelativeLayout; every other view
      // has been checked by this point.
      return new ActivityHomeDetailBinding((RelativeLayout) rootView, bgScrollView, btnExtract,
          ivBanner, rlBottom, rlMore, toolBar, tvAdd, tvBuy, tvIntegral, tvMaterial, tvMore, tvName,
          tvPrice, webview);
    }
    // The resource name keeps the message readable instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
