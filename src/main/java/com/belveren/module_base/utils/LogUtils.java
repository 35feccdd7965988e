package com.belveren.module_base.utils;

import android.util.Log;

/**
 * The project's own log helper (tag + message), next to blankj's LogUtils that some files also
 * use.
 */
public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
