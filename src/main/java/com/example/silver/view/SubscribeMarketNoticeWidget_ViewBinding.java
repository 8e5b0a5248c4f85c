/*
 * Binds and later clears the notice widget's one text view. Binding fails at once if the source
 * lacks tv_notice, and unbind is allowed only once.
 */
package com.example.silver.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.silver.R;

public class SubscribeMarketNoticeWidget_ViewBinding implements Unbinder {

    private SubscribeMarketNoticeWidget target;

    public SubscribeMarketNoticeWidget_ViewBinding(SubscribeMarketNoticeWidget target) {
        this(target, target);
    }

    public SubscribeMarketNoticeWidget_ViewBinding(SubscribeMarketNoticeWidget target, View source) {
        this.target = target;

        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    }

    @Override
    public void unbind() {
        SubscribeMarketNoticeWidget target = this.target;
        // Because target is nulled before the field, a repeated call is caught here rather than
        // passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_notice = null;
    }
}
