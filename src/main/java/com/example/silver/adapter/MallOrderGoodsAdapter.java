/*
 * Binds the products of one mall order into rows, and shows a summary line only on the final row.
 * The summary is built from totalStr and priceStr, which the caller sets before the rows are
 * bound. The list is fixed at construction, since there is no method to replace it. Row taps reach
 * the listener with the tapped position, provided it was set before binding.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMallorderGoodsLayoutBinding;
import com.example.silver.entity.MallOrderResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

/**
 * Goods rows nested in a mall order row. The last row also shows the order's count and total
 * (totalStr + priceStr).
 */
public class MallOrderGoodsAdapter extends RecyclerView.Adapter<MallOrderGoodsAdapter.MyViewHolder> {
    private Context mContext;
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList;
    /**
     * Both parts start empty, so the last row shows an empty summary line until the setters are
     * called.
     */
    private String totalStr = "";
    private String priceStr = "";

    public MallOrderGoodsAdapter(Context mContext, List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Doesn't redraw; call before binding, or notify afterwards, for the summary to appear.
     */
    public void setTotalStr(String totalStr) {
        this.totalStr = totalStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMallorderGoodsLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MallOrderResponse.DataBean.ListBean.PoductBean data = dataList.get(position);
        GlideUtil.loadImage(mContext, data.getSmall_image_url(), holder.binding.ivGoodsImg);
        holder.binding.tvTitle.setText(data.getProduct_name());
        // Shows the unit price after a yuan sign, e.g. "30" shows as "￥30".
        holder.binding.tvPrice.setText("￥" + data.getBuy_unit_price());
        holder.binding.tvNum.setText("x" + data.getNum());
        // With 3 products, only position 2 shows the summary; a one-product order shows it on its
        // only row.
        if (position == dataList.size() - 1) {
            holder.binding.tvTotal.setVisibility(View.VISIBLE);
            // The parts are concatenated without a separator, so any spacing must be inside
            // totalStr or priceStr.
            holder.binding.tvTotal.setText(totalStr + priceStr);
        } else {
            // Hiding it on every other row matters because a recycled holder may have been the
            // last row before.
            holder.binding.tvTotal.setVisibility(View.GONE);
        }
        // Rows bound while no listener is set get no click handler.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty order.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMallorderGoodsLayoutBinding binding;

        MyViewHolder(ItemMallorderGoodsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int itemPosition);
    }

    /**
     * Must be set before rows are bound; rows bound earlier are not updated.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
