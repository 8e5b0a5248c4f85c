/*
 * Binds goods entries into rows whose look depends on the viewType chosen at construction, not the
 * one RecyclerView passes. Each row shows an image, name, price and, if present, an integral
 * message. A tap on the row or its buy button opens HomeDetailActivity with the entry's
 * product_id. A null list shows no rows.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.activity.HomeDetailActivity;
import com.example.silver.databinding.ItemHomeHotLayoutBinding;
import com.example.silver.entity.HomeResultResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.XLStringUtils;

import java.util.List;

/**
 * Rows of the hot list (viewType 1) or the promotion list (any other viewType, which also shows
 * the struck-through original price). Tapping a row or its buy button opens HomeDetailActivity.
 */
public class HomeHotAdapter extends RecyclerView.Adapter<HomeHotAdapter.MyViewHolder> {
    private Context mContext;
    private List<HomeResultResponse.DataBean.ListBean> dataList;
    /**
     * Fixed for the adapter's lifetime; onCreateViewHolder's own viewType parameter shadows this
     * field and is ignored.
     */
    private int viewType;

    public HomeHotAdapter(Context mContext, List<HomeResultResponse.DataBean.ListBean> dataList, int viewType) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.viewType = viewType;
    }

    /**
     * Swaps in the caller's list and redraws all rows; viewType keeps its constructor value.
     */
    public void setDataList(List<HomeResultResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType only affects what onBindViewHolder shows.
        return new MyViewHolder(ItemHomeHotLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        HomeResultResponse.DataBean.ListBean data = dataList.get(position);
        GlideUtil.loadImage(mContext, data.getSmall_image_url(), holder.binding.goodsImg);
        holder.binding.tvTitle.setText(data.getName());
        // The price is shown as given after a yuan sign, e.g. "99" shows as "￥99".
        holder.binding.tvPrice.setText("￥" + data.getMarket_price());
        // The original-price line needs both a non-1 viewType and a non-empty value: viewType 2
        // with "120" shows a struck "￥120", and viewType 1 hides it even when a value exists.
        if (viewType != 1 && !XLStringUtils.isEmpty(data.getOriginal_price())) {
            holder.binding.tvOriginal.setVisibility(View.VISIBLE);
            holder.binding.tvOriginal.setText("￥" + data.getOriginal_price());
            // setFlags replaces all the paint's flags, so only strike-through and anti-aliasing
            // stay on this text.
            holder.binding.tvOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else {
            // Hiding it explicitly matters because holders are recycled and may still show a
            // previous entry's original price.
            holder.binding.tvOriginal.setVisibility(View.GONE);
        }
        // The line is hidden when the message is empty, and its visibility is reset on every bind
        // so that recycled rows don't keep old state.
        holder.binding.tvIntegralPrice.setVisibility(XLStringUtils.isEmpty(data.getIntegral_msg()) ? View.GONE : View.VISIBLE);
        holder.binding.tvIntegralPrice.setText(data.getIntegral_msg());
        // One listener serves both the row and the buy button, so both open the same detail page.
        View.OnClickListener detailListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeDetailActivity.class);
                // The entry is found by its layout position when the tap happens, so the id
                // matches the row even after the list changes.
                intent.putExtra("product_id", dataList.get(holder.getLayoutPosition()).getId());
                mContext.startActivity(intent);
            }
        };
        holder.itemView.setOnClickListener(detailListener);
        holder.binding.btnBuy.setOnClickListener(detailListener);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemHomeHotLayoutBinding binding;

        MyViewHolder(ItemHomeHotLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
