/*
 * Submit handler for DjSelectTimePopup: it checks that both times are complete and in order, then
 * closes the popup and passes the four strings to its listener.
 */
package com.prirovik.driver.driving.widget;

import android.text.TextUtils;
import android.view.View;

import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;

import java.text.SimpleDateFormat;

class SubmitClickListener implements View.OnClickListener {
    final DjSelectTimePopup popup;

    SubmitClickListener(DjSelectTimePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The start pair is checked first, so when both pairs are incomplete only the start
        // message shows.
        if (TextUtils.isEmpty(this.popup.startHour)
                || TextUtils.isEmpty(this.popup.startMinute)) {
            ToastUtil.show("请选择开始时间");
        } else if (TextUtils.isEmpty(this.popup.endHour)
                || TextUtils.isEmpty(this.popup.endMinute)) {
            ToastUtil.show("请选择结束时间");
        } else {
            // Both times are parsed with the same pattern, so only their order matters. A start of
            // 08:30 with an end of 08:15 is rejected, while equal times pass because the test is
            // strict.
            long end = TimeUtil.string2Millis(this.popup.endHour + ":" + this.popup.endMinute, new SimpleDateFormat("HH:mm"));
            long start = TimeUtil.string2Millis(this.popup.startHour + ":" + this.popup.startMinute, new SimpleDateFormat("HH:mm"));

            if (end < start) {
                ToastUtil.show("结束时间应该大于开始时间");
                return;
            }
            // The listener runs after the dismissal completes and is skipped when it is null.
            this.popup.dismissWith(new Runnable() {
                public void run() {
                    if (SubmitClickListener.this.popup.listener != null) {
                        SubmitClickListener.this.popup.listener.selectOK(SubmitClickListener.this.popup.startHour, SubmitClickListener.this.popup.startMinute, SubmitClickListener.this.popup.endHour, SubmitClickListener.this.popup.endMinute);
                    }
                }
            });
        }
    }
}
