package com.belveren.module_base.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class TimeUtil {
    /** Seconds since the epoch of the date. */
    public static int getSecondTimestampTwo(Date date) {
        return (int) (date.getTime() / 1000);
    }

    /** Milliseconds since the epoch as "yyyy-MM-dd". */
    public static String getYearMoonDay2(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }

    /** Seconds since the epoch (as text) as "yyyy-MM-dd HH:mm:ss"; "" for no time. */
    public static String getYearMoonDay3(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000));
    }
}
