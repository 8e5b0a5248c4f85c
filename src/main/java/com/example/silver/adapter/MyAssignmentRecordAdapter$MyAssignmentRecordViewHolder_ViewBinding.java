/*
 * Looks up the eight views of one assignment-record row by resource id and stores them in the
 * matching fields of the holder, then clears those fields again on unbind. The constructor does
 * all lookups at once against the given source view. unbind works only once, because it drops its
 * target reference first and a second call then finds it null and throws.
 */
package com.example.silver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MyAssignmentRecordAdapter$MyAssignmentRecordViewHolder_ViewBinding implements Unbinder {
  private MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder target;

  public MyAssignmentRecordAdapter$MyAssignmentRecordViewHolder_ViewBinding(
      MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder target, View source) {
    this.target = target;

    // top_line is fetched as a plain View, since the adapter only changes its height through its
    // layout params.
    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    // Each required lookup throws, with the quoted field name in its message, if the id is absent
    // from the source view or the view is not of the requested class.
    target.rl_contentView = Utils.findRequiredViewAsType(source, R.id.rl_contentView, "field 'rl_contentView'", RelativeLayout.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", ImageView.class);
    target.btn_extract = Utils.findRequiredViewAsType(source, R.id.btn_extract, "field 'btn_extract'", TextView.class);
    target.iv_goodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg, "field 'iv_goodsImg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields is what makes any later unbind call fail
    // the null check above.
    this.target = null;

    target.top_line = null;
    target.rl_contentView = null;
    target.tv_desc = null;
    target.iv_state = null;
    target.btn_extract = null;
    target.iv_goodsImg = null;
    target.tv_name = null;
    target.tv_price = null;
  }
}
