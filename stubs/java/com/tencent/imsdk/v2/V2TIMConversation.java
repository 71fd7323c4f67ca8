// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): one
// one-to-one conversation with the messages kept in it; its unread count is the number of kept
// messages the peer sent (this device only keeps what its user sends, so none arrive).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    private final String userID;
    final List<V2TIMMessage> messages = new ArrayList<>();

    V2TIMConversation(String userID) {
        this.userID = userID;
    }

    /** The peer of a one-to-one conversation; null for a group. */
    public String getUserID() {
        return userID;
    }

    public int getUnreadCount() {
        int unread = 0;
        for (V2TIMMessage message : messages) {
            if (userID.equals(message.sender)) unread++;
        }
        return unread;
    }

    /** The newest message. */
    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}
