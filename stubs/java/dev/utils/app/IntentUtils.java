// Stand-in for DevUtils (DevAppX, not served): intents for the app's settings pages.
package dev.utils.app;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import dev.DevUtils;

public final class IntentUtils {
    public static Intent getLaunchAppDetailsSettingsIntent() {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + DevUtils.getContext().getPackageName()));
    }

    public static Intent getLaunchAppNotificationSettingsIntent() {
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, DevUtils.getContext().getPackageName());
    }
}
