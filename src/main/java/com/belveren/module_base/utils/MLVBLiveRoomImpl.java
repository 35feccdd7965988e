/*
 * Implements the MLVBLiveRoom contract with one TXLivePusher and one IMMessageMgr. The pusher
 * handles camera capture, beauty, background music and pushing; the IM manager handles joining,
 * leaving and messaging a single chat group. Push settings live in mPushConfig, which each setter
 * re-applies to the pusher after changing it. The IM manager is created lazily by im() on first
 * use. destroySharedInstance leaves the room, logs out and clears the singleton, so the next
 * sharedInstance call builds a fresh pusher and IM manager.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.belveren.module_base.eventbus.EventUtil;
import com.cg.tvlive.MLVBLiveRoom;
import com.cg.tvlive.bean.AnchorInfo;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.MLVBCommonDef;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's live room: the camera push and beauty go through TXLivePusher, the room's chat through
 * IMMessageMgr (one IM group per room). One shared instance (sharedInstance) serves every live
 * screen. Room events and operation results reach the listener on the listener handler (the main
 * thread unless setListenerHandler says otherwise).
 */
public class MLVBLiveRoomImpl extends MLVBLiveRoom implements IMMessageMgr.IMMessageListener {

    /**
     * Set by sharedInstance and cleared by destroySharedInstance; both touch it under the class
     * lock.
     */
    private static MLVBLiveRoomImpl sInstance;

    private final Context mContext;
    private final TXLivePusher mPusher;
    /**
     * The pusher's only config object. Every method that changes it calls setConfig again
     * afterwards.
     */
    private final TXLivePushConfig mPushConfig = new TXLivePushConfig();
    private IMMessageMgr mIMMessageMgr;
    private IMLVBLiveRoomListener mListener;
    /**
     * post() uses this handler for every callback. It starts on the main looper, and
     * setListenerHandler resets it to the main looper when given null.
     */
    private Handler mListenerHandler = new Handler(Looper.getMainLooper());
    private IMSignBean mImSignData;
    /**
     * Room fields exist only in this map. setCustomInfo writes them, and getCustomInfo hands out a
     * copy.
     */
    private final Map<String, Object> mCustomInfo = new HashMap<>();
    private int mLiveId;
    /**
     * Starts false and is flipped on each setMirror call.
     */
    private boolean mMirror;
    private boolean mMuteRemoteAudio;
    private final List<String> mMutedRemoteUsers = new ArrayList<>();

    private MLVBLiveRoomImpl(Context context) {
        // The application context is kept when there is one, so the long-lived singleton does not
        // hold the Activity that first asked for it.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mPusher = new TXLivePusher(mContext);
        // The config is attached at once, so later setters only have to change mPushConfig and
        // call setConfig again.
        mPusher.setConfig(mPushConfig);
    }

    /**
     * Synchronized so two threads cannot both build an instance. Only the context from the first
     * call is kept; later calls ignore theirs.
     */
    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MLVBLiveRoomImpl(context);
        }
        return sInstance;
    }

    private void post(Runnable r) {
        mListenerHandler.post(r);
    }

    /** The (int code, String desc) half of a room callback. */
    private interface ErrorCallback {
        void onError(int code, String desc);
    }

    /** A TIM callback that hands its result to onError or onSuccess on the listener handler. */
    private TIMCallBack posting(ErrorCallback onError, Runnable onSuccess) {
        // Both outcomes are reposted, so room callbacks run on the listener handler rather than on
        // the thread the IM SDK reports on.
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                post(() -> onError.onError(code, desc));
            }

            @Override
            public void onSuccess() {
                post(onSuccess);
            }
        };
    }

    /**
     * Creates the manager through initIM on first use, so login, group calls and messages work
     * even if initIM was never called.
     */
    private IMMessageMgr im() {
        if (mIMMessageMgr == null) {
            initIM();
        }
        return mIMMessageMgr;
    }

    @Override
    public void setMirror() {
        mMirror = !mMirror;
        mPusher.setMirror(mMirror);
    }

    @Override
    public void setCameraMuteImage(int resId) {
        // Decodes the drawable resource and reuses the Bitmap overload, so this image also ends up
        // in mPushConfig.
        setCameraMuteImage(BitmapFactory.decodeResource(mContext.getResources(), resId));
    }

    @Override
    public void setCameraMuteImage(Bitmap bitmap) {
        mPushConfig.setPauseImg(bitmap);
        mPusher.setConfig(mPushConfig);
    }

    @Override
    public void setListener(IMLVBLiveRoomListener listener) {
        mListener = listener;
    }

    @Override
    public void setListenerHandler(Handler listenerHandler) {
        mListenerHandler = listenerHandler != null ? listenerHandler : new Handler(Looper.getMainLooper());
    }

    @Override
    public void setLiveId(int liveId) {
        mLiveId = liveId;
    }

    @Override
    public TXBeautyManager getBeautyManager() {
        return mPusher.getBeautyManager();
    }

    @Override
    public void login(String userId, String userSig, String nickName, IMLVBLiveRoomListener.LoginCallback cb) {
        // nickName is not passed on; only the user id and signature reach the IM login.
        im().login(userId, userSig, posting(cb::onError, cb::onSuccess));
    }

    @Override
    public void setImSignData(IMSignBean imSignBean) {
        mImSignData = imSignBean;
    }

    @Override
    public void initIM() {
        // The guard makes repeated calls keep the first manager and its listener registration.
        if (mIMMessageMgr == null) {
            mIMMessageMgr = new IMMessageMgr(TIMManager.getInstance());
            // Registers this object, so group messages and the force-offline notice reach the
            // on... methods at the end of this class.
            mIMMessageMgr.setIMMessageListener(this);
        }
    }

    @Override
    public IMSignBean getImSignData() {
        return mImSignData;
    }

    @Override
    public void logout() {
        im().logout();
    }

    /**
     * Starts pushing to roomId (the screens pass the push URL here) and joins the chat group
     * roomName (the room's chat room id); cb gets the chat room id.
     */
    @Override
    public void createRoom(String roomId, String roomName, IMLVBLiveRoomListener.CreateRoomCallback cb) {
        // A nonzero result counts as failure. It is passed to cb as the error code, and the group
        // is not joined.
        int ret = mPusher.startPusher(roomId);
        if (ret != 0) {
            post(() -> cb.onError(ret, "推流失败"));
            return;
        }
        im().joinGroup(roomName, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                // Pushing has already started, so a failed group join stops it again and leaves
                // neither half of the room running.
                mPusher.stopPusher();
                post(() -> cb.onError(code, desc));
            }

            @Override
            public void onSuccess() {
                // Success reports roomName, the group id, not the push target.
                post(() -> cb.onSuccess(roomName));
            }
        });
    }

    /**
     * Joins the chat group liveId as a viewer; bigView stays dark (there is no player).
     */
    @Override
    public void enterRoom(String liveId, TXCloudVideoView bigView, IMLVBLiveRoomListener.EnterRoomCallback roomCb) {
        im().joinGroup(liveId, posting(roomCb::onError, roomCb::onSuccess));
    }

    /**
     * Stops the push and the preview and leaves the chat group.
     */
    @Override
    public void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback exitRoomCallback) {
        // Push and preview stop at once, without waiting for the group quit result.
        // exitRoomCallback may be null, which is what destroySharedInstance passes.
        mPusher.stopPusher();
        mPusher.stopCameraPreview(true);
        im().quitGroup(new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                if (exitRoomCallback != null) post(() -> exitRoomCallback.onError(code, desc));
            }

            @Override
            public void onSuccess() {
                if (exitRoomCallback != null) post(exitRoomCallback::onSuccess);
            }
        });
    }

    @Override
    public void switchCamera() {
        mPusher.switchCamera();
    }

    @Override
    public void setFilterConcentration(float concentration) {
        getBeautyManager().setFilterStrength(concentration);
    }

    @Override
    public boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddinessLevel) {
        TXBeautyManager beauty = getBeautyManager();
        beauty.setBeautyStyle(beautyStyle);
        beauty.setBeautyLevel(beautyLevel);
        beauty.setWhitenessLevel(whiteningLevel);
        beauty.setRuddyLevel(ruddinessLevel);
        // Always reports true. Each level goes to the beauty manager without any range check.
        return true;
    }

    @Override
    public void setFilter(Bitmap image) {
        getBeautyManager().setFilter(image);
    }

    @Override
    public void setEyeScaleLevel(int eyeScaleLevel) {
        getBeautyManager().setEyeScaleLevel(eyeScaleLevel);
    }

    @Override
    public void setFaceSlimLevel(int faceSlimLevel) {
        getBeautyManager().setFaceSlimLevel(faceSlimLevel);
    }

    @Override
    public void setFaceVLevel(int faceVLevel) {
        getBeautyManager().setFaceVLevel(faceVLevel);
    }

    @Override
    public void setFaceShortLevel(int faceShortLevel) {
        getBeautyManager().setFaceShortLevel(faceShortLevel);
    }

    @Override
    public void setNoseSlimLevel(int noseSlimLevel) {
        getBeautyManager().setNoseSlimLevel(noseSlimLevel);
    }

    @Override
    public void setMotionTmpl(String tmplName) {
        getBeautyManager().setMotionTmpl(tmplName);
    }

    @Override
    public boolean setGreenScreenFile(String file) {
        // A zero result from the beauty manager is treated as success.
        return getBeautyManager().setGreenScreenFile(file) == 0;
    }

    /**
     * camera: true for the front camera.
     */
    @Override
    public void startLocalPreview(boolean camera, TXCloudVideoView localPreView) {
        // The front or back choice lives in the config, so it is applied before the preview
        // starts.
        mPushConfig.setFrontCamera(camera);
        mPusher.setConfig(mPushConfig);
        mPusher.startCameraPreview(localPreView);
    }

    @Override
    public void stopLocalPreview() {
        mPusher.stopCameraPreview(true);
    }

    @Override
    public void startScreenCapture() {
        mPusher.startScreenCapture();
    }

    @Override
    public void stopScreenCapture() {
        mPusher.stopScreenCapture();
    }

    @Override
    public boolean enableTorch(boolean enable) {
        return mPusher.turnOnFlashLight(enable);
    }

    @Override
    public boolean setZoom(int distance) {
        return mPusher.setZoom(distance);
    }

    @Override
    public void setExposureCompensation(float value) {
        mPusher.setExposureCompensation(value);
    }

    @Override
    public void setWatermark(Bitmap bmp, float x, float y, float widthByScreen) {
        mPushConfig.setWatermark(bmp, x, y, widthByScreen);
        mPusher.setConfig(mPushConfig);
    }

    /**
     * Only the room this device is in is known: its chat room id.
     */
    @Override
    public void getRoomList(int index, int cnt, IMLVBLiveRoomListener.GetRoomListCallback cb) {
        List<String> rooms = new ArrayList<>();
        String groupId = im().getGroupId();
        // Lists at most the one current group, and only for the first page (index 0) with cnt
        // above 0; index 1 gives an empty list. The callback fires even when no group is joined.
        if (groupId != null && index == 0 && cnt > 0) {
            rooms.add(groupId);
        }
        post(() -> cb.onSuccess(rooms));
    }

    @Override
    public void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback cb) {
        post(() -> cb.onError(-1, "不支持获取观众列表"));
    }

    /**
     * There is no player: the remote stream cannot be shown.
     */
    @Override
    public void startRemoteView(AnchorInfo anchorInfo, TXCloudVideoView videoView, IMLVBLiveRoomListener.PlayCallback callback) {
        if (callback != null) post(() -> callback.onError(-1, "不支持播放远端画面"));
    }

    @Override
    public void stopRemoteView(AnchorInfo anchorInfo) {
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        mPusher.setMute(mute);
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        // Removing first keeps a user in the list at most once: muting twice leaves one entry, and
        // unmuting removes it.
        mMutedRemoteUsers.remove(userId);
        if (mute) {
            mMutedRemoteUsers.add(userId);
        }
    }

    @Override
    public void muteAllRemoteAudio(boolean mute) {
        mMuteRemoteAudio = mute;
    }

    @Override
    public void setChinLevel(int slices) {
        getBeautyManager().setChinLevel(slices);
    }

    @Override
    public int getBGMDuration(String filePath) {
        return mPusher.getMusicDuration(filePath);
    }

    @Override
    public boolean playBGM(String musicPath) {
        return mPusher.playBGM(musicPath);
    }

    @Override
    public void setBGMPitch(float pitch) {
        mPusher.setBGMPitch(pitch);
    }

    @Override
    public boolean setBGMPosition(int position) {
        return mPusher.setBGMPosition(position);
    }

    @Override
    public void stopBGM() {
        mPusher.stopBGM();
    }

    @Override
    public void pauseBGM() {
        mPusher.pauseBGM();
    }

    @Override
    public void resumeBGM() {
        mPusher.resumeBGM();
    }

    /** volume 0 to 100. */
    @Override
    public void setBGMVolume(int volume) {
        // Divides as a float, so 50 becomes 0.5f.
        mPusher.setBGMVolume(volume / 100f);
    }

    /** volume 0 to 100. */
    @Override
    public void setMicVolumeOnMixing(int volume) {
        mPusher.setMicVolume(volume / 100f);
    }

    @Override
    public void setBGMNofify(TXLivePusher.OnBGMNotify listener) {
        mPusher.setBGMNofify(listener);
    }

    /**
     * SET stores value; INC and DEC add or subtract the number value from the stored number.
     */
    @Override
    public void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback) {
        // INC and DEC refuse a non-number value before anything changes. SET accepts any value,
        // null included.
        if (op != MLVBCommonDef.CustomFieldOp.SET && !(value instanceof Number)) {
            if (callback != null) post(() -> callback.onError(-1, "value must be a number"));
            return;
        }
        if (op == MLVBCommonDef.CustomFieldOp.SET) {
            mCustomInfo.put(key, value);
        } else {
            Object old = mCustomInfo.get(key);
            // A missing or non-number stored value counts as 0, so INC 3 on an unset key stores 3.
            double base = old instanceof Number ? ((Number) old).doubleValue() : 0;
            double delta = ((Number) value).doubleValue();
            double result = op == MLVBCommonDef.CustomFieldOp.INC ? base + delta : base - delta;
            // Whole results are stored as Long and others as Double. For example, 5 plus 2.0
            // stores 7L, and 5 plus 0.5 stores 5.5.
            mCustomInfo.put(key, result == Math.rint(result) ? (Object) (long) result : (Object) result);
        }
        if (callback != null) post(callback::onSuccess);
    }

    @Override
    public void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback) {
        // The callback runs later on the listener handler, so the copy keeps later setCustomInfo
        // calls from changing what it sees.
        Map<String, Object> copy = new HashMap<>(mCustomInfo);
        post(() -> callback.onGetCustomInfo(copy));
    }

    @Override
    public void setReverbType(int type) {
        mPusher.setReverb(type);
    }

    @Override
    public void setVoiceChangerType(int type) {
        mPusher.setVoiceChangerType(type);
    }

    @Override
    public void addLiveRoomAdmin(LiveUserInfo userInfo) {
        // A static call, so it needs no IM manager instance.
        IMMessageMgr.addAdmin(userInfo);
    }

    @Override
    public void removeLiveRoomAdmin(int userId) {
        IMMessageMgr.removeAdmin(userId);
    }

    /** callback may be null. */
    @Override
    public void sendRoomCustomMsg(String command, LiveUserInfo remoteUserInfo, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback) {
        // A null callback is passed on as null instead of being wrapped.
        im().sendGroupCustomMessage(command, remoteUserInfo, callback == null ? null : posting(callback::onError, callback::onSuccess));
    }

    @Override
    public void sendRoomTextMsg(LiveUserInfo user, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback) {
        im().sendGroupTextMessage(user, callback == null ? null : posting(callback::onError, callback::onSuccess));
    }

    @Override
    public void destroySharedInstance() {
        // Leaves the room and logs out before the singleton is cleared. Both calls go through
        // im(), so they create an IM manager if none exists yet.
        exitRoom(null);
        logout();
        mListener = null;
        // Uses the same class lock as sharedInstance. The next sharedInstance call builds a new
        // object.
        synchronized (MLVBLiveRoomImpl.class) {
            sInstance = null;
        }
    }

    /**
     * The account logged in elsewhere: the screens are told through the
     * EventAction.LIVE_IM_CONNECTION_CONFLICT event.
     */
    @Override
    public void onForceOffline() {
        // The event is posted whether or not a listener is set. The listener only gets a debug
        // line naming the id set by setLiveId.
        EventUtil.post(EventAction.LIVE_IM_CONNECTION_CONFLICT);
        // mListener is read once into a local, so the posted task uses the listener set at this
        // moment, even if setListener or destroySharedInstance changes the field before the task
        // runs.
        IMLVBLiveRoomListener listener = mListener;
        if (listener != null) post(() -> listener.onDebugLog("IM force offline, live " + mLiveId));
    }

    @Override
    public void onGroupTextMessage(String groupId, LiveUserInfo userInfo) {
        IMLVBLiveRoomListener listener = mListener;
        // Same single read of mListener as in onForceOffline; with no listener the message is
        // dropped.
        if (listener != null) post(() -> listener.onRecvRoomTextMsg(groupId, userInfo));
    }

    /**
     * "isEnd" (the anchor ended the live) dissolves the room for the others.
     */
    @Override
    public void onGroupCustomMessage(String groupId, LiveUserInfo userInfo, long since, String cmd) {
        IMLVBLiveRoomListener listener = mListener;
        if (listener == null) {
            return;
        }
        if ("isEnd".equals(cmd)) {
            post(() -> listener.onRoomDestroy(groupId));
        } else {
            // Any other command, null included, is forwarded as a custom message with its sender
            // and time.
            post(() -> listener.onRecvRoomCustomMsg(groupId, userInfo, since, cmd));
        }
    }
}
