package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMyWalletLayoutBinding;
import com.example.silver.entity.MyCouponResponse;

import java.util.List;

/**
 * Coupon (币P) records of one MyCouponFragment tab (viewType 0 used, 1 income, 2 transfer). The
 * amount comes signed ("+50.00", "-20.00"), as in the wallet's records.
 */
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyCouponResponse.DataBean.ListBean> dataList;
    private int viewType;

    public MyCouponAdapter(Context mContext, List<MyCouponResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setDataList(List<MyCouponResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMyWalletLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyCouponResponse.DataBean.ListBean data = dataList.get(position);
        holder.binding.tvName.setText(data.getName());
        holder.binding.tvDes.setText(data.getDes());
        holder.binding.tvDate.setText(data.getCreate_time());
        holder.binding.tvPrice.setText(data.getAmount_float());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ItemMyWalletLayoutBinding binding;

        MyViewHolder(ItemMyWalletLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
