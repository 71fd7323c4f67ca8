// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): conversation events; subclasses override the ones they need.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onSyncServerStart() {
    }

    public void onSyncServerFinish() {
    }

    public void onSyncServerFailed() {
    }

    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    /**
     * Never fired here; the SDK fires it when the total unread count changes.
     */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
