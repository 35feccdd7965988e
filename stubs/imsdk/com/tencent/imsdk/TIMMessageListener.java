// Stand-in for the Tencent IM SDK (not served by any registry): a group's messages are delivered to its members in this process.
package com.tencent.imsdk;

import java.util.List;

/**
 * New messages of the groups the logged-in user joined, called on the main thread.
 */
public interface TIMMessageListener {
    /** Returns whether the messages were consumed (later listeners then do not get them). */
    boolean onNewMessages(List<TIMMessage> msgs);
}
