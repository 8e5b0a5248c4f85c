package com.example.silver.utils;

import android.content.res.Resources;

public class ScreenUtil {
    // Width of the design drafts that kappWidth scales from.
    private static final int DESIGN_WIDTH = 750;

    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Screen width in px.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * A width from the 750-wide design draft scaled to this screen, in px.
     */
    public static int kappWidth(int designWidth) {
        return getScreenWidth() * designWidth / DESIGN_WIDTH;
    }
}
