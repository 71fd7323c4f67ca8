// Stand-in for Tencent TUIKit TUIConversation (not served): opens a conversation's chat screen and
// keeps the name the app opened it with, which the conversation list then shows for that peer.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.HashMap;
import java.util.Map;

public class TUIConversationUtils {
    /** Peer IM id -> the name the app last opened the chat with. */
    private static final Map<String, String> NAMES = new HashMap<>();

    public static void startChatActivity(ConversationInfo info) {
        if (!TextUtils.isEmpty(info.getTitle())) NAMES.put(info.getId(), info.getTitle());
        Context context = TUIChatService.getAppContext();
        // Always opens the one-to-one chat screen; TUIKit opens the group chat screen for group
        // conversations.
        context.startActivity(new Intent(context, TUIC2CChatActivity.class).putExtra(TUIC2CChatActivity.CHAT_INFO, info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The name the peer's chat was opened with, or else the peer's IM id. */
    public static String showName(String id) {
        String name = NAMES.get(id);
        return name == null ? id : name;
    }
}
