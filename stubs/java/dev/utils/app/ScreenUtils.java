// Stand-in for DevUtils (DevAppX, not served): screen and system bar sizes in pixels.
package dev.utils.app;

import android.content.res.Resources;

import dev.DevUtils;

public final class ScreenUtils {
    public static int getScreenWidth() {
        return DevUtils.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return DevUtils.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight2() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = DevUtils.getContext().getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        return id != 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
