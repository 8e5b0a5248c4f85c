/*
 * Connects MyBankListPopView's annotated fields and its click handler to views found under a given
 * root. The constructor looks up each required view by id, assigns it and wires the back icon to
 * clickView. unbind clears those fields and the back icon's listener, and it can succeed only
 * once.
 */
package com.example.silver.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.silver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyBankListPopView_ViewBinding implements Unbinder {
    private MyBankListPopView target;

    private View ivBackView;

    /**
     * Searches the popup itself as the root, so its inflated layout must hold every id looked up
     * below.
     */
    public MyBankListPopView_ViewBinding(MyBankListPopView target) {
        this(target, target);
    }

    public MyBankListPopView_ViewBinding(final MyBankListPopView target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is absent from the root.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'clickView'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, then
        // forwards the view to clickView.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickView(p0);
            }
        });
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.rl_emptyData = Utils.findRequiredViewAsType(source, R.id.rl_emptyData, "field 'rl_emptyData'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyBankListPopView target = this.target;
        // A second call throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.rv_data = null;
        target.smartRefreshLayout = null;
        target.rl_emptyData = null;

        // Clearing the listener stops the back icon from keeping a reference to the popup.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
