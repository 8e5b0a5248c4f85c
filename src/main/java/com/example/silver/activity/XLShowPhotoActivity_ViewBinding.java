/*
 * ButterKnife binding for the photo viewer: it assigns the pager and page-label fields from the
 * given root and wires the back button to clickView. unbind() clears those fields and the
 * listener, and throws if called a second time.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.luck.picture.lib.widget.PreviewViewPager;

@SuppressWarnings("ALL")
public class XLShowPhotoActivity_ViewBinding implements Unbinder {
  private XLShowPhotoActivity target;

  private View ivBackView;

  public XLShowPhotoActivity_ViewBinding(XLShowPhotoActivity target) {
    // The single-argument form searches the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public XLShowPhotoActivity_ViewBinding(final XLShowPhotoActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", PreviewViewPager.class);
    target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvPage, "field 'tvPage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'clickView'");
    ivBackView = view;
    // The debouncing listener ignores repeated taps, so a quick double tap calls clickView, and so
    // finish(), only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XLShowPhotoActivity target = this.target;
    // target is null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvPage = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
