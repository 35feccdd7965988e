package com.belveren.module_base.utils;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegularUtils {
    /** Mainland mobile numbers: 11 digits starting with 13–19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True for a mainland mobile number such as "13812345678"; false for null.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
