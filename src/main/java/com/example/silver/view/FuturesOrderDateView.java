/*
 * A date-range selector showing "本月" (this month) or "上月" (last month). A tap on the row opens an
 * XPopup holding an OrderRecordDateView built with the current dateType. When the popup reports a
 * choice, the label is updated, and the first and last day of the chosen month are formatted as
 * strings and sent to the registered listener. The popup reference is kept only while it is
 * showing and is cleared on dismiss, so a tap can open a new one.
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
import com.example.silver.popup.OrderRecordDateView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FuturesOrderDateView extends FrameLayout {

    @BindView(R.id.tv_date)
    TextView tv_date;


    private Context mContext;
    private OnItemClickListener onItemClickListener;


    /**
     * Only 1 is treated as last month; any other value the popup reports is handled as this month.
     */
    private int dateType = 0;//0本月1上月

    public FuturesOrderDateView(Context context) {
        this(context, null);
    }

    public FuturesOrderDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.order_futures_date_view, this);
        ButterKnife.bind(this, view);
        // The label starts at this month to match the initial dateType of 0.
        setDateText("本月");
    }

    @OnClick({R.id.rl_dateView})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_dateView:
                initDateView();
                break;
            default:
                break;
        }
    }

    private OrderRecordDateView orderPopView;

    private void initDateView() {
        // The null check keeps a second tap from opening another popup while one is showing;
        // orderPopView is reset in onDismiss.
        if (orderPopView == null) {
            orderPopView = new OrderRecordDateView(mContext, dateType);
            orderPopView.setOnItemClickListener(new OrderRecordDateView.OnItemClickListener() {
                @Override
                public void onClickType(int type) {
                    // The chosen type is stored so the next popup is built with the same
                    // selection.
                    dateType = type;
                    if (dateType == 1) {
                        setDateText("上月");
                    } else {
                        setDateText("本月");
                    }
                    // The range is computed at the time of the choice, so choosing this month
                    // during one month and last month later can give different strings.
                    String startDate = getMonthFirstDayWithDate(dateType);
                    String endDate = getMonthLastDayWithDate(dateType);
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(startDate, endDate);
                    }
                }
            });
            new XPopup.Builder(mContext)
                    .setPopupCallback(new XPopupCallback() {
                        @Override
                        public void onCreated() {

                        }

                        @Override
                        public void beforeShow() {

                        }

                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onDismiss() {
                            // Releasing the reference here is what allows initDateView to build a
                            // fresh popup on the next tap.
                            orderPopView = null;
                        }

                        @Override
                        public boolean onBackPressed() {
                            return false;
                        }
                    })
                    .enableDrag(false)
                    .asCustom(orderPopView)
                    .show();
        }
    }

    private void setDateText(String text) {
        tv_date.setText(text);
    }

    /**
     * 取得月第一天
     */
    public String getMonthFirstDayWithDate(int type) {
        // The time part is literal text in the pattern, not a formatted field, so every result
        // ends in 00:00:00 whatever the current time is.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        if (type == 1) {
            cal.add(Calendar.MONTH, -1);
        }
        // The day is set to 1 after moving the month, so stepping back from a day such as the 31st
        // still lands on the first of the previous month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return format.format(cal.getTime());
    }

    /**
     * 取得月最后一天
     */
    public String getMonthLastDayWithDate(int type) {
        // As with the first-day format, 23:59:59 is fixed text, which makes the result cover the
        // whole last day when it is used as the end of a range.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        Calendar cal = Calendar.getInstance();
        if (type == 1) {
            cal.add(Calendar.MONTH, -1);
        }
        // getActualMaximum is read after any month step, so it gives the length of the target
        // month, for example 28 or 29 when that month is February.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        return format.format(cal.getTime());
    }

    /**
     * Item点击事件监听
     */
    public interface OnItemClickListener {
        void onClick(String startDate, String endDate);
    }


    /**
     * 设置点击事件监听
     */
    public void setOnItemClickListener(FuturesOrderDateView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
