// Stand-in for Tencent TUIKit TUIConversation (not served): feeds the conversation list. The IM
// conversation API it needs is newer than the served imsdk 5.1.62, so it loads nothing; it also
// leaves the SDK's single conversation listener to the app.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

public class ConversationPresenter {
    private boolean listening;
    private int showType;

    /** Starts following conversation changes. */
    public void setConversationListener() {
        listening = true;
    }

    /** Which conversations the list shows (1: the app's normal list). */
    public void setShowType(int showType) {
        this.showType = showType;
    }
}
