// Stand-in for the SpanLite library: joins styled pieces of text and puts them on a TextView.
package com.chaoliu.spanlite;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

public class SpanLite {
    private final TextView textView;
    private final SpannableStringBuilder text = new SpannableStringBuilder();

    private SpanLite(TextView textView) {
        this.textView = textView;
    }

    public static SpanLite with(TextView textView) {
        return new SpanLite(textView);
    }

    public SpanLite append(CharSequence piece) {
        text.append(piece);
        return this;
    }

    public void active() {
        if (text.getSpans(0, text.length(), ClickableSpan.class).length > 0) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        textView.setText(text);
    }
}
