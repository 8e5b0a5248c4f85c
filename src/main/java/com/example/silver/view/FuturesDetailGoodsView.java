/*
 * A read-only goods card: an image loaded through GlideUtil and text fields for name, weight,
 * price and deposit, inflated from its own layout and bound by ButterKnife in the constructor. The
 * host fills each part through a setter, and each setter only changes its own view.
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

import com.example.silver.R;
import com.example.silver.utils.GlideUtil;

public class FuturesDetailGoodsView extends FrameLayout {

    @BindView(R.id.iv_goodsImg)
    ImageView iv_goodsImg;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_deposit)
    TextView tv_deposit;
    @BindView(R.id.tv_depositTitle)
    TextView tv_depositTitle;

    private Context mContext;


    public FuturesDetailGoodsView(Context context) {
        this(context, null);
    }

    public FuturesDetailGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.order_futures_detail_goods_view, this);
        ButterKnife.bind(this, view);
    }

    /**
     * mContext is the context from construction, so the image load is tied to that context.
     */
    public void setGoodsImg(String img) {
        GlideUtil.loadImage(mContext,img,iv_goodsImg);
    }
    public void setGoodsName(String goodsName) {
        tv_goodsName.setText(goodsName);
    }

    /**
     * The weight and unit are joined with no separator after a fixed label; weight "100" and unit
     * "g" give "重量:100g".
     */
    public void setGoodsSpec(String weight,String unit) {
        tv_weight.setText("重量:"+weight+unit);
    }
    public void setGoodsPrice(String price) {
        // Java string concatenation turns a null price into the text "null" after the label
        // instead of failing.
        tv_price.setText("成品价:￥"+price);
    }

    /**
     * Only the amount view is set; the deposit title view is left as the layout defines it.
     */
    public void setGoodsDeposit(String deposit) {
        tv_deposit.setText("￥"+deposit);
    }
}
