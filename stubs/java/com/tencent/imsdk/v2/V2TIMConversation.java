// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): one conversation with its peer and unread count.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    private String userID;
    private int unreadCount;

    /** The peer of a one-to-one conversation; null for a group. */
    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
