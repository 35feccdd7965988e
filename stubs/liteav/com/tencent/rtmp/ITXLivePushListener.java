// Stand-in for Tencent LiteAV, the camera push SDK (not served by any registry; a device and renderer that cannot run here): the push event listener.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {

    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
