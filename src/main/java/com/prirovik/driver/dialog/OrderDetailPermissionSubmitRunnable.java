/*
 * Runs after the permission popup is dismissed through submit. It calls selectOK on the popup's
 * SelectListener and skips the call when that listener is null.
 */
package com.prirovik.driver.dialog;

class OrderDetailPermissionSubmitRunnable implements Runnable {
    final OrderDetailPermissionSubmitListener submitListener;

    OrderDetailPermissionSubmitRunnable(OrderDetailPermissionSubmitListener orderDetailPermissionSubmitListener) {
        this.submitListener = orderDetailPermissionSubmitListener;
    }

    @Override
    public void run() {
        if (submitListener.popup.listener != null) {
            submitListener.popup.listener.selectOK();
        }
    }
}
