package com.weltato.core.util;

import android.content.res.Resources;
import android.os.SystemClock;

/**
 * Screen sizes and the guard against double taps.
 */
public class UiUtils {
    private static final long DOUBLE_CLICK_MS = 500;
    private static long sLastClick;

    /**
     * True for a tap that comes within half a second of the previous one.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean fast = now - sLastClick < DOUBLE_CLICK_MS;
        sLastClick = now;
        return fast;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
