// Stand-in for the BubbleSeekBar library: a seek bar (track, filled second track, thumb) over
// the range the layout gives with app:bsb_min / app:bsb_max (default 0..1000); dragging or
// setProgress changes the progress and tells the listener.
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws only a track, a filled track and a thumb, and reads only bsb_min and bsb_max from the
 * layout, whereas the library also shows a bubble with the value above the thumb while it is
 * dragged and reads its colours, sizes, section marks and texts from its bsb attributes.
 */
public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float min = 0;
    /**
     * Defaults to a maximum of 1000 when the layout gives no bsb_max, whereas the library's
     * default maximum is 100.
     */
    private float max = 1000;
    private float progress;
    private int trackColor = Color.LTGRAY;
    private int secondTrackColor = Color.DKGRAY;
    private int thumbColor = Color.DKGRAY;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("bsb_min".equals(name)) {
                min = Float.parseFloat(attrs.getAttributeValue(i));
            } else if ("bsb_max".equals(name)) {
                max = Float.parseFloat(attrs.getAttributeValue(i));
            }
        }
        if (max <= min) {
            max = min + 1;
        }
        progress = min;
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        change(progress, false);
        if (listener != null) {
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
    }

    public void setSecondTrackColor(int color) {
        secondTrackColor = color;
        invalidate();
    }

    public void setThumbColor(int color) {
        thumbColor = color;
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    private void change(float value, boolean fromUser) {
        progress = Math.max(min, Math.min(max, value));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, getProgress(), progress, fromUser);
        }
    }

    private float thumbRadius() {
        return 8 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (4 * thumbRadius()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float y = getHeight() / 2f;
        float x = left + (right - left) * (progress - min) / (max - min);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * density);
        paint.setColor(trackColor);
        canvas.drawLine(left, y, right, y, paint);
        paint.setStrokeWidth(3 * density);
        paint.setColor(isEnabled() ? secondTrackColor : Color.GRAY);
        canvas.drawLine(left, y, x, y, paint);
        paint.setColor(isEnabled() ? thumbColor : Color.GRAY);
        canvas.drawCircle(x, y, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float r = thumbRadius();
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        float value = min + (max - min) * (event.getX() - left) / Math.max(1f, right - left);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                change(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                change(value, true);
                return true;
            case MotionEvent.ACTION_UP:
                change(value, true);
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
