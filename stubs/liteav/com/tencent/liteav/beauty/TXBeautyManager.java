// Stand-in for Tencent LiteAV, the camera push SDK (not served by any registry; a device and renderer that cannot run here): beauty settings, kept as set, no frames are processed.
package com.tencent.liteav.beauty;

import android.graphics.Bitmap;

public class TXBeautyManager {

    private int beautyStyle;
    private float beautyLevel;
    private float whitenessLevel;
    private float ruddyLevel;
    private float eyeScaleLevel;
    private float faceSlimLevel;
    private float faceVLevel;
    private float faceShortLevel;
    private float noseSlimLevel;
    private float chinLevel;
    private Bitmap filter;
    private float filterStrength;
    private String motionTmpl;
    private String greenScreenFile;

    public void setBeautyStyle(int beautyStyle) {
        this.beautyStyle = beautyStyle;
    }

    public void setBeautyLevel(float beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public void setWhitenessLevel(float whitenessLevel) {
        this.whitenessLevel = whitenessLevel;
    }

    public void setRuddyLevel(float ruddyLevel) {
        this.ruddyLevel = ruddyLevel;
    }

    public void setEyeScaleLevel(float eyeScaleLevel) {
        this.eyeScaleLevel = eyeScaleLevel;
    }

    public void setFaceSlimLevel(float faceSlimLevel) {
        this.faceSlimLevel = faceSlimLevel;
    }

    public void setFaceVLevel(float faceVLevel) {
        this.faceVLevel = faceVLevel;
    }

    public void setFaceShortLevel(float faceShortLevel) {
        this.faceShortLevel = faceShortLevel;
    }

    public void setNoseSlimLevel(float noseSlimLevel) {
        this.noseSlimLevel = noseSlimLevel;
    }

    public void setChinLevel(float chinLevel) {
        this.chinLevel = chinLevel;
    }

    public void setFilter(Bitmap filter) {
        this.filter = filter;
    }

    /**
     * How strongly the filter image is applied, 0 to 1.
     */
    public void setFilterStrength(float filterStrength) {
        this.filterStrength = filterStrength;
    }

    public void setMotionTmpl(String motionTmpl) {
        this.motionTmpl = motionTmpl;
    }

    /**
     * Returns 0 when the file is taken.
     */
    public int setGreenScreenFile(String file) {
        this.greenScreenFile = file;
        return 0;
    }
}
