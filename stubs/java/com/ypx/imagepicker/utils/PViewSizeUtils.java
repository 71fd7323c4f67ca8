// Stand-in for YImagePicker (not served): unit conversion.
package com.ypx.imagepicker.utils;

import android.content.Context;

public final class PViewSizeUtils {
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
