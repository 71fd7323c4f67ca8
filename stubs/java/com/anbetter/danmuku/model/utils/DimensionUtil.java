// Stand-in for DanmukuLight (not served): unit conversion.
package com.anbetter.danmuku.model.utils;

import android.content.Context;

public final class DimensionUtil {
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
