/*
 * Inflates the notice layout into this frame and binds its single text view with ButterKnife.
 */
package com.example.silver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;

public class SubscribeMarketNoticeWidget extends FrameLayout {
    private Context mContext;

    @BindView(R.id.tv_notice)
    TextView tv_notice;

    public SubscribeMarketNoticeWidget(Context context) {
        this(context, null);
    }

    public SubscribeMarketNoticeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        View inflate = LayoutInflater.from(context).inflate(R.layout.subscribe_market_notice_widget, this);
        ButterKnife.bind(this, inflate);

        // A TextView marquee only scrolls while the view is selected, so this starts any marquee
        // the layout sets up for the notice text.
        tv_notice.setSelected(true);
    }
}
