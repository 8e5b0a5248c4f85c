/*
 * Binds the payment screen's method list into ConfirmPayActivity and sends clicks on the pay and
 * back views to its clickView. The constructor assigns straight into the activity's field, and
 * unbind, allowed once, nulls that field and detaches both listeners.
 */
package com.example.silver.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * 支付
 */

public class ConfirmPayActivity_ViewBinding implements Unbinder {
    private ConfirmPayActivity target;

    private View tvPayView;
    private View ivBackView;

    /**
     * Looks views up under the window's decor view.
     */
    public ConfirmPayActivity_ViewBinding(ConfirmPayActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public ConfirmPayActivity_ViewBinding(final ConfirmPayActivity target, View source) {
        this.target = target;

        target.rv_goodsView = Utils.findRequiredViewAsType(source,R.id.rv_goodsView,"field 'rv_goodsView'",
                RecyclerView.class);

        // Both views share clickView, which tells them apart by id; repeat taps that arrive before
        // the debouncing listener re-enables are dropped.
        tvPayView = Utils.findRequiredView(source,R.id.tv_pay,"method 'clickView'");
        tvPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });

        ivBackView = Utils.findRequiredView(source,R.id.ivBack,"method 'clickView'");
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickView(view);
            }
        });

    }

    @Override
    public void unbind() {
        ConfirmPayActivity confirmPayActivity = target;
        // Throws on a second call, since target is cleared the first time.
        if (confirmPayActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        confirmPayActivity.rv_goodsView = null;

        tvPayView.setOnClickListener(null);
        tvPayView = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
