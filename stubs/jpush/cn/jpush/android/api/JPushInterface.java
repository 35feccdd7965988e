// Stand-in for the JPush SDK (a push service that cannot be reached here): it only keeps the alias
// the app sets, per sequence number, as the service would register it.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static String alias;

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
