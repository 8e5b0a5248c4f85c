/*
 * Connects a BaseDialog to its views under ButterKnife's Unbinder contract. The constructor looks
 * up each bound view by id, stores it in the dialog's package-visible fields and wires both
 * buttons to clickView; unbind reverses all of it. The one-argument constructor searches the
 * dialog window's decor view, so it only works once setContentView has installed the layout.
 */
package com.example.silver.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class BaseDialog_ViewBinding implements Unbinder {
  private BaseDialog target;

  private View leftButtonClickView;

  private View rightButtonClickView;

  public BaseDialog_ViewBinding(BaseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseDialog_ViewBinding(final BaseDialog target, View source) {
    this.target = target;

    target.DialogTitle = Utils.findRequiredViewAsType(source, R.id.DialogTitle, "field 'DialogTitle'", TextView.class);
    target.DialogMsg = Utils.findRequiredViewAsType(source, R.id.DialogMsg, "field 'DialogMsg'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    // Each required lookup throws if the id is absent, and the description string names the field
    // and method in that error; castView fails the same way if the view is not a Button.
    View view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'clickView'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", Button.class);
    // The button view is kept separately so that unbind can detach its listener after the dialog's
    // fields are cleared.
    leftButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'clickView'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", Button.class);
    rightButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseDialog target = this.target;
    // A second unbind fails at once instead of running against state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DialogTitle = null;
    target.DialogMsg = null;
    target.line1 = null;
    target.line2 = null;
    target.leftButton = null;
    target.rightButton = null;

    leftButtonClickView.setOnClickListener(null);
    leftButtonClickView = null;
    rightButtonClickView.setOnClickListener(null);
    rightButtonClickView = null;
  }
}
