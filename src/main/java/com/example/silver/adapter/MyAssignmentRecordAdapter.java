/*
 * Shows a list of assignment records in a RecyclerView, one card row per ListBean.
 * onCreateViewHolder inflates the row layout, and the holder's constructor binds its views.
 * onBindViewHolder then fills them from dataList at the given position. The list reference is
 * shared with the caller and replaced wholesale by setDataList, which redraws every row. A click
 * listener has to be set before rows are bound, because the extract button gets a handler only if
 * the listener is non-null at bind time.
 */
package com.example.silver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;
import com.example.silver.entity.MyAssignmentRecordResponse;
import com.example.silver.utils.GlideUtil;
import com.example.silver.utils.ScreenUtil;
import com.example.silver.utils.XLStringUtils;
import com.example.silver.utils.ShadowDrawable;

import java.util.List;

public class MyAssignmentRecordAdapter extends RecyclerView.Adapter<MyAssignmentRecordAdapter.MyAssignmentRecordViewHolder> {
    private Context mContext;
    private List<MyAssignmentRecordResponse.DataBean.ListBean> dataList;

    public MyAssignmentRecordAdapter(Context mContext, List<MyAssignmentRecordResponse.DataBean.ListBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    public void setDataList(List<MyAssignmentRecordResponse.DataBean.ListBean> dataList) {
        this.dataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyAssignmentRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.item_assignment_record_layout, parent, false);

        return new MyAssignmentRecordViewHolder(viewHolder);
    }

    @Override
    public void onBindViewHolder(final MyAssignmentRecordViewHolder holder, int position) {
        // Reapplied on every bind, so recycled rows always carry the same white card background
        // and translucent shadow on rl_contentView.
        ShadowDrawable.setShadowDrawable(holder.rl_contentView, Color.parseColor("#ffffff"), ScreenUtil.dp2px(1.0F), Color.parseColor("#15000000"), ScreenUtil.dp2px(8.0F), ScreenUtil.dp2px(0.0F), ScreenUtil.dp2px(0.0F));

        // The cast assumes top_line sits inside a LinearLayout; any other parent type makes this
        // line throw ClassCastException.
        LinearLayout.LayoutParams top_lineLayoutParams = (LinearLayout.LayoutParams) holder.top_line.getLayoutParams();
        // Row 0 gets the taller x18 gap above it, and every later row gets the thin x1 line. Both
        // branches set the height, so a recycled holder that was once row 0 does not keep its tall
        // gap.
        if (position == 0) {
            top_lineLayoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x18);
        } else {
            top_lineLayoutParams.height = (int) mContext.getResources().getDimension(R.dimen.x1);
        }
        // Setting the params back is needed for the changed height to be laid out again.
        holder.top_line.setLayoutParams(top_lineLayoutParams);
        holder.tv_desc.setText(dataList.get(position).getTitle());
        GlideUtil.loadImage(mContext, dataList.get(position).getSmall_image_url(), holder.iv_goodsImg);
        holder.tv_name.setText(dataList.get(position).getName());
        // The market price is turned into a string by concatenation and passed through changeF2Y,
        // and the result is shown after a ￥ sign.
        holder.tv_price.setText("￥" + XLStringUtils.changeF2Y(mContext, dataList.get(position).getMarket_price() + ""));

        // Each branch sets both views, so a recycled row shows exactly one of them. is_th equal to
        // 1 shows only iv_state, and any other value shows only btn_extract.
        if (dataList.get(position).getIs_th() == 1) {//是退货商品
            holder.btn_extract.setVisibility(View.GONE);
            holder.iv_state.setVisibility(View.VISIBLE);
        } else {
            holder.btn_extract.setVisibility(View.VISIBLE);
            holder.iv_state.setVisibility(View.GONE);
        }

        if (onItemClickListener != null) {
            holder.btn_extract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is read with getLayoutPosition when the tap happens, not taken
                    // from the bound position. The type argument is always 1 for this button.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition(), 1);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound and dataList.get is never reached.
        return (dataList == null ? 0 : dataList.size());
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign and
     * clear them.
     */
    static class MyAssignmentRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_line)
        View top_line;
        @BindView(R.id.rl_contentView)
        RelativeLayout rl_contentView;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.iv_state)
        ImageView iv_state;
        @BindView(R.id.btn_extract)
        TextView btn_extract;
        @BindView(R.id.iv_goodsImg)
        ImageView iv_goodsImg;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_price)
        TextView tv_price;

        public MyAssignmentRecordViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * type tells the listener which control was tapped; this adapter only ever passes 1.
         */
        void onItemClick(View view, int postion, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
