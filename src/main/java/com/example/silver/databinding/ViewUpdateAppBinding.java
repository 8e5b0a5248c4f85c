/*
 * Binds the view_update_app layout: inflate builds the view tree from that layout and hands its
 * root to bind, which looks up ten child views by id and stores them in public final fields next
 * to the root. Both inflate overloads end in bind, so one path fills every field. A layout missing
 * any required id fails with a NullPointerException that names the id, so a half-filled binding is
 * never returned. The root must be a RelativeLayout, because bind casts it to one.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ViewUpdateAppBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAlertMsg;

  @NonNull
  public final RelativeLayout rlContView;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdating;

  /**
   * Private, so the only way to get an instance is bind, and bind calls this only after every
   * lookup has found its view.
   */
  private ViewUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlAlertMsg,
      @NonNull RelativeLayout rlContView, @NonNull RelativeLayout rlUpdate,
      @NonNull TextView tvContent, @NonNull TextView tvProgress, @NonNull TextView tvUpdate,
      @NonNull TextView tvUpdateTitle, @NonNull TextView tvUpdating) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.rlAlertMsg = rlAlertMsg;
    this.rlContView = rlContView;
    this.rlUpdate = rlUpdate;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdating = tvUpdating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and no parent layout
    // params are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built for it, but attaching is always false here.
    // With true, LayoutInflater would return the parent instead of the layout root, and bind would
    // then search the wrong view. If attachToParent is true and parent is null, the addView call
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateAppBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, and falls through to the error below. Lookups run in a fixed order, so the first
    // missing view is the one reported. For example, if both tvProgress and tvUpdate are absent,
    // the message names tvProgress.
    missingId: {
      id = R.id.ivClose;
      // The cast throws ClassCastException if the view with this id is not an ImageView; that is a
      // different failure from the missing-id path.
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAlertMsg;
      RelativeLayout rlAlertMsg = (RelativeLayout) rootView.findViewById(id);
      if (rlAlertMsg == null) {
        break missingId;
      }

      // The resource ids keep their underscores (rl_contView, and tv_content below) while the
      // fields are camelCase, so renaming an id in the layout means changing the R.id reference
      // here.
      id = R.id.rl_contView;
      RelativeLayout rlContView = (RelativeLayout) rootView.findViewById(id);
      if (rlContView == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = (RelativeLayout) rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = (TextView) rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tvUpdateTitle;
      TextView tvUpdateTitle = (TextView) rootView.findViewById(id);
      if (tvUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdating;
      TextView tvUpdating = (TextView) rootView.findViewById(id);
      if (tvUpdating == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a non-RelativeLayout root raises
      // ClassCastException here rather than a missing-id error.
      return new ViewUpdateAppBinding((RelativeLayout) rootView, ivClose, progressBar, rlAlertMsg,
          rlContView, rlUpdate, tvContent, tvProgress, tvUpdate, tvUpdateTitle, tvUpdating);
    }
    // getResourceName gives the full package:type/entry name, which makes the message point at the
    // exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
