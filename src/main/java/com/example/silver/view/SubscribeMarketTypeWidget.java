/*
 * Two-state toggle between two market labels. A tap on the content area flips the shared type
 * field between 0 and 1. It then restyles the labels through setTypeIndex and reports the new
 * index to the listener. Callers can also set the state directly with setTypeIndex, which does not
 * notify the listener.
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
import butterknife.OnClick;

import com.example.silver.R;

public class SubscribeMarketTypeWidget extends FrameLayout {
    private Context mContext;
    /**
     * The field names differ from the ids they bind (tv_silver, tv_platinum). The binding class
     * pairs them by id, so renaming either side must keep that pairing.
     */
    @BindView(R.id.tv_silver)
    TextView tv_usMarket;
    @BindView(R.id.tv_platinum)
    TextView tv_cnMarket;

    /**
     * Current selection, 0 or 1. Any other value passed to setTypeIndex leaves the labels
     * unchanged, and the next tap turns it into 0.
     */
    private int type = 0;

    public SubscribeMarketTypeWidget(Context context) {
        this(context, null);
    }

    public SubscribeMarketTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        View inflate = LayoutInflater.from(context).inflate(R.layout.subscribe_market_type_widget, this);
        ButterKnife.bind(this, inflate);
    }

    @OnClick({
            R.id.rl_content,
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_content:
                if (type == 0) {
                    type = 1;
                } else {
                    type = 0;
                }

                // Restyling happens before the listener is notified, so the listener sees the
                // widget already showing the new selection.
                setTypeIndex(type);
                if (onItemClickListener != null) {
                    onItemClickListener.onMarketClick(type);
                }
                break;
        }

    }

    public void setTypeIndex(int index) {
        type = index;
        // Index 0 gives the first label the kAppColor333333 color, medium style and the _while_bg
        // background, and gives the second label the alternate ones. Index 1 swaps the two sets.
        switch (index) {
            case 0:
                tv_usMarket.setTextColor(getResources().getColor(R.color.kAppColor333333));
                tv_cnMarket.setTextColor(getResources().getColor(R.color.kAppColor666666));
                tv_usMarket.setTextAppearance(mContext, R.style.medium);
                tv_cnMarket.setTextAppearance(mContext, R.style.Regular);
                tv_usMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_while_bg));
                tv_cnMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_gray_bg));

                break;
            case 1:
                tv_usMarket.setTextColor(getResources().getColor(R.color.kAppColor666666));
                tv_cnMarket.setTextColor(getResources().getColor(R.color.kAppColor333333));
                tv_usMarket.setTextAppearance(mContext, R.style.Regular);
                tv_cnMarket.setTextAppearance(mContext, R.style.medium);
                tv_usMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_gray_bg));
                tv_cnMarket.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_market_while_bg));
                break;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onMarketClick(int index);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
