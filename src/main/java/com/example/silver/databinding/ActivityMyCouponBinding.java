/*
 * Binds the views of the activity_my_coupon layout to typed fields. These include an app bar with
 * a collapsing toolbar, a pager with its indicator and a nested scroll view. The two inflate
 * methods create the tree and pass it to bind. bind can also be called directly on a tree that
 * already exists. bind checks all sixteen children by id, in a fixed order, then casts the root
 * and builds the binding. A missing child stops the whole bind with an exception that names its
 * id, so no binding is ever left only partly filled. The fields are final and all point into the
 * one tree passed to bind.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.silver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCouponBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. Unlike the other bindings, no public field holds it as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final CoordinatorLayout swipeTarget;

  @NonNull
  public final TextView tvAliTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private constructor: instances come only from bind, after all sixteen children have been
   * found, so every field is non-null.
   */
  private ActivityMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack,
      @NonNull TextView btnWithdraw, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout headLayout, @NonNull ImageView ivIcon,
      @NonNull MagicIndicator magicIndicator, @NonNull NestedScrollView nsv,
      @NonNull CoordinatorLayout swipeTarget, @NonNull TextView tvAliTitle,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull TextView tvTip,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnWithdraw = btnWithdraw;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.ivIcon = ivIcon;
    this.magicIndicator = magicIndicator;
    this.nsv = nsv;
    this.swipeTarget = swipeTarget;
    this.tvAliTitle = tvAliTitle;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvTip = tvTip;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; false keeps the view detached until
    // the check below.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out of this block. id keeps the last id tried, so the code after
    // the block can report exactly which view was missing.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById checks rootView itself and then its descendants, and the result is cast to
      // the declared type, so a view with this id but of another class throws ClassCastException
      // instead of breaking out.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      TextView btnWithdraw = rootView.findViewById(id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      CoordinatorLayout swipeTarget = rootView.findViewById(id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_aliTitle;
      TextView tvAliTitle = rootView.findViewById(id);
      if (tvAliTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. If the root is not a
      // RelativeLayout, a ClassCastException is thrown at this point and not earlier.
      return new ActivityMyCouponBinding((RelativeLayout) rootView, appBarLayout, btnBack,
          btnWithdraw, collapsingToolbarLayout, headLayout, ivIcon, magicIndicator, nsv,
          swipeTarget, tvAliTitle, tvAmount, tvBalance, tvTip, tvTitle1, tvTitle2, viewPager);
    }
    // Builds the error text from the resource name. For example, if viewPager is the only absent
    // view, all fifteen lookups before it pass and the message ends in
    // com.example.silver:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
