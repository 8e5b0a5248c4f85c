/*
 * Binds the popup_order_record_date layout: a LinearLayout root with a back icon, a submit control
 * and two text labels. Both inflate overloads build the tree and pass it to bind. bind fetches the
 * four children in order and throws NullPointerException naming the first one absent.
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

public final class PopupOrderRecordDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as TextView, so a Button with this id would also pass, since Button extends TextView.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvLast;

  private PopupOrderRecordDateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSubmit, @NonNull TextView tvCurrent, @NonNull TextView tvLast) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.tvCurrent = tvCurrent;
    this.tvLast = tvLast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderRecordDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand form: no parent is used, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderRecordDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_order_record_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderRecordDateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // The lookup order is btn_back, btn_submit, tv_current, tv_last, and id tracks the one being
    // tried, so the message names exactly the first gap.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = rootView.findViewById(id);
      if (tvLast == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. Another root type
      // throws ClassCastException here.
      return new PopupOrderRecordDateBinding((LinearLayout) rootView, btnBack, btnSubmit, tvCurrent,
          tvLast);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
