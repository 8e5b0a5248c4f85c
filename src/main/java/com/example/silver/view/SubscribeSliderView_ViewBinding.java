/*
 * Binds a SubscribeSliderView's title, two slider bars, progress text and the subtract and add
 * icons into the target's fields, and sends clicks on both icons to its onClickView. The
 * constructor finds each required view under source and casts it to the field's type. The two
 * clickable views are also kept here so that unbind can remove their listeners. unbind may run
 * only once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.xw.repo.BubbleSeekBar;

public class SubscribeSliderView_ViewBinding implements Unbinder {
  private SubscribeSliderView target;

  private View ivSubView;

  private View ivAddView;

  /**
   * With one argument, the target view itself is the root that is searched.
   */
  public SubscribeSliderView_ViewBinding(SubscribeSliderView target) {
    this(target, target);
  }

  public SubscribeSliderView_ViewBinding(final SubscribeSliderView target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_sub, "field 'iv_sub' and method 'onClickView'");
    target.iv_sub = Utils.castView(view, R.id.iv_sub, "field 'iv_sub'", ImageView.class);
    ivSubView = view;
    // A DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'onClickView'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.seekBar1 = Utils.findRequiredViewAsType(source, R.id.seekBar1, "field 'seekBar1'", BubbleSeekBar.class);
    target.seekBar2 = Utils.findRequiredViewAsType(source, R.id.seekBar2, "field 'seekBar2'", BubbleSeekBar.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
  }

  @Override
  public void unbind() {
    SubscribeSliderView target = this.target;
    // Nulling target first makes any later unbind call fail here rather than clear the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_sub = null;
    target.iv_add = null;
    target.seekBar1 = null;
    target.seekBar2 = null;
    target.tv_progress = null;

    // The listeners come off the views saved in this object, because the target's fields were
    // already cleared above.
    ivSubView.setOnClickListener(null);
    ivSubView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
