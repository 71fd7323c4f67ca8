/*
 * Runs after the permission popup is dismissed through its close icon. It calls closeOk on the
 * popup's SelectListener and does nothing when that listener is null.
 */
package com.prirovik.driver.dialog;

class OrderDetailPermissionCloseRunnable implements Runnable {
    final OrderDetailPermissionCloseListener closeListener;

    OrderDetailPermissionCloseRunnable(OrderDetailPermissionCloseListener orderDetailPermissionCloseListener) {
        this.closeListener = orderDetailPermissionCloseListener;
    }

    @Override
    public void run() {
        if (closeListener.popup.listener != null) {
            closeListener.popup.listener.closeOk();
        }
    }
}
