// Stand-in for Tencent LiteAV, the camera push SDK (not served by any registry; a device and renderer that cannot run here): the video surface, shown as a solid dark preview.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No camera frames are rendered here: the view stays a dark area the size the layout gives it.
 */
public class TXCloudVideoView extends FrameLayout {

    private final float[] logMargin = new float[4];

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1E1E24);
    }

    /**
     * Margins of the SDK's debug log overlay (left, right, top, bottom); kept, no log is drawn.
     */
    public void setLogMargin(float left, float right, float top, float bottom) {
        logMargin[0] = left;
        logMargin[1] = right;
        logMargin[2] = top;
        logMargin[3] = bottom;
    }
}
