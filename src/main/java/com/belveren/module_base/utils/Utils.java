package com.belveren.module_base.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Device helpers.
 */
public class Utils {
    /** Screens at least this much taller than wide (18:9 and longer) count as full-screen. */
    private static final float ALL_SCREEN_RATIO = 1.97f;

    /**
     * True for full-screen (tall, 18:9 or longer) devices, measured on the real display size.
     */
    public static boolean isAllScreenDevice(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        float width = Math.min(point.x, point.y);
        float height = Math.max(point.x, point.y);
        return width > 0 && height / width >= ALL_SCREEN_RATIO;
    }
}
