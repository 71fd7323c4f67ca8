// Stand-in for DevUtils (DevAppX, not served): unit conversion.
package dev.utils.app;

import dev.DevUtils;

public final class SizeUtils {
    public static int dp2px(float dp) {
        return (int) (dp * DevUtils.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
