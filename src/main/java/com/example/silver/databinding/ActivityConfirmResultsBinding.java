/*
 * Binds the activity_confirm_results layout: a LinearLayout root with a state image, a toolbar and
 * a time text. Both inflate overloads end in bind, which finds the three children by id and throws
 * NullPointerException naming the first one it cannot find.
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
import com.example.silver.widget.CommonToolbar;

public final class ActivityConfirmResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvTime;

  private ActivityConfirmResultsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivState, @NonNull CommonToolbar toolBar, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.toolBar = toolBar;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityConfirmResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView below attaches when asked, so the returned root is
    // always the inflated LinearLayout. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_confirm_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmResultsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout with no type check. A layout whose root element is
      // another type fails here with ClassCastException.
      return new ActivityConfirmResultsBinding((LinearLayout) rootView, ivState, toolBar, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
