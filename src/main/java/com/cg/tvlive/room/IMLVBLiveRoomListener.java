package com.cg.tvlive.room;

import android.os.Bundle;

import com.cg.tvlive.bean.AnchorInfo;
import com.cg.tvlive.bean.AudienceInfo;
import com.cg.tvlive.bean.LiveUserInfo;

import java.util.List;
import java.util.Map;

/**
 * Events of a live room (MLVBLiveRoom.setListener), delivered on the room's listener handler, and
 * the callbacks of its single operations.
 */
public interface IMLVBLiveRoomListener {

    /** Error of the room: -7 means this account was logged in elsewhere (kicked offline). */
    void onError(int errorCode, String errorMsg, Bundle extraInfo);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onDebugLog(String log);

    /** The room was dissolved. */
    void onRoomDestroy(String roomID);

    /** A co-anchor joined (joint broadcast). */
    void onAnchorEnter(AnchorInfo anchorInfo);

    void onAnchorExit(AnchorInfo anchorInfo);

    void onAudienceEnter(AudienceInfo audienceInfo);

    void onAudienceExit(AudienceInfo audienceInfo);

    void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason);

    void onKickoutJoinAnchor();

    void onRequestRoomPK(AnchorInfo anchorInfo);

    void onQuitRoomPK(AnchorInfo anchorInfo);

    /** A chat text of userInfo (its msg) arrived in the room. */
    void onRecvRoomTextMsg(String roomID, LiveUserInfo userInfo);

    /** A command (cmd) about userInfo arrived in the room; since is the time it carries. */
    void onRecvRoomCustomMsg(String roomID, LiveUserInfo userInfo, long since, String cmd);

    interface LoginCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface CreateRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(String roomId);
    }

    interface EnterRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface ExitRoomCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    /** Ids of the rooms known. */
    interface GetRoomListCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(List<String> roomIds);
    }

    interface GetAudienceListCallback {
        void onError(int errCode, String errInfo);

        void onSuccess(List<AudienceInfo> audienceList);
    }

    /** Playback of a remote anchor's stream. */
    interface PlayCallback {
        void onBegin();

        void onError(int errCode, String errInfo);
    }

    interface SendRoomTextMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SendRoomCustomMsgCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface SetCustomInfoCallback {
        void onError(int errCode, String errInfo);

        void onSuccess();
    }

    interface GetCustomInfoCallback {
        void onError(int errCode, String errInfo);

        void onGetCustomInfo(Map<String, Object> customInfo);
    }
}
