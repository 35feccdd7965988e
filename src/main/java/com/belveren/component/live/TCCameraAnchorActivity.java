/*
 * Runs the broadcaster side of a live session: it opens the camera preview, logs into the IM chat
 * room, starts the live on the server and pushes the stream, while offering beauty, camera, share,
 * product and moderation controls. initView drives startup. It uploads old log files, reads the
 * live id and beans from the intent, then logs into IM directly or first fetches a sign through
 * the presenter. After a first-time login succeeds and recording permission is held,
 * presenter.liveStart runs, and liveStartSuccessResult starts publishing. Presenter result
 * callbacks fill IMMessageMgr's static admin, mute and kick lists, which the dialogs read, and
 * broadcast custom room messages.
 */
package com.belveren.component.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belveren.module_base.arouter.RouterPath;
import android.animation.ObjectAnimator;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.bean.IMSignBean;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveRoomBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.beauty.TCBeautyControl;
import com.cg.tvlive.beauty.TCBeautyDialogFragment;
import com.cg.tvlive.dialog.AdminListDialog;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.ForbiddenOrRemoveRecordDialog;
import com.cg.tvlive.dialog.LiveBottomMoreDialog;
import com.cg.tvlive.dialog.LivePosterShareDialog;
import com.cg.tvlive.dialog.LiveRoomProductsDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.dialog.ShareDialog;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.cg.tvlive.utils.FileUtil;
import com.cg.tvlive.utils.TCUtils;
import com.belveren.component.R;
import com.belveren.component.utils.WxShareUtils;
import com.belveren.module_base.User;
import com.belveren.module_base.bean.ShareInfoBean;
import com.belveren.module_base.eventbus.EventUtil;
import com.belveren.module_base.eventbus.MessageEvent;
import com.belveren.module_base.utils.ImageUtils;
import com.belveren.module_base.utils.StatusBarUtil;
import com.belveren.module_base.utils.permission.PermissUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 腾讯 推流端
 */
@Route(path = RouterPath.TC_CAMERA_ANCHOR)
public class TCCameraAnchorActivity extends TCBaseAnchorActivity {

    /**
     * Log tag used only for the result of sending room text messages.
     */
    private static final String TAG = TCCameraAnchorActivity.class.getSimpleName();


    /**
     * Shows how many goods mLiveDetailsBean carries; it is set once in initView and left unset
     * when no details bean came with the intent.
     */
    private TextView mLiveProductTv;
    /**
     * Broadcast timer label; it starts at 00:00:00 and onBroadcasterTimeUpdate rewrites it on each
     * tick.
     */
    private TextView mBroadcastTime;
    private TextView mLiveAnchorNameTv;
    private ImageView mRecordBall;
    private ImageView mHeadIcon;
    /**
     * Cancelled in stopRecordAnimation on destroy and on error quit; the null check there lets
     * both paths run before it exists.
     */
    private ObjectAnimator mObjAnim;
    /**
     * Built around mLiveRoom in initView, before any login or publish path, so startPublish can
     * always read its beauty parameters; the bottom menu also shows and dismisses it as a panel.
     */
    private TCBeautyControl mBeautyControl;
    /**
     * Surface for the local camera preview; startPublish makes it visible again right before
     * startLocalPreview draws into it.
     */
    private TXCloudVideoView mTXCloudVideoView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_camera_anchor;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }


    @Override
    public void onMessageEvent(MessageEvent event) {
        // The connection-conflict prompt is offered only once a live has started; before that the
        // event is ignored.
        if (mIsStartedLive && event.equals("live_im_connection_conflict")) {
            setOfficeLineDialog();
        }
    }

    @Override
    public void onTextSend(String msg, boolean showLoading) {
        // Both static flags must hold, not logged in and forced offline, to block sending; a
        // session that simply is not logged in yet falls through and still tries to send.
        if (!IMMessageMgr.mLoginSuccess && IMMessageMgr.mIsForceOffline) {
            //被强制下线了,就不发言了,弹出对话框提示
            setOfficeLineDialog();
            return;
        }

        // Empty text is dropped silently, with no local echo and no send.
        if (msg.length() == 0) {
            return;
        }
        // The sender is the current user, flagged as admin and live and neither muted nor kicked,
        // so the local echo and the room payload both carry the anchor's role.
        LiveUserInfo liveUserInfo = new LiveUserInfo();
        liveUserInfo.setNickName(User.getNickname());
        liveUserInfo.setAvatar(User.getPortrait());
        liveUserInfo.setUserId(User.getId());
        liveUserInfo.setIsAdmin(1);
        liveUserInfo.setIsLive(1);
        liveUserInfo.setIsForbidTalk(0);
        liveUserInfo.setIsKickOut(0);
        liveUserInfo.setMsg(msg);
        // Echoes the message locally before sending so it appears at once; a failed send only logs
        // and does not remove the echoed line.
        notifyMsg(liveUserInfo);
        mLiveRoom.sendRoomTextMsg(liveUserInfo, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                Log.d(TAG, "sendRoomTextMsg error:");
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "sendRoomTextMsg success:");
            }
        });
    }

    /**
     * Non-cancelable prompt. Confirm logs into IM again with the sign cached on mLiveRoom and
     * reConnect set to true, so loginIm only shows a toast on success and does not call liveStart
     * a second time. Cancel does nothing and leaves the session offline.
     */
    private void setOfficeLineDialog() {
        new MessageDialog.Builder(this)
                .setMessage("您的账号在其他设备上登录，您将无法收发信息，是否重新连接服务器？")
                .setWidth(AdaptScreenUtils.pt2Px(303f))
                .setConfirm("重新连接", "#7B45EF")
                .setCancel("取消", "#111a34")
                .setCancelable(false)
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        //重连IM
                        loginIm(mLiveRoom.getImSignData(), true);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
    }

    @Override
    protected void initView() {
        // Uploads any leftover live log files first; onUploadTxtSuccess deletes them afterwards.
        // Exceptions are swallowed so log trouble never stops the screen from opening.
        try {
            List<File> liveLog = FileUtil.getLiveLog(this);
            if (liveLog != null && liveLog.size() > 0) {
                presenter.uploadLogTxt(liveLog);
            }
        } catch (Exception e) {

        }


        hideToolbar();
        StatusBarUtil.transparencyBar(this);

        // Any of these extras may be absent and leave its bean null; later code checks for that,
        // so share actions fetch from the presenter and the product count stays unset.
        mLiveDetailsBean = (LiveDetailsBean) getIntent().getSerializableExtra("livedetailsbean");
        mLivePosterShareBean = (LivePosterShareBean) getIntent().getSerializableExtra("livepostersharebean");
        mLiveShareBean = (LiveShareBean) getIntent().getSerializableExtra("livesharebean");

        // A missing extra gives 0, and 0 skips liveStart and the blacklist and admin fetches
        // below, which all require mLId > 0.
        mLId = getIntent().getIntExtra("l_ld", 0);
        mLiveRoom.setLiveId(mLId);
        findViewById(R.id.ll_activity).setFitsSystemWindows(false);
        super.initView();
        mLiveProductTv = findViewById(R.id.tv_icon_ive_room_products);
        mLivePopularityCountTv = findViewById(R.id.tv_live_popularity_count);
        mLiveAnchorNameTv = findViewById(R.id.tv_anchor_name);
        if (mLiveDetailsBean != null) {
            // Appending "" turns the int into a String so setText takes it as text; passing the
            // int itself would select the resource-id overload.
            mLiveProductTv.setText(mLiveDetailsBean.getGoods().size() + "");
        }


        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);


        mBroadcastTime = (TextView) findViewById(R.id.anchor_tv_broadcasting_time);
        mBroadcastTime.setText(String.format(Locale.US, "%s", "00:00:00"));
        mRecordBall = (ImageView) findViewById(R.id.anchor_iv_record_ball);
        mHeadIcon = (ImageView) findViewById(R.id.anchor_iv_head_icon);
        // Reads the static mLiveCenterBean on LivePlanOrHisActivity, which must already be set
        // when this screen opens; an empty nickname leaves the label's layout text as it is.
        showHeadIcon(mHeadIcon, LivePlanOrHisActivity.mLiveCenterBean.getHead_pic());
        if (!TextUtils.isEmpty(LivePlanOrHisActivity.mLiveCenterBean.getNickname())) {
            mLiveAnchorNameTv.setText(LivePlanOrHisActivity.mLiveCenterBean.getNickname());
        }

        mBeautyControl = new TCBeautyControl(mLiveRoom);
        mTXCloudVideoView.setVisibility(View.VISIBLE);

        // The returned parameters are discarded here; startPublish reads them again when it
        // applies beauty settings.
        mBeautyControl.getParams();

        TCUtils.printf("3699uuu" + IMMessageMgr.mLoginSuccess);
        // 如果已经登录IM则开始直播， 否则先登录IM
        if (!IMMessageMgr.mLoginSuccess) {
            if (mLiveRoom.getImSignData() == null) {
                presenter.getIMUserSign();
            } else {
                loginIm(mLiveRoom.getImSignData(), false);
            }
        } else {
            FileUtil.writeFile(this, mLId, "IMlogined success");
            // When the check fails, liveStart is left to onRequestPermissionsResult, which starts
            // the live once request code 100 returns with every permission granted.
            if (TCUtils.checkRecordPermission(this)) {
                if (mLId > 0) {
                    presenter.liveStart(mLId);
                }
            }
        }

        // Runs whatever the IM state; the results land in liveBlackBookResult and
        // getLiveRoomAdminListResult, which fill the static lists the moderation dialogs read.
        if (mLId > 0) {
            presenter.getLiveBlackBook(mLId, LivePlanOrHisActivity.mLiveCenterBean.getUser_id());
            presenter.getAdminLists(mLId);
        }
    }

    private void showHeadIcon(ImageView view, String url) {
        // Loads the avatar as a circle, with ic_head as the placeholder image.
        TCUtils.showCirclePicWithUrl(this, view, url, R.drawable.ic_head);
    }

    @Override
    protected void onDestroy() {
        // Posts live_status before anything else and asks the server to stop only when a live
        // actually started; that stop result then fetches the live details. Handler callbacks are
        // cleared after super so none run on the destroyed activity.
        EventUtil.post("live_status");
        if (mIsStartedLive) presenter.liveStop(mLId);
        super.onDestroy();
        stopRecordAnimation();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void stopPublish() {
        super.stopPublish();
    }


    @Override
    protected void onCreateRoomSuccess() {
        super.onCreateRoomSuccess();
    }

    private void stopRecordAnimation() {
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }


    @Override
    protected void onBroadcasterTimeUpdate(long duration) {
        // The duration is always stored, but the label is skipped while the swipe animation is
        // moving; the next tick after the swipe ends brings it up to date.
        super.onBroadcasterTimeUpdate(duration);

        mBroadcasterTimeLong = duration;

        // 滑动动画进行中时不刷新时间文字
        if (!mTCSwipeAnimationController.isMoving()) {
            mBroadcastTime.setText(TCUtils.formattedTime(duration));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_live_bottom_more:
                new LiveBottomMoreDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setListener(new LiveBottomMoreDialog.IOperationListener() {
                            @Override
                            public void opera(String operation) {
                                // Operations are matched on the menu's Chinese label strings; an
                                // unknown label does nothing.
                                if ("美颜".equals(operation)) {
                                    // Toggles the beauty panel based on whether its fragment is
                                    // currently added.
                                    if (mBeautyControl.isAdded()) {
                                        mBeautyControl.dismiss();
                                    } else {
                                        mBeautyControl.show(getFragmentManager(), "");
                                    }
                                } else if ("镜头".equals(operation)) {
                                    if (mLiveRoom != null) {
                                        mLiveRoom.switchCamera();
                                    }
                                } else if ("镜像".equals(operation)) {
                                    mLiveRoom.setMirror();
                                } else if ("管理员".equals(operation)) {
                                    // A fresh builder is made each time with the current static
                                    // admin list. It is kept in a field so liveSetAdminResult can
                                    // refresh it after a removal. Cancelling passes 0, and the
                                    // result comes back through liveSetAdminResult(0, ...).
                                    mAdminListDialogBuilder = null;
                                    mAdminListDialogBuilder = new AdminListDialog.Builder(TCCameraAnchorActivity.this, R.style.MyBaseDialogInLiveStyle)
                                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .setData(IMMessageMgr.getAdminList())
                                            .setListener(new AdminListDialog.ICancelAdminListener() {
                                                @Override
                                                public void cacelAdmin(LiveUserInfo userInfo) {
                                                    // The live id comes from mLId, so the details bean is not needed here.
                                                    presenter.liveSetLiveAdmin(mLId, userInfo, 0);
                                                }
                                            });

                                    mAdminListDialogBuilder.show();
                                } else if ("管理记录".equals(operation)) {
                                    mAudienceManageDialogBuilder = null;
                                    // Kept in a field so liveKickOutResult and
                                    // liveForbidTalkResult can refresh its lists; both recall
                                    // callbacks pass 0 to undo a mute or a kick.
                                    mForbiddenOrRemoveRecordDialogBuilder = new ForbiddenOrRemoveRecordDialog.Builder(TCCameraAnchorActivity.this, R.style.MyBaseDialogInLiveStyle)
                                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                            .setData(IMMessageMgr.getForbiddenTalkList(), IMMessageMgr.getKickOutList())
                                            .setListener(new ForbiddenOrRemoveRecordDialog.IOperationRecallListener() {
                                                @Override
                                                public void recallForbidden(LiveUserInfo userInfo) {
                                                    presenter.liveForbidTalk(mLId, userInfo, 0);
                                                }

                                                @Override
                                                public void recallKickout(LiveUserInfo userInfo) {
                                                    presenter.liveKickOut(mLId, userInfo, 0);
                                                }
                                            });
                                    mForbiddenOrRemoveRecordDialogBuilder.show();
                                }

                            }
                        })
                        .show();

                break;
            case R.id.iv_live_pause:
                //直播中
                showExitInfoDialog("当前正在直播，是否退出直播？", false, true);
                break;
            case R.id.iv_live_stop:
                // Consumed with no action, so this id never reaches super.onClick.
                break;
            case R.id.iv_live_share:
                new ShareDialog.Builder(this, R.style.MyBaseDialogInLiveStyle)
                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                        .setListener(new ShareDialog.IOnShareListener() {
                            @Override
                            public void wechatFriendsShare() {
                                // Reuses the share bean from the intent or from an earlier fetch;
                                // otherwise the fetch result arrives in getLiveShareResult, which
                                // caches it and shares.
                                if (mLiveShareBean != null) {
                                    WxShareUtils.shareMini(TCCameraAnchorActivity.this, mLiveShareBean, mLId);
                                } else {
                                    presenter.getLiveShareWx(mLId);
                                }
                            }

                            @Override
                            public void wechatPosterShare() {
                                // Same reuse pattern: a missing poster bean is fetched, and
                                // getLivePosterShareResult caches it and opens this dialog.
                                if (mLivePosterShareBean != null) {
                                    setPosterShareData(mLivePosterShareBean);
                                } else {
                                    presenter.getLiveSharePoster(mLId);
                                }
                            }
                        })
                        .show();
                break;
            case R.id.tv_chat_input_msg:
                showInputMsgDialog();
                break;
            // Requires a goods list whenever mLiveDetailsBean is present; nothing opens without the bean.
            case R.id.tv_icon_ive_room_products:
                if (mLiveDetailsBean != null) {
                    new LiveRoomProductsDialog.Builder(TCCameraAnchorActivity.this, R.style.MyBaseDialogInLiveStyle)
                            .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                            .setProductData(mLiveDetailsBean.getGoods()).show();
                }
                break;
            default:
                // All other view ids are handled by the base activity.
                super.onClick(v);
                break;
        }
    }

    private void setPosterShareData(LivePosterShareBean liveShareBean) {
        // Only appid and img are filled; img is what savePosterPic checks and saves.
        ShareInfoBean shareInfoBean = new ShareInfoBean();
        shareInfoBean.appid = liveShareBean.getAppid();
        shareInfoBean.img = liveShareBean.getImg();
        new LivePosterShareDialog.Builder(TCCameraAnchorActivity.this)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setImgUrl(liveShareBean.getImg())
                .setListener(new LivePosterShareDialog.IOnPosterShareListener() {
                    @Override
                    public void savePosterPic() {
                        // An empty image URL means nothing is saved and no permission is
                        // requested.
                        if (TextUtils.isEmpty(shareInfoBean.img)) {
                            return;
                        }
                        // Below Android M (API 23), storage permission is granted at install, so
                        // saving starts directly; from M on, storage access is requested first.
                        // Both paths save on a new thread, off the main thread. The file name is
                        // "liveposter" plus the live id, for example liveposter42 when mLId is 42.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            new Thread() {
                                @Override
                                public void run() {
                                    ImageUtils.saveImageToGallery(TCCameraAnchorActivity.this, shareInfoBean.img, "liveposter" + mLId);
                                }
                            }.start();
                        } else {
                            PermissUtils.requestStorage(() ->
                                    //保存到本地相册
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            ImageUtils.saveImageToGallery(TCCameraAnchorActivity.this, shareInfoBean.img, "liveposter" + mLId);
                                        }
                                    }.start()
                            );
                        }
                    }
                })
                .show();

    }

    public void showInputMsgDialog() {
        // Stretches the input dialog to the full display width; setAttributes is needed for the
        // changed width to apply. The soft-input mode makes the keyboard open together with the
        // dialog.
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    @Override
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // Stops the record animation before the base class shows the error and quits.
        stopRecordAnimation();
        super.showErrorAndQuit(errorCode, errorMsg);
    }

    @Override
    public void livePauseResult() {

    }

    @Override
    public void liveResumeResult() {
    }

    @Override
    public void getLiveRoomAdminListResult(List<LiveUserInfo> liveAdminList) {
        // Stores the admin list statically, where the admin dialog and message handling read it.
        IMMessageMgr.setAdminList(liveAdminList);
    }

    @Override
    public void getLiveDetailsResult(LiveDetailsBean data) {
        if (data != null) {
            // Feeds the fetched goods into the finish dialog; a null result is ignored.
            mLiveFinishDialogBuilder.setProductData(data);
        }
    }

    @Override
    public void liveStartSuccessResult(LiveRoomBean liveRoomBean) {
        // mIsStartedLive turns true only after startPublish is called, so the conflict prompt and
        // the liveStop in onDestroy apply only to a live that really began.
        mPushUrlStr = liveRoomBean.getPush_url();
        startPublish(liveRoomBean.getPush_url(), liveRoomBean.getChatroom_id());
        mIsStartedLive = true;
    }

    @Override
    public void liveStartErrorResult(String msg) {
        // Writes the failure to the live log file for this live id, clears the started flag and
        // shows the exit dialog.
        FileUtil.writeFile(this, mLId, "liveStart" + msg);
        mIsStartedLive = false;
        showExitInfoDialog(msg, true, false);
    }


    @Override
    public void liveStopResult() {
        // Success and failure of liveStop both fetch the details, so the finish dialog gets
        // product data either way.
        if (mLId >= 0) {
            presenter.getLiveDetails(mLId);
        }
    }

    @Override
    public void liveStopResultError(String msg) {
        if (mLId >= 0) {
            presenter.getLiveDetails(mLId);
        }
    }

    @Override
    public void liveBlackBookResult(List<LiveUserInfo> forbidenReleasedList, HashMap<Integer, String> forbidenReleasedLabelHashMap, List<LiveUserInfo> refusedUsersList, HashMap<Integer, String> refusedUsersLabelHashMap) {
        // Fills the static mute and kick lists, with their label maps, that the record dialog
        // reads.
        IMMessageMgr.setForbidTalkList(forbidenReleasedList, forbidenReleasedLabelHashMap);
        IMMessageMgr.setKickOutList(refusedUsersList, refusedUsersLabelHashMap);
    }

    @Override
    public void getLivePosterShareResult(LivePosterShareBean liveShareBean) {
        // Caches the bean so the next poster share skips the network request.
        this.mLivePosterShareBean = liveShareBean;
        setPosterShareData(mLivePosterShareBean);
    }

    @Override
    public void getLiveShareResult(LiveShareBean liveShareBean) {
        // Caches the bean so the next friend share skips the network request.
        this.mLiveShareBean = liveShareBean;
        WxShareUtils.shareMini(this, liveShareBean, mLId);
    }


    @Override
    public void getIMSignData(IMSignBean data) {
        // Caches the sign on mLiveRoom so the reconnect prompt can reuse it; this first login
        // passes reConnect false, so success goes on to liveStart.
        mLiveRoom.setImSignData(data);
        loginIm(data, false);
    }

    @Override
    public void getIMSignError(String s) {
        FileUtil.writeFile(this, mLId, "getIMSignError" + s);
        // Clears the cached sign so the next initView fetches a new one instead of reusing it.
        mLiveRoom.setImSignData(null);
        showExitInfoDialog(s, true, false);
    }

    /**
     * Logs in with the user id, sign and SDK app id from the bean. Errors are written to the live
     * log with the user id and show the exit dialog. reConnect is true only from the reconnect
     * prompt, so a reconnect never starts the live again.
     */
    private void loginIm(IMSignBean result, boolean reConnect) {
        mLiveRoom.login(result.getUser_id(), result.getSign(), result.getSdk_app_id(), new IMLVBLiveRoomListener.LoginCallback() {
            @Override
            public void onError(int errorCode, String errorInfo) {
                FileUtil.writeFile(TCCameraAnchorActivity.this, mLId, errorCode + errorInfo + "  login info:" + result.getUser_id());
                showExitInfoDialog(errorInfo, true, false);
            }

            @Override
            public void onSuccess() {
                FileUtil.writeFile(TCCameraAnchorActivity.this, mLId, "IMlogin success");
                if (!reConnect) {//重连时不重复调用liveStart
                    if (TCUtils.checkRecordPermission(TCCameraAnchorActivity.this) && mLId > 0) {
                        presenter.liveStart(mLId);
                    }
                } else {
                    ToastUtils.show("连接聊天室成功！");
                }
            }
        });
    }


    @Override
    protected void startPublish(String rtmpUrl, String chatRoomId) {
        // Starts the local preview, then applies beauty style, smoothing, whitening, ruddiness,
        // face slimming and eye scaling from mBeautyControl before the base class pushes to the
        // RTMP URL.
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        TCBeautyDialogFragment.BeautyParams beautyParams = mBeautyControl.getParams();
        mLiveRoom.startLocalPreview(true, mTXCloudVideoView);
        mLiveRoom.setBeautyStyle(beautyParams.mBeautyStyle, beautyParams.mBeautyProgress,
                beautyParams.mWhiteProgress, beautyParams.mRuddyProgress);
        mLiveRoom.setFaceSlimLevel(beautyParams.mFaceLiftProgress);
        mLiveRoom.setEyeScaleLevel(beautyParams.mBigEyeProgress);

        super.startPublish(rtmpUrl, chatRoomId);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. A single denied entry quits with -1314; for example
        // [GRANTED, DENIED] quits. An empty results array leaves the flag true and starts the
        // live.
        if (requestCode != 100) return;
        boolean permission = true;
        for (int ret : grantResults) {
            if (ret != PackageManager.PERMISSION_GRANTED) {
                permission = false;
                break;
            }
        }
        if (!permission) {
            showErrorAndQuit(-1314,
                    "获取权限失败");
            return;
        }

        presenter.liveStart(mLId);
    }

    @Override
    public void liveSetAdminResult(int isAdmin, LiveUserInfo liveUserInfo) {
        // For 1, the user is added to the room's admins and flagged, and "superAdministrator" is
        // broadcast with a message like "<nickname>被任命为管理员", or an empty message when there is no
        // nickname. handleMemberCmdMsg then shows the change locally. Values other than 0 and 1 do
        // nothing.
        if (isAdmin == 1) {//添加管理员，发送超管指令
            mLiveRoom.addLiveRoomAdmin(liveUserInfo);
            liveUserInfo.setIsAdmin(1);
            String msg = "";
            if (!TextUtils.isEmpty(liveUserInfo.getNickName())) {
                msg = liveUserInfo.getNickName() + "被任命为管理员";
            }
            liveUserInfo.setMsg(msg);
            //发送超管指令
            mLiveRoom.sendRoomCustomMsg("superAdministrator", liveUserInfo, null);
            handleMemberCmdMsg(liveUserInfo, "被任命为管理员");


            if (mAudienceManageDialogBuilder != null)
                mAudienceManageDialogBuilder.setAdmin(true);

        } else if (isAdmin == 0) {//取消管理员，发送取消超管指令
            // For 0, the user is removed from the room's admins, "relieveSuperAdmin" is broadcast,
            // and the admin dialog is refreshed with IMMessageMgr's current list.
            liveUserInfo.setIsAdmin(0);
            mLiveRoom.removeLiveRoomAdmin(liveUserInfo.getUserId());
            String msg = "";
            if (!TextUtils.isEmpty(liveUserInfo.getNickName())) {
                msg = liveUserInfo.getNickName() + "被撤销管理员";
            }
            liveUserInfo.setMsg(msg);
            mLiveRoom.sendRoomCustomMsg("relieveSuperAdmin", liveUserInfo, null);
            handleMemberCmdMsg(liveUserInfo, "被撤销管理员");

            if (mAdminListDialogBuilder != null) {
                mAdminListDialogBuilder.setData(IMMessageMgr.getAdminList());
            }

            if (mAudienceManageDialogBuilder != null) {
                mAudienceManageDialogBuilder.setAdmin(false);
            }
        }
    }

    @Override
    public void liveKickOutResult(int isKickOut, LiveUserInfo liveUserInfo) {

        if (isKickOut == 1) {//剔除出房间
            // Adds the user to the static kick list with the current time plus 604800000 ms (seven
            // days) and broadcasts "kickOut". Undoing a kick sends "relieveKickOut" with an empty
            // message.
            IMMessageMgr.addKickOut(liveUserInfo, System.currentTimeMillis() + 604800000L);
            liveUserInfo.setIsKickOut(1);
            String msg = "";
            if (!TextUtils.isEmpty(liveUserInfo.getNickName())) {
                msg = liveUserInfo.getNickName() + "被请出房间";
            }
            liveUserInfo.setMsg(msg);
            mLiveRoom.sendRoomCustomMsg("kickOut", liveUserInfo, null);
        } else if (isKickOut == 0) {//解除踢出房间
            liveUserInfo.setIsKickOut(0);
            IMMessageMgr.removeKickOut(liveUserInfo.getUserId());
            liveUserInfo.setMsg("");
            mLiveRoom.sendRoomCustomMsg("relieveKickOut", liveUserInfo, null);
        }
        // Both open dialogs are refreshed after either branch; the audience dialog gets its kick
        // state from IMMessageMgr's lookup, not from the argument.
        if (mForbiddenOrRemoveRecordDialogBuilder != null)
            mForbiddenOrRemoveRecordDialogBuilder.setRemoveRoomList(IMMessageMgr.getKickOutList());
        if (mAudienceManageDialogBuilder != null)
            mAudienceManageDialogBuilder.setKickOut(IMMessageMgr.getIsKickOut(liveUserInfo.getUserId()));
    }

    @Override
    public void liveForbidTalkResult(int isForbidTalk, LiveUserInfo liveUserInfo) {

        if (isForbidTalk == 1) {//禁言
            // Adds the user to the static mute list with the current time plus 604800000 ms and
            // broadcasts "bannedToPost"; undoing it broadcasts "relieveLanguage" with its own
            // message.
            IMMessageMgr.addForbiddenTalk(liveUserInfo, System.currentTimeMillis() + 604800000L);
            liveUserInfo.setIsForbidTalk(1);
            String msg = "";
            if (!TextUtils.isEmpty(liveUserInfo.getNickName())) {
                msg = liveUserInfo.getNickName() + "被管理员禁言";
            }
            liveUserInfo.setMsg(msg);
            mLiveRoom.sendRoomCustomMsg("bannedToPost", liveUserInfo, null);
        } else if (isForbidTalk == 0) {//解除禁言
            IMMessageMgr.removeForbiddenTalk(liveUserInfo.getUserId());
            String msg = "";
            if (!TextUtils.isEmpty(liveUserInfo.getNickName())) {
                msg = liveUserInfo.getNickName() + "被管理员解除禁言";
            }
            liveUserInfo.setMsg(msg);
            liveUserInfo.setIsForbidTalk(0);
            mLiveRoom.sendRoomCustomMsg("relieveLanguage", liveUserInfo, null);
        }
        // The audience dialog reads mute state straight from the argument, so any value other than
        // 1 shows the user as unmuted.
        if (mAudienceManageDialogBuilder != null)
            mAudienceManageDialogBuilder.setForbidden(isForbidTalk == 1);
        if (mForbiddenOrRemoveRecordDialogBuilder != null)
            mForbiddenOrRemoveRecordDialogBuilder.setForbiddenList(IMMessageMgr.getForbiddenTalkList());
    }


    @Override
    public void onUploadTxtSuccess() {
        // Deletes the uploaded log files so the next initView does not upload them again; errors
        // are swallowed.
        try {
            FileUtil.delFile(FileUtil.getLiveLog(this));
        } catch (Exception e) {

        }
    }
}
