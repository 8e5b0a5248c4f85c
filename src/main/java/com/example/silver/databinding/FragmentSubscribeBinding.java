/*
 * Binds sixteen views of the fragment_subscribe layout to typed final fields, from containers and
 * custom widgets to plain text views. Both inflate methods end in bind, which can also take a root
 * inflated elsewhere. bind checks each id in a fixed order and constructs the binding only after
 * all sixteen are found. getRoot then returns the LinearLayout root.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;
import com.example.silver.view.FuturesOrderTypeWidget;
import com.example.silver.view.SubscribeGoodsView;
import com.example.silver.widget.XLHintView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final SubscribeGoodsView goodsView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlDataView;

  @NonNull
  public final LinearLayout rlDetailView;

  @NonNull
  public final XLHintView rlEmptyData;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvBuy2;

  @NonNull
  public final TextView tvBuy3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final FuturesOrderTypeWidget typeView;

  private FragmentSubscribeBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull SubscribeGoodsView goodsView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rlDataView, @NonNull LinearLayout rlDetailView,
      @NonNull XLHintView rlEmptyData, @NonNull RelativeLayout rlPrice, @NonNull TextView tvBuy1,
      @NonNull TextView tvBuy2, @NonNull TextView tvBuy3, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTitle, @NonNull TextView tvUnit,
      @NonNull TextView tvWeight, @NonNull FuturesOrderTypeWidget typeView) {
    this.rootView = rootView;
    this.banner = banner;
    this.goodsView = goodsView;
    this.refreshLayout = refreshLayout;
    this.rlDataView = rlDataView;
    this.rlDetailView = rlDetailView;
    this.rlEmptyData = rlEmptyData;
    this.rlPrice = rlPrice;
    this.tvBuy1 = tvBuy1;
    this.tvBuy2 = tvBuy2;
    this.tvBuy3 = tvBuy3;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so adding happens below and both cases share the same
    // bind path. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are missing the
      // message names only the first. For example, with tv_buy2 and typeView both absent it names
      // tv_buy2.
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.goodsView;
      SubscribeGoodsView goodsView = rootView.findViewById(id);
      if (goodsView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_dataView;
      LinearLayout rlDataView = rootView.findViewById(id);
      if (rlDataView == null) {
        break missingId;
      }

      id = R.id.rl_detailView;
      LinearLayout rlDetailView = rootView.findViewById(id);
      if (rlDetailView == null) {
        break missingId;
      }

      id = R.id.rl_emptyData;
      // rl_emptyData is taken directly as an XLHintView here, so the layout must give that id to a
      // view of that type or a subclass. Because findViewById returns a generic type, a mismatch
      // fails with ClassCastException at this assignment rather than with the missing-view
      // message.
      XLHintView rlEmptyData = rootView.findViewById(id);
      if (rlEmptyData == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.tv_buy1;
      TextView tvBuy1 = rootView.findViewById(id);
      if (tvBuy1 == null) {
        break missingId;
      }

      id = R.id.tv_buy2;
      TextView tvBuy2 = rootView.findViewById(id);
      if (tvBuy2 == null) {
        break missingId;
      }

      id = R.id.tv_buy3;
      TextView tvBuy3 = rootView.findViewById(id);
      if (tvBuy3 == null) {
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

      id = R.id.tv_priceTitle;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.typeView;
      FuturesOrderTypeWidget typeView = rootView.findViewById(id);
      if (typeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns. A layout whose root is another
      // type throws ClassCastException here.
      return new FragmentSubscribeBinding((LinearLayout) rootView, banner, goodsView, refreshLayout,
          rlDataView, rlDetailView, rlEmptyData, rlPrice, tvBuy1, tvBuy2, tvBuy3, tvName, tvPrice,
          tvPriceTitle, tvUnit, tvWeight, typeView);
    }
    // Only reached by a break, so id still holds the last id tried, which is the missing one.
    // getResourceName turns it into a package:type/name string, for example
    // com.example.silver:id/tv_unit when tv_unit is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
