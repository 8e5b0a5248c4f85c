/*
 * Fills FuturesOrderFragment's four view fields with views found by id under the given root, and
 * sets them back to null on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, naming the quoted field in the message.
 */
package com.example.silver.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.example.silver.view.OrderNavWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FuturesOrderFragment_ViewBinding implements Unbinder {
    private FuturesOrderFragment target;

    public FuturesOrderFragment_ViewBinding(FuturesOrderFragment target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", OrderNavWidget.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FuturesOrderFragment target = this.target;
        // The first unbind sets target to null, so a second call throws instead of clearing fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's code must check these fields for null before touching views,
        // as its list callback does.
        target.toolBar = null;
        target.rv_data = null;
        target.smartRefreshLayout = null;
        target.rl_emptyData = null;
    }
}
