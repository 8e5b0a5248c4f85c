/*
 * A top bar with a back icon, a right-hand icon and two tab labels. setViewType picks the label
 * text and setTypeIndex draws one tab as checked and the other as unchecked. Taps reach
 * onClickView. The back icon calls onBackPressed on the hosting Activity, while the other controls
 * send a code to the listener: 0 or 1 for the tabs, 2 for the right icon. A tab tap also redraws
 * the selection itself, so the host does not have to call setTypeIndex after a click.
 */
package com.example.silver.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;

public class FuturesOrderTypeWidget extends FrameLayout {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_service)
    ImageView iv_service;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;

    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public FuturesOrderTypeWidget(Context context) {
        this(context, null);
    }

    public FuturesOrderTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.order_futures_type_widget, this);
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.iv_back, R.id.iv_service, R.id.tv_type1, R.id.tv_type2})
    public void onClickView(View view) {
        // The whole switch, including the back icon, runs only when a listener has been set.
        if (onItemClickListener != null) {
            switch (view.getId()) {
                case R.id.iv_back:
                    // The cast needs the widget to have been created with an Activity context; any
                    // other Context throws ClassCastException here.
                    Activity mActivity = (Activity) mContext;
                    mActivity.onBackPressed();
                    break;
                case R.id.iv_service:
                    onItemClickListener.onClick(2);
                    break;
                case R.id.tv_type1:
                    // The listener is told first and the highlight is changed after it, so the
                    // listener runs while the old tab still looks selected.
                    onItemClickListener.onClick(0);
                    setTypeIndex(0);
                    break;
                case R.id.tv_type2:
                    onItemClickListener.onClick(1);
                    setTypeIndex(1);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only 0 and 1 change anything. The chosen tab gets the check background with colour 333333
     * and the other the uncheck background with 666666; any other value leaves both tabs as they
     * are.
     */
    public void setTypeIndex(int type) {
        switch (type) {
            case 0:
                tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_check_bg));
                tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            case 1:
                tv_type2.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_check_bg));
                tv_type1.setBackground(getResources().getDrawable(R.drawable.shape_subscribe_uncheck_bg));
                tv_type2.setTextColor(mContext.getResources().getColor(R.color.kAppColor333333));
                tv_type1.setTextColor(mContext.getResources().getColor(R.color.kAppColor666666));
                break;
            default:
                break;
        }
    }

    /**
     * 按界面种类设置两个标签的文字
     */
    public void setViewType(int showType) {
        // Values 1 and 2 give the same label pair, 3 gives a third pair, and any other value,
        // including 0, falls through to the default pair.
        if (showType == 1) {
            tv_type1.setText("原料银");
            tv_type2.setText("原料铂");
        } else if (showType == 2) {
            tv_type1.setText("原料银");
            tv_type2.setText("原料铂");
        } else if (showType == 3) {
            tv_type1.setText("履约制度");
            tv_type2.setText("履约记录");
        } else {
            tv_type1.setText("订购订单");
            tv_type2.setText("定制订单");
        }
    }

    public void setBackHiden(int vis) {
        iv_back.setVisibility(vis);
    }

    public void setRightHiden(int vis) {
        iv_service.setVisibility(vis);
    }

    /**
     * Setting an image also forces the icon visible, so a visibility set earlier through
     * setRightHiden is overridden.
     */
    public void setRightImg(int res) {
        iv_service.setVisibility(VISIBLE);
        iv_service.setImageResource(res);
    }

    /**
     * Item点击事件监听
     */
    public interface OnItemClickListener {
        /**
         * type is 0 or 1 for the two tabs and 2 for the right-hand icon; the back icon never
         * reaches the listener.
         */
        void onClick(int type);
    }


    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(FuturesOrderTypeWidget.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
