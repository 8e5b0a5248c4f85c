/*
 * Displays points history as plain text rows with no click handling. Each bind copies three fields
 * of the record into the row's views. Data arrives through the constructor or setDataList, and a
 * null list shows no rows.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMyIntegralRecordLayoutBinding;
import com.example.silver.entity.MyIntegralIRecordResponse;

import java.util.List;

/**
 * Points history rows: name, date and the points amount.
 */
public class MyIntegralRecordAdapter extends RecyclerView.Adapter<MyIntegralRecordAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyIntegralIRecordResponse.DataBean.ListBean> dataList;

    public MyIntegralRecordAdapter(Context mContext, List<MyIntegralIRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Every call redraws all rows, since notifyDataSetChanged carries no per-item change
     * information.
     */
    public void setDataList(List<MyIntegralIRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMyIntegralRecordLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyIntegralIRecordResponse.DataBean.ListBean data = dataList.get(position);
        holder.binding.tvName.setText(data.getName());
        holder.binding.tvDate.setText(data.getCreate_time());
        // The amount is shown exactly as the server string gives it, with no formatting or sign
        // added here.
        holder.binding.tvPrice.setText(data.getAmount());
    }

    @Override
    public int getItemCount() {
        // Null-safe count; onBindViewHolder itself does no null check on the list.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyIntegralRecordLayoutBinding binding;

        MyViewHolder(ItemMyIntegralRecordLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
