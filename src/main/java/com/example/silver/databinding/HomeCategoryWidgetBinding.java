/*
 * Binds the home_category_widget layout, fifteen views in three groups of five (containers, images
 * and text views), each carrying a suffix from 1 to 5. Callers inflate through either inflate
 * method or hand an existing root to bind, and every path ends in bind. bind resolves all fifteen
 * ids grouped by kind rather than by suffix. It returns the binding only when each view is
 * present; otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class HomeCategoryWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final ImageView ivType4;

  @NonNull
  public final ImageView ivType5;

  @NonNull
  public final RelativeLayout rlTypeView1;

  @NonNull
  public final RelativeLayout rlTypeView2;

  @NonNull
  public final RelativeLayout rlTypeView3;

  @NonNull
  public final RelativeLayout rlTypeView4;

  @NonNull
  public final RelativeLayout rlTypeView5;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @NonNull
  public final TextView tvType4;

  @NonNull
  public final TextView tvType5;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null before calling here.
   */
  private HomeCategoryWidgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType1,
      @NonNull ImageView ivType2, @NonNull ImageView ivType3, @NonNull ImageView ivType4,
      @NonNull ImageView ivType5, @NonNull RelativeLayout rlTypeView1,
      @NonNull RelativeLayout rlTypeView2, @NonNull RelativeLayout rlTypeView3,
      @NonNull RelativeLayout rlTypeView4, @NonNull RelativeLayout rlTypeView5,
      @NonNull TextView tvType1, @NonNull TextView tvType2, @NonNull TextView tvType3,
      @NonNull TextView tvType4, @NonNull TextView tvType5) {
    this.rootView = rootView;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.rlTypeView1 = rlTypeView1;
    this.rlTypeView2 = rlTypeView2;
    this.rlTypeView3 = rlTypeView3;
    this.rlTypeView4 = rlTypeView4;
    this.rlTypeView5 = rlTypeView5;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, for callers that add the root themselves later; the
    // root's XML layout params are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attach set to false keeps layout params from the parent while
    // leaving the add to the flag below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_category_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go images first, then containers, then text views, so with iv_type3 and tv_type1
      // both missing the exception names iv_type3. findViewById also matches the root itself, and
      // if an id repeats it returns the first match in a depth-first search.
      id = R.id.iv_type1;
      ImageView ivType1 = rootView.findViewById(id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type2;
      ImageView ivType2 = rootView.findViewById(id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type3;
      ImageView ivType3 = rootView.findViewById(id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type4;
      ImageView ivType4 = rootView.findViewById(id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.iv_type5;
      ImageView ivType5 = rootView.findViewById(id);
      if (ivType5 == null) {
        break missingId;
      }

      id = R.id.rl_typeView1;
      RelativeLayout rlTypeView1 = rootView.findViewById(id);
      if (rlTypeView1 == null) {
        break missingId;
      }

      id = R.id.rl_typeView2;
      RelativeLayout rlTypeView2 = rootView.findViewById(id);
      if (rlTypeView2 == null) {
        break missingId;
      }

      id = R.id.rl_typeView3;
      RelativeLayout rlTypeView3 = rootView.findViewById(id);
      if (rlTypeView3 == null) {
        break missingId;
      }

      id = R.id.rl_typeView4;
      RelativeLayout rlTypeView4 = rootView.findViewById(id);
      if (rlTypeView4 == null) {
        break missingId;
      }

      id = R.id.rl_typeView5;
      RelativeLayout rlTypeView5 = rootView.findViewById(id);
      if (rlTypeView5 == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = rootView.findViewById(id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type3;
      TextView tvType3 = rootView.findViewById(id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type4;
      TextView tvType4 = rootView.findViewById(id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type5;
      TextView tvType5 = rootView.findViewById(id);
      if (tvType5 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Within each group all five
      // share one type, so swapping two of them would still compile and silently bind the wrong
      // views.
      return new HomeCategoryWidgetBinding((LinearLayout) rootView, ivType1, ivType2, ivType3,
          ivType4, ivType5, rlTypeView1, rlTypeView2, rlTypeView3, rlTypeView4, rlTypeView5,
          tvType1, tvType2, tvType3, tvType4, tvType5);
    }
    // Each step writes id before its lookup and breaks right after the null check, so id here is
    // exactly the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
