// Stand-in for VasDolly's channel reader (not served): this build is not written by the VasDolly
// channel tool, so the installed APK carries no channel and the answer is null (the caller then
// uses its default).
package com.tencent.vasdolly.helper;

import android.content.Context;

public class ChannelReaderUtil {
    public static String getChannel(Context context) {
        // Always null here; VasDolly reads the APK.
        return null;
    }
}
