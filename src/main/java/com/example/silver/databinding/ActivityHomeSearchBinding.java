/*
 * Wraps the activity_home_search layout, giving typed access to its search button, text input,
 * toolbar and one view typed only as View. Both inflate overloads end in bind, which looks up each
 * child once in a fixed order and throws on the first one that is absent. The root is cast to
 * LinearLayout, so the layout must have one at its top.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final CommonToolbar toolBar;

  /**
   * Typed only as View, so only View's own methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View tvLine1;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSearch,
      @NonNull EditText etContent, @NonNull CommonToolbar toolBar, @NonNull View tvLine1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etContent = etContent;
    this.toolBar = toolBar;
    this.tvLine1 = tvLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in the order btn_search, et_content, toolBar, tv_line1, so when several ids are
    // absent the error names the first of these.
    missingId: {
      id = R.id.btn_search;
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      View tvLine1 = rootView.findViewById(id);
      if (tvLine1 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws a ClassCastException
      // here, after every lookup has passed.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, btnSearch, etContent, toolBar,
          tvLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
