// Stand-in for HeyTap (OPPO) push (not served): no vendor push channel exists on this host, so
// init only records the debug flag.
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {
    private static boolean debug;

    public static void init(Context context, boolean needLog) {
        debug = needLog;
    }
}
