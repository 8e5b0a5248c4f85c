/*
 * Renders each cart entry of the order being confirmed as a read-only row, reusing the mall order
 * goods layout. Data comes only from the constructor or setDataList, and rows have no click
 * handling. A null list yields no rows.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMallorderGoodsLayoutBinding;
import com.example.silver.entity.ShopCartResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

/**
 * Goods rows of the order being confirmed: image, name, price and count.
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<ConfirmOrderAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference; setDataList swaps it and redraws.
     */
    private List<ShopCartResponse.DataBean.ListBean> dataList;

    public ConfirmOrderAdapter(Context mContext, List<ShopCartResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<ShopCartResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding gives typed access to the row's views, so the holder stores
        // nothing else.
        return new MyViewHolder(ItemMallorderGoodsLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ShopCartResponse.DataBean.ListBean data = dataList.get(position);
        GlideUtil.loadImage(mContext, data.getSmall_image_url(), holder.binding.ivGoodsImg);
        holder.binding.tvTitle.setText(data.getName());
        // Shows the float price after a yuan sign, e.g. 12.5 shows as "￥12.5".
        holder.binding.tvPrice.setText("￥" + data.getMarket_price_float());
        // The count is prefixed with "x", so a count of 3 shows as "x3".
        holder.binding.tvNum.setText("x" + data.getBuy_num());
        // The shared layout has a total line that MallOrderGoodsAdapter fills on its last row;
        // this list always hides it.
        holder.binding.tvTotal.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never touches it.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMallorderGoodsLayoutBinding binding;

        MyViewHolder(ItemMallorderGoodsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
