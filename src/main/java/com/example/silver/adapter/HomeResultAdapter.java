/*
 * Binds goods entries into grid tiles with an image, name, price and optional integral line.
 * Tapping a tile looks up its entry at the tapped position and opens HomeDetailActivity with that
 * product_id. The list comes from the constructor or setDataList, and a null list shows nothing.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.HomeDetailActivity;
import com.example.silver.databinding.ItemResultLayoutBinding;
import com.example.silver.entity.HomeResultResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.XLStringUtils;

import java.util.List;

/**
 * Goods tiles of a result grid. Tapping a tile opens its HomeDetailActivity.
 */
public class HomeResultAdapter extends RecyclerView.Adapter<HomeResultAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Held by reference and swapped whole by setDataList.
     */
    private List<HomeResultResponse.DataBean.ListBean> dataList;

    public HomeResultAdapter(Context mContext, List<HomeResultResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<HomeResultResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        // Every tile is redrawn, because no finer change notification is given.
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemResultLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Never reached with a null list, since getItemCount then returns 0.
        HomeResultResponse.DataBean.ListBean data = dataList.get(position);
        GlideUtil.loadImage(mContext, data.getSmall_image_url(), holder.binding.goodsImg);
        holder.binding.tvTitle.setText(data.getName());
        // The raw price follows a yuan sign, e.g. "58" shows as "￥58".
        holder.binding.tvPrice.setText("￥" + data.getMarket_price());
        // The points line only shows when the goods carry one.
        holder.binding.tvIntegralPrice.setVisibility(XLStringUtils.isEmpty(data.getIntegral_msg()) ? View.GONE : View.VISIBLE);
        holder.binding.tvIntegralPrice.setText(data.getIntegral_msg());
        // A click listener is set on every bind; it replaces the one the recycled view had before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeDetailActivity.class);
                // The position is read at click time rather than bind time, so an insertion above
                // the tile still opens the right product.
                intent.putExtra("product_id", dataList.get(holder.getLayoutPosition()).getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemResultLayoutBinding binding;

        MyViewHolder(ItemResultLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
