/*
 * Renders each payment option with its icon, name and check mark, and reports row taps with the
 * tapped position. Which option is checked comes from each entry's isCheck. A listener that
 * changes that must update the data and redraw through setDataList or notify. Rows get a click
 * handler only if a listener was set before they were bound.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.R;
import com.example.silver.databinding.ItemPayTypeLayoutBinding;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

/**
 * Payment methods of a mall order; the checked one shows a ticked mark.
 */
public class ConfirmPayAdapter extends RecyclerView.Adapter<ConfirmPayAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Replaced as a whole by setDataList; a null list shows as empty.
     */
    private List<ConfirmPayResponse.DataBean.ListBean> dataList;

    public ConfirmPayAdapter(Context mContext, List<ConfirmPayResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Stores the caller's list reference as is and rebinds every row.
     */
    public void setDataList(List<ConfirmPayResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemPayTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // getItemCount returns 0 for a null list, so this get only runs on a real list.
        ConfirmPayResponse.DataBean.ListBean data = dataList.get(position);
        GlideUtil.loadImage(mContext, data.getIcon(), holder.binding.ivIcon);
        holder.binding.tvTitle.setText(data.getName());
        // The mark is chosen at bind time; tapping a row doesn't flip it, so the listener must set
        // isCheck on the entries and refresh.
        holder.binding.ivCheck.setBackgroundResource(data.isCheck() ? R.mipmap.subscribe_check_icon : R.mipmap.subscribe_uncheck_icon);
        // With no listener set at bind time, rows are bound with no click handler at all.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, so it still matches the row after
                    // items move.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemPayTypeLayoutBinding binding;

        MyViewHolder(ItemPayTypeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Used by onBindViewHolder; there is exactly one listener for all rows.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
