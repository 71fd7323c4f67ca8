/*
 * Handles the two choices of the customer-service call popup on the order detail screen: the
 * online choice opens a session seeded with the activity's orderBean, and the phone choice dials
 * staffPhone.
 */
package com.prirovik.driver.driving;

import android.text.TextUtils;

import com.dalriza.common.utils.PhoneUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.ServiceCallPopup;

class DjOrderDetailActivity$5$1 implements ServiceCallPopup.SelectListener {
    final DjOrderDetailActivity$5 this$1;

    DjOrderDetailActivity$5$1(DjOrderDetailActivity$5 djOrderDetailActivity$5) {
        this.this$1 = djOrderDetailActivity$5;
    }

    public void online() {
        // The online choice needs a logged-in user; otherwise only the one-key login flow starts.
        if (UserUtil.getInstance().isLogin()) {
            ServiceUtil.initYKFWithValetCard(this.this$1.this$0.orderBean);
        } else {
            OneKeyLoginUtil.getInstance(this.this$1.this$0).init();
        }
    }

    public void phone() {
        // A null or empty staffPhone makes the tap a no-op.
        if (!TextUtils.isEmpty(this.this$1.this$0.staffPhone)) {
            PhoneUtil.call(this.this$1.this$0.mContext, this.this$1.this$0.staffPhone);
        }
    }
}
