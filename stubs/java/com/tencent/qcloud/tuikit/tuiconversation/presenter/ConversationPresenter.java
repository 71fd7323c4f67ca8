// Stand-in for Tencent TUIKit TUIConversation (not served): feeds the conversation list from the IM
// SDK's conversation store (peer, last message, unread count), each row titled with the name its chat
// was opened with (TUIConversationUtils), and loads it again when a conversation is new or changed.
// No conversation is folded here, so only the normal list (show type 1) has rows.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    private static final int SHOW_NORMAL = 1, PAGE = 100;
    private int showType;
    private ConversationListAdapter adapter;

    /** Starts following conversation changes. */
    public void setConversationListener() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onNewConversation(List<V2TIMConversation> conversationList) {
                loadConversation();
            }

            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                loadConversation();
            }
        });
    }

    /** Which conversations the list shows (1: the app's normal list). */
    public void setShowType(int showType) {
        this.showType = showType;
    }

    /** The list's adapter; its rows are loaded at once. */
    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
        loadConversation();
    }

    private void loadConversation() {
        if (adapter == null || showType != SHOW_NORMAL) return;
        // Only the first 100 conversations are loaded, with no later pages, whereas TUIKit's
        // presenter loads more as the list is scrolled.
        V2TIMManager.getConversationManager().getConversationList(0, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> rows = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    ConversationInfo info = new ConversationInfo();
                    info.setId(conversation.getUserID());
                    info.setTitle(TUIConversationUtils.showName(conversation.getUserID()));
                    info.setUnRead(conversation.getUnreadCount());
                    info.setLastMessageText(conversation.getLastMessage().getTextElem().getText());
                    rows.add(info);
                }
                adapter.setData(rows);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
