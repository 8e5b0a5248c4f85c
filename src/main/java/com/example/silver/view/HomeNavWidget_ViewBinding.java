/*
 * Binds HomeNavWidget's toolbar container, back icon and three right-side icons into its fields.
 * Each of the three right-side icons is also wired through a DebouncingOnClickListener to the
 * widget's onClickView. Those three views are kept in this object so unbind can remove their
 * listeners after the widget's fields are cleared. The back icon and the container are bound as
 * fields only and get no click handler. unbind may be called once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class HomeNavWidget_ViewBinding implements Unbinder {
  private HomeNavWidget target;

  /**
   * These keep the clickable icons reachable after unbind nulls the widget's matching fields.
   */
  private View ivRightClick;
  private View ivRightSecondClick;
  private View ivRightThreeClick;

  public HomeNavWidget_ViewBinding(HomeNavWidget target) {
    // This passes the widget as the lookup root, which matches inflating its layout into itself.
    this(target, target);
  }

  public HomeNavWidget_ViewBinding(final HomeNavWidget target, View source) {
    this.target = target;

    View view;
    // The container is bound as a field only; it takes no click handling.
    target.toolbar_container = Utils.findRequiredViewAsType(source, R.id.toolbar_container, "field 'toolbar_container'", LinearLayout.class);
    // The view must exist and, after castView, be an ImageView, or construction throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onClickView'");
    target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
    ivRightClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightSecond, "field 'ivRightSecond' and method 'onClickView'");
    target.ivRightSecond = Utils.castView(view, R.id.ivRightSecond, "field 'ivRightSecond'", ImageView.class);
    ivRightSecondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRightThree, "field 'ivRightThree' and method 'onClickView'");
    target.ivRightThree = Utils.castView(view, R.id.ivRightThree, "field 'ivRightThree'", ImageView.class);
    ivRightThreeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound last and without a click listener; the widget only changes its visibility through
    // setBackBtn.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeNavWidget target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_container = null;
    target.ivRight = null;
    target.ivRightSecond = null;
    target.ivRightThree = null;
    target.ivBack = null;

    // Listener removal uses the references saved at bind time, because the widget's own fields
    // were just set to null.
    ivRightClick.setOnClickListener(null);
    ivRightClick = null;
    ivRightSecondClick.setOnClickListener(null);
    ivRightSecondClick = null;
    ivRightThreeClick.setOnClickListener(null);
    ivRightThreeClick = null;
  }
}
