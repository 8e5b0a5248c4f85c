/*
 * Gives typed access to the title, content text, cancel icon, the detail and extract buttons and
 * the nested rl_contentView container of the dialog_my_assignment_notice layout. Both inflate
 * overloads build the tree and delegate to bind. bind resolves the six child ids in a fixed order
 * and stops at the first one that is absent. The root doubles as rlContent, so changes through
 * either field reach the same view.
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

public final class DialogMyAssignmentNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot and also exposed as rlContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnExtract;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMyAssignmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull TextView btnDetail, @NonNull TextView btnExtract,
      @NonNull LinearLayout rlContent, @NonNull RelativeLayout rlContentView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetail = btnDetail;
    this.btnExtract = btnExtract;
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
  public static DialogMyAssignmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyAssignmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout params from it.
    // The explicit addView below does the attaching, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.dialog_my_assignment_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyAssignmentNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so on a break the variable names exactly
    // the view that was missing.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_extract;
      TextView btnExtract = rootView.findViewById(id);
      if (btnExtract == null) {
        break missingId;
      }

      // Unlike its neighbours this is a cast of the root, not a search; a root of another type
      // throws ClassCastException here even when every id exists.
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

      return new DialogMyAssignmentNoticeBinding((LinearLayout) rootView, btnCancel, btnDetail,
          btnExtract, rlContent, rlContentView, tvContent, tvTitle);
    }
    // Turns the numeric id into its package-qualified resource name. For example, a missing
    // btn_extract after btn_cancel and btn_detail were found yields a message naming btn_extract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
