/*
 * Shows a selectable list of payment options in a RecyclerView. A tap clears every item's check
 * flag, checks the tapped item and hands the list back to the adapter. It then passes the tapped
 * item's id to the listener. The view and its adapter start with the same list object until
 * setDataList swaps in the caller's list. setAvailableStr only forwards an amount string to the
 * adapter.
 */
package com.example.silver.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.silver.R;
import com.example.silver.adapter.SubscribeDetailPayAdapter;
import com.example.silver.entity.ConfirmPayResponse;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SubscribePayTypeView extends FrameLayout {
    private Context mContext;
    private List<ConfirmPayResponse.DataBean.ListBean> payTypeList = new ArrayList<>();
    private SubscribeDetailPayAdapter payAdapter;

    @BindView(R.id.rv_payView)
    RecyclerView rv_payView;

    public SubscribePayTypeView(Context context) {
        this(context, null);
    }

    private String available_amount_float;

    public SubscribePayTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        View inflate = LayoutInflater.from(context).inflate(R.layout.subscribe_pay_type_view, this);
        ButterKnife.bind(this, inflate);

        rv_payView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext));
        payAdapter = new SubscribeDetailPayAdapter(mContext, payTypeList);
        rv_payView.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(new SubscribeDetailPayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Every flag is cleared first, so a single selection holds even if several items
                // arrived checked.
                for (int i = 0; i < payTypeList.size(); i++) {
                    ConfirmPayResponse.DataBean.ListBean payBean = payTypeList.get(i);
                    payBean.setCheck(false);
                    payTypeList.set(i, payBean);
                }

                ConfirmPayResponse.DataBean.ListBean payBean = payTypeList.get(position);
                // After the loop this flag is already false, so the negation always checks the
                // tapped item. Tapping the option that is already checked keeps it checked.
                payBean.setCheck(!payBean.isCheck());
                payTypeList.set(position, payBean);
                payAdapter.setDataList(payTypeList);

                if (onItemClickListener != null) {
                    // The listener receives the item's id, not its list position.
                    onItemClickListener.onClickPayTypeIndex(payBean.getId());
                }
            }
        });
    }

    public void setAvailableStr(String available_amount) {
        available_amount_float = available_amount;
        payAdapter.setAvailableStr(available_amount);
    }

    public void setDataList(List<ConfirmPayResponse.DataBean.ListBean> dataList) {
        // The caller's list is stored by reference, and click handling changes its items in place.
        // The caller therefore sees the check flags change.
        payTypeList = dataList;
        payAdapter.setDataList(dataList);
    }

    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClickPayTypeIndex(int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
