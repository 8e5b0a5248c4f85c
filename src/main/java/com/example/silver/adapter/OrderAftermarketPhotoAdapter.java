/*
 * Shows the photos picked for an after-sale request as a grid of square cells, with a trailing add
 * cell until the cap is reached. getItemCount sizes the grid from dataList and maxCount.
 * onBindViewHolder shows either the photo at that index or the add placeholder for any index past
 * the list. A tap tells the listener which kind of cell was hit.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;
import com.example.silver.utils.ScreenUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class OrderAftermarketPhotoAdapter extends RecyclerView.Adapter<OrderAftermarketPhotoAdapter.MyViewHolder> {
    private Context mContext;
    private List<LocalMedia> dataList;
    /**
     * Caps the number of cells. Once the list holds this many photos, the add cell disappears.
     */
    private int maxCount = 5;

    public OrderAftermarketPhotoAdapter(Context mContext, List<LocalMedia> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<LocalMedia> dataList) {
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
        ViewGroup.LayoutParams layoutParams = holder.iv_goodsImg.getLayoutParams();
        // Width and height get the same kappWidth(124) value, so each cell is square whatever the
        // inflated layout specifies.
        layoutParams.width = ScreenUtil.kappWidth(124);
        layoutParams.height = ScreenUtil.kappWidth(124);
        holder.iv_goodsImg.setLayoutParams(layoutParams);

        // Every position beyond the last photo shows the add placeholder. For example, with 2
        // photos, positions 0 and 1 show the photos and position 2 shows the placeholder.
        if (dataList.size() == 0 || dataList.size() - 1 < position) {
            holder.iv_goodsImg.setImageResource(R.mipmap.my_order_after);
        } else {
            String path = dataList.get(position).getPath();
            // The local path is turned into a Uri and set directly on the ImageView, without going
            // through an image loader.
            holder.iv_goodsImg.setImageURI(Uri.parse(path));
        }

        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add-or-photo decision uses the position captured at bind time and the
                    // list size at the moment of the tap. The reported index is the holder's
                    // current layout position.
                    if (dataList.size() == 0 || dataList.size() - 1 < position) {
                        onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition(), true);
                    } else {
                        onItemClickListener.onCheckClick(holder.itemView, holder.getLayoutPosition(), false);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no cells at all, not even the add cell.
        if (dataList == null) {
            return 0;
        } else {
            if (dataList.size() >= maxCount) {
                return maxCount;
            } else {
                // With 0 photos this returns 1, the add cell alone. With 3 photos it returns 4,
                // the 3 photos plus the add cell. With 5 or more photos it returns exactly 5, so
                // only the first five photos show and no add cell appears.
                return (dataList.size() == 0 ? 1 : dataList.size() + 1);
            }
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;


        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * isAdd is true when the tapped cell is the add placeholder and false when it shows a
         * picked photo.
         */
        void onCheckClick(View view, int postion, boolean isAdd);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
