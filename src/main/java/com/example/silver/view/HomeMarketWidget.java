/*
 * A FrameLayout that inflates home_market_widget into itself and shows two quote rows, one for
 * codes containing "XAG" and one for codes containing "XAP". getMarketResponse takes one
 * SubscribeMarketResponse at a time and skips those flagged CNY. For the matching row it writes
 * the buy price, the change from the opening price and the percent change. The row is colored red
 * with the up icon when the change is zero or more, and green with the down icon otherwise. Taps
 * on the two rows reach onClickView through ButterKnife and go to an optional listener as
 * positions 0 and 1.
 */
package com.example.silver.view;

import android.content.Context;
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
import com.example.silver.entity.SubscribeMarketResponse;
import com.example.silver.utils.XLStringUtils;

public class HomeMarketWidget extends FrameLayout {
    /**
     * ButterKnife fills these in the constructor; they stay null if a method uses them before
     * binding.
     */
    @BindView(R.id.tv_XAGMarket)
    TextView tv_XAGMarket;
    @BindView(R.id.XAGImg)
    ImageView XAGImg;
    @BindView(R.id.tv_XAGScale)
    TextView tv_XAGScale;
    @BindView(R.id.tv_XAGDifference)
    TextView tv_XAGDifference;

    @BindView(R.id.tv_XAPMarket)
    TextView tv_XAPMarket;
    @BindView(R.id.XAPImg)
    ImageView XAPImg;
    @BindView(R.id.tv_XAPScale)
    TextView tv_XAPScale;
    @BindView(R.id.tv_XAPDifference)
    TextView tv_XAPDifference;

    /**
     * Null until setOnItemClickListener is called, and row taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    private Context mContext;

    public interface OnItemClickListener {
        /**
         * Receives 0 for the XAG row and 1 for the XAP row.
         */
        void onSilverClick(int position);
    }


    public HomeMarketWidget(Context context) { this(context, null); }

    public HomeMarketWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Inflating with this as the root attaches the layout to the widget, and bind then
        // resolves the annotated fields and clicks against it.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.home_market_widget, this));

    }

    //设置点击事件
    @OnClick({R.id.rl_XAGView, R.id.rl_XAPView})
    public void onClickView(View view) {
        // Ids other than the two rows fall through the switch with no effect.
        switch (view.getId()) {
            case R.id.rl_XAGView:
                if (onItemClickListener != null) {
                    onItemClickListener.onSilverClick(0);
                }
                break;

            case R.id.rl_XAPView:
                if (onItemClickListener != null) {
                    onItemClickListener.onSilverClick(1);
                }
                break;

        }
    }

    /**
     * Each call updates at most one row; the other row keeps whatever an earlier call last wrote.
     */
    public void getMarketResponse(SubscribeMarketResponse marketResponse) {
        // CNY-flagged responses are dropped before the code is examined, so they never change
        // either row.
        if(marketResponse.isCny()) {
            return;
        }
        // XAG is tested first, so a code containing both substrings updates only the XAG row, and
        // a code containing neither is ignored.
        if(marketResponse.getCode().contains("XAG")) {
            String buyPrice = marketResponse.getBuyPrice();
            // Strings of 11 or more characters are cut to their first 10; for example
            // "5432.123456789" (14 chars) shows as "5432.12345". A 10-character string is left as
            // is.
            if(buyPrice.length() >= 11) {
                buyPrice = buyPrice.substring(0, 10);
            }
            tv_XAGMarket.setText(buyPrice);

            // Example: now 25.5 and open 25.0 give a difference of 0.5 and a scale of 0.5 / 25.0 *
            // 100 = 2.0, shown as a rise. With double arithmetic, an opening price of 0 gives a
            // non-finite scale instead of throwing.
            double difference = marketResponse.getNowPrice()-marketResponse.getOpenPrice(); //涨跌额
            double scale = difference/marketResponse.getOpenPrice() * 100; //涨跌幅

            // A zero change counts as a rise and gets the "+" prefix. Only the non-negative branch
            // adds a prefix.
            if (difference >= 0) {
                tv_XAGMarket.setTextColor(getResources().getColor(R.color.red));
                tv_XAGDifference.setText("+"+XLStringUtils.resetFloatAllZero(difference));
                tv_XAGDifference.setTextColor(getResources().getColor(R.color.red));

                tv_XAGScale.setText("+"+XLStringUtils.resetFloatAllZero(scale)+"%");
                tv_XAGScale.setTextColor(getResources().getColor(R.color.red));

                XAGImg.setImageResource(R.mipmap.home_market_top);
            }else {
                tv_XAGMarket.setTextColor(getResources().getColor(R.color.green));
                tv_XAGDifference.setText(XLStringUtils.resetFloatAllZero(difference));
                tv_XAGDifference.setTextColor(getResources().getColor(R.color.green));

                tv_XAGScale.setText(XLStringUtils.resetFloatAllZero(scale)+"%");
                tv_XAGScale.setTextColor(getResources().getColor(R.color.green));

                XAGImg.setImageResource(R.mipmap.home_market_down);
            }

        }else if(marketResponse.getCode().contains("XAP")) {
            // Mirrors the XAG branch step for step, writing to the XAP row's views.
            String buyPrice = marketResponse.getBuyPrice();
            if(buyPrice.length() >= 11) {
                buyPrice = buyPrice.substring(0, 10);
            }
            tv_XAPMarket.setText(buyPrice);

            double difference = marketResponse.getNowPrice()-marketResponse.getOpenPrice();
            double scale = difference/marketResponse.getOpenPrice() * 100;

            if (difference >=0) {
                tv_XAPMarket.setTextColor(getResources().getColor(R.color.red));
                tv_XAPDifference.setText("+"+XLStringUtils.resetFloatAllZero(difference));
                tv_XAPDifference.setTextColor(getResources().getColor(R.color.red));

                tv_XAPScale.setText("+"+XLStringUtils.resetFloatAllZero(scale)+"%");
                tv_XAPScale.setTextColor(getResources().getColor(R.color.red));

                XAPImg.setImageResource(R.mipmap.home_market_top);
            } else {
                tv_XAPMarket.setTextColor(getResources().getColor(R.color.green));
                tv_XAPDifference.setText(XLStringUtils.resetFloatAllZero(difference));
                tv_XAPDifference.setTextColor(getResources().getColor(R.color.green));

                tv_XAPScale.setText(XLStringUtils.resetFloatAllZero(scale)+"%");
                tv_XAPScale.setTextColor(getResources().getColor(R.color.green));

                XAPImg.setImageResource(R.mipmap.home_market_down);
            }
        }
    }

    /**
     * Passing null turns off click reporting without any other change.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
