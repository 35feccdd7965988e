package com.belveren.module_base.utils.share;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Sharing helpers.
 */
public class ShareUtils {

    /**
     * True when the app with this package name (e.g. WeChat's) is installed on the device.
     */
    public static boolean isAppAvailable(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
