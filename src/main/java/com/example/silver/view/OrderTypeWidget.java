/*
 * Shows three selectable text options and reports which one the user taps. The constructor only
 * inflates and binds, so no option looks selected until setTypeIndex is called or a tap arrives. A
 * tap passes the index, 0 to 2, to the listener's onSilverClick and then restyles through
 * setTypeIndex. setTypeIndex gives the chosen label the checked background and dark text, and the
 * others the unchecked background and grey text. Without a listener, taps change nothing.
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

public class OrderTypeWidget extends FrameLayout {


    /**
     * The three option labels in index order 0 to 2, assigned by ButterKnife.bind in the
     * constructor.
     */
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_type3)
    TextView tv_type3;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called; onClickView ignores taps while it is null.
     */
    private OnItemClickListener onItemClickListener;


    public OrderTypeWidget(Context context) {
        this(context, null);
    }

    /**
     * No index is applied here, so the labels keep their layout styling until setTypeIndex runs.
     */
    public OrderTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.order_type_widget, this);
        ButterKnife.bind(this, inflate);

    }





    /**
     * Relabels only the first two options; the third keeps its layout text and the selection is
     * unchanged.
     */
    public void setIsKline(){
        tv_type1.setText("国际版");
        tv_type2.setText("转化版");
    }

    /**
     * Indexes other than 0 to 2 leave every label unchanged; each case rewrites all three
     * backgrounds and colours, so the result does not depend on the previous selection.
     */
    public void setTypeIndex(int index) {
        switch (index) {
            case 0:
                tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_check_bg));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));
                tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));

                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));

                break;
            case 1:
                tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_check_bg));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));
                tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));

                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            case 2:
                tv_type3.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_check_bg));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));

                tv_type3.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
        }
    }



    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3})
    public
    void onClickView(View view) {
        // The listener runs before setTypeIndex, so the new styling is not yet applied while it
        // runs; without a listener neither happens.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.tv_type1:
                    onItemClickListener.onSilverClick(0);
                    setTypeIndex(0);
                    break;
                case R.id.tv_type2:
                    onItemClickListener.onSilverClick(1);
                    setTypeIndex(1);
                    break;
                case R.id.tv_type3:
                    onItemClickListener.onSilverClick(2);
                    setTypeIndex(2);
                    break;

            }
        }
    }



    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives 0 for tv_type1, 1 for tv_type2 and 2 for tv_type3.
         */
        void onSilverClick(int position);
    }


    /**
     * Replaces any earlier listener; passing null turns tap handling off.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
