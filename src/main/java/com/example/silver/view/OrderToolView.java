/*
 * Shows four text tabs with a sliding indicator view and reports which tab the user taps. The
 * constructor inflates the layout into this view, binds the child views through ButterKnife and
 * selects tab 0 without notifying anyone. A tap passes the tab's index, 0 to 3, to the listener
 * and then restyles through setTypeIndex. setTypeIndex darkens the chosen label, greys the other
 * three and moves the indicator under the chosen one. With no listener set, taps change nothing,
 * not even the highlight.
 */
package com.example.silver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;

public class OrderToolView extends FrameLayout {

    /**
     * The four tab labels in index order 0 to 3; they and line1 are assigned by ButterKnife.bind
     * in the constructor.
     */
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    @BindView(R.id.tv_type4)
    TextView tv_type4;
    /**
     * Indicator whose X position setTypeIndex sets so that it sits under the selected tab.
     */
    @BindView(R.id.line1)
    View line1;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; onClickView ignores taps while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public OrderToolView(Context context) {
        this(context, null);
    }

    public OrderToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Passing this as root attaches the layout to this view and returns this view, so the
        // binding searches the inflated children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.order_tool_view, this);
        ButterKnife.bind(this, inflate);


        // Initial selection: tab 0 is highlighted and the indicator placed; no listener exists
        // yet, so nobody is notified.
        setTypeIndex(0);
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4})
    public void onClickView(View view) {
        // The listener is told first and the tab is restyled after; without a listener neither
        // happens.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.tv_type1:
                    onItemClickListener.onClick(0);
                    setTypeIndex(0);
                    break;
                case R.id.tv_type2:
                    onItemClickListener.onClick(1);
                    setTypeIndex(1);
                    break;
                case R.id.tv_type3:
                    onItemClickListener.onClick(2);
                    setTypeIndex(2);
                    break;
                case R.id.tv_type4:
                    onItemClickListener.onClick(3);
                    setTypeIndex(3);
                    break;
            }
        }
    }

    /**
     * Relabels only the first two tabs; the third and fourth keep their layout text and the
     * selection is unchanged.
     */
    public void setIsKline(){
        tv_type1.setText("国际版");
        tv_type2.setText("转化版");
    }

    /**
     * Indexes other than 0 to 3 match no case and leave colours and indicator as they were; each
     * case writes all four labels, so the result does not depend on the previous selection.
     */
    public void setTypeIndex(int index) {
        switch (index) {
            case 0:


                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));

                // Centres a span of width x88 inside the index-th slot of width x188; if those
                // resolve to 188 px and 88 px, index 2 gives (188 - 88) / 2 + 188 * 2 = 426 px.
                line1.setX((mContext.getResources().getDimension(R.dimen.x188) - mContext.getResources().getDimension(R.dimen.x88)) / 2 + mContext.getResources().getDimension(R.dimen.x188) * index);
                break;
            case 1:
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));

                line1.setX((mContext.getResources().getDimension(R.dimen.x188) - mContext.getResources().getDimension(R.dimen.x88)) / 2 + mContext.getResources().getDimension(R.dimen.x188) * index);
                break;
            case 2:

                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));

                line1.setX((mContext.getResources().getDimension(R.dimen.x188) - mContext.getResources().getDimension(R.dimen.x88)) / 2 + mContext.getResources().getDimension(R.dimen.x188) * index);
                break;
            case 3:
                tv_type4.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));

                line1.setX((mContext.getResources().getDimension(R.dimen.x188) - mContext.getResources().getDimension(R.dimen.x88)) / 2 + mContext.getResources().getDimension(R.dimen.x188) * index);
                break;
        }
    }





    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the tapped tab's index, 0 for tv_type1 up to 3 for tv_type4.
         */
        void onClick(int position);
    }


    /**
     * Replaces any earlier listener; passing null makes taps do nothing again.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
