/*
 * Wraps the popup_subscribe_set layout, which holds two SubscribeSliderView controls and a save
 * button. inflate builds the tree and passes its root to bind. bind finds the three views by ID,
 * checks each one against null, and requires the root itself to be a LinearLayout. A missing view
 * ends the lookup with a NullPointerException that names its resource ID.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.view.SubscribeSliderView;

/**
 * Follow
 */
public final class PopupSubscribeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubscribeSliderView breachSliderView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final SubscribeSliderView subsidySliderView;

  private PopupSubscribeSetBinding(@NonNull LinearLayout rootView,
      @NonNull SubscribeSliderView breachSliderView, @NonNull TextView btnSave,
      @NonNull SubscribeSliderView subsidySliderView) {
    this.rootView = rootView;
    this.breachSliderView = breachSliderView;
    this.btnSave = btnSave;
    this.subsidySliderView = subsidySliderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubscribeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubscribeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens through addView, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.popup_subscribe_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubscribeSetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order breach_sliderView, btn_save, subsidy_sliderView. Only the first
    // missing one is reported, because each failure breaks out at once.
    missingId: {
      id = R.id.breach_sliderView;
      SubscribeSliderView breachSliderView = (SubscribeSliderView) rootView.findViewById(id);
      if (breachSliderView == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.subsidy_sliderView;
      SubscribeSliderView subsidySliderView = (SubscribeSliderView) rootView.findViewById(id);
      if (subsidySliderView == null) {
        break missingId;
      }

      return new PopupSubscribeSetBinding((LinearLayout) rootView, breachSliderView, btnSave,
          subsidySliderView);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
