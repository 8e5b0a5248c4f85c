/*
 * Wraps the subscribe_slider_view layout: add and subtract icons, two BubbleSeekBar controls, a
 * progress text and a title, all under a LinearLayout root. inflate builds the tree and bind
 * resolves the six IDs in a fixed order. If any one is missing, bind throws a NullPointerException
 * naming the first missing ID. The root must be a LinearLayout or the cast fails.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.xw.repo.BubbleSeekBar;

/**
 * Sliding regulator
 */
public final class SubscribeSliderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivAdd and ivSub are the icons on either side of the control; this binding only holds them,
   * without click handling.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final BubbleSeekBar seekBar1;

  @NonNull
  public final BubbleSeekBar seekBar2;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  private SubscribeSliderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivSub, @NonNull BubbleSeekBar seekBar1, @NonNull BubbleSeekBar seekBar2,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent or attach, so the root is returned alone, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView so the return value
    // is always this layout's root.
    View root = inflater.inflate(R.layout.subscribe_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeSliderViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_add, iv_sub, seekBar1, seekBar2, tv_progress, tv_title. For example,
    // a layout missing seekBar2 and tv_title fails on seekBar2, because the lookup stops at the
    // first null.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = (ImageView) rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      BubbleSeekBar seekBar1 = (BubbleSeekBar) rootView.findViewById(id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      BubbleSeekBar seekBar2 = (BubbleSeekBar) rootView.findViewById(id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new SubscribeSliderViewBinding((LinearLayout) rootView, ivAdd, ivSub, seekBar1,
          seekBar2, tvProgress, tvTitle);
    }
    // Uses the id set by the step that failed to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
