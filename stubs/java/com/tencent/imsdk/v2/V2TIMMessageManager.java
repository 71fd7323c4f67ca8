// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): reads the
// messages kept in the local conversation store. Callbacks run synchronously.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class V2TIMMessageManager {
    private static final int ERR_NOT_READY = -1;

    V2TIMMessageManager() {
    }

    /** Up to count messages with userID older than lastMsg (null: from the newest), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        Map<String, V2TIMConversation> store = V2TIMManager.getConversationManager().store();
        if (store == null) {
            callback.onError(ERR_NOT_READY, "not logged in to IM");
            return;
        }
        V2TIMConversation conversation = store.get("c2c_" + userID);
        List<V2TIMMessage> messages = conversation == null ? new ArrayList<V2TIMMessage>() : new ArrayList<>(conversation.messages);
        if (lastMsg != null && messages.contains(lastMsg)) messages = messages.subList(0, messages.indexOf(lastMsg));
        Collections.reverse(messages);
        callback.onSuccess(new ArrayList<>(messages.subList(0, Math.min(count, messages.size()))));
    }
}
