// Stand-in for the Tencent IM SDK (not served by any registry): a group's messages are delivered to its members in this process.
package com.tencent.imsdk;

/**
 * One group message: the sender's id, the group, the send time and the sender's payload (custom
 * data bytes, as the app encodes them).
 */
public class TIMMessage {

    private byte[] customData;
    private String sender;
    private String groupId;
    private long timestamp;

    public void setCustomData(byte[] data) {
        customData = data;
    }

    public byte[] getCustomData() {
        return customData;
    }

    /** Identifier of the user who sent it. */
    public String getSender() {
        return sender;
    }

    public String getGroupId() {
        return groupId;
    }

    /** Send time, in seconds since the epoch. */
    public long timestamp() {
        return timestamp;
    }

    TIMMessage copyFrom(String sender, String groupId, long timestamp) {
        TIMMessage m = new TIMMessage();
        m.customData = customData;
        m.sender = sender;
        m.groupId = groupId;
        m.timestamp = timestamp;
        return m;
    }
}
