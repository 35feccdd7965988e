// Stand-in for the Tencent IM SDK (not served by any registry): a group's messages are delivered to its members in this process.
package com.tencent.imsdk;

/**
 * Status of the logged-in user.
 */
public interface TIMUserStatusListener {
    /** The same user logged in on another client: this one was logged out. */
    void onForceOffline();
}
