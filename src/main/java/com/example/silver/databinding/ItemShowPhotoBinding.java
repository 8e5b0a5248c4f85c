/*
 * Binds the item_show_photo tree, rooted in a FrameLayout, to a LargeImageView and a ProgressBar.
 * Inflating goes through bind, which finds both children by id, the image view first, and throws
 * naming whichever is absent first.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.shizhefei.view.largeimage.LargeImageView;

public final class ItemShowPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LargeImageView largeImageView;

  @NonNull
  public final ProgressBar progressBar;

  private ItemShowPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull LargeImageView largeImageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.largeImageView = largeImageView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes on the root element are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_photo, parent, false);
    // The inflater was told not to attach, so the root is added here. A null parent combined with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.largeImageView;
      LargeImageView largeImageView = (LargeImageView) rootView.findViewById(id);
      if (largeImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, because the cast to the field type throws
      // ClassCastException for any other root.
      return new ItemShowPhotoBinding((FrameLayout) rootView, largeImageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
