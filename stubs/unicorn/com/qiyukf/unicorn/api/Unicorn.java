// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn, not served by any registry).
// There is no customer-service backend here: opening the service shows a plain dialog saying so.
package com.qiyukf.unicorn.api;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Entry point of the customer-service stand-in: who the user is, and opening the service window.
 */
public final class Unicorn {

    /**
     * Intent extra put on the launch Intent when the app is opened from a customer-service
     * notification. Nothing posts such notifications here.
     */
    public static final String EXTRA_NOTIFY_CONTENT = "com.qiyukf.unicorn.EXTRA_NOTIFY_CONTENT";

    private static YSFUserInfo userInfo;

    private Unicorn() {
    }

    /** Identifies the user to the service; null forgets the user. */
    public static void setUserInfo(YSFUserInfo info) {
        userInfo = info;
    }

    /** The user last set, or null after logout. */
    public static YSFUserInfo getUserInfo() {
        return userInfo;
    }

    /** Forgets the user. */
    public static void logout() {
        userInfo = null;
    }

    /**
     * Would open the chat window; here it shows a dialog titled title that says the service is
     * unavailable. context must be an Activity.
     */
    public static void openServiceActivity(Context context, String title) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage("在线客服在当前环境中不可用")
                .setPositiveButton("知道了", null)
                .show();
    }
}
