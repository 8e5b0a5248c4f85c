// Stand-in for the TriStateToggleButton library: a switch with off, mid and on states. A tap
// turns it on (from off or mid) or off (from on) and tells the listener; setToggleOn/Off
// change the state without telling it.
package it.beppi.tristatetogglebutton_library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The library's XML attributes (its on, mid and off colours, spot colour, border and animation)
 * are not read, so the colours stay fixed. A change of state is drawn at once, without the
 * library's sliding spring animation.
 */
public class TriStateToggleButton extends View {
    private static final int ON_COLOR = Color.rgb(76, 175, 80);
    private static final int MID_COLOR = Color.rgb(255, 193, 7);
    private static final int OFF_COLOR = Color.rgb(189, 189, 189);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private ToggleStatus status = ToggleStatus.off;
    private OnToggleChanged listener;

    public TriStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                status = status == ToggleStatus.on ? ToggleStatus.off : ToggleStatus.on;
                invalidate();
                if (listener != null) {
                    listener.onToggle(status, status == ToggleStatus.on, status.ordinal());
                }
            }
        });
    }

    public void setToggleOn() {
        status = ToggleStatus.on;
        invalidate();
    }

    public void setToggleOff() {
        status = ToggleStatus.off;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        float r = h / 2;
        paint.setColor(status == ToggleStatus.on ? ON_COLOR : status == ToggleStatus.mid ? MID_COLOR : OFF_COLOR);
        canvas.drawRoundRect(track, r, r, paint);
        float cx = track.left + r + (w - 2 * r) * status.ordinal() / 2f;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, track.centerY(), r * 0.8f, paint);
    }

    public enum ToggleStatus {
        off, mid, on
    }

    public interface OnToggleChanged {
        void onToggle(ToggleStatus toggleStatus, boolean booleanToggleStatus, int toggleIntValue);
    }
}
