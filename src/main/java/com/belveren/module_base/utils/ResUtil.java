package com.belveren.module_base.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.belveren.module_base.App;

/**
 * Reads resources through the application context, for code that has no Context at hand.
 */
public class ResUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(App.getContext(), drawableRes);
    }

    public static String getString(int stringRes) {
        return App.getContext().getString(stringRes);
    }
}
