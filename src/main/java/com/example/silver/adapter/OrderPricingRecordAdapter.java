/*
 * Shows priced-order records in a RecyclerView list, one card per ListBean. onCreateViewHolder
 * inflates item_order_pricing_record_layout, and the holder's constructor binds its views through
 * ButterKnife. onBindViewHolder then styles the card, fills text and image from the record at that
 * position, and chooses the visible panels and status image from the record's all_status. Taps go
 * to an OnItemClickListener with operate state 1 for the extract button and 0 for the whole item.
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
import com.example.silver.activity.OrderPricingDetailActivity;
import com.example.silver.entity.OrderPricingRecordResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.ShadowDrawable;

import java.util.ArrayList;
import java.util.List;

public class OrderPricingRecordAdapter extends RecyclerView.Adapter<OrderPricingRecordAdapter.OrderPricingViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so it is only a default. A
     * null list passed in makes getItemCount report 0.
     */
    private List<OrderPricingRecordResponse.DataBean.ListBean> dataList = new ArrayList<>();

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public OrderPricingRecordAdapter(Context context, List<OrderPricingRecordResponse.DataBean.ListBean> list) {
        this.mContext = context;
        this.dataList = list;
    }

    /**
     * Swaps the reference without copying the list and redraws every row through
     * notifyDataSetChanged, sending no per-item change events.
     */
    public void setDataList(List<OrderPricingRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public OrderPricingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_pricing_record_layout, parent, false);
        return new OrderPricingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OrderPricingViewHolder holder, int position) {
        // The card background is rebuilt on every bind, with a white fill and a translucent dark
        // shadow colour, and sizes passed through ScreenUtil.dp2px.
        ShadowDrawable.setShadowDrawable(holder.rl_contentView, Color.parseColor("#ffffff")
                , ScreenUtil.dp2px(1), Color.parseColor("#15000000")
                , ScreenUtil.dp2px(8), ScreenUtil.dp2px(0), ScreenUtil.dp2px(0));

        // The cast requires top_line to sit inside a LinearLayout in the item layout. The first
        // row gets the x15 dimension as its top gap and every other row gets x1. Both branches set
        // the height because a recycled holder keeps the height from its previous position.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if (position == 0) {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x15);
        } else {
            params.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        holder.top_line.setLayoutParams(params);

        OrderPricingRecordResponse.DataBean.ListBean orderListBean = dataList.get(position);

        GlideUtil.loadImage(mContext, orderListBean.getImg_url(), holder.iv_goodsImg);
        holder.tv_name.setText(orderListBean.getProduct_name());
        // tv_balance1 and tv_balance2 both show the end amount. tv_deposit adds the 订金: prefix,
        // and every amount ends in 元.
        holder.tv_deposit.setText("订金:" + orderListBean.getPre_amount_float() + "元");
        holder.tv_balance1.setText(orderListBean.getEnd_amount_float() + "元");
        holder.tv_total.setText(orderListBean.getActual_payment_amount_float() + "元");
        holder.tv_balance2.setText(orderListBean.getEnd_amount_float() + "元");
        holder.tv_time.setText(orderListBean.getEnd_time_expire());

        // All optional parts start hidden because holders are recycled. The branches below then
        // turn on only what this record's status needs.
        holder.rl_shipView.setVisibility(View.GONE);
        holder.rl_extractView.setVisibility(View.GONE);
        holder.btn_extract.setVisibility(View.GONE);
        holder.iv_state.setVisibility(View.GONE);

        // The wait-pay check runs first, so a status it accepts never reaches the numbered cases
        // below. In this case a record with end_time_expire_day of 1 or more shows the extract
        // panel and button. With 0 or fewer days it shows the ship panel and the my_order_end
        // image instead.
        if (OrderPricingDetailActivity.checkWaitPayOrder(orderListBean.getAll_status())) {
            if (orderListBean.getEnd_time_expire_day() >= 1) {
                holder.rl_extractView.setVisibility(View.VISIBLE);
                holder.btn_extract.setVisibility(View.VISIBLE);
            } else {
                holder.rl_shipView.setVisibility(View.VISIBLE);
                holder.iv_state.setVisibility(View.VISIBLE);
                holder.iv_state.setImageResource(R.mipmap.my_order_end);
            }
        } else if (orderListBean.getAll_status() == 20) {
            holder.rl_shipView.setVisibility(View.VISIBLE);
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_ship);
        } else if (orderListBean.getAll_status() == 21) {
            holder.rl_shipView.setVisibility(View.VISIBLE);
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_shipped);
        } else if (orderListBean.getAll_status() == 32) {
            holder.rl_shipView.setVisibility(View.VISIBLE);
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_end);
        } else {
            holder.rl_shipView.setVisibility(View.VISIBLE);
            holder.iv_state.setVisibility(View.VISIBLE);
            holder.iv_state.setImageResource(R.mipmap.my_order_end);
            holder.rl_shipView.setVisibility(View.VISIBLE);
        }

        // Handlers are attached only if a listener is already set when the row binds, so
        // setOnItemClickListener must be called before rows are bound for their taps to be
        // reported.
        if (onItemClickListener != null) {
            holder.btn_extract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Operate state 1 marks the extract button. getLayoutPosition is read at click
                    // time rather than captured at bind time, so the index follows later moves.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), 1);
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Operate state 0 marks a tap anywhere else on the item.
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

    static class OrderPricingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View top_line;
        //订单模块
        @BindView(R.id.rl_contentView)
        LinearLayout rl_contentView;
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_deposit)
        TextView tv_deposit;
        @BindView(R.id.tv_balance1)
        TextView tv_balance1;
        @BindView(R.id.tv_total)
        TextView tv_total;
        @BindView(R.id.tv_balance2)
        TextView tv_balance2;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_tip)
        TextView tv_tip;

        @BindView(R.id.btn_extract)
        TextView btn_extract;//提货
        @BindView(R.id.iv_state)
        ImageView iv_state;
        @BindView(R.id.rl_shipView)
        LinearLayout rl_shipView;
        @BindView(R.id.rl_extractView)
        LinearLayout rl_extractView;

        public OrderPricingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
