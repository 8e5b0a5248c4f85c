/*
 * Lists the products of one mall order as read-only rows. Each bind loads the small image through
 * GlideUtil and writes the product name, unit price and count. The row layout also has a total
 * field, which this adapter hides on every row.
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
 * Goods rows of a mall order's detail: image, name, unit price and count.
 */
public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.MyViewHolder> {
    private Context mContext;
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList;

    public OrderDetailAdapter(Context mContext, List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMallorderGoodsLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MallOrderResponse.DataBean.ListBean.PoductBean data = dataList.get(position);
        // Reloaded on each bind so a recycled row never shows the previous product's image.
        GlideUtil.loadImage(mContext, data.getSmall_image_url(), holder.binding.ivGoodsImg);
        holder.binding.tvTitle.setText(data.getProduct_name());
        // Prefixes the yuan sign to the unit price as given. If it is 12.5, the row shows "￥12.5",
        // with no rounding or padding applied here.
        holder.binding.tvPrice.setText("￥" + data.getBuy_unit_price());
        // The count gets an "x" prefix, so 3 shows as "x3".
        holder.binding.tvNum.setText("x" + data.getNum());
        // Hidden on every bind, not once at creation, so no recycled view can show it.
        holder.binding.tvTotal.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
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
