/*
 * Wires a MyServiceActivity to its layout. The two-argument constructor finds the back button, the
 * list and the call button under a root view, stores them in the activity's fields and sends
 * clicks on both buttons to the activity's clickView. unbind undoes this by nulling the fields and
 * detaching both listeners, and it may run only once per binding.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class MyServiceActivity_ViewBinding implements Unbinder {
  private MyServiceActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener; the call button's view is
   * held the same way below.
   */
  private View v2131230849;

  private View v2131230859;

  public MyServiceActivity_ViewBinding(MyServiceActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MyServiceActivity_ViewBinding(final MyServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'clickView'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    v2131230849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_call, "field 'btn_call' and method 'clickView'");
    target.btn_call = Utils.castView(view, R.id.btn_call, "field 'btn_call'", TextView.class);
    v2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyServiceActivity target = this.target;
    // A second unbind finds target already null and fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.rv_data = null;
    target.btn_call = null;

    v2131230849.setOnClickListener(null);
    v2131230849 = null;
    v2131230859.setOnClickListener(null);
    v2131230859 = null;
  }
}
