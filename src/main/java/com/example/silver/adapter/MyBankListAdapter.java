/*
 * Shows a selectable list of banks, one row per item, with a name and a checked or unchecked icon
 * taken from the item's isCheck flag. A tap reports the row's position to the listener. The
 * adapter only draws the flag: the onCheckClick handler has to change the flags and then refresh
 * the adapter for the icon to change.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.R;
import com.example.silver.databinding.ItemMyBankListLayoutBinding;
import com.example.silver.entity.MyBankListResponse;

import java.util.List;

/**
 * Bank rows of MyBankListPopView; the checked bank shows a ticked mark.
 */
public class MyBankListAdapter extends RecyclerView.Adapter<MyBankListAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyBankListResponse> dataList;

    public MyBankListAdapter(Context mContext, List<MyBankListResponse> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Keeps the passed list itself rather than a copy, so later edits to that list appear on the
     * next redraw.
     */
    public void setDataList(List<MyBankListResponse> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMyBankListLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyBankListResponse data = dataList.get(position);
        holder.binding.tvName.setText(data.getName());
        // The icon is set on every bind from isCheck, so a recycled row never keeps the previous
        // item's icon.
        holder.binding.btnCheck.setBackgroundResource(data.isCheck() ? R.mipmap.subscribe_check_icon : R.mipmap.subscribe_uncheck_icon);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position at click time, which stays correct after items move
                    // without a rebind.
                    onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyBankListLayoutBinding binding;

        MyViewHolder(ItemMyBankListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onCheckClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
