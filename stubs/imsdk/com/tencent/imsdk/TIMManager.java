// Stand-in for the Tencent IM SDK (not served by any registry): a group's messages are delivered to its members in this process.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One IM client. getInstance() is the app's own client; more clients (other users in the same
 * process) are made with new TIMManager(). A client logs in as a user, joins groups and sends group
 * messages; each message goes to every other logged-in client that joined the group. A second
 * login of the same user on another client forces the first one offline. Results and messages
 * arrive on the main thread.
 */
public class TIMManager {

    private static final TIMManager INSTANCE = new TIMManager();
    /** Group id -> clients that joined it. */
    private static final Map<String, Set<TIMManager>> GROUPS = new HashMap<>();
    /** User id -> the client logged in as that user. */
    private static final Map<String, TIMManager> ONLINE = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private TIMUserStatusListener userStatusListener;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void addMessageListener(TIMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /**
     * Logs in as identifier; the signature must not be empty (6017). A client already logged in
     * as that user elsewhere is forced offline.
     */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            post(() -> cb.onError(6017, "identifier or userSig is empty"));
            return;
        }
        TIMManager other;
        synchronized (TIMManager.class) {
            if (loginUser != null && !loginUser.equals(identifier)) {
                dropSession();
            }
            other = ONLINE.get(identifier);
            if (other == this) {
                other = null;
            } else if (other != null) {
                other.dropSession();
            }
            loginUser = identifier;
            ONLINE.put(identifier, this);
        }
        if (other != null) {
            TIMManager kicked = other;
            post(() -> {
                if (kicked.userStatusListener != null) {
                    kicked.userStatusListener.onForceOffline();
                }
            });
        }
        post(cb::onSuccess);
    }

    public void logout(TIMCallBack cb) {
        synchronized (TIMManager.class) {
            dropSession();
        }
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    /** Joins (and so creates, when new) the group. */
    public void joinGroup(String groupId, TIMCallBack cb) {
        synchronized (TIMManager.class) {
            if (loginUser == null) {
                post(() -> cb.onError(6014, "not logged in"));
                return;
            }
            Set<TIMManager> members = GROUPS.get(groupId);
            if (members == null) {
                members = new HashSet<>();
                GROUPS.put(groupId, members);
            }
            members.add(this);
        }
        post(cb::onSuccess);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        synchronized (TIMManager.class) {
            leave(groupId);
        }
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    /**
     * Sends msg to the group: every other member client gets a copy carrying this user as sender.
     */
    public void sendGroupMessage(String groupId, TIMMessage msg, TIMCallBack cb) {
        List<TIMManager> receivers = new ArrayList<>();
        TIMMessage sent;
        synchronized (TIMManager.class) {
            if (loginUser == null) {
                if (cb != null) post(() -> cb.onError(6014, "not logged in"));
                return;
            }
            Set<TIMManager> members = GROUPS.get(groupId);
            if (members == null || !members.contains(this)) {
                if (cb != null) post(() -> cb.onError(10007, "not a member of group " + groupId));
                return;
            }
            for (TIMManager m : members) {
                if (m != this) receivers.add(m);
            }
            sent = msg.copyFrom(loginUser, groupId, System.currentTimeMillis() / 1000);
        }
        for (TIMManager r : receivers) {
            post(() -> r.deliver(sent));
        }
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    private void deliver(TIMMessage msg) {
        if (loginUser == null) {
            return;
        }
        List<TIMMessage> msgs = Collections.singletonList(msg);
        for (TIMMessageListener l : messageListeners) {
            if (l.onNewMessages(msgs)) {
                break;
            }
        }
    }

    private void dropSession() {
        for (String groupId : new ArrayList<>(GROUPS.keySet())) {
            leave(groupId);
        }
        if (loginUser != null && ONLINE.get(loginUser) == this) {
            ONLINE.remove(loginUser);
        }
        loginUser = null;
    }

    private void leave(String groupId) {
        Set<TIMManager> members = GROUPS.get(groupId);
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) {
                GROUPS.remove(groupId);
            }
        }
    }

    private void post(Runnable r) {
        main.post(r);
    }
}
