/*
 * Binds the market type widget's two labels and sends clicks on rl_content, its only click source,
 * to onClickView. unbind clears the labels and detaches that listener, and may run only once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * 认购  市场
 */
public class SubscribeMarketTypeWidget_ViewBinding implements Unbinder {

    private SubscribeMarketTypeWidget target;

    public SubscribeMarketTypeWidget_ViewBinding(SubscribeMarketTypeWidget target) {
        this(target, target);
    }

    public SubscribeMarketTypeWidget_ViewBinding(final SubscribeMarketTypeWidget target, View source) {
        this.target = target;

        View view;
        // The ids tv_silver and tv_platinum land in fields named tv_usMarket and tv_cnMarket,
        // matching the @BindView pairs in the widget.
        target.tv_usMarket = Utils.findRequiredViewAsType(source, R.id.tv_silver, "field 'tv_usMarket'", TextView.class);
        target.tv_cnMarket = Utils.findRequiredViewAsType(source, R.id.tv_platinum, "field 'tv_cnMarket'", TextView.class);
        // rl_content is bound only for its click, so it has no target field. The view is kept here
        // so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_content, "method 'onClickView'");
        view7f08025c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SubscribeMarketTypeWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_usMarket = null;
        target.tv_cnMarket = null;

        view7f08025c.setOnClickListener(null);
        view7f08025c = null;
    }

    private View view7f08025c;
}
