/*
 * Lists payment methods, each with an icon, a name and a check mark taken from the item's isCheck
 * flag, and reports row taps by position. The available balance is kept apart from the list, set
 * through setAvailableStr, and shown only on the row whose id equals the balance constant. Both
 * setters redraw all rows, so they may be called in either order.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.R;
import com.example.silver.api.Constant;
import com.example.silver.databinding.ItemSubscribeDetailPayTypeLayoutBinding;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

/**
 * Payment methods of a purchase. The balance method (Constant.kAppPayBalanceValue) also shows the
 * available amount given by setAvailableStr.
 */
public class SubscribeDetailPayAdapter extends RecyclerView.Adapter<SubscribeDetailPayAdapter.MyViewHolder> {
    private Context mContext;
    private List<ConfirmPayResponse.DataBean.ListBean> dataList;
    /**
     * Null until setAvailableStr is called. Until then the balance row shows "0".
     */
    private String availableStr;

    public SubscribeDetailPayAdapter(Context mContext, List<ConfirmPayResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setAvailableStr(String availableStr) {
        this.availableStr = availableStr;
        // Redraws every row because the balance text is rebuilt on each bind.
        this.notifyDataSetChanged();
    }

    public void setDataList(List<ConfirmPayResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemSubscribeDetailPayTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        ConfirmPayResponse.DataBean.ListBean data = dataList.get(position);
        GlideUtil.loadImage(mContext, data.getIcon(), holder.binding.ivIcon);
        holder.binding.tvType.setText(data.getName());
        // Matched by id, so the balance row may sit anywhere in the list. With availableStr
        // "88.00" it reads "可用：￥88.00"; with availableStr null it reads "可用：￥0".
        if (data.getId() == Constant.kAppPayBalanceValue) {
            holder.binding.tvDes.setVisibility(View.VISIBLE);
            holder.binding.tvDes.setText("可用：￥" + (availableStr == null ? "0" : availableStr));
        } else {
            // Hidden explicitly because rows are recycled. A view that last showed the balance row
            // would otherwise keep its text.
            holder.binding.tvDes.setVisibility(View.GONE);
        }
        // The check icon comes only from isCheck. The tap handler has to update the flags and
        // refresh the adapter for the mark to move.
        holder.binding.ivCheck.setBackgroundResource(data.isCheck() ? R.mipmap.subscribe_check_icon : R.mipmap.subscribe_uncheck_icon);
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position at click time, which stays correct after items move
                    // without a rebind.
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
        ItemSubscribeDetailPayTypeLayoutBinding binding;

        MyViewHolder(ItemSubscribeDetailPayTypeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
