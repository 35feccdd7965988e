package com.belveren.module_base.utils;

import android.app.Activity;
import android.content.Intent;

import com.belveren.module_base.User;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

/**
 * Online customer service (Qiyu SDK).
 */
public class UnicornUtils {

    private static final String TITLE = "在线客服";

    /**
     * Opens the customer-service window for the logged-in user.
     */
    public static void inToUnicorn(Activity activity) {
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = String.valueOf(User.getId());
        userInfo.data = "昵称:" + User.getNickname() + " 手机:" + User.getPhone();
        Unicorn.setUserInfo(userInfo);
        Unicorn.openServiceActivity(activity, TITLE);
    }

    /**
     * Called when the main screen resumes: if the app was opened from a customer-service
     * notification, opens the service window once and drops the notification from the Intent.
     */
    public static void openUnicorn(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent != null && intent.hasExtra(Unicorn.EXTRA_NOTIFY_CONTENT)) {
            intent.removeExtra(Unicorn.EXTRA_NOTIFY_CONTENT);
            inToUnicorn(activity);
        }
    }

    /**
     * Forgets the user on the customer-service side (when the app's user changes).
     */
    public static void logout() {
        Unicorn.logout();
    }
}
