/*
 * A row of five fixed category slots, each with a container, an icon and a label.
 * setCategoryWidget hides every slot, then shows and fills one slot per list entry in order, with
 * the image loaded through GlideUtil. A tap on a slot sends its zero-based position to the
 * listener, which is the same as the index of the entry shown there. At most five entries are ever
 * displayed.
 */
package com.example.silver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.entity.HomeCategoryResponse;
import com.example.silver.utils.GlideUtil;

import java.util.List;

public class HomeCategoryWidget extends FrameLayout {

    @BindView(R.id.rl_typeView1)
    RelativeLayout rl_typeView1;
    @BindView(R.id.iv_type1)
    ImageView iv_type1;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.rl_typeView2)
    RelativeLayout rl_typeView2;
    @BindView(R.id.iv_type2)
    ImageView iv_type2;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.rl_typeView3)
    RelativeLayout rl_typeView3;
    @BindView(R.id.iv_type3)
    ImageView iv_type3;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.rl_typeView4)
    RelativeLayout rl_typeView4;
    @BindView(R.id.iv_type4)
    ImageView iv_type4;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    @BindView(R.id.rl_typeView5)
    RelativeLayout rl_typeView5;
    @BindView(R.id.iv_type5)
    ImageView iv_type5;
    @BindView(R.id.tv_type5)
    TextView tv_type5;


    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public HomeCategoryWidget(Context context) {
        this(context, null);
    }

    public HomeCategoryWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_widget, this);
        ButterKnife.bind(this, view);
    }


    @OnClick({R.id.rl_typeView1, R.id.rl_typeView2, R.id.rl_typeView3, R.id.rl_typeView4, R.id.rl_typeView5})
    public void onClickView(View view) {
        // Taps are ignored while no listener is set; otherwise the container id is mapped to slot
        // 0 to 4.
        if (onItemClickListener != null) {
            if (view.getId() == R.id.rl_typeView1) {
                onItemClickListener.onCategoryClick(0);
            } else if (view.getId() == R.id.rl_typeView2) {
                onItemClickListener.onCategoryClick(1);
            } else if (view.getId() == R.id.rl_typeView3) {
                onItemClickListener.onCategoryClick(2);
            } else if (view.getId() == R.id.rl_typeView4) {
                onItemClickListener.onCategoryClick(3);
            } else if (view.getId() == R.id.rl_typeView5) {
                onItemClickListener.onCategoryClick(4);
            }
        }
    }

    /**
     * The list must not be null, since its size is read straight away. An empty list leaves all
     * five slots hidden.
     */
    public void setCategoryWidget(List<HomeCategoryResponse.DataBean.ListBean> categoryList) {
        // Everything is hidden first so a shorter list than the one before leaves no stale slots
        // showing; a list of 3 shows slots 1 to 3 and hides 4 and 5.
        rl_typeView1.setVisibility(GONE);
        rl_typeView2.setVisibility(GONE);
        rl_typeView3.setVisibility(GONE);
        rl_typeView4.setVisibility(GONE);
        rl_typeView5.setVisibility(GONE);
        // Entries from index 5 onward match no branch below and are skipped, so a list of 7 still
        // shows only the first five.
        for (int i = 0; i < categoryList.size(); i++) {
            HomeCategoryResponse.DataBean.ListBean categoryBean = categoryList.get(i);
            if (i == 0) {
                rl_typeView1.setVisibility(VISIBLE);
                tv_type1.setText(categoryBean.getName());
                // Uses the view's own context for the image load, not the stored mContext.
                GlideUtil.loadImage(getContext(), categoryBean.getSmall_image_url(), iv_type1);
            } else if (i == 1) {
                rl_typeView2.setVisibility(VISIBLE);
                tv_type2.setText(categoryBean.getName());
                GlideUtil.loadImage(getContext(), categoryBean.getSmall_image_url(), iv_type2);
            } else if (i == 2) {
                rl_typeView3.setVisibility(VISIBLE);
                tv_type3.setText(categoryBean.getName());
                GlideUtil.loadImage(getContext(), categoryBean.getSmall_image_url(), iv_type3);
            } else if (i == 3) {
                rl_typeView4.setVisibility(VISIBLE);
                tv_type4.setText(categoryBean.getName());
                GlideUtil.loadImage(getContext(), categoryBean.getSmall_image_url(), iv_type4);
            } else if (i == 4) {
                rl_typeView5.setVisibility(VISIBLE);
                tv_type5.setText(categoryBean.getName());
                GlideUtil.loadImage(getContext(), categoryBean.getSmall_image_url(), iv_type5);
            }
        }
    }

    /**
     * Item点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * index is the slot position 0 to 4, matching the entry's index in the last list passed to
         * setCategoryWidget.
         */
        void onCategoryClick(int index);
    }

    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(HomeCategoryWidget.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
