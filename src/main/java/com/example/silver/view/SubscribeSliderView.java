/*
 * Percentage slider shown as one of two BubbleSeekBars chosen by multiples: 2 shows seekBar2, any
 * other value shows seekBar1. Callers set multiples and referenceValue first, then call
 * setProgress. That call positions the visible bar and installs both progress listeners. Each
 * listener turns the raw progress back into a percentage, shows it in tv_progress with its share
 * of referenceValue, and reports the ratio. The add and subtract buttons move the visible bar one
 * step of the shared sliderList, and each step is worth five percentage points.
 */
package com.example.silver.view;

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
import com.example.silver.utils.XLStringUtils;
import com.xw.repo.BubbleSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 认购申购 slider
 */
public class SubscribeSliderView extends FrameLayout {
    private Context mContext;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.seekBar1)
    BubbleSeekBar seekBar1;
    @BindView(R.id.seekBar2)
    BubbleSeekBar seekBar2;

    @BindView(R.id.iv_sub)
    ImageView iv_sub;

    @BindView(R.id.iv_add)
    ImageView iv_add;

    private float minimumValue = 10;
    /**
     * Decides which bar is shown, how many steps sliderList holds (multiples*20), and the scale
     * between a step and bar progress.
     */
    private int multiples = 2;
    private float value = 0.5f;

    @BindView(R.id.tv_progress)
    TextView tv_progress;
    /**
     * Scale for bar progress: a step value s sits at progress s*maxIndex/multiples.
     */
    private Double maxIndex = 1000.00;
    /**
     * Step values 0, 0.05, 0.10 and so on, stored as strings, one per five percentage points. The
     * list is rebuilt whenever multiples changes.
     */
    private List<String> sliderList = new ArrayList<>();
    private int referenceValue; //参考值  按照百分比

    public SubscribeSliderView(Context context) {
        this(context, null);
    }

    public SubscribeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;

        View inflate = LayoutInflater.from(context).inflate(R.layout.subscribe_slider_view, this);
        ButterKnife.bind(this, inflate);

    }

    @OnClick({
            R.id.iv_add,
            R.id.iv_sub,
    })
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                selectTypeBtn(1);

                break;
            case R.id.iv_sub:
                selectTypeBtn(0);
                break;
        }
    }

    /**
     * 点击加减按钮，滑动距离计算
     *
     * @param type 0,减; 1加
     */
    private void selectTypeBtn(int type) {
        // An empty list is rebuilt from the current multiples before indexing.
        if (sliderList.size() == 0 || sliderList == null) {
            sliderList = initSliderList();
        }
        if (multiples == 2) {
            // Maps the bar back to its step index. Progress 200 gives 0.2*1000*2/50 = 8, and
            // adding one gives step 9, which is progress 0.45*1000/2 = 225.
            int i =  (int) ((float) (seekBar2.getProgress() / maxIndex) * 1000f * multiples/50);
            // Steps past either end of the list are ignored, leaving the bar where it is.
            if (type == 1) {
                i = i + 1;
                if (i >= sliderList.size()) {
                    return;
                }
            } else {
                i = i - 1;
                if (i < 0) {
                    return;
                }
            }

            double v = Double.parseDouble(sliderList.get(i)) * maxIndex / multiples;
            // Step 38 lands on 950, the highest allowed here, so this bar tops out at 200%. Step
            // 39 would give 975 and is dropped.
            if (v <= 951) {
                seekBar2.setProgress((float) v);
            }
        } else {
            // With multiples 1 the bar moves 50 progress per step. Progress 400 is step 8, and
            // adding one sets 450, which seekBar1's listener shows as 55%.
            int i = (int) ((float) (seekBar1.getProgress() / maxIndex) * 1000f * multiples / 50);
            if (type == 1) {
                i = i + 1;
                if (i >= sliderList.size()) {
                    return;
                }
            } else {
                i = i - 1;
                if (i < 0) {
                    return;
                }
            }

            double v = Double.parseDouble(sliderList.get(i)) * maxIndex / multiples;
            // For multiples 1, step 18 gives 900 and is the last one applied (100%); step 19 would
            // give 950.
            if (v <= 901) {
                seekBar1.setProgress((float) v);
            }
        }
    }

    private void initSeekBar() {

        if (multiples == 2) {
            seekBar1.setVisibility(GONE);
            seekBar2.setVisibility(VISIBLE);
        } else {
            seekBar1.setVisibility(VISIBLE);
            seekBar2.setVisibility(GONE);
        }

        if (sliderList.size() == 0 || sliderList == null) {
            sliderList = initSliderList();
        }

        if (multiples == 2) {
            // value 0.5 gives index (0.4*100)/5 = 8, which is progress 0.4*1000/2 = 200, the
            // listener's 50%; an index past the end is clamped to the last step.
            int i = (int) Math.round(((value - 0.1) * 100) / 5);
            if (i >= sliderList.size()) {
                i = sliderList.size() - 1;
            }
            if (i < 0) {
                i = 0;
            }

            double v = Double.parseDouble(sliderList.get(i)) * maxIndex / multiples;
            // The clamp keeps the bar at 950 or below, the same top the add button reaches.
            if (v >= 950) {
                v = 950;
            }
            seekBar2.setProgress((float) v);

            // The label is built from value directly rather than from the bar. Value 0.5 gives
            // (int)500/10 = 50, and a referenceValue of 2000 gives 0.5*2000/100 = 10.0, so the
            // text is 50%(10.0元).
            int progress = (int) (value * 1000) / 10;
            float percent = (float) (progress / 100.0 * referenceValue / 100);

            tv_progress.setText(progress + "%(" + percent + "元)");
        } else {
            int i = (int) Math.round(((value - 0.1) * 100) / 5);
            if (i >= sliderList.size()) {
                i = sliderList.size() - 1;
            }
            if (i < 0) {
                i = 0;
            }
            // Same step mapping as the branch above, but onto seekBar1 and capped at 900. With
            // multiples 1, value 0.5 gives step 8 and progress 400.
            double v = Double.parseDouble(sliderList.get(i)) * maxIndex / multiples;
            if (v >= 900) {
                v =  900;
            }
            seekBar1.setProgress((float) v);

            int progress = (int) (value * 1000) / 10;
            float percent = (float) (progress / 100.0 * referenceValue / 100);

            tv_progress.setText(progress + "%(" + percent + "元)");

        }

        // Both listeners are set here on each setProgress call, so before the first call the bars
        // report nothing to onItemClickListener.
        seekBar1.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Inverts the seekBar1 mapping: with multiples 1, progress 400 gives (0.4+0.1)*100
                // = 50%, and the ratio passed on is 0.5.
                int progress1 = (int) ((float) ((float) (progress / maxIndex) + 0.1) * 100f * multiples);

                double percent = (double) progress1 / 100;
                // The amount is referenceValue times the ratio divided by 100, formatted by
                // resetFloatAllZero.
                String percentStr = XLStringUtils.resetFloatAllZero((float) (referenceValue * percent / 100));
                tv_progress.setText( progress1 + "%(" + percentStr + "元)");
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(percent);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        seekBar2.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // seekBar2 adds an offset of 0.05 and keeps one more digit before dividing by 10.
                // Progress 200 gives (0.2+0.05)*1000*2 = 500, which becomes 50% and a ratio of
                // 0.5.
                int progress1 = (int) ((float) ((float) (progress / maxIndex) + 0.05) * 1000f * multiples);
                progress1 = progress1 / 10;
                double percent = (double) progress1 / 100;
                String percentStr = XLStringUtils.resetFloatAllZero((float) (referenceValue * percent / 100));
                tv_progress.setText(progress1 + "%(" + percentStr + "元)");
                if (onItemClickListener != null) {
                    onItemClickListener.onCheckClick(percent);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Fills sliderList in place with multiples*20 entries, i*0.05 for i counting up from 0.
     * Multiples 2 gives 40 entries, from 0 to 1.95.
     */
    private List initSliderList() {
        sliderList.clear();
        ArrayList<Float> floats = new ArrayList<>();
        int j = multiples * 100 / 5;
        for (int i = 0; i < j; i++) {
            sliderList.add("" + i * 0.05);
        }
        return sliderList;
    }

    /**
     * Rebuilds the steps but does not move or re-show the bars; setProgress does that.
     */
    public void setMaxMultiples(int multiples) {
        this.multiples = multiples;
        initSliderList();
    }

    public void setReferenceValue(int value) {
        this.referenceValue = value;
    }

    /**
     * Takes a ratio such as 0.5 for 50%. The bar snaps to the nearest five-point step, while the
     * label shows the value itself.
     */
    public void setProgress(float progress) {
        this.value = progress;
        initSeekBar();
    }


    /**
     * Pressed state is cleared on both bars along with the enabled flag, so neither keeps showing
     * a press.
     */
    @Override
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        seekBar1.setEnabled(enable);
        seekBar1.setPressed(false);
        seekBar2.setEnabled(enable);
        seekBar2.setPressed(false);
        iv_sub.setEnabled(enable);
        iv_add.setEnabled(enable);
    }

    /**
     * Type 1 uses the green palette and icons with one title; any other value uses the red set
     * with the other title.
     */
    public void setViewType(int type) {
        if (type == 1) {
            tv_title.setText("退订违约金");
            seekBar1.setSecondTrackColor(mContext.getResources().getColor(R.color.green));
            seekBar1.setThumbColor(mContext.getResources().getColor(R.color.green));
            seekBar2.setSecondTrackColor(mContext.getResources().getColor(R.color.green));
            seekBar2.setThumbColor(mContext.getResources().getColor(R.color.green));
            tv_progress.setTextColor(mContext.getResources().getColor(R.color.green));
            iv_sub.setImageResource(R.mipmap.subscribe_sub_green);
            iv_add.setImageResource(R.mipmap.subscribe_add_green);
        } else {
            tv_title.setText("退订补贴金");
            seekBar1.setSecondTrackColor(mContext.getResources().getColor(R.color.red));
            seekBar1.setThumbColor(mContext.getResources().getColor(R.color.red));
            seekBar2.setSecondTrackColor(mContext.getResources().getColor(R.color.red));
            seekBar2.setThumbColor(mContext.getResources().getColor(R.color.red));
            tv_progress.setTextColor(mContext.getResources().getColor(R.color.red));
            iv_sub.setImageResource(R.mipmap.subscribe_sub_red);
            iv_add.setImageResource(R.mipmap.subscribe_add_red);
        }
    }

    /**
     * 点击事件
     */
    private OnItemClickListener onItemClickListener;

    /**
     * Receives the ratio the bar now shows, for example 0.5 for 50%.
     */
    public interface OnItemClickListener {
        void onCheckClick(double ratio);
    }

    public void setOnProgressChangedListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
