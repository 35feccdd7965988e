package com.belveren.module_base.utils;

import android.graphics.Color;

/**
 * Colour blending for backgrounds that follow a swiping banner.
 */
public class MyColorUtils {

    /**
     * Blends two ARGB colours channel by channel: fraction 0 gives startColor, 1 gives endColor,
     * 0.5 the colour half way.
     */
    public static int getCurrentColor(float fraction, int startColor, int endColor) {
        int a = blend(Color.alpha(startColor), Color.alpha(endColor), fraction);
        int r = blend(Color.red(startColor), Color.red(endColor), fraction);
        int g = blend(Color.green(startColor), Color.green(endColor), fraction);
        int b = blend(Color.blue(startColor), Color.blue(endColor), fraction);
        return Color.argb(a, r, g, b);
    }

    private static int blend(int start, int end, float fraction) {
        return Math.round(start + (end - start) * fraction);
    }
}
