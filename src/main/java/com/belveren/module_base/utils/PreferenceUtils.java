package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.belveren.module_base.App;

/**
 * App settings kept across logins (SharedPreferences "config").
 */
public class PreferenceUtils {
    private static final String KEY_VERSION_REGION_CODE = "version_region_code";
    private static final String KEY_FIRST_OPEN_APP = "first_open_app";

    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /** Version of the region file stored by the last successful region request; "" before any. */
    public static String getVersionRegionCode() {
        return sp().getString(KEY_VERSION_REGION_CODE, "");
    }

    public static void putVersionRegionCode(String version) {
        sp().edit().putString(KEY_VERSION_REGION_CODE, version).apply();
    }

    /** Marks the guide as seen: the app has been opened before. */
    public static void setFirstOpenApp() {
        sp().edit().putBoolean(KEY_FIRST_OPEN_APP, false).apply();
    }

    public static boolean isFirstOpenApp() {
        return sp().getBoolean(KEY_FIRST_OPEN_APP, true);
    }
}
