/*
 * Handed to dismissWith by the cancel click body; run() calls closeOk only when the popup's
 * listener is non-null.
 */
package com.prirovik.driver.widget;

class DetailTip2Popup$2$1 implements Runnable {
    final DetailTip2Popup$2 click;

    DetailTip2Popup$2$1(DetailTip2Popup$2 click) {
        this.click = click;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (click.popup.listener != null) {
            click.popup.listener.closeOk();
        }
    }
}
