package com.belveren.component.utils;

import android.app.Activity;

import com.belveren.component.MainActivity;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

/**
 * Closes the open screens down to the main screen (the activity list is kept by utilcode, set up
 * with Utils.init in App).
 */
public class ExitUtils {

    /**
     * Finishes every open activity except MainActivity.
     */
    public static void exitAppExceptMain() {
        ActivityUtils.finishOtherActivities(MainActivity.class);
    }

    /**
     * Finishes every open activity except MainActivity and current.
     */
    public static void exitAppExceptMainAndCur(Activity current) {
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity activity : activities) {
            if (activity != current && !(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }
}
