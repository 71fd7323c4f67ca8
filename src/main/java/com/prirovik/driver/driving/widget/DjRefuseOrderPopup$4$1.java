/*
 * Handles the reject request's response. Success and failure both dismiss the popup through
 * dismissWith, passing a runnable that then reports the outcome to the popup's listener.
 */
package com.prirovik.driver.driving.widget;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;

class DjRefuseOrderPopup$4$1 extends JsonCallback<ResponseBean<Object>> {
    @Override
    public void onSuccess(ResponseBean<Object> objectResponseBean) {
        clickListener.popup.dismissWith(new DjRefuseOrderPopup$4$1$1(this));
    }

    @Override
    protected void onError(Exception e) {
        // The base error handling runs before the popup is dismissed.
        super.onError(e);
        clickListener.popup.dismissWith(new DjRefuseOrderPopup$4$1$2(this, e));
    }

    DjRefuseOrderPopup$4$1(DjRefuseOrderPopup$4 clickListener) {
        this.clickListener = clickListener;
    }

    final DjRefuseOrderPopup$4 clickListener;
}
