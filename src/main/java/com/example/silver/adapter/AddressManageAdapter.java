/*
 * Turns a list of address entries into rows and forwards three kinds of taps to one listener, each
 * with the row's current position. The adapter only displays each entry's check state; it never
 * changes it. A listener that changes the state must update the data and call setDataList or
 * notify so that rows redraw. Rows are bound with listeners only if one was set before binding.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.silver.R;
import com.example.silver.entity.AddressManageResponse;

import java.util.List;

/**
 * Address rows: contact, phone, full address and a check mark. The row reports onItemClick, the
 * check mark onCheckClick and the edit button onEditClick. Rows look the same in both of the
 * caller's viewTypes (1 = picker); the caller decides what a tap does.
 */
public class AddressManageAdapter extends RecyclerView.Adapter<AddressManageAdapter.MyViewHolder> {
    /**
     * Used only to get the LayoutInflater for new rows.
     */
    private Context mContext;
    private List<AddressManageResponse.DataBean.ListBean> dataList;

    /**
     * The viewType argument is not stored, so every row is built and bound the same way.
     */
    public AddressManageAdapter(Context mContext, List<AddressManageResponse.DataBean.ListBean> dataList, int viewType) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    /**
     * Keeps the given list reference and redraws every row; passing null shows an empty list
     * because getItemCount then returns 0.
     */
    public void setDataList(List<AddressManageResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_manage_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // Safe from a null list because getItemCount reports 0 rows then, so binding never
        // happens.
        AddressManageResponse.DataBean.ListBean data = dataList.get(position);
        holder.tv_name.setText(data.getContacts());
        holder.tv_phone.setText(data.getContact_phone());
        // The two parts are joined with no separator, e.g. "Shanghai Pudong" + "No. 8 Road" shows
        // as "Shanghai PudongNo. 8 Road".
        holder.tv_address.setText(data.getPcr_address() + data.getAddress());
        // The mark follows isCheck at bind time only; tapping it changes nothing until the
        // listener updates the data and the row is rebound.
        holder.iv_check.setBackgroundResource(data.isCheck() ? R.mipmap.home_cart_check : R.mipmap.home_cart_uncheck);
        // Rows bound before a listener is set get no click handlers until they are bound again.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, not the bound position, so a row
                    // that has moved still reports its current index.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.iv_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition());
                }
            });
            holder.btn_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onEditClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_check;
        TextView tv_name;
        TextView tv_phone;
        TextView tv_address;
        TextView btn_edit;

        MyViewHolder(View itemView) {
            super(itemView);
            iv_check = itemView.findViewById(R.id.iv_check);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_address = itemView.findViewById(R.id.tv_address);
            btn_edit = itemView.findViewById(R.id.btn_edit);
        }
    }

    /**
     * Read when each row is bound; a single listener receives all three kinds of tap.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void onEditClick(View v, int position);

        void onCheckClick(View v, int position);
    }

    /**
     * Doesn't rebind existing rows, so it should be called before the adapter first binds its
     * rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
