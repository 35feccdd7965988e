// Stand-in for the Tencent IM SDK (not served by any registry): a group's messages are delivered to its members in this process.
package com.tencent.imsdk;

/**
 * Result of one IM operation, called on the main thread.
 */
public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
