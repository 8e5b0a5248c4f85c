/*
 * A toolbar FrameLayout that inflates home_nav_widget into itself and handles taps on its three
 * right-side icons. The first icon opens MyServiceActivity and the second opens ShopCartActivity,
 * both only when UserCenter reports a logged-in user; otherwise they show a toast. The third icon
 * opens HomeSearchActivity with no login check. Callers can hide the back and search icons and
 * recolor the inner toolbar container.
 */
package com.example.silver.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.example.silver.R;
import com.example.silver.activity.HomeSearchActivity;
import com.example.silver.activity.MyServiceActivity;
import com.example.silver.activity.ShopCartActivity;
import com.example.silver.utils.UserCenter;

public class HomeNavWidget extends FrameLayout {
    /**
     * The container recolored by the setBackgroundColor override, leaving the FrameLayout's own
     * background unchanged.
     */
    @BindView(R.id.toolbar_container)
    LinearLayout toolbar_container;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.ivRightSecond)
    ImageView ivRightSecond;

    @BindView(R.id.ivRightThree)
    ImageView ivRightThree; //搜索按钮

    @BindView(R.id.ivBack)
    ImageView ivBack;


    private Context mContext;

    public HomeNavWidget(Context context) { this(context, null); }

    public HomeNavWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Fields must be bound here before the setters below are called, or those setters
        // dereference null views.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.home_nav_widget, this));

    }

    //设置点击事件
    @OnClick({R.id.ivRight, R.id.ivRightSecond, R.id.ivRightThree})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ivRight:
                // getNotLogin returning true means no user is logged in, so the negation selects
                // the logged-in path.
                if (!(UserCenter.getInstance().getNotLogin())) {
                    Intent intent = new Intent(new Intent(getContext(), MyServiceActivity.class));
                    view.getContext().startActivity(intent);
                } else {
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                }
                break;

            case R.id.ivRightSecond:
                if (!(UserCenter.getInstance().getNotLogin())) {
                    Intent intent = new Intent(view.getContext(), ShopCartActivity.class);
                    view.getContext().startActivity(intent);
                }else {
                    ToastUtils.showLong("您当前尚未登录,请去登录后操作！");
                }
                break;

            case R.id.ivRightThree:
                // Search needs no login, unlike the two icons above.
                Intent intent = new Intent(view.getContext(), HomeSearchActivity.class);
                view.getContext().startActivity(intent);
                break;

        }
    }

    /**
     * The value goes straight to setVisibility, so callers must pass View.VISIBLE, INVISIBLE or
     * GONE, not a boolean-like flag.
     */
    public void setBackBtn(int isHiden) {
        ivBack.setVisibility(isHiden);
    }

    public void setSearchBtn(int isHiden) {
        ivRightThree.setVisibility(isHiden);
    }

    /**
     * Unlike the View method, the argument here is a color resource id resolved through
     * getResources, not an ARGB value. An id that is not a color resource fails in the lookup.
     */
    @Override
    public void setBackgroundColor(int colorId) {
        toolbar_container.setBackgroundColor(getResources().getColor(colorId));
    }
}
