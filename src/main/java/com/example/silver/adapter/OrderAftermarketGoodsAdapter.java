/*
 * Shows the product thumbnails of one mall order, one row per PoductBean. Each row loads the
 * bean's small image URL into iv_goodsImg. The list comes from the constructor or from
 * setDataList, which also refreshes every row. A null list shows no rows, and the rows have no
 * click handling.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;
import com.example.silver.entity.MallOrderResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

public class OrderAftermarketGoodsAdapter extends RecyclerView.Adapter<OrderAftermarketGoodsAdapter.MyViewHolder> {
    private Context mContext;
    private List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList;

    public OrderAftermarketGoodsAdapter(Context mContext, List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MallOrderResponse.DataBean.ListBean.PoductBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_after_goods_layout, parent, false);
        final MyViewHolder holder = new MyViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The list is not checked for null here; getItemCount returns 0 for a null list, so
        // binding never happens in that case.
        GlideUtil.loadImage(mContext, dataList.get(position).getSmall_image_url(), holder.iv_goodsImg);
    }

    @Override
    public int getItemCount() {
        return (dataList == null ? 0 : dataList.size());
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. Its constructor is
     * private, so only the adapter creates holders.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;


        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
