/*
 * Wires a SubscribeGoodsView to its layout with ButterKnife. The constructor looks up three
 * clickable row layouts, three images and three price labels in a source view and stores them in
 * the target's fields. It also sends clicks on all three rows to target.onClickView. unbind undoes
 * this by nulling the target's fields and detaching the row listeners, and it may run only once
 * per binding object.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;

/**
 * 申购  商品
 */

public class SubscribeGoodsView_ViewBinding implements Unbinder {

    private SubscribeGoodsView target;

    /**
     * Binds against the target itself, so the target's own view tree must already hold every
     * required id.
     */
    public SubscribeGoodsView_ViewBinding(SubscribeGoodsView target) {
        this(target, target);
    }

    public SubscribeGoodsView_ViewBinding(final SubscribeGoodsView target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the id is absent, and the description string is
        // what its error names. Each row is also kept in a private field so unbind can later
        // remove its click listener.
        view = Utils.findRequiredView(source, R.id.rl_goodsView1, "field 'rl_goodsView1' and method 'onClickView'");
        target.rl_goodsView1 = Utils.castView(view, R.id.rl_goodsView1, "field 'rl_goodsView1'", RelativeLayout.class);
        view7f080268 = view;
        // The debouncing listener filters out rapid repeated clicks. All three rows share one
        // handler, which has to tell them apart by the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goodsView2, "field 'rl_goodsView2' and method 'onClickView'");
        target.rl_goodsView2 = Utils.castView(view, R.id.rl_goodsView2, "field 'rl_goodsView2'", RelativeLayout.class);
        view7f080269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_goodsView3, "field 'rl_goodsView3' and method 'onClickView'");
        target.rl_goodsView3 = Utils.castView(view, R.id.rl_goodsView3, "field 'rl_goodsView3'", RelativeLayout.class);
        view7f08026a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The images and price labels are only looked up and cast; no listener is attached to
        // them.
        target.iv_goodsImg1 = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg1, "field 'iv_goodsImg1'", ImageView.class);
        target.iv_goodsImg2 = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg2, "field 'iv_goodsImg2'", ImageView.class);
        target.iv_goodsImg3 = Utils.findRequiredViewAsType(source, R.id.iv_goodsImg3, "field 'iv_goodsImg3'", ImageView.class);
        target.tv_price1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tv_price1'", TextView.class);
        target.tv_price2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tv_price2'", TextView.class);
        target.tv_price3 = Utils.findRequiredViewAsType(source, R.id.tv_price3, "field 'tv_price3'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscribeGoodsView target = this.target;
        // target is cleared before the fields, so a second unbind throws here instead of running
        // on null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_goodsView1 = null;
        target.rl_goodsView2 = null;
        target.rl_goodsView3 = null;
        target.iv_goodsImg1 = null;
        target.iv_goodsImg2 = null;
        target.iv_goodsImg3 = null;
        target.tv_price1 = null;
        target.tv_price2 = null;
        target.tv_price3 = null;

        // Listeners are removed as well as references dropped. The anonymous listeners capture the
        // target, so the row views would otherwise keep it reachable.
        view7f080268.setOnClickListener(null);
        view7f080268 = null;
        view7f080269.setOnClickListener(null);
        view7f080269 = null;
        view7f08026a.setOnClickListener(null);
        view7f08026a = null;
    }

    private View view7f080268;
    private View view7f080269;
    private View view7f08026a;
}
