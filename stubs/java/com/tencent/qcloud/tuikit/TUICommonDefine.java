// Stand-in for Tencent TUIKit (not served): shared callback types.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface PlayCallback {
        /** userId's audio or video started playing. */
        void onPlaying(String userId);
    }
}
