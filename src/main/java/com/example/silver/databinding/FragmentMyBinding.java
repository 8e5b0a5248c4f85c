/*
 * Binds the fragment_my layout to typed, final view references so fragment code reads fields
 * instead of calling findViewById. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up all 42 child views by id in a fixed order and builds the instance through
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first absent id, so a partly bound instance is never returned. The object holds no mutable
 * state, and each call to bind creates a new instance.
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
import com.example.silver.view.HomeNavWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and non-null once bind returns, so callers may use them without
 * checks. Adding a view to the layout means adding a field, a constructor parameter, an
 * assignment, a lookup in bind and an argument in the matching position.
 */
public final class FragmentMyBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddressIcon;

  /**
   * ivArrow1 to ivArrow5 are five separate ids, each looked up and checked on its own in bind.
   */
  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final ImageView ivAssignmentIcon;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivAuthIcon;

  @NonNull
  public final ImageView ivConversionIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivNoticeArrow;

  @NonNull
  public final ImageView ivNoticeIcon;

  /**
   * Declared as CircleImageView, so bind stores the found view in that type. A view of another
   * class under iv_photo fails with ClassCastException at lookup rather than with the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final ImageView ivServiceIcon;

  @NonNull
  public final ImageView ivSetIcon;

  /**
   * MarqueeView comes from the com.sunfusheng.marqueeview package imported above; its id has no
   * prefix, so the field and the id share one name.
   */
  @NonNull
  public final MarqueeView marqueeView;

  /**
   * SmartRefreshLayout from the com.scwang refresh library; R.id.refreshLayout is one shared id,
   * also looked up by FragmentMyCouponBinding in its own layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlAddressView;

  @NonNull
  public final RelativeLayout rlAssignmentView;

  @NonNull
  public final RelativeLayout rlAuthView;

  @NonNull
  public final RelativeLayout rlConversionView;

  @NonNull
  public final RelativeLayout rlCouponView;

  @NonNull
  public final RelativeLayout rlEditView;

  @NonNull
  public final RelativeLayout rlIntegralView;

  @NonNull
  public final RelativeLayout rlNoticeView;

  @NonNull
  public final RelativeLayout rlServiceView;

  @NonNull
  public final RelativeLayout rlSetView;

  @NonNull
  public final RelativeLayout rlWalletView;

  /**
   * Typed as the project's HomeNavWidget view, so the found view must be that class or a subclass.
   */
  @NonNull
  public final HomeNavWidget toolBar;

  @NonNull
  public final TextView tvAssignmentTitle;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvConversionTitle;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvIntegralTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvWalletNum;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Only bind calls this, after every view has passed its null check. Many parameters share a
   * type, so swapping two arguments of the same type still compiles and binds the wrong view; keep
   * call order and parameter order identical.
   */
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddressIcon,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5, @NonNull ImageView ivAssignmentIcon,
      @NonNull ImageView ivAuth, @NonNull ImageView ivAuthIcon,
      @NonNull ImageView ivConversionIcon, @NonNull ImageView ivEdit,
      @NonNull ImageView ivNoticeArrow, @NonNull ImageView ivNoticeIcon,
      @NonNull CircleImageView ivPhoto, @NonNull ImageView ivServiceIcon,
      @NonNull ImageView ivSetIcon, @NonNull MarqueeView marqueeView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlAddressView,
      @NonNull RelativeLayout rlAssignmentView, @NonNull RelativeLayout rlAuthView,
      @NonNull RelativeLayout rlConversionView, @NonNull RelativeLayout rlCouponView,
      @NonNull RelativeLayout rlEditView, @NonNull RelativeLayout rlIntegralView,
      @NonNull RelativeLayout rlNoticeView, @NonNull RelativeLayout rlServiceView,
      @NonNull RelativeLayout rlSetView, @NonNull RelativeLayout rlWalletView,
      @NonNull HomeNavWidget toolBar, @NonNull TextView tvAssignmentTitle, @NonNull TextView tvAuth,
      @NonNull TextView tvAuthTitle, @NonNull TextView tvConversionTitle,
      @NonNull TextView tvCouponNum, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvIntegralNum, @NonNull TextView tvIntegralTitle,
      @NonNull TextView tvName, @NonNull TextView tvServiceTitle, @NonNull TextView tvWalletNum,
      @NonNull TextView tvWalletTitle) {
    // Stores each argument unchanged with no null checks here, since bind has already done them.
    this.rootView = rootView;
    this.ivAddressIcon = ivAddressIcon;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.ivAssignmentIcon = ivAssignmentIcon;
    this.ivAuth = ivAuth;
    this.ivAuthIcon = ivAuthIcon;
    this.ivConversionIcon = ivConversionIcon;
    this.ivEdit = ivEdit;
    this.ivNoticeArrow = ivNoticeArrow;
    this.ivNoticeIcon = ivNoticeIcon;
    this.ivPhoto = ivPhoto;
    this.ivServiceIcon = ivServiceIcon;
    this.ivSetIcon = ivSetIcon;
    this.marqueeView = marqueeView;
    this.refreshLayout = refreshLayout;
    this.rlAddressView = rlAddressView;
    this.rlAssignmentView = rlAssignmentView;
    this.rlAuthView = rlAuthView;
    this.rlConversionView = rlConversionView;
    this.rlCouponView = rlCouponView;
    this.rlEditView = rlEditView;
    this.rlIntegralView = rlIntegralView;
    this.rlNoticeView = rlNoticeView;
    this.rlServiceView = rlServiceView;
    this.rlSetView = rlSetView;
    this.rlWalletView = rlWalletView;
    this.toolBar = toolBar;
    this.tvAssignmentTitle = tvAssignmentTitle;
    this.tvAuth = tvAuth;
    this.tvAuthTitle = tvAuthTitle;
    this.tvConversionTitle = tvConversionTitle;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponTitle = tvCouponTitle;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralTitle = tvIntegralTitle;
    this.tvName = tvName;
    this.tvServiceTitle = tvServiceTitle;
    this.tvWalletNum = tvWalletNum;
    this.tvWalletTitle = tvWalletTitle;
  }

  /**
   * Returns RelativeLayout instead of View as a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build the root's layout params from it even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root itself rather than
    // the parent; attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException, before any
      // view is bound.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up each child of an already inflated fragment_my root and returns a new binding;
   * rootView must be a RelativeLayout holding all 42 ids, or this throws.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the listed order and the block exits at the first null, so only the first
    // absent view is reported even when several are missing.
    missingId: {
      // iv_addressIcon is checked first, so with an unrelated layout the error names it.
      id = R.id.iv_addressIcon;
      ImageView ivAddressIcon = rootView.findViewById(id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = rootView.findViewById(id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = rootView.findViewById(id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = rootView.findViewById(id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = rootView.findViewById(id);
      if (ivArrow5 == null) {
        break missingId;
      }

      id = R.id.iv_assignmentIcon;
      ImageView ivAssignmentIcon = rootView.findViewById(id);
      if (ivAssignmentIcon == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_authIcon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_conversionIcon;
      ImageView ivConversionIcon = rootView.findViewById(id);
      if (ivConversionIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_noticeArrow;
      ImageView ivNoticeArrow = rootView.findViewById(id);
      if (ivNoticeArrow == null) {
        break missingId;
      }

      id = R.id.iv_noticeIcon;
      ImageView ivNoticeIcon = rootView.findViewById(id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      // findViewById is generic, so assigning to CircleImageView inserts a cast that throws
      // ClassCastException if the view is another class.
      id = R.id.iv_photo;
      CircleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_serviceIcon;
      ImageView ivServiceIcon = rootView.findViewById(id);
      if (ivServiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_setIcon;
      ImageView ivSetIcon = rootView.findViewById(id);
      if (ivSetIcon == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = rootView.findViewById(id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_addressView;
      RelativeLayout rlAddressView = rootView.findViewById(id);
      if (rlAddressView == null) {
        break missingId;
      }

      id = R.id.rl_assignmentView;
      RelativeLayout rlAssignmentView = rootView.findViewById(id);
      if (rlAssignmentView == null) {
        break missingId;
      }

      id = R.id.rl_authView;
      RelativeLayout rlAuthView = rootView.findViewById(id);
      if (rlAuthView == null) {
        break missingId;
      }

      id = R.id.rl_conversionView;
      RelativeLayout rlConversionView = rootView.findViewById(id);
      if (rlConversionView == null) {
        break missingId;
      }

      id = R.id.rl_couponView;
      RelativeLayout rlCouponView = rootView.findViewById(id);
      if (rlCouponView == null) {
        break missingId;
      }

      id = R.id.rl_editView;
      RelativeLayout rlEditView = rootView.findViewById(id);
      if (rlEditView == null) {
        break missingId;
      }

      id = R.id.rl_integralView;
      RelativeLayout rlIntegralView = rootView.findViewById(id);
      if (rlIntegralView == null) {
        break missingId;
      }

      id = R.id.rl_noticeView;
      RelativeLayout rlNoticeView = rootView.findViewById(id);
      if (rlNoticeView == null) {
        break missingId;
      }

      id = R.id.rl_serviceView;
      RelativeLayout rlServiceView = rootView.findViewById(id);
      if (rlServiceView == null) {
        break missingId;
      }

      id = R.id.rl_setView;
      RelativeLayout rlSetView = rootView.findViewById(id);
      if (rlSetView == null) {
        break missingId;
      }

      id = R.id.rl_walletView;
      RelativeLayout rlWalletView = rootView.findViewById(id);
      if (rlWalletView == null) {
        break missingId;
      }

      // Same generic cast as the other typed lookups: the view under toolBar must be a
      // HomeNavWidget.
      id = R.id.toolBar;
      HomeNavWidget toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_assignmentTitle;
      TextView tvAssignmentTitle = rootView.findViewById(id);
      if (tvAssignmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_authTitle;
      TextView tvAuthTitle = rootView.findViewById(id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_conversionTitle;
      TextView tvConversionTitle = rootView.findViewById(id);
      if (tvConversionTitle == null) {
        break missingId;
      }

      id = R.id.tv_couponNum;
      TextView tvCouponNum = rootView.findViewById(id);
      if (tvCouponNum == null) {
        break missingId;
      }

      id = R.id.tv_couponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_integralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_integralTitle;
      TextView tvIntegralTitle = rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_serviceTitle;
      TextView tvServiceTitle = rootView.findViewById(id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_walletNum;
      TextView tvWalletNum = rootView.findViewById(id);
      if (tvWalletNum == null) {
        break missingId;
      }

      id = R.id.tv_walletTitle;
      TextView tvWalletTitle = rootView.findViewById(id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeed. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout, so changing the layout's root tag means changing
      // this class's root type too.
      return new FragmentMyBinding((RelativeLayout) rootView, ivAddressIcon, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, ivAssignmentIcon, ivAuth, ivAuthIcon, ivConversionIcon,
          ivEdit, ivNoticeArrow, ivNoticeIcon, ivPhoto, ivServiceIcon, ivSetIcon, marqueeView,
          refreshLayout, rlAddressView, rlAssignmentView, rlAuthView, rlConversionView,
          rlCouponView, rlEditView, rlIntegralView, rlNoticeView, rlServiceView, rlSetView,
          rlWalletView, toolBar, tvAssignmentTitle, tvAuth, tvAuthTitle, tvConversionTitle,
          tvCouponNum, tvCouponTitle, tvIntegralNum, tvIntegralTitle, tvName, tvServiceTitle,
          tvWalletNum, tvWalletTitle);
    }
    // Converts the numeric id into its resource name of the form package:id/entry, for example
    // ending in id/iv_edit when iv_edit is absent, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails as a whole: no instance is built, and the caller receives this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
