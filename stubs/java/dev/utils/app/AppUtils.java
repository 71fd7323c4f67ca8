// Stand-in for DevUtils (DevAppX, not served): app helpers.
package dev.utils.app;

import dev.DevUtils;

public final class AppUtils {
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(String name) {
        return (T) DevUtils.getContext().getSystemService(name);
    }
}
