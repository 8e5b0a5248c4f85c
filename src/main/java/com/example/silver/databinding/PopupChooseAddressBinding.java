/*
 * Binds the popup_choose_address layout: a dismiss icon, three LinearLayouts (llArea, llCity,
 * llProvince), three RecyclerViews with matching names, and seven text labels under a LinearLayout
 * root. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * performs fourteen lookups in field order and throws NullPointerException naming the first id
 * that is absent. Callers then work with the returned instance's public fields, and every field is
 * filled once, in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;

/**
 * All fields are final and set only by the private constructor, so an instance always refers to
 * the same fifteen views, root included.
 */
public final class PopupChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llProvince;

  /**
   * The three RecyclerView fields are only located here. Nothing in this class gives them an
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvProvince;

  @NonNull
  public final TextView tvAreaCity;

  @NonNull
  public final TextView tvAreaProvince;

  @NonNull
  public final TextView tvChooseArea;

  @NonNull
  public final TextView tvCityProvince;

  @NonNull
  public final TextView tvNowAddress;

  @NonNull
  public final TextView tvUnChooseArea;

  @NonNull
  public final TextView tvUseNowLocate;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned non-null.
   */
  private PopupChooseAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llCity, @NonNull LinearLayout llProvince,
      @NonNull RecyclerView rvArea, @NonNull RecyclerView rvCity, @NonNull RecyclerView rvProvince,
      @NonNull TextView tvAreaCity, @NonNull TextView tvAreaProvince, @NonNull TextView tvChooseArea,
      @NonNull TextView tvCityProvince, @NonNull TextView tvNowAddress,
      @NonNull TextView tvUnChooseArea, @NonNull TextView tvUseNowLocate) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.llArea = llArea;
    this.llCity = llCity;
    this.llProvince = llProvince;
    this.rvArea = rvArea;
    this.rvCity = rvCity;
    this.rvProvince = rvProvince;
    this.tvAreaCity = tvAreaCity;
    this.tvAreaProvince = tvAreaProvince;
    this.tvChooseArea = tvChooseArea;
    this.tvCityProvince = tvCityProvince;
    this.tvNowAddress = tvNowAddress;
    this.tvUnChooseArea = tvUnChooseArea;
    this.tvUseNowLocate = tvUseNowLocate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. Attaching is done by addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChooseAddressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below, naming its id.
    int id;
    // The order is ivDismiss, llArea, llCity, llProvince, rvArea, rvCity, rvProvince, and then the
    // seven labels. Only the first missing view is reported: if rvCity and tvNowAddress are both
    // absent, the message names rvCity.
    missingId: {
      id = R.id.ivDismiss;
      ImageView ivDismiss = rootView.findViewById(id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = rootView.findViewById(id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llProvince;
      LinearLayout llProvince = rootView.findViewById(id);
      if (llProvince == null) {
        break missingId;
      }

      id = R.id.rvArea;
      // The generic findViewById result is cast on assignment, so a view with this id but a
      // different type throws ClassCastException instead of the missing-id error.
      RecyclerView rvArea = rootView.findViewById(id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.rvProvince;
      RecyclerView rvProvince = rootView.findViewById(id);
      if (rvProvince == null) {
        break missingId;
      }

      id = R.id.tvAreaCity;
      TextView tvAreaCity = rootView.findViewById(id);
      if (tvAreaCity == null) {
        break missingId;
      }

      id = R.id.tvAreaProvince;
      TextView tvAreaProvince = rootView.findViewById(id);
      if (tvAreaProvince == null) {
        break missingId;
      }

      id = R.id.tvChooseArea;
      TextView tvChooseArea = rootView.findViewById(id);
      if (tvChooseArea == null) {
        break missingId;
      }

      id = R.id.tvCityProvince;
      TextView tvCityProvince = rootView.findViewById(id);
      if (tvCityProvince == null) {
        break missingId;
      }

      id = R.id.tvNowAddress;
      TextView tvNowAddress = rootView.findViewById(id);
      if (tvNowAddress == null) {
        break missingId;
      }

      id = R.id.tvUnChooseArea;
      TextView tvUnChooseArea = rootView.findViewById(id);
      if (tvUnChooseArea == null) {
        break missingId;
      }

      id = R.id.tvUseNowLocate;
      TextView tvUseNowLocate = rootView.findViewById(id);
      if (tvUseNowLocate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children are found.
      return new PopupChooseAddressBinding((LinearLayout) rootView, ivDismiss, llArea, llCity,
          llProvince, rvArea, rvCity, rvProvince, tvAreaCity, tvAreaProvince, tvChooseArea,
          tvCityProvince, tvNowAddress, tvUnChooseArea, tvUseNowLocate);
    }
    // The full resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
