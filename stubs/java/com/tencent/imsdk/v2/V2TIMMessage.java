// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): one message;
// a text message carries a text element, a custom message a custom element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private static long sent;
    /**
     * Never assigned here, so every message is a text message.
     */
    private V2TIMCustomElem customElem;
    private V2TIMTextElem textElem;
    final String msgID;
    final String sender;
    final String userID;

    V2TIMMessage(String sender, String userID, String text) {
        this.msgID = sender + "-" + (++sent);
        this.sender = sender;
        this.userID = userID;
        this.textElem = new V2TIMTextElem(text);
    }

    /** The custom element, or null when this is not a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** The text element, or null when this is not a text message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }
}
