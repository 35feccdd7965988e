package com.cg.tvlive;

import android.graphics.Bitmap;
import android.os.Handler;

import com.cg.tvlive.bean.AnchorInfo;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.bean.MLVBCommonDef;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 互动直播功能接口
 */
public abstract class MLVBLiveRoom {

    /**
     * 左右镜像
     */
    public abstract void setMirror();

    /**
     * 设置摄像头关闭时显示的图片
     *
     * @param resId 图片资源 ID
     */
    public abstract void setCameraMuteImage(int resId);

    /**
     * 设置摄像头关闭时显示的图片
     *
     * @param bitmap 图片
     */
    public abstract void setCameraMuteImage(Bitmap bitmap);

    /**
     * 设置消息回调
     *
     * @param listener
     */
    public abstract void setListener(IMLVBLiveRoomListener listener);

    /**
     * 设置回调所在的 Handler
     *
     * @param listenerHandler
     */
    public abstract void setListenerHandler(Handler listenerHandler);

    /**
     * 设置当前直播间ID
     *
     * @param liveId 直播间ID
     */
    public abstract void setLiveId(int liveId);

    /**
     * 获取美颜管理对象
     *
     * @return TXBeautyManager
     */
    public abstract TXBeautyManager getBeautyManager();

    /**
     * 登录
     */
    public abstract void login(String userId, String userSig, String nickName, IMLVBLiveRoomListener.LoginCallback cb);

    /**
     * 设置即时通信鉴权数据
     *
     * @param imSignBean
     */
    public abstract void setImSignData(IMSignBean imSignBean);

    /**
     * 初始化即时通信
     */
    public abstract void initIM();

    /**
     * Counterpart of setImSignData, returning the IM sign data held for login.
     */
    public abstract IMSignBean getImSignData();

    /**
     * 注销
     */
    public abstract void logout();

    /**
     * 创建直播间
     *
     * @param roomId   直播间号
     * @param roomName 直播间名称
     * @param cb       操作的回调
     */
    public abstract void createRoom(String roomId, String roomName, IMLVBLiveRoomListener.CreateRoomCallback cb);

    /**
     * 进入直播间
     *
     * @param liveId  直播间Id
     * @param bigView 显示画面的控件
     * @param roomCb  进入直播间的回调
     */
    public abstract void enterRoom(String liveId, TXCloudVideoView bigView, IMLVBLiveRoomListener.EnterRoomCallback roomCb);

    /**
     * 退出直播
     *
     * @param exitRoomCallback 退出直播间回调
     */
    public abstract void exitRoom(IMLVBLiveRoomListener.ExitRoomCallback exitRoomCallback);

    /**
     * 切换摄像头。
     */
    public abstract void switchCamera();

    /**
     * Sets how strongly the filter image from setFilter is applied.
     */
    public abstract void setFilterConcentration(float concentration);

    /**
     * 设置美颜风格与级别
     */
    public abstract boolean setBeautyStyle(int beautyStyle, int beautyLevel, int whiteningLevel, int ruddinessLevel);

    /**
     * Sets the filter image; its strength is controlled separately through setFilterConcentration.
     */
    public abstract void setFilter(Bitmap image);

    /**
     * 设置大眼程度
     *
     * @param eyeScaleLevel
     */
    public abstract void setEyeScaleLevel(int eyeScaleLevel);

    /**
     * 设置瘦脸程度
     *
     * @param faceSlimLevel
     */
    public abstract void setFaceSlimLevel(int faceSlimLevel);

    /**
     * 设置 V 脸程度
     *
     * @param faceVLevel
     */
    public abstract void setFaceVLevel(int faceVLevel);

    /**
     * 设置短脸程度
     *
     * @param faceShortLevel
     */
    public abstract void setFaceShortLevel(int faceShortLevel);

    /**
     * 设置瘦鼻程度
     *
     * @param noseSlimLevel
     */
    public abstract void setNoseSlimLevel(int noseSlimLevel);

    /**
     * 设置动效素材
     *
     * @param tmplName 素材名称
     */
    public abstract void setMotionTmpl(String tmplName);

    /**
     * 设置绿幕文件
     *
     * @param file 绿幕文件
     */
    public abstract boolean setGreenScreenFile(String file);

    /**
     * 开始本地预览。
     */
    public abstract void startLocalPreview(boolean camera, TXCloudVideoView localPreView);

    /**
     * 停止本地预览。
     */
    public abstract void stopLocalPreview();

    /**
     * 开始录屏
     */
    public abstract void startScreenCapture();

    /**
     * 关闭录屏
     */
    public abstract void stopScreenCapture();

    /**
     * 打开闪光灯。
     *
     * @param enable 开关
     */
    public abstract boolean enableTorch(boolean enable);

    /**
     * 设置摄像头焦距
     *
     * @param distance
     */
    public abstract boolean setZoom(int distance);

    /**
     * Sets the camera exposure compensation for the local preview and push.
     */
    public abstract void setExposureCompensation(float value);

    /**
     * 设置预览水印
     *
     * @param bmp            水印
     * @param x              水印起始位置 X 轴坐标
     * @param y              水印起始位置 Y 轴坐标
     * @param widthByScreen: 水印的宽度比例（watermark 的宽度和手机屏幕宽度的比值）
     */
    public abstract void setWatermark(Bitmap bmp, float x, float y, float widthByScreen);

    /**
     * 获取直播间列表
     *
     * @param index 起始位置
     * @param cnt   数量
     * @param cb    房间列表回调
     */
    public abstract void getRoomList(int index, int cnt, IMLVBLiveRoomListener.GetRoomListCallback cb);

    /**
     * 获取音视频房间的观众列表
     *
     * @param cb
     */
    public abstract void getAudienceList(IMLVBLiveRoomListener.GetAudienceListCallback cb);

    /**
     * 开始播放远端画面。
     *
     * @param anchorInfo 需要播放的主播信息
     * @param videoView  显示画面的控件
     * @param callback   播放回调
     */
    public abstract void startRemoteView(final AnchorInfo anchorInfo, final TXCloudVideoView videoView, final IMLVBLiveRoomListener.PlayCallback callback);

    /**
     * 停止播放远端音视频流。
     *
     * @param anchorInfo 主播信息
     */
    public abstract void stopRemoteView(AnchorInfo anchorInfo);

    /**
     * 本地静音。
     *
     * @param mute 是否静音，【true】静音; 【false】开启
     */
    public abstract void muteLocalAudio(boolean mute);

    /**
     * 是否静音播放用户的声音。
     *
     * @param userId 用户 ID
     * @param mute   是否静音
     */
    public abstract void muteRemoteAudio(String userId, boolean mute);

    /**
     * 全局静音，参数说明同上，只是静音全部用户，不指定某一个
     *
     * @param mute
     */
    public abstract void muteAllRemoteAudio(boolean mute);

    /**
     * 设置下巴程度
     *
     * @param slices
     */
    public abstract void setChinLevel(int slices);

    /**
     * 获取 BGM 文件的时长。
     *
     * @param filePath 文件路径
     * @return int 时长
     */
    public abstract int getBGMDuration(String filePath);

    /**
     * 播放 BGM 文件。
     *
     * @param musicPath 文件路径
     */
    public abstract boolean playBGM(String musicPath);

    /**
     * BGM 调整降调和升调
     *
     * @param pitch
     */
    public abstract void setBGMPitch(float pitch);

    /**
     * 设置 BGM 播放跳转
     *
     * @param position
     * @return true 设置成功 false 设置失败
     */
    public abstract boolean setBGMPosition(int position);

    /**
     * 停止播放 BGM 文件。
     */
    public abstract void stopBGM();

    /**
     * 暂停播放 BGM 文件
     */
    public abstract void pauseBGM();

    /**
     * 继续播放 BGM 文件
     */
    public abstract void resumeBGM();

    /**
     * 设置 BGM 音量
     *
     * @param volume
     */
    public abstract void setBGMVolume(int volume);

    /**
     * 设置混音时麦克风音量
     *
     * @param volume
     */
    public abstract void setMicVolumeOnMixing(int volume);

    /**
     * 设置 BGM 播放回调
     *
     * @param listener
     */
    public abstract void setBGMNofify(TXLivePusher.OnBGMNotify listener);

    /**
     * Changes one custom room field by key; op picks the kind of change from
     * MLVBCommonDef.CustomFieldOp, and the result arrives through callback.
     */
    public abstract void setCustomInfo(MLVBCommonDef.CustomFieldOp op, String key, Object value, IMLVBLiveRoomListener.SetCustomInfoCallback callback);

    /**
     * 获取自定义信息
     *
     * @param callback
     */
    public abstract void getCustomInfo(IMLVBLiveRoomListener.GetCustomInfoCallback callback);

    /**
     * 设置混响效果类型。
     *
     * @param type 混响效果类型
     */
    public abstract void setReverbType(int type);

    /**
     * 设置变声类型。
     *
     * @param type 变声类型
     */
    public abstract void setVoiceChangerType(int type);

    /**
     * 添加直播间管理员。
     *
     * @param userInfo
     */
    public abstract void addLiveRoomAdmin(LiveUserInfo userInfo);

    /**
     * 解除特定用户的管理员身份。
     *
     * @param userId 被移除的用户 id
     */
    public abstract void removeLiveRoomAdmin(int userId);

    /**
     * 发送房间自定义消息
     *
     * @param command
     * @param remoteUserInfo
     * @param callback
     */
    public abstract void sendRoomCustomMsg(String command, LiveUserInfo remoteUserInfo, IMLVBLiveRoomListener.SendRoomCustomMsgCallback callback);

    /**
     * 发送房间普通文本消息。
     *
     * @param user
     * @param callback
     */
    public abstract void sendRoomTextMsg(LiveUserInfo user, IMLVBLiveRoomListener.SendRoomTextMsgCallback callback);

    /**
     * 销毁单例
     */
    public abstract void destroySharedInstance();
}
