// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): the SDK
// entry. There is no IM server here: initSDK needs a positive app id, login signs the user in to
// the local store, a sent text message is kept there in its conversation (delivered to no one),
// and SDK listeners are kept but never fired (no server can kick the user off or expire the sig).
// Callbacks run synchronously on the caller's thread.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final int STATUS_LOGINED = 1, STATUS_LOGOUT = 3;
    private static final int ERR_NOT_READY = -1;
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private int sdkAppID;
    String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    /** Returns false for an app id that is not positive; the SDK then stays uninitialised. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // Only the app id is checked here, and context and config are ignored; the SDK reads both
        // when it initialises.
        if (sdkAppID <= 0) {
            return false;
        }
        this.sdkAppID = sdkAppID;
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty user sig is accepted here, whereas with the SDK the server checks the sig
        // and a bad one makes login fail.
        if (sdkAppID <= 0 || userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(ERR_NOT_READY, sdkAppID <= 0 ? "IM SDK not initialised" : "no user id or user sig");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** 1 when signed in, 3 when signed out. */
    public int getLoginStatus() {
        // Never 2 (logging in) here, since login finishes inside the call; the SDK reports 2 while
        // a login is pending.
        return loginUser != null ? STATUS_LOGINED : STATUS_LOGOUT;
    }

    /** Keeps the message in the conversation with userID; returns its id, or null when not sent. */
    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            callback.onError(ERR_NOT_READY, "not logged in to IM");
            return null;
        }
        V2TIMMessage message = new V2TIMMessage(loginUser, userID, text);
        conversationManager.keep(message);
        callback.onSuccess(message);
        return message.msgID;
    }
}
