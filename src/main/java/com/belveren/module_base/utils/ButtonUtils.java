package com.belveren.module_base.utils;

import android.os.SystemClock;

/**
 * Debounce for click handlers: a tap that follows the previous accepted tap within 500 ms counts
 * as a double click and should be dropped.
 */
public class ButtonUtils {
    private static final long DOUBLE_CLICK_WINDOW = 500;

    /** Time of the last accepted tap; 0 until the first one. */
    private static long lastClickTime;

    /**
     * True when called again less than 500 ms after the last call that returned false. The first
     * call always returns false. Shared by all buttons of the app.
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && time - lastClickTime < DOUBLE_CLICK_WINDOW) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
