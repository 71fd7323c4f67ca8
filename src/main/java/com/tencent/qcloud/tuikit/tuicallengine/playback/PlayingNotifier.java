/*
 * Runnable that reports playback start for one user, reading the callback from the shared holder
 * only when it runs.
 */
package com.tencent.qcloud.tuikit.tuicallengine.playback;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class PlayingNotifier implements Runnable {
    public final PlayCallbackHolder callbackHolder;
    public final String             userId;

    public PlayingNotifier(PlayCallbackHolder callbackHolder, String userId) {
        this.callbackHolder = callbackHolder;
        this.userId = userId;
    }

    @Override
    public void run() {
        // The callback is read at run time, so one cleared after posting is skipped.
        TUICommonDefine.PlayCallback playCallback = callbackHolder.playCallback;
        if (playCallback != null) {
            playCallback.onPlaying(userId);
        }
    }
}
