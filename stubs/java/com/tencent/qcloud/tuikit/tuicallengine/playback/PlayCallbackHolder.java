// Stand-in for Tencent TUICallEngine (not served): holds the play callback that PlayingNotifier
// reads when it runs.
package com.tencent.qcloud.tuikit.tuicallengine.playback;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class PlayCallbackHolder {
    public volatile TUICommonDefine.PlayCallback playCallback;
}
