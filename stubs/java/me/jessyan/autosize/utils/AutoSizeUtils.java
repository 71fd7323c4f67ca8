// Stand-in for AndroidAutoSize (not served): dp to pixels with the context's density.
package me.jessyan.autosize.utils;

import android.content.Context;

public final class AutoSizeUtils {
    public static int dp2px(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
