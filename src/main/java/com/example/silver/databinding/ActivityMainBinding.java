/*
 * Binds the activity_main layout: a LinearLayout root holding a FrameLayout, a plain View, a
 * RadioGroup and four RadioButtons. inflate creates the tree, bind resolves each of the seven
 * views by ID in a fixed order, and the private constructor stores them only after all lookups
 * succeed. A missing view stops the process with a NullPointerException, so no half-filled
 * instance can exist.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type. bind casts to match, so the layout's
   * root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fmContent;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMall;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioGroup rgTab;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fmContent,
      @NonNull View line, @NonNull RadioButton rbHome, @NonNull RadioButton rbMall,
      @NonNull RadioButton rbMine, @NonNull RadioButton rbOrder, @NonNull RadioGroup rgTab) {
    this.rootView = rootView;
    this.fmContent = fmContent;
    this.line = line;
    this.rbHome = rbHome;
    this.rbMall = rbMall;
    this.rbMine = rbMine;
    this.rbOrder = rbOrder;
    this.rgTab = rgTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order fmContent, line, rbHome, rbMall, rbMine, rbOrder, rgTab.
    // findViewById searches the root and its descendants, so a view nested at any depth is found.
    missingId: {
      id = R.id.fmContent;
      FrameLayout fmContent = rootView.findViewById(id);
      if (fmContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rbHome;
      RadioButton rbHome = rootView.findViewById(id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rbMall;
      RadioButton rbMall = rootView.findViewById(id);
      if (rbMall == null) {
        break missingId;
      }

      id = R.id.rbMine;
      RadioButton rbMine = rootView.findViewById(id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rbOrder;
      RadioButton rbOrder = rootView.findViewById(id);
      if (rbOrder == null) {
        break missingId;
      }

      id = R.id.rgTab;
      RadioGroup rgTab = rootView.findViewById(id);
      if (rgTab == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. This is what makes the @NonNull
      // fields hold.
      return new ActivityMainBinding((LinearLayout) rootView, fmContent, line, rbHome, rbMall,
          rbMine, rbOrder, rgTab);
    }
    // For a layout lacking rbMall, id still equals R.id.rbMall here, and the exception message
    // ends in id/rbMall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
