/*
 * Bottom popup that lets the user pick between two date options, 0 and 1, and confirm the choice.
 * onCreate highlights the type passed to the constructor. Tapping either option updates dateType
 * and redraws the highlight, and submit closes the popup and then reports dateType to the
 * listener. Back closes the popup without reporting anything.
 */
package com.example.silver.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;
import com.lxj.xpopup.core.BottomPopupView;

public class OrderRecordDateView extends BottomPopupView {
    private Context mContext;
    /**
     * Holds 0 or 1; setBtn treats any value other than 1 as 0.
     */
    private int dateType = 0;//0当前，1最近或往期

    @BindView(R.id.tv_current)
    TextView tv_current;
    @BindView(R.id.tv_last)
    TextView tv_last;

    private OnItemClickListener onItemClickListener;

    public OrderRecordDateView(Context context, int type) {
        super(context);
        mContext = context;
        dateType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Must follow binding, because setBtn changes the bound text views.
        setBtn(dateType);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_order_record_date;
    }

    private void initData() {

    }

    @OnClick({R.id.btn_back, R.id.btn_submit, R.id.tv_current, R.id.tv_last})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                dismiss();
                break;
            case R.id.tv_current://当前
                dateType = 0;
                setBtn(dateType);
                break;
            case R.id.tv_last://最近或往期
                dateType = 1;
                setBtn(dateType);
                break;
            case R.id.btn_submit://确认
                // Dismisses first and then reports the current choice; when no listener is set,
                // the choice is simply dropped.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClickType(dateType);
                }
                break;
        }
    }

    /**
     * 不同类型的设置
     */
    private void setBtn(int type) {
        // The selected option gets the kAppColorF8F9FA background and the other gets white; for
        // example, type 1 shades tv_last and whitens tv_current.
        if (type == 1) {
            tv_current.setBackground(mContext.getResources().getDrawable(R.color.white));
            tv_last.setBackground(mContext.getResources().getDrawable(R.color.kAppColorF8F9FA));
        } else {
            tv_current.setBackground(mContext.getResources().getDrawable(R.color.kAppColorF8F9FA));
            tv_last.setBackground(mContext.getResources().getDrawable(R.color.white));
        }
    }

    /**
     * The listener is read at the moment submit is tapped, so setting it any time before then
     * still takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickType(int type);
    }
}
