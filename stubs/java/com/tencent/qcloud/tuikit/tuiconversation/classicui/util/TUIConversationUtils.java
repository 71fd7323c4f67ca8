// Stand-in for Tencent TUIKit TUIConversation (not served): opens a conversation's chat screen.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.content.Context;
import android.content.Intent;

import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatActivity(ConversationInfo info) {
        Context context = TUIChatService.getAppContext();
        context.startActivity(new Intent(context, TUIC2CChatActivity.class).putExtra(TUIC2CChatActivity.CHAT_INFO, info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
