package com.belveren.module_base.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.belveren.module_base.App;

/**
 * The logged-in user's stored values (SharedPreferences "user"); cleared on logout.
 */
public class UserSPManager {
    private static SharedPreferences sp() {
        return App.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** The stored value, or null when there is none. */
    public static String getString(String key) {
        return sp().getString(key, null);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
