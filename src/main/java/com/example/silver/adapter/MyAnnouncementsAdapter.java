/*
 * Binds a list of announcement records to RecyclerView rows through view binding, one row per list
 * element, and passes row taps to one optional listener. The whole list is swapped by setDataList,
 * which redraws every row. A null list shows no rows and raises no error.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.databinding.ItemMyAnnouncementsLayoutBinding;
import com.example.silver.entity.MyAnnouncementsResponse;

import java.util.List;

/**
 * Announcement rows: title, the HTML body as plain text, date, and a dot while unread.
 */
public class MyAnnouncementsAdapter extends RecyclerView.Adapter<MyAnnouncementsAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * May be null. getItemCount reports zero rows then, so onBindViewHolder is never reached and
     * never indexes a null list.
     */
    private List<MyAnnouncementsResponse.DataBean.ListBean> dataList;

    public MyAnnouncementsAdapter(Context mContext, List<MyAnnouncementsResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyAnnouncementsResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(ItemMyAnnouncementsLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        MyAnnouncementsResponse.DataBean.ListBean data = dataList.get(position);
        holder.binding.tvTitle.setText(data.getTitle());
        // A null description becomes an empty string. Otherwise Html.fromHtml parses the markup,
        // toString drops the tags and trim strips surrounding whitespace, so "<p>Hi</p>" shows as
        // "Hi".
        holder.binding.tvDes.setText(data.getDes() == null ? "" : Html.fromHtml(data.getDes()).toString().trim());
        holder.binding.tvDate.setText(data.getCreate_time());
        // is_read 0 means unread.
        holder.binding.ivRead.setVisibility(data.getIs_read() == 0 ? View.VISIBLE : View.GONE);
        // The listener is read at bind time, so one set after rows are bound reaches only rows
        // bound later.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the tap happens, not taken from the bind-time
                    // position, so it stays correct after items move without a rebind.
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
        ItemMyAnnouncementsLayoutBinding binding;

        MyViewHolder(ItemMyAnnouncementsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onCheckClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
