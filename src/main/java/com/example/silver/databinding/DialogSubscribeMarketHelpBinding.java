/*
 * Holds the dialog_subscribe_market_help root and seven TextViews as final fields so callers skip
 * their own findViewById calls. Both inflate overloads end in bind, which looks each view up by id
 * and either builds the object through the private constructor or throws, naming the first id it
 * could not find. The references never change after that, so a binding stays tied to the view tree
 * it was bound from.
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

public final class DialogSubscribeMarketHelpBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Not looked up by id: bind casts the root itself into this field, so rlContent and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlatinum;

  @NonNull
  public final TextView tvPlatinumTitle;

  @NonNull
  public final TextView tvSilver;

  @NonNull
  public final TextView tvSilverTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all views were found.
   */
  private DialogSubscribeMarketHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubmit, @NonNull LinearLayout rlContent, @NonNull TextView tvContent,
      @NonNull TextView tvPlatinum, @NonNull TextView tvPlatinumTitle, @NonNull TextView tvSilver,
      @NonNull TextView tvSilverTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvPlatinum = tvPlatinum;
    this.tvPlatinumTitle = tvPlatinumTitle;
    this.tvSilver = tvSilver;
    this.tvSilverTitle = tvSilverTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeMarketHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's own layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeMarketHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; given a parent, it still sizes the root's layout params
    // for it, and addView below attaches. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscribe_market_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeMarketHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding that lookup's id. Lookups run in a fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.btn_submit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once btn_submit has been
      // found, instead of the missing-view exception.
      LinearLayout rlContent = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_platinum;
      TextView tvPlatinum = rootView.findViewById(id);
      if (tvPlatinum == null) {
        break missingId;
      }

      id = R.id.tv_platinumTitle;
      TextView tvPlatinumTitle = rootView.findViewById(id);
      if (tvPlatinumTitle == null) {
        break missingId;
      }

      id = R.id.tv_silver;
      TextView tvSilver = rootView.findViewById(id);
      if (tvSilver == null) {
        break missingId;
      }

      id = R.id.tv_silverTitle;
      TextView tvSilverTitle = rootView.findViewById(id);
      if (tvSilverTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSubscribeMarketHelpBinding((LinearLayout) rootView, btnSubmit, rlContent,
          tvContent, tvPlatinum, tvPlatinumTitle, tvSilver, tvSilverTitle, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
