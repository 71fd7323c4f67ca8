/*
 * Ends both the refresh and the load-more state of a SmartRefreshLayout in one call; a null layout
 * is ignored.
 */
package com.dalriza.common.utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * SmartRefreshLayout helpers.
 */
public class SrlUtils {

    /** Ends a running refresh and load-more, marking them successful or failed. */
    public static void finishLoading(SmartRefreshLayout layout, boolean success) {
        if (layout == null) {
            return;
        }
        layout.finishRefresh(success);
        layout.finishLoadMore(success);
    }
}
