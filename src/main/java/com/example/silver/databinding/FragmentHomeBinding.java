/*
 * Binds the fragment_home layout. Its RelativeLayout root holds fourteen views, among them an app
 * bar with a collapsing toolbar, a banner, a ViewPager with a MagicIndicator, a refresh layout, a
 * nested scroll view and three custom widgets from com.example.silver.view. The inflate overloads
 * pass the new tree to bind. bind looks up all fourteen views in a fixed order and either returns
 * a binding through the private constructor or throws, naming the first id it could not find.
 * Every field is final, so the binding stays tied to the tree it was built from.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.silver.R;
import com.example.silver.view.HomeCategoryWidget;
import com.example.silver.view.HomeMarketWidget;
import com.example.silver.view.HomeNavWidget;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * A RelativeLayout, unlike the LinearLayout roots of the other bindings here; getRoot() returns
   * it with that narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final HomeCategoryWidget categoryView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Found by its own id, so this is a child view, not another name for the root.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ImageView ivTheme2;

  @NonNull
  public final ImageView ivTheme3;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final HomeMarketWidget marketView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout found by id inside the tree, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final RelativeLayout rlThemeView;

  @NonNull
  public final NestedScrollView scViewPage;

  @NonNull
  public final HomeNavWidget toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; the argument order matches the lookup order in bind, and only bind calls it, once
   * every view is found.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull BGABanner banner, @NonNull HomeCategoryWidget categoryView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull LinearLayout headLayout,
      @NonNull ImageView ivTheme2, @NonNull ImageView ivTheme3, @NonNull MagicIndicator magicIndicator,
      @NonNull HomeMarketWidget marketView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlThemeView, @NonNull NestedScrollView scViewPage,
      @NonNull HomeNavWidget toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.categoryView = categoryView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.headLayout = headLayout;
    this.ivTheme2 = ivTheme2;
    this.ivTheme3 = ivTheme3;
    this.magicIndicator = magicIndicator;
    this.marketView = marketView;
    this.refreshLayout = refreshLayout;
    this.rlThemeView = rlThemeView;
    this.scViewPage = scViewPage;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes; callers that need them
    // should pass the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; the addView below attaches when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order from appBarLayout to viewPager; any null breaks out with id
    // still set to that lookup. If both banner and viewPager are missing, only banner is reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categoryView;
      HomeCategoryWidget categoryView = rootView.findViewById(id);
      if (categoryView == null) {
        break missingId;
      }

      // Field and id names differ here, collapsingToolbarLayout against collapsing_toolbar_layout,
      // so renaming one does not rename the other.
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

      id = R.id.iv_theme2;
      ImageView ivTheme2 = rootView.findViewById(id);
      if (ivTheme2 == null) {
        break missingId;
      }

      id = R.id.iv_theme3;
      ImageView ivTheme3 = rootView.findViewById(id);
      if (ivTheme3 == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.marketView;
      HomeMarketWidget marketView = rootView.findViewById(id);
      if (marketView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Whether these views sit inside appBarLayout or elsewhere does not matter, since
      // findViewById searches the whole tree from the root.
      id = R.id.rl_themeView;
      RelativeLayout rlThemeView = rootView.findViewById(id);
      if (rlThemeView == null) {
        break missingId;
      }

      id = R.id.sc_viewPage;
      NestedScrollView scViewPage = rootView.findViewById(id);
      if (scViewPage == null) {
        break missingId;
      }

      id = R.id.toolBar;
      HomeNavWidget toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all fourteen views were found.
      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all fourteen lookups have succeeded.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBarLayout, banner, categoryView,
          collapsingToolbarLayout, headLayout, ivTheme2, ivTheme3, magicIndicator, marketView,
          refreshLayout, rlThemeView, scViewPage, toolBar, viewPager);
    }
    // Reached only by a break. The message gives the resource name of the first missing view, not
    // its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
