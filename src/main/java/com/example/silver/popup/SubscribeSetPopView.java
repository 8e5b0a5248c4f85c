/*
 * Bottom sheet with two sliders that set a profit percentage and a loss percentage. The
 * constructor takes the starting values; onCreate sets each slider's limit, reference value and
 * starting position and copies every move back into the fields; the save button closes the sheet
 * and reports both values. Reporting and saving them in UserCenter happen only when a listener has
 * been set.
 */
package com.example.silver.popup;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.utils.UserCenter;
import com.example.silver.view.SubscribeSliderView;
import com.lxj.xpopup.core.BottomPopupView;

public class SubscribeSetPopView extends BottomPopupView {

    @BindView(R.id.subsidy_sliderView)
    SubscribeSliderView subsidy_sliderView;
    @BindView(R.id.breach_sliderView)
    SubscribeSliderView breach_sliderView;

    private Context mContext;
    public Boolean isCoupon = false;
    private OnItemClickListener onItemClickListener;
    private int referenceValue;

    /**
     * Hold the latest slider positions; they start as the constructor's values and are what save
     * reports.
     */
    private double lossPercent,profitPercent;

    public SubscribeSetPopView(Context context,Boolean isCoupon,int reference,double loss,double profitValue) {
        super(context);
        this.mContext = context;
        this.isCoupon = isCoupon;
        this.referenceValue = reference;

        this.lossPercent = loss;
        this.profitPercent = profitValue;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        //补贴设置
        if(isCoupon){
            subsidy_sliderView.setMaxMultiples(1);
        }else{
            subsidy_sliderView.setMaxMultiples(2);
        }


        subsidy_sliderView.setReferenceValue(this.referenceValue);
        // The starting value is narrowed to float for the slider, while moves come back as double.
        subsidy_sliderView.setProgress((float)this.profitPercent);
        subsidy_sliderView.setOnProgressChangedListener(new SubscribeSliderView.OnItemClickListener() {
            @Override
            public void onCheckClick(double progress) {
                profitPercent = progress;
            }
        });


        breach_sliderView.setMaxMultiples(1);
        breach_sliderView.setReferenceValue(this.referenceValue);
        breach_sliderView.setProgress((float)this.lossPercent);
        breach_sliderView.setViewType(1);
        breach_sliderView.setOnProgressChangedListener(new SubscribeSliderView.OnItemClickListener() {
            @Override
            public void onCheckClick(double progress) {
                lossPercent = progress;
            }
        });

    }

    @OnClick({R.id.btn_save})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // The sheet closes first; the values reported are those from the last slider
                // moves, or the constructor's if neither slider moved.
                dismiss();

                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(lossPercent, profitPercent);
                    // Both values are saved only inside the listener check, so with no listener
                    // the choice is neither reported nor stored.
                    UserCenter.getInstance().saveUserLossPercentValue(lossPercent);
                    UserCenter.getInstance().saveUserProfitPercentValue(profitPercent);
                }
                break;
        }
    }

    public void setOnProgressChangedListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onCheckClick(double lossPercent,double profitPercent);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_subscribe_set;
    }
}
