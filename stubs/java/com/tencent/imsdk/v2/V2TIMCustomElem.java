// Stand-in for the Tencent IM SDK (V2TIM; the served 5.1.62 needs its native library): the app-defined payload of a custom message.
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {
    /**
     * Never set here, so the data is always empty.
     */
    private byte[] data = new byte[0];

    public byte[] getData() {
        return data;
    }
}
