/*
 * Binds the widget_toolbar layout. inflate builds the tree and hands its root to bind, which looks
 * up seven child views by id and keeps them with the root in public final fields. Any absent id
 * aborts with a NullPointerException naming it. toolbarContainer is the root itself, cast rather
 * than searched for, so the root must be a LinearLayout. divider is typed as a plain View, so any
 * widget type may carry that id.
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

public final class WidgetToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so no cast is applied in bind and the layout may use any view class for the
   * divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightSecond;

  /**
   * Refers to the same object as rootView; it is a second public handle to the root rather than a
   * separate child.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView tvBackTip;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private WidgetToolbarBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull ImageView ivRightSecond,
      @NonNull LinearLayout toolbarContainer, @NonNull TextView tvBackTip,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRightSecond = ivRightSecond;
    this.toolbarContainer = toolbarContainer;
    this.tvBackTip = tvBackTip;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the layout root itself. Attaching is done by
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.widget_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetToolbarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out with id holding the failing view, so the message below names the
    // first missing view in lookup order.
    missingId: {
      id = R.id.divider;
      // No cast here: findViewById already returns View, so only a missing id can fail this step.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightSecond;
      ImageView ivRightSecond = (ImageView) rootView.findViewById(id);
      if (ivRightSecond == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up by id, so it never sets id and can never be
      // the reported missing view. A root of another type throws ClassCastException at this point.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      id = R.id.tvBackTip;
      TextView tvBackTip = (TextView) rootView.findViewById(id);
      if (tvBackTip == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here; at this point it is the same object as
      // toolbarContainer.
      return new WidgetToolbarBinding((LinearLayout) rootView, divider, ivBack, ivRight,
          ivRightSecond, toolbarContainer, tvBackTip, tvRight, tvTitle);
    }
    // Reached only through a break, so id is always the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
