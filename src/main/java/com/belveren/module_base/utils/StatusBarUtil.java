package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, light (dark-icon) mode and height.
 */
public class StatusBarUtil {
    /** setStatusBarLightMode could not switch to dark icons (before Android 6.0). */
    public static final int TYPE_NONE = 0;
    /** Dark icons were set through the standard Android 6.0+ flag. */
    public static final int TYPE_ANDROID_M = 3;

    /**
     * Colours the status bar (Android 5.0+).
     */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Height of the system status bar in pixels, 0 if the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Lets the content draw under the status bar.
     */
    public static void setLayoutFullscreen(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Switches the status bar to dark icons (for a light bar). Returns how it was done, to be
     * handed back to clearStatusBarLightMode: TYPE_ANDROID_M, or TYPE_NONE when not possible.
     */
    public static int setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return TYPE_ANDROID_M;
        }
        return TYPE_NONE;
    }

    /**
     * Undoes setStatusBarLightMode (light icons again), given the type it returned.
     */
    public static void clearStatusBarLightMode(Activity activity, int type) {
        if (type == TYPE_ANDROID_M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Fully transparent status bar with the content drawn under it (full-screen camera pages).
     */
    public static void transparencyBar(Activity activity) {
        setLayoutFullscreen(activity);
        setStatusBarColor(activity, Color.TRANSPARENT);
    }
}
