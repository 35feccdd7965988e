// Stand-in for Tencent LiteAV, the camera push SDK (not served by any registry; a device and renderer that cannot run here): its log, written to Logcat.
package com.tencent.rtmp;

import android.util.Log;

public class TXLog {

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
