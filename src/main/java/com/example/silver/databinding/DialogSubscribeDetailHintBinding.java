/*
 * Gives typed access to the cancel and submit icons of the dialog_subscribe_detail_hint layout and
 * exposes its root again as rlContent. The inflate overloads build the tree and delegate to bind,
 * which requires both icons and throws naming the first one absent.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class DialogSubscribeDetailHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnSubmit;

  /**
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rlContent;

  private DialogSubscribeDetailHintBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCancel, @NonNull ImageView btnSubmit,
      @NonNull LinearLayout rlContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeDetailHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeDetailHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so parent here only shapes layout params. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_subscribe_detail_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeDetailHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only two ids are searched. If both are missing, the message names btn_cancel because its
    // check runs first.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout rlContent = (LinearLayout) rootView;

      return new DialogSubscribeDetailHintBinding((LinearLayout) rootView, btnCancel, btnSubmit,
          rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
