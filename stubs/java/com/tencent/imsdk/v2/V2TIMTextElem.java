// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): the text of a text message.
package com.tencent.imsdk.v2;

public class V2TIMTextElem {
    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
