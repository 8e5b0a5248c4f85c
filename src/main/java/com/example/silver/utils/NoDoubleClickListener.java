package com.example.silver.utils;

import android.os.SystemClock;

/**
 * Guard against repeated taps, shared app-wide.
 */
public class NoDoubleClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    // Starts one interval back so that the very first click always goes ahead.
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when the click may go ahead: at least MIN_CLICK_DELAY_TIME ms have passed since the
     * last click that went ahead. Every caller proceeds only on true.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
