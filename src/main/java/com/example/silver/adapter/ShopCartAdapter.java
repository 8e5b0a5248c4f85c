/*
 * Shows the shopping cart, one row per entry, with check state, image, name, total weight, stock,
 * unit price and quantity. Taps are only reported to the listener with the row position; the
 * adapter changes no data itself. A check or quantity change appears only after the handler
 * updates the entries and calls setDataList or a notify method. Rows are bound fresh each time, so
 * recycled views take every value from the current entry.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.R;
import com.example.silver.databinding.ItemShopcartLayoutBinding;
import com.example.silver.entity.ShopCartResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

/**
 * Cart rows. The check area reports onCheckClick, minus and plus report onChangeNumClick, and the
 * rest of the row reports onItemClick.
 */
public class ShopCartAdapter extends RecyclerView.Adapter<ShopCartAdapter.MyViewHolder> {
    private Context mContext;
    private List<ShopCartResponse.DataBean.ListBean> dataList;

    public ShopCartAdapter(Context mContext, List<ShopCartResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<ShopCartResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemShopcartLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ShopCartResponse.DataBean.ListBean data = dataList.get(position);
        // The icon is chosen on each bind from isCheck, so it always matches the entry currently
        // in the row.
        holder.binding.ivCheck.setBackgroundResource(data.isCheck() ? R.mipmap.home_cart_check : R.mipmap.home_cart_uncheck);
        GlideUtil.loadImage(mContext, data.getSmall_image_url(), holder.binding.goodsImg);
        holder.binding.tvTitle.setText(data.getName());
        // Label and value are joined as text. A total weight of 100 shows as "总量:100", and a stock
        // of 5 shows as "库存:5".
        holder.binding.tvSpec.setText("总量:" + data.getTotal_weight());
        holder.binding.tvStock.setText("库存:" + data.getRemaining_num());
        holder.binding.tvPrice.setText(data.getMarket_price_float());
        // Joining with "" turns the value into a String, so setText can never treat a numeric
        // value as a resource id.
        holder.binding.tvNum.setText("" + data.getBuy_num());
        // Handlers are attached only when a listener already exists at bind time. A listener set
        // later reaches only rows bound after that.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            // The check area has its own click handler, so a tap there reports onCheckClick and
            // does not reach the row's onItemClick.
            holder.binding.rlCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.binding.btnSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Minus reports false and plus reports true. No stock or lower-bound check
                    // happens here, so any limits are up to the handler.
                    onItemClickListener.onChangeNumClick(holder.itemView, false, holder.getLayoutPosition());
                }
            });
            holder.binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onChangeNumClick(holder.itemView, true, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemShopcartLayoutBinding binding;

        MyViewHolder(ItemShopcartLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onCheckClick(View view, int position);

        /**
         * is_add is true for the plus button and false for the minus button. position is read at
         * click time.
         */
        void onChangeNumClick(View view, boolean is_add, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
