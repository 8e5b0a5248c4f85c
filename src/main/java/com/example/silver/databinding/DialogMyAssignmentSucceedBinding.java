/*
 * Gives typed access to the title, content text, confirm button and nested rl_contentView
 * container of the dialog_my_assignment_succeed layout. The inflate overloads build the tree and
 * delegate to bind, which finds the four children in order and throws naming the first one absent.
 * rlContent is the root itself.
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

import com.example.silver.R;

public final class DialogMyAssignmentSucceedBinding implements ViewBinding {
  /**
   * Same instance as rlContent and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMyAssignmentSucceedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull LinearLayout rlContent,
      @NonNull RelativeLayout rlContentView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rlContent = rlContent;
    this.rlContentView = rlContentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyAssignmentSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to size its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAssignmentSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens below only when requested,
    // so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_my_assignment_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAssignmentSucceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root is cast here rather than a child searched, so rlContent and rootView are the same
      // object; a non-LinearLayout root throws ClassCastException.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.rl_contentView;
      RelativeLayout rlContentView = rootView.findViewById(id);
      if (rlContentView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogMyAssignmentSucceedBinding((LinearLayout) rootView, btnConfirm, rlContent,
          rlContentView, tvContent, tvTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. A missing tv_title
    // after the other three succeed gives a message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
