/*
 * Looks up the pay type view's RecyclerView by id when bound and fails at once if the layout lacks
 * rv_payView. On a single permitted unbind it nulls that field.
 */
package com.example.silver.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class SubscribePayTypeView_ViewBinding implements Unbinder {

    private SubscribePayTypeView target;

    public SubscribePayTypeView_ViewBinding(SubscribePayTypeView target) {
        this(target, target);
    }

    public SubscribePayTypeView_ViewBinding(SubscribePayTypeView target, View source) {
        this.target = target;

        target.rv_payView = Utils.findRequiredViewAsType(source, R.id.rv_payView, "field 'rv_payView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SubscribePayTypeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the field is cleared; the adapter and layout manager the view set on the
        // RecyclerView stay in place.
        target.rv_payView = null;
    }
}
