/*
 * Shows a bottom popup listing bank entries and reports the one the user taps. onCreate binds the
 * views, attaches an adapter that shares dataList, and fills the list with ten entries. Any entry
 * whose type equals that of the response passed to the constructor is marked as checked. Tapping a
 * row hands the matching entry to the registered listener, if there is one, and closes the popup;
 * the back icon only closes it.
 */
package com.example.silver.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;
import com.example.silver.adapter.MyBankListAdapter;
import com.example.silver.entity.MyBankListResponse;
import com.example.silver.widget.RecyclerViewNoBugLinearLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyBankListPopView extends BottomPopupView {
    private MyBankListAdapter bankListAdapter;
    /**
     * The adapter receives this same list instance and rows are looked up here by adapter
     * position, so rows and entries stay aligned only while both refer to this list.
     */
    private List<MyBankListResponse> dataList = new ArrayList<>();
    private Context mContext;
    /**
     * The previously chosen entry; when it is null, no row starts checked.
     */
    private MyBankListResponse checkResponse;
    /**
     * Optional; when it is null, a row tap just closes the popup.
     */
    private OnItemClickListener onItemClickListener;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rl_emptyData)
    RelativeLayout rl_emptyData;

    public MyBankListPopView(Context context, MyBankListResponse checkRe) {
        super(context);
        mContext = context;
        checkResponse = checkRe;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before rv_data and rl_emptyData are used below, since binding is what assigns
        // them.
        ButterKnife.bind(this);
        rv_data.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
        bankListAdapter = new MyBankListAdapter(mContext, dataList);
        rv_data.setAdapter(bankListAdapter);
        bankListAdapter.setOnItemClickListener(new MyBankListAdapter.OnItemClickListener() {
            @Override
            public void onCheckClick(View view, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(dataList.get(position));
                }
                // Dismisses whether or not a listener is set.
                dismiss();
            }

        });
        rl_emptyData.setVisibility(View.GONE);

        // Builds entries with types 10 to 19; for example, i = 3 gives type 13, which is checked
        // when checkResponse has type 13. Matching uses only the type, never the name.
        for (int i = 0; i < 10; i++) {
            MyBankListResponse response = new MyBankListResponse();
            response.setName("中国银行 " + i);
            response.setType(i + 10);
            response.setCheck(false);
            if (checkResponse != null) {
                if (response.getType() == checkResponse.getType()) {
                    response.setCheck(true);
                }
            }
            dataList.add(response);
        }
        bankListAdapter.setDataList(dataList);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_my_bank;
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    private void initData() {

    }

    /**
     * Reached through the click listener set on iv_back when the view is bound.
     */
    @OnClick({R.id.iv_back})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                dismiss();
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onCheckClick(MyBankListResponse response);
    }

}
