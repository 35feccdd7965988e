package com.cg.tvlive.im;

import com.cg.tvlive.bean.LiveUserInfo;

import java.util.HashMap;

/**
 * The live room's user state on this device: who is an admin, who may not talk and who was kicked
 * out, by user id.
 */
public class IMMessageMgr {
    private static final HashMap<Integer, LiveUserInfo> adminMap = new HashMap<>();
    private static final HashMap<Integer, LiveUserInfo> forbiddenTalkMap = new HashMap<>();
    private static final HashMap<Integer, LiveUserInfo> kickOutMap = new HashMap<>();

    public static boolean getIsAdmin(int userId) {
        return adminMap.containsKey(userId);
    }

    public static boolean getIsForbiddenTalk(int userId) {
        return forbiddenTalkMap.containsKey(userId);
    }

    public static boolean getIsKickOut(int userId) {
        return kickOutMap.containsKey(userId);
    }
}
