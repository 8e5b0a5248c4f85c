/*
 * Binds the five category tiles of a HomeCategoryWidget. For each tile it looks up a required
 * RelativeLayout container, an ImageView and a TextView by resource id under the source view and
 * stores them in the widget's fields. Clicks on each container go through a
 * DebouncingOnClickListener to the widget's onClickView. The five containers are also kept in this
 * object, so unbind can detach their listeners after the widget's own fields are nulled. Binding
 * happens once in the constructor, and unbind may run only once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class HomeCategoryWidget_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the bindings as already cleared.
   */
  private HomeCategoryWidget target;

  /**
   * Each container view is kept here, separately from the widget's field, so unbind can still
   * reach it to remove the click listener.
   */
  private View rlTypeView1Click;
  private View rlTypeView2Click;
  private View rlTypeView3Click;
  private View rlTypeView4Click;
  private View rlTypeView5Click;

  /**
   * Uses the widget as its own root, which fits when its layout has been inflated into the widget
   * itself.
   */
  public HomeCategoryWidget_ViewBinding(HomeCategoryWidget target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so if any of the fifteen ids is missing under source, construction
   * fails with an exception and leaves the widget partly bound.
   */
  public HomeCategoryWidget_ViewBinding(final HomeCategoryWidget target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the failure message, naming both the field and the
    // click method that need this id.
    view = Utils.findRequiredView(source, R.id.rl_typeView1, "field 'rl_typeView1' and method 'onClickView'");
    // castView checks that the found view is a RelativeLayout before it is stored, instead of
    // failing later with a ClassCastException.
    target.rl_typeView1 = Utils.castView(view, R.id.rl_typeView1, "field 'rl_typeView1'", RelativeLayout.class);
    rlTypeView1Click = view;
    // All five containers call the same onClickView, which must tell the tiles apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // This does the lookup and the type check in one call for views that only fill fields and take
    // no click handler.
    target.iv_type1 = Utils.findRequiredViewAsType(source, R.id.iv_type1, "field 'iv_type1'", ImageView.class);
    target.tv_type1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_typeView2, "field 'rl_typeView2' and method 'onClickView'");
    target.rl_typeView2 = Utils.castView(view, R.id.rl_typeView2, "field 'rl_typeView2'", RelativeLayout.class);
    rlTypeView2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_type2 = Utils.findRequiredViewAsType(source, R.id.iv_type2, "field 'iv_type2'", ImageView.class);
    target.tv_type2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    // Tile 3 follows the same sequence as tiles 1 and 2.
    view = Utils.findRequiredView(source, R.id.rl_typeView3, "field 'rl_typeView3' and method 'onClickView'");
    target.rl_typeView3 = Utils.castView(view, R.id.rl_typeView3, "field 'rl_typeView3'", RelativeLayout.class);
    rlTypeView3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_type3 = Utils.findRequiredViewAsType(source, R.id.iv_type3, "field 'iv_type3'", ImageView.class);
    target.tv_type3 = Utils.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_typeView4, "field 'rl_typeView4' and method 'onClickView'");
    target.rl_typeView4 = Utils.castView(view, R.id.rl_typeView4, "field 'rl_typeView4'", RelativeLayout.class);
    rlTypeView4Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_type4 = Utils.findRequiredViewAsType(source, R.id.iv_type4, "field 'iv_type4'", ImageView.class);
    target.tv_type4 = Utils.findRequiredViewAsType(source, R.id.tv_type4, "field 'tv_type4'", TextView.class);
    // Tile 5 is the last; no further bindings follow it.
    view = Utils.findRequiredView(source, R.id.rl_typeView5, "field 'rl_typeView5' and method 'onClickView'");
    target.rl_typeView5 = Utils.castView(view, R.id.rl_typeView5, "field 'rl_typeView5'", RelativeLayout.class);
    rlTypeView5Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.iv_type5 = Utils.findRequiredViewAsType(source, R.id.iv_type5, "field 'iv_type5'", ImageView.class);
    target.tv_type5 = Utils.findRequiredViewAsType(source, R.id.tv_type5, "field 'tv_type5'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind call hit the
    // guard and throw.
    HomeCategoryWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the widget holds no views from this binding after unbind.
    target.rl_typeView1 = null;
    target.iv_type1 = null;
    target.tv_type1 = null;
    target.rl_typeView2 = null;
    target.iv_type2 = null;
    target.tv_type2 = null;
    target.rl_typeView3 = null;
    target.iv_type3 = null;
    target.tv_type3 = null;
    target.rl_typeView4 = null;
    target.iv_type4 = null;
    target.tv_type4 = null;
    target.rl_typeView5 = null;
    target.iv_type5 = null;
    target.tv_type5 = null;

    // Removing the listeners stops later clicks from calling onClickView on a widget whose fields
    // are now null.
    rlTypeView1Click.setOnClickListener(null);
    rlTypeView1Click = null;
    rlTypeView2Click.setOnClickListener(null);
    rlTypeView2Click = null;
    rlTypeView3Click.setOnClickListener(null);
    rlTypeView3Click = null;
    rlTypeView4Click.setOnClickListener(null);
    rlTypeView4Click = null;
    rlTypeView5Click.setOnClickListener(null);
    rlTypeView5Click = null;
  }
}
