/*
 * Binds the results screen's state icon and countdown text into ConfirmResultsActivity and sends
 * back-button clicks to its clickView. unbind, allowed once, nulls both fields and detaches the
 * listener.
 */
package com.example.silver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * 支付完成
 */

public class ConfirmResultsActivity_ViewBinding implements Unbinder {
    private ConfirmResultsActivity target;

    private View ivBackView;

    public ConfirmResultsActivity_ViewBinding(ConfirmResultsActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    public ConfirmResultsActivity_ViewBinding(final ConfirmResultsActivity target, View source) {
        this.target = target;

        target.iv_state = Utils.findRequiredViewAsType(source,R.id.iv_state,"field 'iv_state'",ImageView.class);
        // A missing id or a view of the wrong class makes these lookups throw while the binding is
        // constructed.
        target.tv_time = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tv_time'", TextView.class);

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
        ConfirmResultsActivity confirmResultsActivity = target;
        // Throws on a second call, since target is cleared the first time.
        if (confirmResultsActivity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        confirmResultsActivity.iv_state = null;
        confirmResultsActivity.tv_time = null;

        // Detaching the listener releases the anonymous class's hold on the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
