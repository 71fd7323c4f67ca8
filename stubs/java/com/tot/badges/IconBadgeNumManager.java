// Stand-in for IconBadgeNumManager (not served): sets the launcher icon badge. Stock Android
// derives badges from notifications, so a notification carries the count; launchers that take the
// BADGE_COUNT_UPDATE broadcast get it that way too.
package com.tot.badges;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class IconBadgeNumManager {
    public Notification setIconBadgeNum(Context context, Notification notification, int count) {
        if (notification != null) {
            notification.number = count;
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcher = launch == null ? null : launch.getComponent();
        if (launcher != null) {
            context.sendBroadcast(new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                    .putExtra("badge_count", count)
                    .putExtra("badge_count_package_name", launcher.getPackageName())
                    .putExtra("badge_count_class_name", launcher.getClassName()));
        }
        return notification;
    }
}
