package com.cg.tvlive.im;

import com.cg.tvlive.bean.LiveUserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserStatusListener;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The live room's user state on this device: who is an admin, who may not talk and who was kicked
 * out, by user id.
 * <p>
 * An instance is the room's chat over the IM SDK: it logs in, joins the room's group and sends the
 * room's texts and commands as group messages (the command, its time and the user it is about, as
 * JSON); the group messages of others come back through its IMMessageListener.
 */
public class IMMessageMgr implements TIMMessageListener, TIMUserStatusListener {
    private static final HashMap<Integer, LiveUserInfo> adminMap = new HashMap<>();
    private static final HashMap<Integer, LiveUserInfo> forbiddenTalkMap = new HashMap<>();
    private static final HashMap<Integer, LiveUserInfo> kickOutMap = new HashMap<>();
    /** Shown expiry of each mute / kick-out, by user id. */
    private static final HashMap<Integer, String> forbiddenTalkLabels = new HashMap<>();
    private static final HashMap<Integer, String> kickOutLabels = new HashMap<>();

    /** Command of a plain chat text. */
    public static final String CMD_TEXT = "CustomTextMsg";

    /** Whether this device is logged in to IM. */
    public static boolean mLoginSuccess;
    /** Whether the login was ended by a login of the same account elsewhere. */
    public static boolean mIsForceOffline;

    public static boolean getIsAdmin(int userId) {
        return adminMap.containsKey(userId);
    }

    public static boolean getIsForbiddenTalk(int userId) {
        return forbiddenTalkMap.containsKey(userId);
    }

    public static boolean getIsKickOut(int userId) {
        return kickOutMap.containsKey(userId);
    }

    public static void addAdmin(LiveUserInfo userInfo) {
        adminMap.put(userInfo.getUserId(), userInfo);
    }

    public static void removeAdmin(int userId) {
        adminMap.remove(userId);
    }

    public static List<LiveUserInfo> getAdminList() {
        return new ArrayList<>(adminMap.values());
    }

    public static void setAdminList(List<LiveUserInfo> list) {
        adminMap.clear();
        if (list != null) {
            for (LiveUserInfo info : list) {
                addAdmin(info);
            }
        }
    }

    /** Mutes userInfo until time (ms), shown as that date. */
    public static void addForbiddenTalk(LiveUserInfo userInfo, long time) {
        forbiddenTalkMap.put(userInfo.getUserId(), userInfo);
        forbiddenTalkLabels.put(userInfo.getUserId(), timeLabel(time));
    }

    public static void removeForbiddenTalk(int userId) {
        forbiddenTalkMap.remove(userId);
        forbiddenTalkLabels.remove(userId);
    }

    public static List<LiveUserInfo> getForbiddenTalkList() {
        return new ArrayList<>(forbiddenTalkMap.values());
    }

    /** Replaces the muted users with list; labels holds each one's shown expiry by user id. */
    public static void setForbidTalkList(List<LiveUserInfo> list, HashMap<Integer, String> labels) {
        replace(forbiddenTalkMap, forbiddenTalkLabels, list, labels);
    }

    public static String getForbiddenTalkLabel(int userId) {
        return forbiddenTalkLabels.get(userId);
    }

    /** Kicks userInfo out until time (ms), shown as that date. */
    public static void addKickOut(LiveUserInfo userInfo, long time) {
        kickOutMap.put(userInfo.getUserId(), userInfo);
        kickOutLabels.put(userInfo.getUserId(), timeLabel(time));
    }

    public static void removeKickOut(int userId) {
        kickOutMap.remove(userId);
        kickOutLabels.remove(userId);
    }

    public static List<LiveUserInfo> getKickOutList() {
        return new ArrayList<>(kickOutMap.values());
    }

    public static void setKickOutList(List<LiveUserInfo> list, HashMap<Integer, String> labels) {
        replace(kickOutMap, kickOutLabels, list, labels);
    }

    public static String getKickOutLabel(int userId) {
        return kickOutLabels.get(userId);
    }

    private static void replace(Map<Integer, LiveUserInfo> users, Map<Integer, String> userLabels,
                                List<LiveUserInfo> list, Map<Integer, String> labels) {
        users.clear();
        userLabels.clear();
        if (list != null) {
            for (LiveUserInfo info : list) {
                users.put(info.getUserId(), info);
            }
        }
        if (labels != null) {
            userLabels.putAll(labels);
        }
    }

    private static String timeLabel(long time) {
        return time > 0 ? new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(time)) : "";
    }

    /** What arrives from the room's group. */
    public interface IMMessageListener {
        void onForceOffline();

        void onGroupTextMessage(String groupId, LiveUserInfo userInfo);

        void onGroupCustomMessage(String groupId, LiveUserInfo userInfo, long since, String cmd);
    }

    /** The JSON of one room message. */
    private static class Payload {
        String cmd;
        long since;
        LiveUserInfo user;
    }

    private final TIMManager mTim;
    private final Gson mGson = new Gson();
    private IMMessageListener mListener;
    private String mGroupId;

    public IMMessageMgr(TIMManager tim) {
        mTim = tim;
        mTim.addMessageListener(this);
        mTim.setUserStatusListener(this);
    }

    public void setIMMessageListener(IMMessageListener listener) {
        mListener = listener;
    }

    public void login(String userId, String userSig, TIMCallBack cb) {
        mTim.login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                mLoginSuccess = false;
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                mLoginSuccess = true;
                mIsForceOffline = false;
                cb.onSuccess();
            }
        });
    }

    public void logout() {
        mLoginSuccess = false;
        mGroupId = null;
        mTim.logout(null);
    }

    public void joinGroup(String groupId, TIMCallBack cb) {
        mTim.joinGroup(groupId, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                cb.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                mGroupId = groupId;
                cb.onSuccess();
            }
        });
    }

    public void quitGroup(TIMCallBack cb) {
        String groupId = mGroupId;
        mGroupId = null;
        if (groupId == null) {
            cb.onSuccess();
        } else {
            mTim.quitGroup(groupId, cb);
        }
    }

    public String getGroupId() {
        return mGroupId;
    }

    /** Sends userInfo's msg as a chat text of the room. */
    public void sendGroupTextMessage(LiveUserInfo userInfo, TIMCallBack cb) {
        sendGroupCustomMessage(CMD_TEXT, userInfo, cb);
    }

    /** Sends the command cmd about userInfo to the room (cb may be null). */
    public void sendGroupCustomMessage(String cmd, LiveUserInfo userInfo, TIMCallBack cb) {
        if (mGroupId == null) {
            if (cb != null) cb.onError(-1, "未加入直播间");
            return;
        }
        Payload p = new Payload();
        p.cmd = cmd;
        p.since = System.currentTimeMillis();
        p.user = userInfo;
        TIMMessage msg = new TIMMessage();
        msg.setCustomData(mGson.toJson(p).getBytes(StandardCharsets.UTF_8));
        mTim.sendGroupMessage(mGroupId, msg, cb);
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            if (mListener == null || msg.getCustomData() == null || !msg.getGroupId().equals(mGroupId)) {
                continue;
            }
            Payload p;
            try {
                p = mGson.fromJson(new String(msg.getCustomData(), StandardCharsets.UTF_8), Payload.class);
            } catch (JsonParseException e) {
                continue;
            }
            if (p == null || p.cmd == null) {
                continue;
            }
            LiveUserInfo user = p.user != null ? p.user : new LiveUserInfo();
            if (CMD_TEXT.equals(p.cmd)) {
                mListener.onGroupTextMessage(mGroupId, user);
            } else {
                mListener.onGroupCustomMessage(mGroupId, user, p.since, p.cmd);
            }
        }
        return false;
    }

    @Override
    public void onForceOffline() {
        mLoginSuccess = false;
        mIsForceOffline = true;
        mGroupId = null;
        if (mListener != null) {
            mListener.onForceOffline();
        }
    }
}
