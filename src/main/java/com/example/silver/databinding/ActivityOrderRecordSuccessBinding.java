/*
 * Maps the activity_order_record_success layout onto six typed view fields plus its RelativeLayout
 * root. bind finds each child by id in a fixed order and throws at the first one missing. The
 * inflate overloads build the tree from the layout and then call bind, so both paths end in the
 * same checks.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderRecordSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvState;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityOrderRecordSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnDetail, @NonNull ImageView ivState,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvPrice, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDetail = btnDetail;
    this.ivState = ivState;
    this.toolBar = toolBar;
    this.tvPrice = tvPrice;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderRecordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; root layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static ActivityOrderRecordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_record_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderRecordSuccessBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out to the error path with id still naming that lookup. Example: with
    // btn_back and btn_detail present but iv_state absent, the message names iv_state.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = (TextView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = (TextView) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = (CommonToolbar) rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found, so a wrong root type
      // fails here with ClassCastException.
      return new ActivityOrderRecordSuccessBinding((RelativeLayout) rootView, btnBack, btnDetail,
          ivState, toolBar, tvPrice, tvState);
    }
    // The id becomes its package:type/entry name, and that name is put into the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
