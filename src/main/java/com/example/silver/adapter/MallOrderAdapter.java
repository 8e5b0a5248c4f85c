/*
 * Shows mall orders as rows, each with an order number, a status label, a nested list of its goods
 * and up to two action buttons. onBindViewHolder picks the status text, colour and buttons from
 * status and, for status 1, from the logistics status. It then builds a new MallOrderGoodsAdapter
 * for the nested list. Taps on the row, either button or a goods item all go to one
 * OnItemClickListener with the row position and an action string. That string is "详情" for details,
 * or the text currently shown on the tapped button.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;
import com.example.silver.entity.MallOrderResponse;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.ShadowDrawable;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.List;

/**
 * 商品订单适配器
 */
public class MallOrderAdapter extends RecyclerView.Adapter<MallOrderAdapter.MallOrderViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    private List<MallOrderResponse.DataBean.ListBean> dataList;
    private Context mContext;

    public MallOrderAdapter(Context context, List<MallOrderResponse.DataBean.ListBean> dataList) {
        this.mContext=context;
        this.dataList = dataList;
    }

    public void setDataList(List<MallOrderResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public MallOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_mall_layout,parent,false);
        return new MallOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MallOrderViewHolder holder, int position) {
        //添加阴影
        ShadowDrawable.setShadowDrawable(holder.rl_contentView, Color.parseColor("#ffffff"), ScreenUtil.dp2px(1),
                Color.parseColor("#15000000"), ScreenUtil.dp2px(8), ScreenUtil.dp2px(0), ScreenUtil.dp2px(0));
        // Same spacer rule as the futures list: x15 above the first row and x1 above the rest,
        // reapplied on every bind.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        if(position == 0)
            layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.x15);
        else
            layoutParams.height = (int)mContext.getResources().getDimension(R.dimen.x1);
        holder.top_line.setLayoutParams(layoutParams);
        MallOrderResponse.DataBean.ListBean data = dataList.get(position);
        holder.tv_number.setText("订单编号："+data.getLogistics_order_no());
        // Both buttons start hidden on each bind so a reused row keeps no buttons from an earlier
        // order; the branches below show only the ones that apply.
        holder.btn_edit.setVisibility(View.GONE);
        holder.btn_cancel.setVisibility(View.GONE);
        // For status 1, logistics status 0 offers 修改地址, 1 offers 申请换货 and any other value shows no
        // button. The label is yellow for 0, red for 3 and stateColor otherwise.
        if(data.getStatus() == 1) {
            if(data.getLogistics_order_status()==0){
                holder.btn_edit.setVisibility(View.VISIBLE);
                holder.btn_edit.setText("修改地址");
            }else if(data.getLogistics_order_status()==1){
                holder.btn_edit.setVisibility(View.VISIBLE);
                holder.btn_edit.setText("申请换货");
            }
            holder.tv_state.setText(data.getLogistics_order_status_des());
            if(data.getLogistics_order_status()==0)
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
            else if(data.getLogistics_order_status()==3)
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
            else
                holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.stateColor));
        } else if(data.getStatus() == 2) {
            // Status 2 shows both buttons, with btn_edit reading 去支付; btn_cancel keeps whatever
            // text the layout gives it.
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.tv_state.setText(data.getStatus_des());
            holder.btn_edit.setVisibility(View.VISIBLE);
            holder.btn_cancel.setVisibility(View.VISIBLE);
            holder.btn_edit.setText("去支付");
        } else {
            // Any other status shows only the yellow status text and no buttons.
            holder.tv_state.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.tv_state.setText(data.getStatus_des());
        }
        // A new layout manager and goods adapter are made on every bind, so the nested list always
        // shows this row's product_list and totals.
        holder.rv_goodsView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        MallOrderGoodsAdapter adapter=new MallOrderGoodsAdapter(mContext,data.getProduct_list());
        // Example: total_product_num 3 and amount_float 59.9 give "共3件合计: " and "￥59.9".
        adapter.setTotalStr("共"+dataList.get(position).getTotal_product_num()+"件合计: ");
        adapter.setPriceStr("￥"+dataList.get(position).getAmount_float());
        holder.rv_goodsView.setAdapter(adapter);
        // This callback checks for the outer listener at tap time, so it works even when the
        // listener is set after binding. It reports the outer row's position, not the goods
        // item's.
        adapter.setOnItemClickListener(new MallOrderGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int itemPosition) {
                if(onItemClickListener!=null)
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),"详情");
            }
        });
        // The row and button handlers, by contrast, are attached only if a listener exists when
        // the row is bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),"详情");
                }
            });
            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button's current text is the action string, so the listener must compare
                    // against the exact labels set above.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),holder.btn_edit.getText().toString());
                }
            });
            holder.btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(),holder.btn_cancel.getText().toString());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList ==null?0: dataList.size();
    }

    /**
     * Holds the row's views, filled by ButterKnife.bind from the inflated layout.
     */
    static class  MallOrderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.rl_contentView)
        LinearLayout rl_contentView;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.rv_goodsView)
        RecyclerView rv_goodsView;
        @BindView(R.id.btn_edit)
        TextView btn_edit;
        @BindView(R.id.btn_cancel)
        TextView btn_cancel;

        public MallOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    //订单点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int itemPosition, String str);
    }

    /**
     * Optional; the goods-list callback checks it at tap time, while the row and button handlers
     * need it at bind time.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
