/*
 * Binds MyBankDetailActivity's logo, bank, name and number views plus btn_check, and sends clicks
 * on btn_check and btn_submit to the activity's clickView. The constructor keeps both button views
 * so unbind can detach their listeners. Unbind then nulls the target's fields. Every lookup is
 * required, so a missing id throws during construction. A second unbind throws.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyBankDetailActivity's card views and routes btn_check and btn_submit to clickView.
 */
public class MyBankDetailActivity_ViewBinding implements Unbinder {
  private MyBankDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed; the activity's btn_check field
   * is nulled separately.
   */
  private View btn_checkClickView;

  /**
   * btn_submit has no field on the activity, so this reference is the only handle unbind has for
   * detaching its listener.
   */
  private View btn_submitClickView;

  public MyBankDetailActivity_ViewBinding(MyBankDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBankDetailActivity_ViewBinding(final MyBankDetailActivity target, View source) {
    this.target = target;

    View view;
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", CircleImageView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // One lookup serves both the btn_check field and its click listener; castView then checks that
    // the found view is an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_check, "field 'btn_check' and method 'clickView'");
    target.btn_check = Utils.castView(view, R.id.btn_check, "field 'btn_check'", ImageView.class);
    btn_checkClickView = view;
    // DebouncingOnClickListener drops rapid repeated clicks so one tap doesn't run clickView
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same clickView, so that method must tell them apart by p0's id.
        target.clickView(p0);
      }
    });
    target.tv_No = Utils.findRequiredViewAsType(source, R.id.tv_No, "field 'tv_No'", TextView.class);
    // The message names only the method because this view is bound for its click and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'clickView'");
    btn_submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBankDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_bank = null;
    target.tv_name = null;
    target.btn_check = null;
    target.tv_No = null;

    // Clearing listeners drops the anonymous listener's reference to the activity, which would
    // otherwise stay reachable through the button views.
    btn_checkClickView.setOnClickListener(null);
    btn_checkClickView = null;
    btn_submitClickView.setOnClickListener(null);
    btn_submitClickView = null;
  }
}
