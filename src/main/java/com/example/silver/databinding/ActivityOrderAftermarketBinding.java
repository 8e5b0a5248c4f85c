/*
 * Binds the activity_order_aftermarket layout into final typed fields: a RelativeLayout root, two
 * buttons, a text input, an arrow image, two RecyclerViews, a toolbar, two text views and three
 * containers. inflate produces the view tree and always delegates to bind. bind resolves twelve
 * ids in order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, and it never returns a partly filled binding.
 */
package com.example.silver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.silver.R;
import com.example.silver.widget.CommonToolbar;

public final class ActivityOrderAftermarketBinding implements ViewBinding {
  /**
   * Only reachable through getRoot. bind takes it by casting the view it was given, not by id
   * lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * rlCont and rlContent are separate lookups with separate ids, and both must resolve to
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout rlCont;

  @NonNull
  public final LinearLayout rlContent;

  /**
   * The two RecyclerViews come only from the layout. The binding sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvGoodsView;

  @NonNull
  public final RecyclerView rvPhotoView;

  @NonNull
  public final CommonToolbar toolBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and invoked only from bind once every argument has been checked for null. The
   * argument order must match the field assignments.
   */
  private ActivityOrderAftermarketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText etContent,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlBottom, @NonNull LinearLayout rlCont,
      @NonNull LinearLayout rlContent, @NonNull RecyclerView rvGoodsView,
      @NonNull RecyclerView rvPhotoView, @NonNull CommonToolbar toolBar, @NonNull TextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etContent = etContent;
    this.ivArrow = ivArrow;
    this.rlBottom = rlBottom;
    this.rlCont = rlCont;
    this.rlContent = rlContent;
    this.rvGoodsView = rvGoodsView;
    this.rvPhotoView = rvPhotoView;
    this.toolBar = toolBar;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAftermarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The caller then places getRoot itself, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAftermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching it lets the root's layout parameters be generated for
    // that parent. Attachment happens only through addView below.
    View root = inflater.inflate(R.layout.activity_order_aftermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAftermarketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, and full success returns from inside
    // it, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_cont;
      // The typed assignment casts the found view, so a different view class under this id throws
      // ClassCastException here.
      LinearLayout rlCont = rootView.findViewById(id);
      if (rlCont == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_goodsView;
      RecyclerView rvGoodsView = rootView.findViewById(id);
      if (rvGoodsView == null) {
        break missingId;
      }

      id = R.id.rv_photoView;
      RecyclerView rvPhotoView = rootView.findViewById(id);
      if (rvPhotoView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CommonToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast fails if the inflated root is not a RelativeLayout.
      return new ActivityOrderAftermarketBinding((RelativeLayout) rootView, btnCancel, btnSave,
          etContent, ivArrow, rlBottom, rlCont, rlContent, rvGoodsView, rvPhotoView, toolBar, tvNum,
          tvTitle);
    }
    // The exception reports only the first missing view. For example, with btn_cancel present but
    // btn_save absent, id holds R.id.btn_save and the message ends in ":id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
