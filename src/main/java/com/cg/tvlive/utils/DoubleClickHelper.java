package com.cg.tvlive.utils;

import android.os.SystemClock;

/**
 * Tells a quick second tap from a first one.
 */
public class DoubleClickHelper {

    private static final long INTERVAL = 500;
    private static long sLastClick;

    /** Whether this call comes within 500 ms of the previous one. */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean quick = sLastClick != 0 && now - sLastClick < INTERVAL;
        sLastClick = now;
        return quick;
    }
}
