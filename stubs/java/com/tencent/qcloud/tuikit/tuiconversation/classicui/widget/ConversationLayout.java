// Stand-in for Tencent TUIKit TUIConversation (not served): the conversation list widget. Its
// presenter fills the rows from the IM SDK (see ConversationPresenter); the item operations act on
// the list's rows and, for delete, on the IM SDK.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Attaches the list's adapter and hands it to the presenter; call before getConversationList().getAdapter(). */
    public void initDefault() {
        if (conversationList.getAdapter() == null) {
            conversationList.setAdapter(new ConversationListAdapter());
            presenter.setAdapter(conversationList.getAdapter());
        }
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void clearUnreadStatusOfFoldItem() {
        ConversationListAdapter adapter = conversationList.getAdapter();
        for (int i = 0; adapter != null && i < adapter.data.size(); i++) {
            if (adapter.data.get(i).isMarkFold()) {
                adapter.data.get(i).setUnRead(0);
                adapter.notifyItemChanged(i);
            }
        }
    }

    public void hideFoldedItem(boolean hide) {
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (hide && adapter != null) {
            for (ConversationInfo info : new ArrayList<>(adapter.data)) {
                if (info.isMarkFold()) {
                    adapter.remove(info);
                }
            }
        }
    }

    /**
     * Only drops the row from this list, whereas TUIKit also marks the conversation hidden in the
     * IM SDK.
     */
    public void markConversationHidden(ConversationInfo info) {
        if (conversationList.getAdapter() != null) {
            conversationList.getAdapter().remove(info);
        }
    }

    /**
     * Only changes the row's count here, whereas TUIKit also marks the conversation unread in the
     * IM SDK.
     */
    public void markConversationUnread(ConversationInfo info, boolean markUnread) {
        info.setUnRead(markUnread ? Math.max(1, info.getUnRead()) : 0);
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (adapter != null && adapter.data.contains(info)) {
            adapter.notifyItemChanged(adapter.data.indexOf(info));
        }
    }

    public void deleteConversation(ConversationInfo info) {
        markConversationHidden(info);
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
