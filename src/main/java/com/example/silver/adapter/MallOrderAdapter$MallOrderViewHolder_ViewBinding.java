/*
 * Binds the seven views of one mall-order row, including the nested goods list, to the holder's
 * fields, and releases them in unbind. The constructor and unbind must name the same fields. A
 * missing id, or a view of the wrong type, makes the constructor throw.
 */
package com.example.silver.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MallOrderAdapter$MallOrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a repeated unbind is detected.
   */
  private MallOrderAdapter.MallOrderViewHolder target;

  public MallOrderAdapter$MallOrderViewHolder_ViewBinding(
      MallOrderAdapter.MallOrderViewHolder target, View source) {
    this.target = target;

    target.top_line = Utils.findRequiredView(source, R.id.top_line, "field 'top_line'");
    target.rl_contentView = Utils.findRequiredViewAsType(source, R.id.rl_contentView, "field 'rl_contentView'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    // rv_goodsView is cast to RecyclerView, so the layout must put a RecyclerView under this id.
    target.rv_goodsView = Utils.findRequiredViewAsType(source, R.id.rv_goodsView, "field 'rv_goodsView'", RecyclerView.class);
    target.btn_edit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btn_edit'", TextView.class);
    target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
  }

  @Override
  public void unbind() {
    MallOrderAdapter.MallOrderViewHolder target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_line = null;
    target.rl_contentView = null;
    target.tv_number = null;
    target.tv_state = null;
    target.rv_goodsView = null;
    target.btn_edit = null;
    target.btn_cancel = null;
  }
}
