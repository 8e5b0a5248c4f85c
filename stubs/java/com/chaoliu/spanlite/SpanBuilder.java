// Stand-in for the SpanLite library: one piece of styled text (size in px, colour, bold, click).
package com.chaoliu.spanlite;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

public class SpanBuilder {
    private final SpannableString text;

    private SpanBuilder(CharSequence text) {
        this.text = new SpannableString(text);
    }

    public static SpanBuilder Builder(CharSequence text) {
        return new SpanBuilder(text);
    }

    public SpanBuilder drawTextSizeAbsolute(int px) {
        return span(new AbsoluteSizeSpan(px));
    }

    public SpanBuilder drawTextColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    public SpanBuilder drawTypeFaceBold() {
        return span(new StyleSpan(Typeface.BOLD));
    }

    /** The text keeps its own colour and gets no underline. */
    public SpanBuilder setOnClick(final Listerner listener) {
        return span(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        });
    }

    public CharSequence build() {
        return text;
    }

    private SpanBuilder span(Object span) {
        text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public interface Listerner {
        void onClick(View view);
    }
}
