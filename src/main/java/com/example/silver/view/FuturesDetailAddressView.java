/*
 * A card that shows either a filled-in address row (name, address text, arrow icon) or an "add"
 * row in its place, inflated from its own layout. Views are bound by ButterKnife in the
 * constructor, so the setters can only be used after construction. The host calls setAddressView
 * to choose which row is visible and fills the text through the other setters. A tap on either row
 * reaches clickView, which forwards a boolean to the single registered listener so the host can
 * tell the two rows apart.
 */
package com.example.silver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;

public class FuturesDetailAddressView extends FrameLayout {

    @BindView(R.id.rl_addressView)
    RelativeLayout rl_addressView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.rl_addView)
    RelativeLayout rl_addView;

    private Context mContext;
    /**
     * Holds at most one listener; a later call to setOnItemClickListener replaces it, and while it
     * is null taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public FuturesDetailAddressView(Context context) {
        this(context, null);
    }

    public FuturesDetailAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Inflating with this as the root attaches the layout directly under the FrameLayout, so
        // the bound views must come from that layout or binding fails.
        View view = LayoutInflater.from(context).inflate(R.layout.order_futures_detail_address_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The two rows are kept mutually exclusive: true shows only the add row, false shows only the
     * address row.
     */
    public void setAddressView(boolean isHiden) {
        if (isHiden) {
            rl_addressView.setVisibility(GONE);
            rl_addView.setVisibility(VISIBLE);
        } else {
            rl_addressView.setVisibility(VISIBLE);
            rl_addView.setVisibility(GONE);
        }
    }

    public void setAddressName(String name) {
        tv_name.setText(name);
    }

    public void setAddressDes(String des) {
        tv_address.setText(des);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it to the arrow
     * alone, leaving the row itself untouched.
     */
    public void setHidenIcon(int visibility) {
        iv_arrow.setVisibility(visibility);
    }

    @OnClick({R.id.rl_addressView, R.id.rl_addView})
    public void clickView(View view) {
        // The boolean tells the listener which row was tapped: true for the address row, false for
        // the add row.
        switch (view.getId()) {
            case R.id.rl_addressView:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(true);
                }
                break;
            case R.id.rl_addView:
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击事件回调
     */
    public interface OnItemClickListener {
        /**
         * isAddress is true when the existing-address row was tapped and false when the add row
         * was tapped.
         */
        void onClick( boolean isAddress);
    }

    /**
     * 设置点击事件回调
     */
    public void setOnItemClickListener(FuturesDetailAddressView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
