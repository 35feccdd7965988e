package com.cg.tvlive.beauty;

import com.cg.tvlive.MLVBLiveRoom;

/**
 * The beauty panel of a live room: each change is applied to the room at once.
 */
public class TCBeautyControl extends TCBeautyDialogFragment {

    private MLVBLiveRoom mLiveRoom;

    public TCBeautyControl() {
    }

    public TCBeautyControl(MLVBLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
    }

    @Override
    protected void onBeautyParamsChange(BeautyParams params) {
        if (mLiveRoom == null) {
            return;
        }
        mLiveRoom.setBeautyStyle(params.mBeautyStyle, params.mBeautyProgress, params.mWhiteProgress, params.mRuddyProgress);
        mLiveRoom.setEyeScaleLevel(params.mBigEyeProgress);
        mLiveRoom.setFaceSlimLevel(params.mFaceLiftProgress);
    }
}
