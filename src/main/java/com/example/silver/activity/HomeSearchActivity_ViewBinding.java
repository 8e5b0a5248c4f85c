/*
 * Fills HomeSearchActivity's etContent and btnSearch from its view tree and nulls them on unbind.
 * Both views are required: if the layout lacks either id, construction throws. The one-argument
 * form searches the decor view, so it only works once the content view is set. Unbind works once;
 * a second call throws IllegalStateException.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * Binds HomeSearchActivity's search field and search button.
 */
public class HomeSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind, which sets it to null to mark the binding as released.
   */
  private HomeSearchActivity target;

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeSearchActivity_ViewBinding(HomeSearchActivity target, View source) {
    this.target = target;

    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
  }

  @Override
  public void unbind() {
    HomeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call reaches the check above and throws.
    this.target = null;

    target.etContent = null;
    target.btnSearch = null;
  }
}
