// Stand-in for Tencent TUIKit TUIChat (not served): the chat module's access to the app context.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

public class TUIChatService {
    private static Context appContext;

    public static synchronized Context getAppContext() {
        if (appContext == null) {
            try {
                // Read by reflection here; TUIChat sets it when the module initialises.
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return appContext;
    }
}
