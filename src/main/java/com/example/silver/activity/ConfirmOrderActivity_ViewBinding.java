/*
 * Binds the confirm-order screen's views into fields of a ConfirmOrderActivity and sends clicks on
 * two views to its clickView method. The constructor looks up each view by id under a root view
 * and assigns it straight into the activity's fields, so those fields must not be private. unbind
 * later nulls the same fields and detaches both listeners. Construction must come before any use
 * of the fields, and unbind may run only once per instance.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.FuturesDetailAddressView;
import com.example.silver.widget.CleanableEditText;

import it.beppi.tristatetogglebutton_library.TriStateToggleButton;

/**
 * 确认订单
 */

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; it is null once unbind has run, which is how a second
     * unbind is detected.
     */
    private ConfirmOrderActivity target;

    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View rlContentView;
    private View tvConfirmView;

    /**
     * Uses the window's decor view as the lookup root, so every bound id must be inside the
     * activity's window.
     */
    public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is not found under source or the
        // view is not of the given class; the quoted text names the field in that error.
        target.addressView = Utils.findRequiredViewAsType(source,R.id.addressView,"field 'addressView'",
                FuturesDetailAddressView.class);
        target.rv_goodsView = Utils.findRequiredViewAsType(source,R.id.rv_goodsView,"field 'rv_goodsView'",
                RecyclerView.class);
        target.et_notice = Utils.findRequiredViewAsType(source,R.id.et_notice,"field 'et_notice'",CleanableEditText.class);
        target.tv_usableIntegral = Utils.findRequiredViewAsType(source,R.id.tv_usableIntegral,"field 'tv_usableIntegral'",TextView.class);
        target.integralBtn = Utils.findRequiredViewAsType(source,R.id.integralBtn,"field 'integralBtn'", TriStateToggleButton.class);
        target.tv_price = Utils.findRequiredViewAsType(source,R.id.tv_price,"field 'tv_price'",TextView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source,R.id.tv_integral,"field 'tv_integral'",TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source,R.id.tv_total,"field 'tv_total'",TextView.class);
        target.tv_payAmount = Utils.findRequiredViewAsType(source,R.id.tv_payAmount,"field 'tv_payAmount'",TextView.class);

        rlContentView = Utils.findRequiredView(source,R.id.rl_content,"method 'clickView'");
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables, so a
        // quick double tap calls clickView once. The same handler serves both views and must tell
        // them apart by id.
        rlContentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });

        tvConfirmView = Utils.findRequiredView(source,R.id.tv_confirm,"method 'clickView'");
        tvConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });

    }

    @Override
    public void unbind() {
        ConfirmOrderActivity confirmOrderActivity = target;
        // A second unbind fails fast here instead of silently doing nothing.
        if (confirmOrderActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        confirmOrderActivity.addressView = null;
        confirmOrderActivity.rv_goodsView = null;
        confirmOrderActivity.et_notice = null;
        confirmOrderActivity.tv_usableIntegral = null;
        confirmOrderActivity.integralBtn = null;
        confirmOrderActivity.tv_price = null;
        confirmOrderActivity.tv_integral = null;
        confirmOrderActivity.tv_total = null;
        confirmOrderActivity.tv_payAmount = null;

        // Removing the listeners drops the anonymous classes' hold on the activity through target.
        rlContentView.setOnClickListener(null);
        rlContentView = null;

        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
