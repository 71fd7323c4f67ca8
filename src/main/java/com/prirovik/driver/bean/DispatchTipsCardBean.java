/*
 * Bundles two lists, canceled dispatch orders and unhandled ones, each of its own element type,
 * behind plain getters and setters.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class DispatchTipsCardBean {
    /**
     * Both element types resolve from this package, since no import names them; each list stays
     * null until its setter runs.
     */
    private List<CanceledDispatchOrderModelListDTO> canceledDispatchOrderModelList;
    private List<UnhandledDispatchOrderListDTO> unhandledDispatchOrderList;

    public List<CanceledDispatchOrderModelListDTO> getCanceledDispatchOrderModelList() {
        return canceledDispatchOrderModelList;
    }

    public void setCanceledDispatchOrderModelList(List<CanceledDispatchOrderModelListDTO> canceledDispatchOrderModelList) {
        this.canceledDispatchOrderModelList = canceledDispatchOrderModelList;
    }

    public List<UnhandledDispatchOrderListDTO> getUnhandledDispatchOrderList() {
        return unhandledDispatchOrderList;
    }

    public void setUnhandledDispatchOrderList(List<UnhandledDispatchOrderListDTO> unhandledDispatchOrderList) {
        this.unhandledDispatchOrderList = unhandledDispatchOrderList;
    }

}
