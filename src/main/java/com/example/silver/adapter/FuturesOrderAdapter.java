/*
 * Shows a list of futures orders in a RecyclerView, with one inflated row per entry of dataList.
 * The holder binds its fields through ButterKnife, and onBindViewHolder fills each row from a
 * ListBean. It works out profit, loss and spread figures from deposit, amount and ratios, and
 * reads the current buy price from the UserCenter singleton. Taps on the row, the action button
 * and iv_kline are passed with the holder's position to an optional OnItemClickListener. That
 * listener must be set before rows are bound to take effect. setDataList swaps the list and
 * redraws every row.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;
import com.example.silver.entity.FuturesOrderResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.ShadowDrawable;
import com.example.silver.utils.UserCenter;
import com.example.silver.utils.XLStringUtils;

import java.util.List;

/**
 * 期货订单适配器
 */
public class FuturesOrderAdapter extends RecyclerView.Adapter<FuturesOrderAdapter.FuturesOrderViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<FuturesOrderResponse.DataBean.ListBean> dataList;
    private Context mContext;

    public FuturesOrderAdapter(Context context, List<FuturesOrderResponse.DataBean.ListBean> dataList) {
        this.mContext=context;
        this.dataList = dataList;
    }

    /**
     * Replaces the list reference and refreshes every row through notifyDataSetChanged.
     */
    public void setDataList(List<FuturesOrderResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public FuturesOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FuturesOrderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_futures_order_layout,parent, false));
    }

    @Override
    public void onBindViewHolder(FuturesOrderViewHolder holder, int position) {
        //设置阴影
        ShadowDrawable.setShadowDrawable(holder.rl_contentView, Color.parseColor("#ffffff"), ScreenUtil.dp2px(1),
                Color.parseColor("#15000000"), ScreenUtil.dp2px(8), ScreenUtil.dp2px(0), ScreenUtil.dp2px(0));
        // The cast assumes top_line sits in a LinearLayout. The first row gets the taller x15
        // spacer and every other row the x1 divider. This is set on every bind because holders are
        // reused across positions.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if(position == 0)
            layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.x15);
        else
            layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.x1);
        holder.top_line.setLayoutParams(layoutParams);
        // Skips the data part of the row when the position has no entry; the shadow and spacer
        // above are still applied.
        if(position >= dataList.size())
            return;
        FuturesOrderResponse.DataBean.ListBean data=dataList.get(position);
        GlideUtil.loadImage(mContext,data.getImgUrl(),holder.iv_goods);
        // Only orderType 1 shows the coupon mark. The else branch is needed so a reused row loses
        // a mark left by an earlier order.
        if(data.getOrderType()==1)
            holder.iv_coupon.setVisibility(View.VISIBLE);
        else
            holder.iv_coupon.setVisibility(View.GONE);
        holder.tv_name.setText(data.getProductName());
        holder.tv_subscription.setText("订金:"+XLStringUtils.changeF2Y(mContext,data.getProductDeposit()+"")+"x"+data.getAmount());
        if(data.getTradeType()==1)
            holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_order_type_red));
        else
            holder.iv_type.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.my_order_type_green));
        holder.tv_buyPrice.setText(XLStringUtils.resetFloatAllZero(data.getBuyPrice()));
        // The current price comes from the shared UserCenter values for XAG or XAP product
        // numbers. When the product number contains neither, this bind does not set tv_price.
        if(data.getProductNo().contains("XAG"))
            holder.tv_price.setText(UserCenter.getInstance().XAGbuyPrice);
        else if(data.getProductNo().contains("XAP"))
            holder.tv_price.setText(UserCenter.getInstance().XAPbuyPrice);
        // Rounded, so a ratio of 0.2 becomes a label of 20.
        int profitPercent= (int) Math.round(data.getProfitPercent()*100.0);
        int lossPercent= (int) Math.round(data.getLossPercent()*100.0);
        //止盈金额=数量*订金*ProfitPercent
        //亏损金额=数量*订金*lossPercent
        int profit=(int)Math.round(data.getProductDeposit()*data.getProfitPercent()*data.getAmount());
        int loss=(int)Math.round(data.getProductDeposit()*data.getLossPercent()*data.getAmount());
        String profitStr = XLStringUtils.changeF2Y(mContext,profit+"")+"元 ";
        String lossStr = XLStringUtils.changeF2Y(mContext,loss+"")+"元 ";
        holder.tv_subsidy.setText(profitStr+" ("+profitPercent+"%)");
        holder.tv_violate.setText(lossStr+" ("+lossPercent+"%)");
        // A spread of zero or below is shown in green; a positive spread is shown in red.
        if(data.getSpread()<=0)
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.green));
        else
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.red));
        // The percentage is the spread times 10000, divided by deposit and by amount, then made
        // positive. Example: spread 5, deposit 1000 and amount 2 give 5 × 10000 / 1000 / 2 = 25.
        String operStr = XLStringUtils.resetFloatAllZero(Math.abs(data.getSpread()*10000.0/data.getProductDeposit()/data.getAmount()));
        String diff=XLStringUtils.resetFloatAllZero(data.getSpread());
        holder.tv_difference.setText(diff+"元  ("+operStr+"%)");
        holder.btn_buy.setText("退订");
        // Handlers are attached only when a listener is registered at bind time; a listener set
        // later reaches only rows bound after that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at tap time, so the reported index follows the
                    // row's current place and not the position this bind saw.
                    onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.btn_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onCleanClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.iv_kline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onKlineClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    /**
     * Holds the row's views; ButterKnife.bind fills each annotated field from the inflated layout.
     */
    static class  FuturesOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.rl_contentView)
        LinearLayout rl_contentView;
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.iv_type)
        ImageView iv_type;
        @BindView(R.id.iv_kline)
        ImageView iv_kline;
        @BindView(R.id.iv_coupon)
        ImageView iv_coupon;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_subscription)
        TextView tv_subscription;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_buyPrice)
        TextView tv_buyPrice;
        @BindView(R.id.tv_subsidy)
        TextView tv_subsidy;
        @BindView(R.id.tv_violate)
        TextView tv_violate;
        @BindView(R.id.tv_difference)
        TextView tv_difference;
        @BindView(R.id.btn_buy)
        TextView btn_buy;

        public FuturesOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //订单点击事件
    public interface OnItemClickListener {
        /**
         * Each callback gets the row view and its layout position. onCheckClick fires for the row,
         * onCleanClick for btn_buy and onKlineClick for iv_kline.
         */
        void onCheckClick(View view, int position);
        void onCleanClick(View view, int position);
        void onKlineClick(View view, int position);
    }

    /**
     * Optional; while null, bound rows get no click handlers.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
