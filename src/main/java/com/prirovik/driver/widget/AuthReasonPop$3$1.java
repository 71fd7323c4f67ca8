/*
 * Runnable given to dismissWith by AuthReasonPop$3; when run, it calls cancel(false) on the pop's
 * SelectListener and skips a null listener.
 */
package com.prirovik.driver.widget;

class AuthReasonPop$3$1 implements Runnable {
    final AuthReasonPop$3 clickListener;

    AuthReasonPop$3$1(AuthReasonPop$3 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        if (clickListener.pop.listener != null) {
            clickListener.pop.listener.cancel(false);
        }
    }
}
