/*
 * Geocoder callback for the order's end point. When the response carries a result with area info,
 * its adcode is written into the activity's endCountrySubdivisionCode; if any part is missing, the
 * field keeps its old value.
 */
package com.prirovik.driver.activity;

import com.dalriza.common.http.EvenCallback;
import com.prirovik.driver.bean.GeocoderBean;

class OrderDetailActivity$31 extends EvenCallback<GeocoderBean> {
    final OrderDetailActivity orderDetailActivity;

    @Override
    public void onSuccess(GeocoderBean bean) {
        if (bean != null && bean.getResult() != null && bean.getResult().getAd_info() != null) {
            this.orderDetailActivity.endCountrySubdivisionCode = bean.getResult().getAd_info().getAdcode();
        }
    }

    OrderDetailActivity$31(OrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }
}
