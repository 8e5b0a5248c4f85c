/*
 * Connects MyFragment to its inflated layout. The constructor looks up twelve views by id and
 * stores them in the fragment's annotated fields, then gives ten row views a click listener that
 * forwards every tap to MyFragment.clickView. The row views are kept in fields so unbind can
 * detach their listeners. unbind also nulls the fragment's view fields and may run only once per
 * binding, so the fragment's views are non-null only between construction and unbind.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.HomeNavWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private MyFragment target;

  /**
   * The ten row fields are kept only so unbind can remove each row's click listener.
   */
  private View rlEditView;
  private View rlWalletView;
  private View rlIntegralView;
  private View rlCouponView;
  private View rlAuthView;
  private View rlAddressView;
  private View rlServiceView;
  private View rlAssignmentView;
  private View rlConversionView;
  private View rlSetView;

  /**
   * source must contain every id looked up here; each quoted "field ..." or "method ..." string
   * names the member a failed lookup was meant for.
   */
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", HomeNavWidget.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.iv_auth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'iv_auth'", ImageView.class);
    target.tv_auth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tv_auth'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tv_walletNum = Utils.findRequiredViewAsType(source, R.id.tv_walletNum, "field 'tv_walletNum'", TextView.class);
    target.tv_couponNum = Utils.findRequiredViewAsType(source, R.id.tv_couponNum, "field 'tv_couponNum'", TextView.class);
    target.tv_integralNum = Utils.findRequiredViewAsType(source, R.id.tv_integralNum, "field 'tv_integralNum'", TextView.class);
    // The layout id is refreshLayout while the field is smartRefreshLayout, so renaming either
    // side means updating this lookup too.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_noticeView = Utils.findRequiredViewAsType(source, R.id.rl_noticeView, "field 'rl_noticeView'", RelativeLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);

    // Row views are looked up as plain View, since only their clicks are used; the local variable
    // is reused for each row.
    view = Utils.findRequiredView(source, R.id.rl_editView, "method 'clickView'");
    rlEditView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row calls the same clickView, which tells rows apart by view id; a new row needs
        // both a lookup here and a case there.
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_walletView, "method 'clickView'");
    rlWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integralView, "method 'clickView'");
    rlIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_couponView, "method 'clickView'");
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authView, "method 'clickView'");
    rlAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addressView, "method 'clickView'");
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serviceView, "method 'clickView'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assignmentView, "method 'clickView'");
    rlAssignmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_conversionView, "method 'clickView'");
    rlConversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setView, "method 'clickView'");
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Calling unbind a second time throws; target is cleared first so that the second call is
    // caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields from MyFragment sees null.
    target.toolBar = null;
    target.iv_photo = null;
    target.iv_auth = null;
    target.tv_auth = null;
    target.tv_name = null;
    target.iv_edit = null;
    target.tv_walletNum = null;
    target.tv_couponNum = null;
    target.tv_integralNum = null;
    target.smartRefreshLayout = null;
    target.rl_noticeView = null;
    target.marqueeView = null;

    // Each row's listener is removed before the row reference is dropped, which breaks the link
    // from the view back to the fragment.
    rlEditView.setOnClickListener(null);
    rlEditView = null;
    rlWalletView.setOnClickListener(null);
    rlWalletView = null;
    rlIntegralView.setOnClickListener(null);
    rlIntegralView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlAuthView.setOnClickListener(null);
    rlAuthView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlAssignmentView.setOnClickListener(null);
    rlAssignmentView = null;
    rlConversionView.setOnClickListener(null);
    rlConversionView = null;
    rlSetView.setOnClickListener(null);
    rlSetView = null;
  }
}
