/*
 * An order-screen header FrameLayout with a title, a price text and two image buttons, history and
 * clean. Taps on the two buttons are mapped to positions for an optional listener, and the mapping
 * depends on the custom mode. In normal mode history sends 0 and clean sends 1. In custom mode the
 * history button is gone, and clean sends 0 and uses a different background. The three price
 * setters differ in coloring and prefix. setPrice and setCustomPrice color a positive value red
 * and a zero or negative value green. setPrice2 always uses red and shows the string as given.
 */
package com.example.silver.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.utils.XLStringUtils;

public class OrderNavWidget extends FrameLayout {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.btn_history)
    ImageView btn_history; //挂单历史

    @BindView(R.id.btn_clean)
    ImageView btn_clean; //清仓

    /**
     * A boxed Boolean that starts false; the clean-button click reads it through auto-unboxing.
     */
    private Boolean isCustom = false;
    /**
     * Captured once, right after binding, so setCustom(false) can put back the layout's original
     * clean-button background.
     */
    private Drawable cleanBackground;
    private OnItemClickListener onItemClickListener;
    private Context mContext;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public OrderNavWidget(Context context) { this(context, null); }

    public OrderNavWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.order_nav_widget, this));
        // This must follow bind, because btn_clean is null until then.
        cleanBackground = btn_clean.getBackground();

    }

    //设置点击事件
    @OnClick({R.id.btn_history, R.id.btn_clean})
    public void onClickView(View view) {
        // With no listener set, taps on both buttons are ignored entirely.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.btn_history://挂单历史按钮
                    onItemClickListener.onClick(0);
                    break;

                case R.id.btn_clean://清仓按钮
                    // In custom mode the history button is hidden, so clean takes over position 0.
                    if (isCustom) {
                        onItemClickListener.onClick(0);
                    }else {
                        onItemClickListener.onClick(1);
                    }

                    break;

            }
        }
    }
    public void setPrice(double price) {
        // Zero is shown in green, because only a strictly positive price counts as red.
        if(price > 0) {
            tv_price.setTextColor(getResources().getColor(R.color.red));
        }else {
            tv_price.setTextColor(getResources().getColor(R.color.green));
        }
        tv_price.setText(XLStringUtils.resetFloatAllZero(price));
    }

    /**
     * The string is shown unformatted and always in red, whatever its sign.
     */
    public void setPrice2(String price) {
        tv_price.setTextColor(getResources().getColor(R.color.red));
        tv_price.setText(price);
    }

    public void setCustomPrice(double price) {
        if(price > 0) {
            tv_price.setTextColor(getResources().getColor(R.color.red));
        }else {
            tv_price.setTextColor(getResources().getColor(R.color.green));
        }
        // The same coloring as setPrice, plus a fullwidth yen sign (U+FFE5) before the formatted
        // value.
        tv_price.setText("\uffe5"+XLStringUtils.resetFloatAllZero(price));
    }

    /**
     * When true, hides the history button and reskins the clean button; when false, restores
     * the history button and the clean button's original background.
     */
    public void setCustom(boolean is) {
        isCustom = is;
        btn_history.setVisibility(is ? GONE : VISIBLE);
        // The custom drawable is loaded from resources on each call with true, while false reuses
        // the background saved in the constructor.
        btn_clean.setBackground(is ? mContext.getResources().getDrawable(R.mipmap.subscribe_order_history) : cleanBackground);
    }

    public void setIsKline() {

    }


    /**
     * Replaces any earlier listener; null turns off click reporting.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
