package com.cg.tvlive.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the live plans, which come in seconds since the epoch.
 */
public class LiveDateUtils {

    /** seconds formatted with pattern, e.g. ("MM月dd日", t) gives "03月08日". */
    public static String changeDateShow(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }
}
