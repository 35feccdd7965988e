/*
 * Base screen for an anchor's live broadcast. It creates a room through the shared live-room
 * object, acts as that room's event listener, turns incoming custom commands into chat-list
 * entries, counter changes and admin, ban and kick list updates, and on exit stops the timer and
 * leaves the room. initViews must run first: it stamps the start time, creates the chat list and
 * live room, then builds the views and the finish dialog. startPublish registers this activity as
 * listener and creates the room; a successful creation starts the per-second timer. The counters
 * and chat list are shared by room callbacks, dialogs and the timer, and the chat list itself is
 * changed only on the UI thread.
 */
package com.belveren.component.live;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cg.tvlive.MLVBLiveRoom;
import com.cg.tvlive.bean.AnchorInfo;
import com.cg.tvlive.bean.AudienceInfo;
import com.cg.tvlive.bean.LiveDetailsBean;
import com.cg.tvlive.bean.LivePosterShareBean;
import com.cg.tvlive.bean.LiveShareBean;
import com.cg.tvlive.bean.LiveUserInfo;
import com.cg.tvlive.dialog.AdminListDialog;
import com.cg.tvlive.dialog.AudienceManageDialog;
import com.cg.tvlive.dialog.BaseDialog;
import com.cg.tvlive.dialog.ForbiddenOrRemoveRecordDialog;
import com.cg.tvlive.dialog.LiveFinishDialog;
import com.cg.tvlive.dialog.MessageDialog;
import com.cg.tvlive.im.IMMessageMgr;
import com.cg.tvlive.listener.IAudienceManageDialogListener;
import com.cg.tvlive.room.IMLVBLiveRoomListener;
import com.cg.tvlive.utils.TCUtils;
import com.cg.tvlive.widget.TCInputTextMsgDialog;
import com.cg.tvlive.widget.like.TCHeartLayout;
import com.cg.tvlive.widget.like.TCSwipeAnimationController;
import com.belveren.component.R;
import com.belveren.component.live.adapter.TCChatMsgListAdapter;
import com.belveren.module_base.base.BasePresenterActivity;
import com.belveren.module_base.mvp.MvpContract;
import com.belveren.module_base.utils.MLVBLiveRoomImpl;
import com.hjq.toast.ToastUtils;
import com.tencent.rtmp.TXLog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TCBaseAnchorActivity extends BasePresenterActivity<MvpContract.LiveRoomPresenter> implements
        IMLVBLiveRoomListener, View.OnClickListener, TCInputTextMsgDialog.OnTextSendListener, MvpContract.ILiveRoomView, MvpContract.IUploadTxtView {
    private static final String TAG = TCBaseAnchorActivity.class.getSimpleName();
    //Activity所需要的基本参数
    protected String mPushUrlStr;
    /**
     * Obtained in initViews from the shared instance; every create, send and exit call below goes
     * through it.
     */
    protected MLVBLiveRoom mLiveRoom;
    /**
     * Wall-clock milliseconds taken in initViews; onDestroy measures the elapsed time from it.
     */
    private long mStartPushPts;
    private ListView mLvMessage;
    /**
     * Backing list of the chat adapter; notifyMsg adds to it and trims it, always inside
     * runOnUiThread.
     */
    private ArrayList<LiveUserInfo> mArrayListChatEntity;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TextView mMemberCount;
    private TCHeartLayout mHeartLayout;
    protected LiveDetailsBean mLiveDetailsBean;
    //直播结束弹框
    protected LiveFinishDialog.Builder mLiveFinishDialogBuilder;
    //评论功能
    protected TCInputTextMsgDialog mInputTextMsgDialog;
    /**
     * Counts every "enter" command and is never decremented here; it is shown as the popularity
     * text on join and reported in the finish dialog.
     */
    protected long mTotalMemberCount = 0;
    /**
     * Starts at 1, goes up on each enter and down on each exit, but handleMemberQuitMsg never lets
     * it drop below 0.
     */
    protected long mCurrentMemberCount = 1;
    protected long mHeartCount = 0;
    /**
     * The value 1 acts as a marker: while it is 1, the next like replaces it with the user's
     * reported popularity instead of adding one.
     */
    protected long mPopularityCount = 1;
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    //纯粹本地统计
    protected long mSecond = 0;
    protected TextView mLivePopularityCountTv;
    /**
     * Passed to the finish dialog together with mTotalMemberCount when the anchor confirms the
     * exit.
     */
    protected long mBroadcasterTimeLong;
    /**
     * Non-null exactly while the timer runs; startTimer and stopTimer use null as their running
     * flag.
     */
    private Timer mBroadcastTimer;
    private BroadcastTimerTask mBroadcastTimerTask;
    //滑动动画所使用的控制类
    protected TCSwipeAnimationController mTCSwipeAnimationController;
    protected LivePosterShareBean mLivePosterShareBean;
    protected LiveShareBean mLiveShareBean;
    // 观众管理  踢出 禁言弹框
    protected AudienceManageDialog.Builder mAudienceManageDialogBuilder;
    protected ForbiddenOrRemoveRecordDialog.Builder mForbiddenOrRemoveRecordDialogBuilder;
    protected AdminListDialog.Builder mAdminListDialogBuilder;
    /**
     * Room id passed to every presenter call; while it is 0, the exit confirm skips the "isEnd"
     * broadcast and the server-side stop.
     */
    protected int mLId = 0;
    //是否正在推流
    protected boolean mIsStartedLive = false;

    @Override
    protected int getLayoutId() {
        // Returns 0 here, while initView looks up views such as rl_root, so the real layout has to
        // come from a subclass.
        return 0;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mStartPushPts = System.currentTimeMillis();
        mArrayListChatEntity = new ArrayList<>();
        // The chat list must already exist at this point because initView hands it to the adapter.
        mLiveRoom = MLVBLiveRoomImpl.sharedInstance(this);
        initView();
        initDialogs();

    }


    /**
     * The finish dialog is full screen and cannot be cancelled; its back action is the only way
     * out, and it finishes the activity.
     */
    private void initDialogs() {
        //直播结束弹框
        mLiveFinishDialogBuilder = new LiveFinishDialog.Builder(this).setCancelable(false).setHeight(WindowManager.LayoutParams.MATCH_PARENT)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT).setListener(new LiveFinishDialog.IOnBackListener() {
                    @Override
                    public void backTo() {
                        finish();
                    }
                });
    }

    @Override
    protected MvpContract.LiveRoomPresenter createPresenter() {
        return new MvpContract.LiveRoomPresenter();
    }

    protected void initView() {
        RelativeLayout rootLayout = (RelativeLayout) findViewById(R.id.rl_root);
        // Every touch on the root goes to the swipe controller. The controller is created a few
        // lines below, which works because touches only arrive after initView returns.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });
        RelativeLayout controllLayer = (RelativeLayout) findViewById(R.id.anchor_rl_controllLayer);
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        mTCSwipeAnimationController.setAnimationView(controllLayer);
        mMemberCount = (TextView) findViewById(R.id.tv_anchor_member_counts);
        mLvMessage = (ListView) findViewById(R.id.im_msg_listview);
        mHeartLayout = (TCHeartLayout) findViewById(R.id.heart_layout);
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // The adapter shares mArrayListChatEntity, so notifyMsg only has to change the list and
        // then call notifyDataSetChanged.
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mLvMessage, mArrayListChatEntity);
        // Each time a chat entry asks for it, a new management dialog is built for that user, and
        // mAudienceManageDialogBuilder is overwritten. Each of its three actions forwards mLId and
        // the user to the presenter.
        mChatMsgListAdapter.setIAudienceManageDialogListener(new IAudienceManageDialogListener() {
            //弹出观众管理框
            @Override
            public AudienceManageDialog.Builder createBuilder(LiveUserInfo anchorInfo) {
                mAudienceManageDialogBuilder = new AudienceManageDialog
                        .Builder(TCBaseAnchorActivity.this, R.style.MyBaseDialogInLiveStyle)
                        .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                        .setUserBean(anchorInfo);
                mAudienceManageDialogBuilder.setListener(new AudienceManageDialog.IOperationPeopleListener() {
                    @Override
                    public void forbidden(LiveUserInfo liveUserInfo, int addSeconds) {
                        //禁言和取消禁言
                        presenter.liveForbidTalk(mLId, liveUserInfo, addSeconds);
                    }

                    @Override
                    public void removeLiveRoom(LiveUserInfo liveUserInfo, int addRongyunSeconds) {
                        //踢出直播间
                        presenter.liveKickOut(mLId, liveUserInfo, addRongyunSeconds);
                    }

                    @Override
                    public void appointAdministrator(LiveUserInfo liveUserInfo, int isCancel) {
                        //设置管理员  和 取消管理员
                        presenter.liveSetLiveAdmin(mLId, liveUserInfo, isCancel);
                    }
                });
                return mAudienceManageDialogBuilder;
            }
        });
        mLvMessage.setAdapter(mChatMsgListAdapter);
    }

    //按钮点击事件
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The close button asks the same confirm question as back does while live, with a cancel
        // button and the finish summary on confirm.
        if (viewId == R.id.btn_close) {//关闭直播
            showExitInfoDialog("当前正在直播，是否退出直播？", false, true);
        }
    }

    @Override
    public void onBackPressed() {
        // The exit dialog appears only while pushing; otherwise back simply closes the screen.
        if (mIsStartedLive) {
            showExitInfoDialog("当前正在直播，是否退出直播？", false, true);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even when an exit confirm has already stopped things; stopTimer does nothing once
        // the timer is null.
        stopTimer();
        stopPublish();
        // Elapsed milliseconds since initViews, for example 90500 ms, become 90 seconds through
        // integer division on the next line.
        long time = System.currentTimeMillis() - mStartPushPts;// 时间戳-毫秒
        time = time / 1000; // 时间戳-秒
    }

    // 开始推流  正常开播
    protected void startPublish(final String name, String notice) {
        // The listener is set before createRoom so that room events raised during or after
        // creation reach this activity.
        mLiveRoom.setListener(this);
        mLiveRoom.setCameraMuteImage(BitmapFactory.decodeResource(getResources(), R.drawable.pause_publish));
        mLiveRoom.createRoom(name, notice, new IMLVBLiveRoomListener.CreateRoomCallback() {
            @Override
            public void onSuccess(String roomId) {
                Log.w(TAG, String.format("创建直播间%s成功", roomId));
                onCreateRoomSuccess();
                final LiveUserInfo userInfo = new LiveUserInfo();
                userInfo.setNickName("系统消息");
                // The slogan is used only when the details, the live object and a non-empty slogan
                // are all present; otherwise the default welcome text is used.
                userInfo.setMsg(mLiveDetailsBean != null && mLiveDetailsBean.getLive() != null && !TextUtils.isEmpty(mLiveDetailsBean.getLive().getSlogan()) ? mLiveDetailsBean.getLive().getSlogan() : "成功进入直播间");
                // Sent to the room as a custom "text" command. The local list gets the entry only
                // in onSuccess, so if the send fails, nothing is shown.
                mLiveRoom.sendRoomCustomMsg("text", userInfo, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                    @Override
                    public void onSuccess() {
                        notifyMsg(userInfo);
                    }

                    @Override
                    public void onError(int errCode, String errInfo) {

                    }
                });
            }

            @Override
            public void onError(int errCode, String errInfo) {
                // isError=true shows only the confirm button and finishes on confirm;
                // isPause=false skips the finish summary.
                showExitInfoDialog(errInfo, true, false);
                Log.w(TAG, String.format("创建直播间错误, code=%s,error=%s", errCode, errInfo));
            }
        });
    }

    //开播成功后的回调
    protected void onCreateRoomSuccess() {
        startTimer();
    }

    protected void stopPublish() {
        // The exit result is only logged. The listener is cleared right after this call returns,
        // without waiting for the callback.
        mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "exitRoom Success");
            }

            @Override
            public void onError(int errorCode, String errMessage) {
                Log.e(TAG, "exitRoom failed, errorCode = " + errorCode + " errMessage = " + errMessage);
            }
        });
        mLiveRoom.setListener(null);
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, LiveUserInfo userInfo) {
        handleTextMsg(userInfo);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, LiveUserInfo userInfo, long since, String cmd) {
        // Dispatch on the command string; commands not listed here are ignored.
        switch (cmd) {
            case "enter": {//加入
                handleMemberJoinMsg(userInfo);
                try {
                    // Shows the total number of joins, not the current number of viewers.
                    mMemberCount.setText(String.format(Locale.CHINA, "人气：%d", mTotalMemberCount));
                } catch (Exception e) {
                }
                break;
            }

            case "imcmd_exit_live": {//离开
                handleMemberQuitMsg(userInfo);
                break;
            }
            case "superAdministrator"://被任命管理员变成超级管理员 加入列表
                // The admin list is updated before the chat entry is built, so notifyMsg already
                // marks this user as admin.
                IMMessageMgr.addAdmin(userInfo);
                handleMemberCmdMsg(userInfo, "被任命为房间管理员");
                break;
            case "relieveSuperAdmin"://取消超级管理员 移除列表
                // Removing the user first means the notice entry no longer carries the admin flag.
                IMMessageMgr.removeAdmin(userInfo.getUserId());
                handleMemberCmdMsg(userInfo, "被取消房间管理员");
                break;
            case "bannedToPost"://进入禁言列表
                // The ban and kick commands only update IMMessageMgr's lists, passing since
                // through; they add no chat entry.
                IMMessageMgr.addForbiddenTalk(userInfo, since);
                break;
            case "relieveLanguage"://解除禁言
                IMMessageMgr.removeForbiddenTalk(userInfo.getUserId());
                break;
            case "kickOut"://踢出列表
                IMMessageMgr.addKickOut(userInfo, since);
                break;
            case "relieveKickOut"://解除踢出
                IMMessageMgr.removeKickOut(userInfo.getUserId());
                break;
            case "sendBubble"://点赞
                handlePraiseMsg(userInfo);
                break;
            case "text": {
                handleTextMsg(userInfo);
                break;
            }
        }
    }

    @Override
    public void onRoomDestroy(String roomID) {
        TXLog.w(TAG, "room closed");
        // A dissolved room ends the broadcast with error code 0: toast, then finish.
        showErrorAndQuit(0, "房间已解散");
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // -7：被踢下线
        if (errorCode == -7) {
            // Code -7 goes to the kick-out helper instead of the generic path, so this class does
            // not stop the timer or the push here.
            TCUtils.showKickOut(this);
        } else {
            // Any other error stops the timer and push, shows the message as a toast and finishes.
            showErrorAndQuit(errorCode, errorMsg);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String log) {
        Log.d(TAG, log);
    }

    // 连麦主播进入
    @Override
    public void onAnchorEnter(final AnchorInfo userInfo) {

    }

    // 连麦主播退出
    @Override
    public void onAnchorExit(AnchorInfo userInfo) {
    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo requestAnchorInfo, String reason) {
    }

    @Override
    public void onKickoutJoinAnchor() {
    }

    //观众进出通知
    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {

    }

    /**
     * Incoming text messages go straight to the list, where notifyMsg adds the role flags.
     */
    protected void handleTextMsg(LiveUserInfo userInfo) {
        notifyMsg(userInfo);
    }

    protected void handleMemberJoinMsg(LiveUserInfo userInfo) {
        // Both counters rise together; the notice uses the user id whenever the nickname is empty.
        mTotalMemberCount++;
        mCurrentMemberCount++;
        LiveUserInfo msg = new LiveUserInfo();
        msg.setNickName("系统消息");
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            msg.setMsg(userInfo.getUserId() + "加入直播");
        } else {
            msg.setMsg(userInfo.getNickName() + "加入直播");
        }
        notifyMsg(msg);
    }

    //处理指令  任免说明
    protected void handleMemberCmdMsg(LiveUserInfo userInfo, String str) {
        LiveUserInfo msg = new LiveUserInfo();
        msg.setNickName("系统消息");
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            msg.setMsg(userInfo.getUserId() + str);
        } else {
            msg.setMsg(userInfo.getNickName() + str);
        }
        notifyMsg(msg);
    }

    protected void handleMemberQuitMsg(LiveUserInfo userInfo) {
        // Extra exits only log and leave the count at 0. For example, with 1 viewer, two exits
        // give 0 and then one log line.
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
        LiveUserInfo msg = new LiveUserInfo();
        msg.setNickName("系统通知");
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            msg.setMsg(userInfo.getUserId() + "退出直播");
        } else {
            msg.setMsg(userInfo.getNickName() + "退出直播");
        }
        notifyMsg(msg);
    }


    // 点赞
    protected void handlePraiseMsg(LiveUserInfo userInfo) {
        // The heart count and animation run for every like; only the popularity update is inside
        // the try block.
        mHeartCount++;
        mHeartLayout.addFavor();
        try {
            // Example: the counter is 1 and the like reports popularity 57, so it becomes 57, and
            // the next like makes it 58. If the reported value is itself 1, the next like again
            // takes the reported value.
            if (mPopularityCount == 1) {
                mPopularityCount = userInfo.getPopularity();
            } else {
                mPopularityCount++;
            }
            // This class never assigns mLivePopularityCountTv; the text update depends on a
            // subclass setting it, and any exception is swallowed.
            mLivePopularityCountTv.setText(String.format(Locale.CHINA, "%d", mPopularityCount));
        } catch (Exception e) {

        }


    }

    //点赞动画
    protected void handleseMsg(LiveUserInfo userInfo) {
        // Unlike handlePraiseMsg, this adds a chat notice and leaves the popularity count
        // untouched.
        LiveUserInfo msg = new LiveUserInfo();
        msg.setNickName("通知");
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            msg.setMsg(userInfo.getUserId() + "点了个赞");
        } else {
            msg.setMsg(userInfo.getNickName() + "点了个赞");
        }
        mHeartLayout.addFavor();
        mHeartCount += 1;
        notifyMsg(msg);
    }

    //刷新聊天信息
    protected void notifyMsg(final LiveUserInfo entity) {
        // The flags are computed on the calling thread before posting. Matching the live-center
        // user id marks the sender as both admin and live; otherwise the admin, kick and ban flags
        // come from IMMessageMgr's lists.
        entity.setIsAdmin(LivePlanOrHisActivity.mLiveCenterBean.getUser_id() == (entity.getUserId()) || IMMessageMgr.getIsAdmin(entity.getUserId()) ? 1 : 0);
        entity.setIsLive(LivePlanOrHisActivity.mLiveCenterBean.getUser_id() == (entity.getUserId()) ? 1 : 0);
        entity.setIsKickOut(IMMessageMgr.getIsKickOut(entity.getUserId()) ? 1 : 0);
        entity.setIsForbidTalk(IMMessageMgr.getIsForbiddenTalk(entity.getUserId()) ? 1 : 0);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Trimming starts only once the list is above 1000, then drops the oldest entries
                // down to 900. For example, 1001 entries lose 101 to reach 900, and the new entry
                // makes 901.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    //直播间关闭dialog
    public void showExitInfoDialog(String content, Boolean isError, final boolean isPause) {
        // The dialog width is 303 pt, converted to pixels for the current screen.
        MessageDialog.Builder builder = new MessageDialog.Builder(this)
                .setMessage(content)
                .setWidth(AdaptScreenUtils.pt2Px(303))
                // 确定按钮文本
                .setConfirm("确定", "#666F83")
                .setCancelable(false);
        // Without an error, the dialog offers cancel, which does nothing; with an error, only
        // confirm remains, so the user must accept.
        if (!isError) {
            builder.setCancel("取消", "#7B45EF");
        } else {
            // 设置 null 表示不显示取消按钮
            builder.setCancel(null);
        }
        builder.setListener(new MessageDialog.OnListener() {

            @Override
            public void onConfirm(BaseDialog dialog) {
                // Confirm always stops the timer and leaves the room, whatever the flags.
                stopTimer();
                stopPublish();
                // isPause shows the finish summary with the broadcast time and total joins. If
                // live with a room id, it also broadcasts "isEnd" and asks the server to stop.
                // Clearing mIsStartedLive keeps that from happening twice.
                if (isPause) {
                    mLiveFinishDialogBuilder.show();
                    if (mLiveFinishDialogBuilder != null)
                        mLiveFinishDialogBuilder.setIMData(mBroadcasterTimeLong, mTotalMemberCount);
                    if (mIsStartedLive && mIsStartedLive && mLId != 0) {
                        mIsStartedLive = false;
                        mLiveRoom.sendRoomCustomMsg("isEnd", new LiveUserInfo(), null);
                        //服务端关闭结束房间
                        presenter.liveStop(mLId);
                    }
                }
                // Error dialogs close the screen right away; in the pause case, the finish
                // dialog's back action closes it instead.
                if (isError) {
                    finish();
                }
            }

            @Override
            public void onCancel(BaseDialog dialog) {
            }
        }).show();
    }

    /**
     * Used when the room or connection fails. There is no dialog, so the finish summary and the
     * server stop are not triggered here.
     */
    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        stopTimer();
        stopPublish();
        ToastUtils.show(errorMsg);
        finish();
    }

    // 开播计时器，每秒累加一次
    private void startTimer() {
        // The null check prevents a second timer. The daemon timer fires first after 1000 ms and
        // then every 1000 ms.
        if (mBroadcastTimer == null) {
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    protected void stopTimer() {
        if (mBroadcastTimer != null) {
            // Both the task and the timer are cancelled and set to null so startTimer can create
            // new ones. mSecond is not reset, so a restart keeps counting from the old value.
            mBroadcastTimerTask.cancel();
            mBroadcastTimer.cancel();
            mBroadcastTimer = null;
            mBroadcastTimerTask = null;
        }
    }

    // 每秒执行一次的基本定时器
    private class BroadcastTimerTask extends TimerTask {

        @Override
        public void run() {
            // mSecond is incremented on the timer thread, and the posted runnable passes the value
            // current at the moment it runs on the UI thread to onBroadcasterTimeUpdate.
            mSecond++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 回调给业务侧
                    onBroadcasterTimeUpdate(mSecond);
                }
            });
        }
    }

    // 计时器回调 主播定时器
    protected void onBroadcasterTimeUpdate(long sec) {

    }

}
