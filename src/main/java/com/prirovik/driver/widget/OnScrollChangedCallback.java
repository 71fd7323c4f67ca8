/*
 * Receives scroll changes as two int values, dx and dy.
 */
package com.prirovik.driver.widget;

public interface OnScrollChangedCallback {
    void onScroll(int dx, int dy);
}
