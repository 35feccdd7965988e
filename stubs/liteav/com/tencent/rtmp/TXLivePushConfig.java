// Stand-in for Tencent LiteAV, the camera push SDK (not served by any registry; a device and renderer that cannot run here): push settings, kept as set.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {

    private boolean frontCamera = true;
    private Bitmap pauseImg;
    private Bitmap watermark;
    private final float[] watermarkPlace = new float[3];

    /**
     * Whether the preview opens the front camera (the default) or the rear one.
     */
    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    /**
     * Image pushed while the camera is off.
     */
    public void setPauseImg(Bitmap pauseImg) {
        this.pauseImg = pauseImg;
    }

    /**
     * x, y and width as fractions of the picture.
     */
    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
        watermarkPlace[0] = x;
        watermarkPlace[1] = y;
        watermarkPlace[2] = width;
    }
}
