// Stand-in for Tencent LiteAV, the camera push SDK (not served by any registry; a device and renderer that cannot run here): the camera pusher, keeping the state it is put in.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * No camera is opened and nothing is streamed: the preview view stays dark, startPusher only
 * records the URL, and no push events are raised. Every setting is kept as set.
 */
public class TXLivePusher {

    /**
     * Background music events.
     */
    public interface OnBGMNotify {
        void onBGMStart();

        void onBGMProgress(long progress, long duration);

        void onBGMComplete(int err);
    }

    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private OnBGMNotify bgmNotify;
    private TXCloudVideoView previewView;
    private boolean screenCapture;
    private String pushUrl;
    private boolean frontCamera = true;
    private boolean mirror;
    private boolean torch;
    private int zoom;
    private float exposure;
    private boolean mute;
    private String bgmPath;
    private boolean bgmPlaying;
    private int bgmPosition;
    private float bgmVolume = 1;
    private float micVolume = 1;
    private float bgmPitch;
    private int reverbType;
    private int voiceChangerType;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public TXLivePushConfig getConfig() {
        return config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        pushListener = listener;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public void startScreenCapture() {
        screenCapture = true;
    }

    public void stopScreenCapture() {
        screenCapture = false;
    }

    /**
     * Returns 0: the URL is taken (nothing is sent anywhere).
     */
    public int startPusher(String url) {
        pushUrl = url;
        return 0;
    }

    public void stopPusher() {
        pushUrl = null;
    }

    public boolean isPushing() {
        return pushUrl != null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean turnOnFlashLight(boolean enable) {
        torch = enable;
        return true;
    }

    public boolean setZoom(int distance) {
        zoom = distance;
        return true;
    }

    public void setExposureCompensation(float value) {
        exposure = value;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Length of an audio file in milliseconds, or -1 when it cannot be read.
     */
    public int getMusicDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? -1 : Integer.parseInt(duration);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public boolean playBGM(String path) {
        bgmPath = path;
        bgmPlaying = true;
        bgmPosition = 0;
        return true;
    }

    public boolean stopBGM() {
        bgmPath = null;
        bgmPlaying = false;
        return true;
    }

    public boolean pauseBGM() {
        bgmPlaying = false;
        return true;
    }

    public boolean resumeBGM() {
        bgmPlaying = bgmPath != null;
        return bgmPlaying;
    }

    public boolean setBGMVolume(float volume) {
        bgmVolume = volume;
        return true;
    }

    public boolean setMicVolume(float volume) {
        micVolume = volume;
        return true;
    }

    public void setBGMPitch(float pitch) {
        bgmPitch = pitch;
    }

    public boolean setBGMPosition(int position) {
        bgmPosition = position;
        return bgmPath != null;
    }

    public void setBGMNofify(OnBGMNotify notify) {
        bgmNotify = notify;
    }

    public void setReverb(int type) {
        reverbType = type;
    }

    public void setVoiceChangerType(int type) {
        voiceChangerType = type;
    }
}
