/*
 * Lets a scrollable view accept one OnScrollChangedCallback to report scroll changes.
 */
package com.prirovik.driver.widget;

public interface ObservableScrollable {
    void setOnScrollChangedCallback(OnScrollChangedCallback callback);
}
