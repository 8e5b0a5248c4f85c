/*
 * Shows an empty or failed state with a text and an image inflated from a layout. setStatusType
 * switches the text between a gray, non-clickable message and a black, button-styled reload
 * prompt. When the reload prompt is tapped, it reports to the listener set through
 * setOnItemClickListener.
 */
package com.example.silver.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;

public class XLHintView extends FrameLayout {

    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    private Context mContext;
    private OnItemClickListener onItemClickListener;


    public interface OnItemClickListener {
        /**
         * Receives the value passed by the reload text's click handler.
         */
        void onReloadClick(int position);
    }

    public XLHintView(Context context) {
        this(context, null);
    }

    public XLHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater=LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_empty_data, this);
        ButterKnife.bind(this, view);
    }


    /**
     * When true, the text shows the no-data message, and its background and click listener are
     * removed, so the earlier reload state leaves nothing behind.
     */
    public void setStatusType(boolean isNone) {
        if (isNone) {
            tv_empty.setText("暂无数据");
            tv_empty.setTextColor(getContext().getColor(R.color.gray));
            tv_empty.setBackground(null);
            tv_empty.setOnClickListener(null);
        } else {
            tv_empty.setText("重新加载");
            tv_empty.setTextColor(getContext().getColor(R.color.black));
            tv_empty.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_custom_btn));
            // A new listener is attached on each call with false. It reads onItemClickListener
            // only when tapped, so a listener set later still gets the click.
            tv_empty.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position passed is always 1, and nothing happens if no listener is
                        // set.
                        onItemClickListener.onReloadClick(1);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
