/*
 * Shows customer-service contacts, each row with a picture loaded through GlideUtil, a name, an
 * account value and an action button. Two tap targets per row report to the same listener, with a
 * type code that tells the handler which was tapped. The button label is chosen per record from
 * its action_type.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMyServiceLayoutBinding;
import com.example.silver.entity.MyServiceResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

/**
 * Customer-service contacts. Tapping the picture reports type 1 (view it); the button reports
 * type 2 and reads "复制" when action_type contains "copy", otherwise "保存" (save the picture).
 */
public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyServiceResponse.DataBean.ListBean> dataList;

    public MyServiceAdapter(Context mContext, List<MyServiceResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyServiceResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMyServiceLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyServiceResponse.DataBean.ListBean data = dataList.get(position);
        // Loaded on every bind, so a recycled row swaps to the new item's picture instead of
        // keeping the old one.
        GlideUtil.loadImage(mContext, data.getPhoto(), holder.binding.ivIcon);
        holder.binding.tvName.setText(data.getName());
        holder.binding.tvAccount.setText(data.getValue_field());
        // A null action_type, or one that lacks the substring "copy", gives the save label.
        // contains matches anywhere in the string, so "copy_text" also gives the copy label.
        holder.binding.btnCopy.setText(data.getAction_type() != null && data.getAction_type().contains("copy") ? "复制" : "保存");
        // With no listener set at bind time, neither the picture nor the button gets a handler,
        // and taps on them do nothing.
        if (onItemClickListener != null) {
            holder.binding.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's itemView, not the tapped picture, together with the
                    // position read at click time.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), 1);
                }
            });
            holder.binding.btnCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same row view and position as the picture tap. Only the type code differs.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), 2);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyServiceLayoutBinding binding;

        MyViewHolder(ItemMyServiceLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
