/*
 * Wraps an inflated activity_my_set layout, exposing fourteen required children through final
 * fields: five RelativeLayout containers, two TriStateToggleButton switches, a toolbar, two arrow
 * images and four text views. Both inflate overloads inflate the layout and pass its root to bind.
 * bind resolves every id in a fixed order and only then calls the private constructor, so an
 * instance either has all fields set or is never created. The first id that cannot be found is
 * named in a NullPointerException.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

public final class ActivityMySetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow6;

  @NonNull
  public final TriStateToggleButton marketBtn;

  @NonNull
  public final TriStateToggleButton quitBtn;

  @NonNull
  public final RelativeLayout rlAboutView;

  @NonNull
  public final RelativeLayout rlClearView;

  @NonNull
  public final RelativeLayout rlMarketView;

  @NonNull
  public final RelativeLayout rlQuitView;

  @NonNull
  public final RelativeLayout rlUnsubscribeView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvDiskSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnsubscribe;

  /**
   * Private and reached only from bind, which passes non-null views in the same order as these
   * parameters.
   */
  private ActivityMySetBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnExit,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow6,
      @NonNull TriStateToggleButton marketBtn, @NonNull TriStateToggleButton quitBtn,
      @NonNull RelativeLayout rlAboutView, @NonNull RelativeLayout rlClearView,
      @NonNull RelativeLayout rlMarketView, @NonNull RelativeLayout rlQuitView,
      @NonNull RelativeLayout rlUnsubscribeView, @NonNull CommonToolbar toolBar,
      @NonNull TextView tvDiskSize, @NonNull TextView tvTitle, @NonNull TextView tvUnsubscribe) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.ivArrow4 = ivArrow4;
    this.ivArrow6 = ivArrow6;
    this.marketBtn = marketBtn;
    this.quitBtn = quitBtn;
    this.rlAboutView = rlAboutView;
    this.rlClearView = rlClearView;
    this.rlMarketView = rlMarketView;
    this.rlQuitView = rlQuitView;
    this.rlUnsubscribeView = rlUnsubscribeView;
    this.toolBar = toolBar;
    this.tvDiskSize = tvDiskSize;
    this.tvTitle = tvTitle;
    this.tvUnsubscribe = tvUnsubscribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToParent false, so parent only provides layout parameters, and
   * the root is added by hand when attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ActivityMySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySetBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out with id still set to it. The fourteen checks run in
    // alphabetical order of field names, not resource names, so rl_marketView is checked between
    // rlClearView and rlQuitView. If both rlAboutView and tv_title are missing, rlAboutView is
    // reported.
    missingId: {
      id = R.id.btn_exit;
      TextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow6;
      ImageView ivArrow6 = rootView.findViewById(id);
      if (ivArrow6 == null) {
        break missingId;
      }

      id = R.id.marketBtn;
      // findViewById is generic, so assigning it to this type inserts a cast. If the layout puts
      // another view class at this id, bind throws ClassCastException rather than the missing-id
      // exception.
      TriStateToggleButton marketBtn = rootView.findViewById(id);
      if (marketBtn == null) {
        break missingId;
      }

      id = R.id.quitBtn;
      TriStateToggleButton quitBtn = rootView.findViewById(id);
      if (quitBtn == null) {
        break missingId;
      }

      id = R.id.rlAboutView;
      RelativeLayout rlAboutView = rootView.findViewById(id);
      if (rlAboutView == null) {
        break missingId;
      }

      id = R.id.rlClearView;
      RelativeLayout rlClearView = rootView.findViewById(id);
      if (rlClearView == null) {
        break missingId;
      }

      id = R.id.rl_marketView;
      RelativeLayout rlMarketView = rootView.findViewById(id);
      if (rlMarketView == null) {
        break missingId;
      }

      id = R.id.rlQuitView;
      RelativeLayout rlQuitView = rootView.findViewById(id);
      if (rlQuitView == null) {
        break missingId;
      }

      id = R.id.rlUnsubscribeView;
      RelativeLayout rlUnsubscribeView = rootView.findViewById(id);
      if (rlUnsubscribeView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_diskSize;
      TextView tvDiskSize = rootView.findViewById(id);
      if (tvDiskSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unsubscribe;
      TextView tvUnsubscribe = rootView.findViewById(id);
      if (tvUnsubscribe == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all fourteen lookups pass; a different root
      // type throws ClassCastException here.
      return new ActivityMySetBinding((RelativeLayout) rootView, btnExit, ivArrow4, ivArrow6,
          marketBtn, quitBtn, rlAboutView, rlClearView, rlMarketView, rlQuitView, rlUnsubscribeView,
          toolBar, tvDiskSize, tvTitle, tvUnsubscribe);
    }
    // getResourceName yields the full package:type/entry form, so a missing tv_diskSize appears as
    // ...:id/tv_diskSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
