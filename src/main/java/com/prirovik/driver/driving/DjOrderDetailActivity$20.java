/*
 * Confirm handler for the order detail permission popup: it asks LocationHelper for location
 * permission with two rationale texts, where the first callback does nothing and the second
 * reloads the order through getOrderDetail; closing the popup does nothing.
 */
package com.prirovik.driver.driving;

import com.dalriza.common.helper.LocationHelper;
import com.prirovik.driver.dialog.OrderDetailPermissionPopup;

class DjOrderDetailActivity$20 implements OrderDetailPermissionPopup.SelectListener {
    final DjOrderDetailActivity this$0;

    DjOrderDetailActivity$20(DjOrderDetailActivity djOrderDetailActivity) {
        this.this$0 = djOrderDetailActivity;
    }

    public void selectOK() {
        LocationHelper.INSTANCE.requestPermission(this.this$0.mContext, true, "需要使用您的位置信息获取装/卸货地点，并计算订单里程和费用金额", "需要持续获取位置信息，计算订单里程和费用，并上报给交通运输部；", () -> null, () -> {
            this.this$0.getOrderDetail();
            return null;
        });
    }

    public void closeOk() {
    }
}
