// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): the
// conversation store. It is local and empty (no server fills it): no conversations, unread count 0.
// Listeners are kept but never fired, since nothing ever changes. Callbacks run synchronously.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private static final int ERR_NOT_FOUND = -3;
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager() {
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /** Up to count conversations from nextSeq on: always an empty page. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        callback.onSuccess(new V2TIMConversationResult(Collections.<V2TIMConversation>emptyList()));
    }

    /** conversationID is "c2c_" + user id or "group_" + group id; the empty store has none of them. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        callback.onError(ERR_NOT_FOUND, "no conversation " + conversationID);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        callback.onSuccess(0L);
    }

    /** Deleting from the empty store leaves it as it is, so it succeeds. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        callback.onSuccess();
    }
}
