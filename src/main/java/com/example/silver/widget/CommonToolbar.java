/*
 * A toolbar that inflates its layout into itself, then binds a title, a back icon and a back tip,
 * a divider, a container, and a right-side text plus two right-side images. Callers customize it
 * after construction through setters, each of which changes one bound child. The right-side
 * setters that set content also make the control visible. Clicks on the back icon or back tip run
 * back, which asks the hosting Activity to handle a back press. setBackListener replaces only the
 * icon's handler.
 */
package com.example.silver.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.silver.R;

import java.util.ArrayList;
import java.util.List;

public class CommonToolbar extends FrameLayout {

    @BindView(R.id.tvTitle)
    TextView mTitleView;
    @BindView(R.id.ivBack)
    ImageView mBackBtn;
    @BindView(R.id.toolbar_container)
    ViewGroup mContainerView;
    @BindView(R.id.divider)
    View mDividerView;
    @BindView(R.id.tvBackTip)
    TextView mBackTipView;

    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.ivRight)
    ImageView ivRight;

    @BindView(R.id.ivRightSecond)
    ImageView ivRightSecond;

    /**
     * Kept only for back, which casts it to Activity.
     */
    private Context mContext;
    /**
     * A list of MenuItem entries, started empty.
     */
    private List<MenuItem> menuItems = new ArrayList<>();

    public CommonToolbar(Context context) {
        this(context, null);
    }

    public CommonToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater inflater=LayoutInflater.from(context);
        // Passing this as the parent attaches the inflated children to the toolbar. Binding must
        // come after inflation because the fields are looked up in that view.
        View view = inflater.inflate(R.layout.widget_toolbar, this);
        ButterKnife.bind(this, view);
    }

    public void hideDivider(){
        mDividerView.setVisibility(GONE);
    }

    public void showDivider(){
        mDividerView.setVisibility(VISIBLE);
    }

    /**
     * Only hides the button. Passing true leaves its current visibility as it is.
     */
    public void setBack(boolean canBack) {
        if (!canBack) {
            mBackBtn.setVisibility(GONE);
        }
    }

    public void setBackBtn(int res) {
        mBackBtn.setImageResource(res);
    }

    /**
     * A null tip hides the view, but an empty string leaves it visible with no text.
     */
    public void setTip(String tip) {
        mBackTipView.setVisibility(tip == null? GONE : VISIBLE);
        mBackTipView.setText(tip);
    }

    public void setBackListener(OnClickListener listener) {
        mBackBtn.setOnClickListener(listener);
    }

    /**
     * Both the icon and the tip route here. mContext must be an Activity, or the cast throws
     * ClassCastException.
     */
    @OnClick({R.id.ivBack, R.id.tvBackTip})
    void back(View view) {
        ((Activity) mContext).onBackPressed();
    }

    public void setRightText(String text) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
    }

    public void setRightTextBold(){
        tvRight.setVisibility(VISIBLE);
        tvRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * setCompoundDrawables draws only within a drawable's bounds, so they are set to the
     * drawable's minimum size before the drawable is placed to the right of the text.
     */
    public void setRightText(String text, int resId){
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        Drawable drawable= getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRight.setCompoundDrawables(null, null, drawable, null);
    }

    public TextView getRightTextView(){
        return tvRight;
    }

    public void setRightImage(int resId) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setRightListener(OnClickListener listener) {
        tvRight.setOnClickListener(listener);
    }

    public void setRightImageListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void setRightSecondImage(int resId) {
        ivRightSecond.setVisibility(VISIBLE);
        ivRightSecond.setImageDrawable(getResources().getDrawable(resId));
    }

    public void setRightSecondImageListener(OnClickListener listener) {
        ivRightSecond.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    //隐藏返回键
    public void hideBack() {
        mBackBtn.setVisibility(View.GONE);
    }
    /**
     * Describes one menu entry. The view constructor switches cls to ImageView and leaves name
     * empty. The name constructor keeps the default TextView class and leaves view null.
     */
    public static class MenuItem {

        public View view;

        public String name = "";
        public OnClickListener listener;
        public Class cls = TextView.class;

        public MenuItem(View view, OnClickListener listener) {
            this.cls = ImageView.class;
            this.view = view;
            this.listener = listener;
        }

        public MenuItem(String name, OnClickListener listener) {
            this.name = name;
            this.listener = listener;
        }
    }

    /**
     * Colors the inner container rather than the FrameLayout, so any area outside the container
     * keeps its own background.
     */
    @Override
    public void setBackgroundColor(int color){
        mContainerView.setBackgroundColor(color);
    }
}
