/*
 * Binds the three required child views of the activity_subscribe_agree layout to typed fields. The
 * inflate overloads inflate the layout and call bind, which checks each child in order and builds
 * the holder only if all three are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivitySubscribeAgreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final WebView webview;

  private ActivitySubscribeAgreeBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonToolbar toolBar, @NonNull TextView tvName, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscribe_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeAgreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A break leaves id set to the failed lookup's id. For example, if toolBar is found but
    // tv_name is not, the message names tv_name.
    missingId: {
      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException for any other root type, after all
      // three lookups have succeeded.
      return new ActivitySubscribeAgreeBinding((RelativeLayout) rootView, toolBar, tvName, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
