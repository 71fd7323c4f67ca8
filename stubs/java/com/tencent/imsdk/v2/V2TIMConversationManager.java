// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): the
// conversation store, local and in memory, one per signed-in user: a sent message is kept in the
// conversation with its peer, and the list and unread counts are read from what was kept.
// Listeners hear of new and changed conversations. Callbacks run synchronously.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private static final int ERR_NOT_READY = -1, ERR_NOT_FOUND = -3;
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();
    /** Signed-in user -> conversation id -> conversation, most recently active last. */
    private final Map<String, Map<String, V2TIMConversation>> stores = new HashMap<>();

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

    /** The signed-in user's conversations, or null when nobody is signed in. */
    Map<String, V2TIMConversation> store() {
        String user = V2TIMManager.getInstance().loginUser;
        if (user == null) return null;
        if (!stores.containsKey(user)) stores.put(user, new LinkedHashMap<String, V2TIMConversation>());
        return stores.get(user);
    }

    /** Keeps message in the conversation with its peer, then tells the listeners. */
    void keep(V2TIMMessage message) {
        Map<String, V2TIMConversation> store = store();
        // Every kept message goes into a one-to-one conversation, so no group conversation ever
        // exists here, although the SDK lists groups too.
        String id = "c2c_" + message.userID;
        V2TIMConversation conversation = store.remove(id);
        boolean isNew = conversation == null;
        if (isNew) conversation = new V2TIMConversation(message.userID);
        conversation.messages.add(message);
        store.put(id, conversation);
        List<V2TIMConversation> changed = new ArrayList<>();
        changed.add(conversation);
        for (V2TIMConversationListener listener : listeners) {
            if (isNew) listener.onNewConversation(changed);
            else listener.onConversationChanged(changed);
        }
    }

    /** Up to count conversations from position nextSeq on, the most recently active first. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        Map<String, V2TIMConversation> store = store();
        if (store == null) {
            callback.onError(ERR_NOT_READY, "not logged in to IM");
            return;
        }
        List<V2TIMConversation> all = new ArrayList<>(store.values());
        Collections.reverse(all);
        // nextSeq is a plain list index here, and the result carries no next seq or finished flag,
        // unlike the SDK's opaque paging cursor, so callers step by count themselves. Example with
        // 30 conversations: nextSeq 20 and count 20 give entries 20 to 29, and nextSeq 40 gives an
        // empty page.
        int from = (int) Math.min(nextSeq, all.size());
        callback.onSuccess(new V2TIMConversationResult(new ArrayList<>(all.subList(from, Math.min(all.size(), from + count)))));
    }

    /** conversationID is "c2c_" + user id or "group_" + group id. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        Map<String, V2TIMConversation> store = store();
        if (store == null || !store.containsKey(conversationID)) {
            callback.onError(ERR_NOT_FOUND, "no conversation " + conversationID);
        } else {
            callback.onSuccess(store.get(conversationID));
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        Map<String, V2TIMConversation> store = store();
        if (store == null) {
            callback.onError(ERR_NOT_READY, "not logged in to IM");
            return;
        }
        long unread = 0;
        for (V2TIMConversation conversation : store.values()) {
            unread += conversation.getUnreadCount();
        }
        callback.onSuccess(unread);
    }

    /** Drops the conversation and its messages; deleting one that is not there succeeds too. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        Map<String, V2TIMConversation> store = store();
        if (store == null) {
            callback.onError(ERR_NOT_READY, "not logged in to IM");
            return;
        }
        store.remove(conversationID);
        callback.onSuccess();
    }
}
