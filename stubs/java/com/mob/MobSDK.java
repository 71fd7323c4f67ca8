// Stand-in for MobTech MobSDK (not served): the SDK's application context. Nothing in the app
// hands it one, so it is taken from the running process.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static synchronized Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }
}
