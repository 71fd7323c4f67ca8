// Stand-in for Tencent TUIKit TUIConversation (not served): opens a conversation's chat. The
// TUIChat chat screen is not part of this build, so the user is told chat is unavailable.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatActivity(ConversationInfo info) {
        Log.w("TUIConversation", "no chat screen for " + info.getId() + " (order " + info.getOrderno() + ")");
        Toast.makeText(TUIChatService.getAppContext(), "聊天暂不可用", Toast.LENGTH_SHORT).show();
    }
}
