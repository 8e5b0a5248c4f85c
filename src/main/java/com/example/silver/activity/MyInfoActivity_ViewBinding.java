/*
 * Connects MyInfoActivity's layout to its code. The constructor looks up four display views and
 * assigns them to the activity's fields, and sends clicks on four row views to clickView through
 * debouncing listeners. unbind reverses all of this and clears the references.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  /**
   * The row views are kept so that unbind can detach their listeners.
   */
  private View view7f080243;

  private View view7f080241;

  private View view7f080242;

  private View view7f08023a;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // Uses the window's decor view, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing or the view has the wrong type; the quoted text names the field
    // in that error.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlPhotoView, "method 'clickView'");
    view7f080243 = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap does not open the picker or the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlNicknameView, "method 'clickView'");
    view7f080241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPhoneView, "method 'clickView'");
    view7f080242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAddressView, "method 'clickView'");
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // unbind may run only once; a second call throws. Clearing the fields and listeners lets the
    // activity and its views be garbage-collected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_photo = null;
    target.tv_nickname = null;
    target.tv_phone = null;
    target.tv_address = null;

    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f080241.setOnClickListener(null);
    view7f080241 = null;
    view7f080242.setOnClickListener(null);
    view7f080242 = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
  }
}
