/*
 * Lists coupon records by reusing the wallet row layout and MyWalletAdapter's view holder, whose
 * bind method fills each row. Both lists therefore share one look and one binding routine, and a
 * change to either affects both.
 */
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
public class MyCouponAdapter extends RecyclerView.Adapter<MyWalletAdapter.MyViewHolder> {
    private Context mContext;
    private List<MyCouponResponse.DataBean.ListBean> dataList;
    private int viewType;

    public MyCouponAdapter(Context mContext, List<MyCouponResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Stores the tab type without calling a notify method, so existing rows are not redrawn by
     * this call alone.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setDataList(List<MyCouponResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyWalletAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // MyWalletAdapter.MyViewHolder is a package-private nested class, reachable here only
        // because both adapters share this package.
        return new MyWalletAdapter.MyViewHolder(ItemMyWalletLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyWalletAdapter.MyViewHolder holder, int position) {
        // All field-to-view copying happens in the shared holder's bind, not in this adapter.
        holder.bind(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }
}
