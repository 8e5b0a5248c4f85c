/*
 * Shows up to three goods cards, each an image with a price label, and lets the user pick one. The
 * constructor hides all cards. setDataList and setCustomDataList rebuild the cards from two
 * different response lists, revealing one card per item and loading each image later through a
 * posted GlideUtil call. A tap on a card sends its index, 0 to 2, to the listener and highlights
 * that card's image through checkIndexGoodsView. selectCheckIndexGoodsView exposes the same
 * highlighting without a callback. No selected index is stored, so refilling the cards does not
 * clear an earlier highlight.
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
import com.example.silver.entity.SubscribeCustomGoodsResponse;
import com.example.silver.entity.SubscribeGoodsResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.XLStringUtils;

import java.util.List;

public class SubscribeGoodsView extends FrameLayout {


    /**
     * Three views per card (image, price and the clickable container), numbered 1 to 3 for card
     * indexes 0 to 2.
     */
    @BindView(R.id.iv_goodsImg1)
    ImageView iv_goodsImg1;
    @BindView(R.id.tv_price1)
    TextView tv_price1;
    @BindView(R.id.rl_goodsView1)
    RelativeLayout rl_goodsView1;
    @BindView(R.id.iv_goodsImg2)
    ImageView iv_goodsImg2;
    @BindView(R.id.tv_price2)
    TextView tv_price2;
    @BindView(R.id.rl_goodsView2)
    RelativeLayout rl_goodsView2;
    @BindView(R.id.iv_goodsImg3)
    ImageView iv_goodsImg3;
    @BindView(R.id.tv_price3)
    TextView tv_price3;
    @BindView(R.id.rl_goodsView3)
    RelativeLayout rl_goodsView3;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; while it is null, taps neither notify nor
     * highlight.
     */
    private OnItemClickListener onItemClickListener;


    public SubscribeGoodsView(Context context) {
        this(context, null);
    }

    public SubscribeGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.subscribe_goods_view, this);
        ButterKnife.bind(this, inflate);

        // Cards start hidden and appear only once a data list is set.
        rl_goodsView1.setVisibility(GONE);
        rl_goodsView2.setVisibility(GONE);
        rl_goodsView3.setVisibility(GONE);
    }

    @OnClick({R.id.rl_goodsView1, R.id.rl_goodsView2, R.id.rl_goodsView3})
    public void onClickView(View view) {
        // Cards 0 and 1 notify before highlighting, but card 2 highlights first, so its highlight
        // is already applied when the listener runs.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.rl_goodsView1:
                    onItemClickListener.onClickGoodsIndex(0);
                    checkIndexGoodsView(0);
                    break;
                case R.id.rl_goodsView2:
                    onItemClickListener.onClickGoodsIndex(1);
                    checkIndexGoodsView(1);
                    break;
                case R.id.rl_goodsView3:
                    checkIndexGoodsView(2);
                    onItemClickListener.onClickGoodsIndex(2);

                    break;

            }
        }
    }


    /**
     * dataList must not be null because size() is called on it directly; an empty list leaves all
     * three cards hidden.
     */
    public void setDataList(List<SubscribeGoodsResponse.DataBean.ListBean> dataList) {
        // Hiding every card first means a list shorter than the last one leaves no stale card
        // showing.
        rl_goodsView1.setVisibility(GONE);
        rl_goodsView2.setVisibility(GONE);
        rl_goodsView3.setVisibility(GONE);

        // Items 0 and 1 fill cards 1 and 2, and every later item lands in card 3; with five items,
        // card 3 is written by items 2, 3 and 4 and ends with item 4's price, while three image
        // loads are queued for iv_goodsImg3.
        for (int i = 0; i < dataList.size(); i++) {
            SubscribeGoodsResponse.DataBean.ListBean bean = dataList.get(i);
            if (i == 0) {
                rl_goodsView1.setVisibility(VISIBLE);
                // The deposit is turned into text by concatenation and passed to changeF2Y before
                // the ￥ sign is prefixed.
                tv_price1.setText("￥" + XLStringUtils.changeF2Y(getContext(), bean.getDeposit() + ""));
                // Posting defers the image load to a later turn of the view's message queue; bean
                // is a per-iteration local, so each Runnable keeps its own item.
                iv_goodsImg1.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadImage(getContext(), bean.getImgUrl(), iv_goodsImg1);
                    }
                });
            } else if (i == 1) {
                rl_goodsView2.setVisibility(VISIBLE);
                tv_price2.setText("￥" + XLStringUtils.changeF2Y(getContext(), bean.getDeposit() + ""));
                iv_goodsImg2.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadImage(getContext(), bean.getImgUrl(), iv_goodsImg2);
                    }
                });
            } else {
                rl_goodsView3.setVisibility(VISIBLE);
                tv_price3.setText("￥" + XLStringUtils.changeF2Y(getContext(), bean.getDeposit() + ""));
                iv_goodsImg3.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadImage(getContext(), bean.getImgUrl(), iv_goodsImg3);
                    }
                });
            }
        }
    }


    /**
     * Same card rules as setDataList but for the custom response type, including the null and
     * empty cases; the price is shown as getProductCost_pre_float returns it, with no changeF2Y
     * step.
     */
    public void setCustomDataList(List<SubscribeCustomGoodsResponse.DataBean.ListBean> dataList) {
        rl_goodsView1.setVisibility(GONE);
        rl_goodsView2.setVisibility(GONE);
        rl_goodsView3.setVisibility(GONE);

        // Items 0 and 1 fill cards 1 and 2, and every item from index 2 on overwrites card 3.
        for (int i = 0; i < dataList.size(); i++) {
            SubscribeCustomGoodsResponse.DataBean.ListBean bean = dataList.get(i);
            if (i == 0) {
                rl_goodsView1.setVisibility(VISIBLE);
                tv_price1.setText("￥" + bean.getProductCost_pre_float());
                iv_goodsImg1.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadImage(getContext(), bean.getImgUrl(), iv_goodsImg1);
                    }
                });
            } else if (i == 1) {
                rl_goodsView2.setVisibility(VISIBLE);
                tv_price2.setText("￥" + bean.getProductCost_pre_float());
                iv_goodsImg2.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadImage(getContext(), bean.getImgUrl(), iv_goodsImg2);
                    }
                });
            } else {
                rl_goodsView3.setVisibility(VISIBLE);
                tv_price3.setText("￥" + bean.getProductCost_pre_float());
                iv_goodsImg3.post(new Runnable() {
                    @Override
                    public void run() {
                        GlideUtil.loadImage(getContext(), bean.getImgUrl(), iv_goodsImg3);
                    }
                });
            }
        }
    }


    /**
     * Gives the chosen image the checked background and the other two the unchecked one; indexes
     * other than 0 to 2 change nothing. Every branch sets all three price labels to the same
     * btnBgGrayColor background.
     */
    private void checkIndexGoodsView(int index) {
        if (index == 0) {
            iv_goodsImg1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_check_bg));
            iv_goodsImg2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_uncheck_bg));
            iv_goodsImg3.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_uncheck_bg));

            tv_price1.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
            tv_price2.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
            tv_price3.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
        } else if (index == 1) {
            iv_goodsImg2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_check_bg));
            iv_goodsImg1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_uncheck_bg));
            iv_goodsImg3.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_uncheck_bg));

            tv_price2.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
            tv_price1.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
            tv_price3.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
        } else if (index == 2) {
            iv_goodsImg3.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_check_bg));
            iv_goodsImg1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_uncheck_bg));
            iv_goodsImg2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_goods_uncheck_bg));

            tv_price3.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
            tv_price2.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
            tv_price1.setBackground(getResources().getDrawable(R.color.btnBgGrayColor));
        }
    }


    /**
     * Highlights a card from outside without calling the listener, under the same index rules as
     * checkIndexGoodsView.
     */
    public void selectCheckIndexGoodsView(int index) {
        checkIndexGoodsView(index);
    }


    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives 0, 1 or 2 for the first, second or third card.
         */
        void onClickGoodsIndex(int position);
    }


    /**
     * Replaces any earlier listener; passing null turns tap handling off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
