/*
 * Shows order records in a RecyclerView list, one card per ListBean. onCreateViewHolder inflates
 * item_order_record_layout, and the holder binds its views through ButterKnife. onBindViewHolder
 * fills image, name, deposit, profit or loss, and buy time from the record at that position, then
 * chooses the extract button, remaining-days text or status image from deliveryStatus and restDay.
 * Taps are forwarded to an OnItemClickListener with operate state 1 for the extract button and 0
 * for the whole item.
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
import com.example.silver.entity.OrderRecordResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.ShadowDrawable;
import com.example.silver.utils.XLStringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderRecordAdapter extends RecyclerView.Adapter<OrderRecordAdapter.SubscriberViewHolder> {

    /**
     * Only a default, because the constructor replaces it with the caller's list. A null list
     * makes getItemCount return 0.
     */
    private List<OrderRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public OrderRecordAdapter(Context context, List<OrderRecordResponse.DataBean.ListBean> list) {
        this.mContext = context;
        this.dataList = list;
    }

    /**
     * Keeps the caller's list by reference and redraws every row through notifyDataSetChanged.
     */
    public void setDataList(List<OrderRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public SubscriberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_record_layout, parent, false);
        return new SubscriberViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final SubscriberViewHolder holder, int position) {
        // Rebuilt on every bind: a white card with a translucent dark shadow colour, and sizes
        // passed through ScreenUtil.dp2px.
        ShadowDrawable.setShadowDrawable(holder.rl_contentView, Color.parseColor("#ffffff")
                , ScreenUtil.dp2px(1), Color.parseColor("#15000000")
                , ScreenUtil.dp2px(8), ScreenUtil.dp2px(0), ScreenUtil.dp2px(0));

        // top_line must be a LinearLayout child for this cast to hold. Row 0 gets the x15 height
        // and every other row gets x1. Both branches are needed because recycled holders keep
        // their old height.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x15);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(params);

        OrderRecordResponse.DataBean.ListBean orderListBean = dataList.get(position);
        GlideUtil.loadImage(mContext, orderListBean.getImgUrl(), holder.iv_goods);
        // orderType 1 shows the coupon badge and any other value hides it. The else branch resets
        // recycled holders.
        if(orderListBean.getOrderType().intValue()==1){
            holder.iv_coupon.setVisibility(View.VISIBLE);
        }else{
            holder.iv_coupon.setVisibility(View.GONE);
        }
        holder.tv_name.setText(orderListBean.getProductName());
        // The deposit shown is productDeposit times amount, turned into a string for
        // XLStringUtils.changeF2Y. For example, 500 and 3 pass "1500". This is plain int
        // arithmetic, so products beyond the int range wrap.
        holder.tv_deposit.setText(XLStringUtils.changeF2Y(mContext,
                orderListBean.getProductDeposit().intValue() * orderListBean.getAmount().intValue()+""));

        // Only the magnitude is formatted, and the sign and colour are chosen below from the raw
        // value. A profitLoss of -250 formats "250" and shows "-¥" plus that text in green. A
        // value of 0 counts as a gain and shows "+¥" in red.
        String dif = XLStringUtils.changeF2Y(mContext,
                Math.abs(orderListBean.getProfitLoss().intValue())+"");

        if(orderListBean.getProfitLoss().intValue()>=0){
            holder.tv_difference.setText("+¥"+dif);
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            holder.tv_difference.setText("-¥"+dif);
            holder.tv_difference.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        holder.tv_date.setText("订购时间: "+ orderListBean.getBuyTimeStr());

        // Everything starts hidden so that a recycled holder does not keep a previous record's
        // button, days text or image.
        holder.btn_extract.setVisibility(View.GONE);
        holder.tv_day.setVisibility(View.GONE);
        holder.iv_state.setVisibility(View.GONE);

        // deliveryStatus 0 with restDay of 1 or more shows the extract button and "剩余N天", for
        // example restDay 3 gives "剩余3天". With restDay 0 or less it shows the my_order_end image.
        // Status 1 shows my_order_ship, 2 shows my_order_shipped, and any other status shows
        // my_order_end.
        if (orderListBean.getDeliveryStatus() == 0){
            if (orderListBean.getRestDay() >= 1) {
                holder.btn_extract.setVisibility(View.VISIBLE);
                holder.tv_day.setVisibility(View.VISIBLE);
                holder.tv_day.setText("剩余"+orderListBean.getRestDay()+"天");
            } else {
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.my_order_end);
            }

        }else if (orderListBean.getDeliveryStatus() == 1) {
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_ship);
        } else if (orderListBean.getDeliveryStatus() == 2) {
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_shipped);
        } else {
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_end);
        }

        // Handlers are attached only when a listener exists at bind time, so the listener must be
        // set before rows bind. Each click reads getLayoutPosition when it fires, with 1 for the
        // extract button and 0 for the item.
        if (onItemClickListener != null) {
            holder.btn_extract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), 1);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), 0);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Item点击事件
     */
    public interface OnItemClickListener {
        /**
         * 点击最外层
         *
         * @param view
         * @param position
         * @param operateState 0 默认点击事件  1 提货
         */
        void onItemClick(View view, int position, int operateState);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds one card's views, filled by ButterKnife.bind through the matching _ViewBinding class.
     * That class assigns these fields directly, so they cannot be private.
     */
    static class SubscriberViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.rl_contentView)
        LinearLayout rl_contentView;
        @BindView(R.id.iv_goods)
        ImageView iv_goods;
        @BindView(R.id.iv_coupon)
        ImageView iv_coupon;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.btn_extract)
        TextView btn_extract;
        //订单模块
        @BindView(R.id.tv_deposit)
        TextView tv_deposit;
        @BindView(R.id.tv_difference)
        TextView tv_difference;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_day)
        TextView tv_day;
        @BindView(R.id.iv_state)
        ImageView iv_state;


        public SubscriberViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
