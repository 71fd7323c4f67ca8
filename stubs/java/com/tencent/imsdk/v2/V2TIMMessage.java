// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): one message; custom messages carry a custom element.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    private V2TIMCustomElem customElem;

    /** The custom element, or null when this is not a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
