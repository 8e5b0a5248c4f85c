/*
 * Connects LoginRegisterActivity's annotated fields and click handler to its layout through
 * ButterKnife. The constructor finds each view by id and assigns it to the activity's field. It
 * attaches a debouncing listener to the six clickable views, and each listener forwards to
 * clickView. Those six views are also kept in this object so unbind can detach their listeners and
 * clear every reference. A binding can be unbound only once.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

public class LoginRegisterActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, and a null value there is how a second unbind call is detected.
     */
    private LoginRegisterActivity target;

    /**
     * Each of these retained views had a click listener attached, and keeping them lets unbind
     * remove those listeners after the activity's own fields are nulled.
     */
    private View view7f08009c;

    private View view7f080081;

    private View view7f0803bb;

    private View view7f08023e;

    private View view7f08007f;
    private View view7f0803bc;

    public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
        // The one-argument form binds against the window's decor view, so every id is searched in
        // the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description if the id is missing or the
        // view has a different type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_verify, "field 'btn_verify' and method 'clickView'");
        target.btn_verify = Utils.castView(view, R.id.btn_verify, "field 'btn_verify'", Button.class);
        view7f08009c = view;
        // The listener goes through ButterKnife's DebouncingOnClickListener and passes the clicked
        // view, so clickView can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_code, "field 'btn_code' and method 'clickView'");
        target.btn_code = Utils.castView(view, R.id.btn_code, "field 'btn_code'", Button.class);
        view7f080081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        target.tv_line2 = Utils.findRequiredView(source, R.id.tv_line2, "field 'tv_line2'");
        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tv_tip' and method 'clickView'");
        target.tv_tip = Utils.castView(view, R.id.tv_tip, "field 'tv_tip'", TextView.class);
        view7f0803bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        // rlContent, btn_check and tv_tip2 get only a click listener and no activity field, so
        // only the retained reference here keeps them.
        view = Utils.findRequiredView(source, R.id.rlContent, "method 'clickView'");
        view7f08023e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_check, "method 'clickView'");
        view7f08007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_tip2, "method 'clickView'");
        view7f0803bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginRegisterActivity target = this.target;
        // Unbinding twice throws IllegalStateException instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field on the activity so the views can be released with the layout.
        target.tv_title = null;
        target.btn_verify = null;
        target.btn_code = null;
        target.et_phone = null;
        target.et_code = null;
        target.tv_line2 = null;
        target.iv_select = null;
        target.tv_tip = null;

        // Detaches each listener before dropping the reference, so a late click cannot call into
        // the activity.
        view7f08009c.setOnClickListener(null);
        view7f08009c = null;

        view7f080081.setOnClickListener(null);
        view7f080081 = null;

        view7f0803bb.setOnClickListener(null);
        view7f0803bb = null;

        view7f08023e.setOnClickListener(null);
        view7f08023e = null;

        view7f08007f.setOnClickListener(null);
        view7f08007f = null;

        view7f0803bc.setOnClickListener(null);
        view7f0803bc = null;
    }
}
