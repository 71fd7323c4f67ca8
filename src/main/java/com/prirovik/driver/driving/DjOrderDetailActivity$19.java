/*
 * Popup listener for DjOrderDetailActivity: confirming the DetailTipJuliPopup calls
 * processWaitStart on the owning activity, while closing it does nothing.
 */
package com.prirovik.driver.driving;

import com.prirovik.driver.widget.DetailTipJuliPopup;

class DjOrderDetailActivity$19 implements DetailTipJuliPopup.SelectListener {
    final DjOrderDetailActivity this$0;

    DjOrderDetailActivity$19(DjOrderDetailActivity djOrderDetailActivity) {
        this.this$0 = djOrderDetailActivity;
    }

    public void selectOK() {
        this.this$0.processWaitStart();
    }

    public void closeOk() {
    }
}
