/*
 * Lists wallet transactions as plain rows with no click handling. Its nested view holder holds the
 * binding logic in bind, which MyCouponAdapter also calls. Changes to bind or to the row layout
 * therefore affect both lists.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMyWalletLayoutBinding;
import com.example.silver.entity.MyWalletRecordResponse;

import java.util.List;

/**
 * Wallet transaction rows: name, description, date and amount as the server sends them.
 */
public class MyWalletAdapter extends RecyclerView.Adapter<MyWalletAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyWalletRecordResponse.DataBean.ListBean> dataList;

    public MyWalletAdapter(Context mContext, List<MyWalletRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyWalletRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMyWalletLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Static and package-private, so other adapters in this package can create and reuse it
     * without an outer instance.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyWalletLayoutBinding binding;

        MyViewHolder(ItemMyWalletLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** A wallet or coupon record: name, description, date and the amount as it comes. */
        void bind(MyWalletRecordResponse.DataBean.ListBean data) {
            binding.tvName.setText(data.getName());
            binding.tvDes.setText(data.getDes());
            binding.tvDate.setText(data.getCreate_time());
            // Uses the string amount_float value, so the sign and decimals appear exactly as
            // received.
            binding.tvPrice.setText(data.getAmount_float());
        }
    }
}
