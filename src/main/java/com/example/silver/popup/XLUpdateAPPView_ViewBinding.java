package com.example.silver.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * Binds the update dialog's views; ivClose goes to cancel and tvUpdate to go.
 */
public class XLUpdateAPPView_ViewBinding implements Unbinder {
  private XLUpdateAPPView target;

  private View ivCloseClickView;

  private View tvUpdateClickView;

  public XLUpdateAPPView_ViewBinding(XLUpdateAPPView target) {
    this(target, target.getWindow().getDecorView());
  }

  public XLUpdateAPPView_ViewBinding(final XLUpdateAPPView target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.rlAlertMsg = Utils.findRequiredViewAsType(source, R.id.rlAlertMsg, "field 'rlAlertMsg'", RelativeLayout.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rlUpdate, "field 'rlUpdate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'cancel'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tvUpdateTitle = Utils.findRequiredViewAsType(source, R.id.tvUpdateTitle, "field 'tvUpdateTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpdate, "method 'go'");
    tvUpdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XLUpdateAPPView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tvProgress = null;
    target.rlAlertMsg = null;
    target.rlUpdate = null;
    target.ivClose = null;
    target.tv_content = null;
    target.tvUpdateTitle = null;

    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    tvUpdateClickView.setOnClickListener(null);
    tvUpdateClickView = null;
  }
}
