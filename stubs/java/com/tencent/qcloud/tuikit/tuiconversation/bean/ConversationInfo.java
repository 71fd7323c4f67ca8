// Stand-in for the app's patched TUIKit TUIConversation module (not served): one conversation in
// the list. id is the peer's IM user id; orderno is the app's addition (the order a chat is about);
// lastMessageText is the text of the newest message, shown under the title.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private String title;
    private String orderno;
    /**
     * There are no setters here, so top and markFold stay false; TUIKit fills them from the
     * conversation's pinned and folded state.
     */
    private boolean top;
    private boolean markFold;
    private int unRead;
    private String lastMessageText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The IM SDK's id of a one-to-one conversation: "c2c_" + peer id. */
    public String getConversationId() {
        return id == null ? null : "c2c_" + id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public boolean isTop() {
        return top;
    }

    /** True for the folded-group entry that stands for several conversations. */
    public boolean isMarkFold() {
        return markFold;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public void setLastMessageText(String lastMessageText) {
        this.lastMessageText = lastMessageText;
    }
}
