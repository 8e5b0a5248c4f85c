package com.example.silver.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the typed characters while typing, e.g. rules {3, 4, 4} with ' ' show "13812345678" as
 * "138 1234 5678". Characters beyond the last group stay in that group. Callers strip the
 * separator again before using the text.
 */
public class AutoSeparateTextWatcher implements TextWatcher {
    private final EditText editText;
    private int[] RULES = new int[0];
    private char separator = ' ';
    private boolean isFormatting;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setRULES(int[] RULES) {
        this.RULES = RULES;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (isFormatting) {
            return;
        }
        String text = s.toString();
        // How many characters (separators not counted) stand before the cursor.
        int cursor = Selection.getSelectionEnd(s);
        if (cursor < 0 || cursor > text.length()) {
            cursor = text.length();
        }
        int charsBeforeCursor = 0;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == separator) {
                continue;
            }
            raw.append(c);
            if (i < cursor) {
                charsBeforeCursor++;
            }
        }

        StringBuilder formatted = new StringBuilder();
        int newCursor = 0;
        int groupIndex = 0;
        int groupEnd = RULES.length > 0 ? RULES[0] : Integer.MAX_VALUE;
        for (int i = 0; i < raw.length(); i++) {
            if (i == groupEnd && groupIndex < RULES.length - 1) {
                formatted.append(separator);
                groupIndex++;
                groupEnd += RULES[groupIndex];
            }
            formatted.append(raw.charAt(i));
            if (i + 1 == charsBeforeCursor) {
                newCursor = formatted.length();
            }
        }

        if (formatted.toString().equals(text)) {
            return;
        }
        isFormatting = true;
        s.replace(0, s.length(), formatted);
        editText.setSelection(Math.min(newCursor, s.length()));
        isFormatting = false;
    }
}
