/*
 * Binds order beans to rows of the driver's order list, choosing one of two layouts per item by
 * its driver earnest flag. Flag 0 fills the views whose ids end in 1. Any other flag fills the
 * unsuffixed views, which add a deposit amount and, for flags 1 and 2 with a positive payTimeLast,
 * a per-second countdown. remainingPayMillis fixes each countdown's deadline on the item's first
 * bind, and countDownCounters holds each timer by its label view so a rebind cancels the old timer
 * first. A finished countdown calls the listener's selectOK, and cancelAllTimers stops every
 * stored timer.
 */
package com.prirovik.driver.adapter;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.Arith;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * description 接单列表
 */

public class PickAutoAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Notified through selectOK whenever any row's deposit countdown reaches its end.
     */
    SelectListener listener;
    /**
     * Running countdowns keyed by the hash of the payTimeLast view each one writes to, so a later
     * bind of the same view can find and cancel the previous timer; entries are replaced, not
     * removed.
     */
    private SparseArray<CountDownTimer> countDownCounters  = new SparseArray<>();
    /**
     * Deadline of each item's deposit countdown on the elapsedRealtime clock, so a rebind resumes
     * the remaining time instead of starting over.
     */
    private Map<OrderBean, Long> payDeadlines = new WeakHashMap<>();
    /**
     * The listener is kept for the countdown callbacks; the list goes to the base adapter with the
     * order row layout.
     */
    public PickAutoAdapter(List<OrderBean> data, SelectListener listener) {
        super(R.layout.item_order_my_pickauto, data);
        this.listener = listener;
    }

    /**
     * Fills one row; the status label, status icon and delete icon get their visibility set on
     * every path because holders are recycled and would otherwise keep state from the item bound
     * before. In each layout the status switch runs first and the cancel-time check after it, so a
     * nonzero cancel time overrides whatever label, icon and time line the status chose.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Flag 0 shows rl_order_my1, hides rl_order_my and writes only to views whose ids end in
        // 1; setGone(id, true) hides a view, and no deposit or countdown appears in this layout.
        if(item.getDriverEarnestFlag() == 0){
            helper.setGone(R.id.rl_order_my,true);
            helper.setGone(R.id.rl_order_my1,false);
            // Statuses 2 and 8 share one label, 6 swaps the text for the ic_order_status2 image,
            // only 6 and 7 show the delete icon, and codes not listed get the unknown-status
            // label; 1, 2 and 8 use white text, 3 to 5 the primary color, 7 and unknown codes
            // textPrimary.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_status1, "待付款");
                    helper.setGone(R.id.tv_status1, false);
                    helper.setTextColorRes(R.id.tv_status1, R.color.white);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, true);
                    break;
                case 2:
                case 8:
                    helper.setText(R.id.tv_status1, "待接单");
                    helper.setGone(R.id.tv_status1, false);
                    helper.setTextColorRes(R.id.tv_status1, R.color.white);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, true);
                    break;
                case 3:
                    helper.setText(R.id.tv_status1, "待装车");
                    helper.setGone(R.id.tv_status1, false);
                    helper.setTextColorRes(R.id.tv_status1, R.color.colorPrimary);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, true);
                    break;
                case 4:
                    helper.setText(R.id.tv_status1, "运送中");
                    helper.setGone(R.id.tv_status1, false);

                    helper.setTextColorRes(R.id.tv_status1, R.color.colorPrimary);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, true);
                    break;
                case 5:
                    helper.setText(R.id.tv_status1, "已送达");
                    helper.setGone(R.id.tv_status1, false);
                    helper.setTextColorRes(R.id.tv_status1, R.color.colorPrimary);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, true);
                    break;
                case 6:
                    helper.setGone(R.id.tv_status1, true);
                    helper.setImageResource(R.id.iv_status1, R.mipmap.ic_order_status2);
                    helper.setGone(R.id.iv_status1, false);
                    helper.setGone(R.id.iv_delete1, false);
                    break;
                case 7:
                    helper.setText(R.id.tv_status1, "客户已取消");
                    helper.setTextColorRes(R.id.tv_status1, R.color.textPrimary);
                    helper.setGone(R.id.tv_status1, false);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, false);
                    break;
                default:
                    helper.setText(R.id.tv_status1, "未知状态");
                    helper.setTextColorRes(R.id.tv_status1, R.color.textPrimary);
                    helper.setGone(R.id.tv_status1, false);
                    helper.setGone(R.id.iv_status1, true);
                    helper.setGone(R.id.iv_delete1, true);
                    break;
            }

            // A cancelled order shows the cancel time, converted from seconds to milliseconds, in
            // place of the load window, and shows the delete icon whatever the status was.
            if(item.getCancelTime() != 0){
                helper.setText(R.id.tv_status1, "已取消");
                helper.setGone(R.id.tv_status1, false);
                helper.setTextColorRes(R.id.tv_status1, R.color.textPrimary);
                helper.setGone(R.id.iv_status1,true);
                helper.setText(R.id.tv_time1,"取消时间："+TimeUtil.getTranslateTime(TimeUtil.millis2String(1000L * item.getCancelTime())));
                helper.setGone(R.id.iv_delete1, false);
            }else {
                // Load start and end arrive in seconds; the long factor keeps the product in long
                // arithmetic.
                long startTime = item.getCarloadTimeStart() * 1000L;
                long endTime = item.getCarloadTimeEnd() * 1000L;
                String extractTime;
                // The start is prefixed with today or tomorrow when it falls on those days, and
                // otherwise shown with month and day; the end shows only hours and minutes.
                if (DateUtil.isToday(startTime)) {
                    extractTime = "今天"+TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
                } else if (DateUtil.isTomorrow(startTime)) {
                    extractTime = "明天"+TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
                } else {
                    extractTime = TimeUtil.millis2String(startTime,new SimpleDateFormat("MM月dd日 HH:mm"));
                }
                String endExtractTime = TimeUtil.millis2String(endTime,new SimpleDateFormat("HH:mm"));
                // An end at midnight formats as 00:00 and is shown as 24:00, so a window from
                // 18:00 to midnight reads 18:00-24:00 rather than seeming to end before it starts.
                if(endExtractTime.equals("00:00")){
                    endExtractTime = "24:00";
                }
                helper.setText(R.id.tv_time1, "装车时间：" + extractTime + "-" + endExtractTime);
            }
            // The service view is shown only when the order has a service staff phone; a null or
            // empty phone hides it.
            if (TextUtils.isEmpty(item.getServiceStaffPhone())) {
                helper.setGone(R.id.tv_service1, true);
            } else {
                helper.setGone(R.id.tv_service1, false);
            }

            helper.setText(R.id.tv_from1, item.getOriginCity());
            helper.setText(R.id.tv_from_province1, item.getOriginDistrict());
            helper.setText(R.id.tv_to1, item.getDestinationCity());
            helper.setText(R.id.tv_to_province1, item.getDestinationDistrict());
            helper.setText(R.id.tv_licheng1, item.getDistance() + "km");

            helper.setText(R.id.tv_car_add1, "车型：" + item.getCartype());

            helper.setText(R.id.tv_price1, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
        }else {
            helper.setGone(R.id.rl_order_my1,true);
            helper.setGone(R.id.rl_order_my,false);
            // tv_ok and the countdown label start hidden, so a recycled row shows neither until a
            // branch below turns them on.
            helper.setGone(R.id.tv_ok,true);
            helper.setGone(R.id.payTimeLast,true);

            // Flags 1 and 2 differ only in the refund label's text and color: 1 shows the deposit
            // as refundable, 2 as non-refundable.
            if (1 == item.getDriverEarnestFlag()) {
                helper.setGone(R.id.driverEarnestMoney, false);
                helper.setText(R.id.driverEarnestMoney, "订金:" +Arith.myformat(item.getDriverEarnestMoney(),0));
                helper.setText(R.id.tv_status, "退还");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                // The countdown appears only when payTimeLast is positive; zero or less leaves the
                // label hidden and starts no timer.
                if (item.getPayTimeLast() > 0) {
                    helper.setGone(R.id.payTimeLast, false);
                    // Looked up by this holder's label view: a timer left from the item bound here
                    // before would keep writing to the same view, so it is cancelled before the
                    // new one starts.
                    CountDownTimer countDownTimer = countDownCounters.get(helper.findView(R.id.payTimeLast).hashCode());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The timer ends 3 s past payTimeLast as counted from the first bind and ticks
                    // once a second. For example, payTimeLast 60 gives 63,000 ms, and each tick
                    // shows the remaining whole seconds, truncated.
                    countDownTimer = new CountDownTimer(remainingPayMillis(item), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            helper.setText(R.id.payTimeLast, "支付订金" + millisUntilFinished / 1000L + "s");
                        }

                        @Override
                        public void onFinish() {
                            // Runs once for each timer that finishes, so several rows ending
                            // together call selectOK several times; the label is then zeroed and
                            // hidden.
                            listener.selectOK();
                            helper.setText(R.id.payTimeLast, "支付订金" + 0 / 1000L + "s");
                            helper.setGone(R.id.payTimeLast, true);
                        }
                    }.start();
                    // Stored after start so the next bind of this view, or cancelAllTimers, can
                    // stop it.
                    countDownCounters.put(helper.findView(R.id.payTimeLast).hashCode(), countDownTimer);
                }
            } else if (2 == item.getDriverEarnestFlag()) {
                helper.setGone(R.id.driverEarnestMoney, false);
                helper.setText(R.id.driverEarnestMoney, "订金:" + Arith.myformat(item.getDriverEarnestMoney(),0));
                helper.setText(R.id.tv_status, "不退还");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.color_AE916E);
                if (item.getPayTimeLast() > 0) {
                    helper.setGone(R.id.payTimeLast, false);
                    CountDownTimer countDownTimer = countDownCounters.get(helper.findView(R.id.payTimeLast).hashCode());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    countDownTimer = new CountDownTimer(remainingPayMillis(item), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            helper.setText(R.id.payTimeLast, "支付订金" + millisUntilFinished / 1000L + "s");
                        }

                        @Override
                        public void onFinish() {
                            listener.selectOK();
                            helper.setText(R.id.payTimeLast, "支付订金" + 0 / 1000L + "s");
                            helper.setGone(R.id.payTimeLast, true);
                        }
                    }.start();
                    countDownCounters.put(helper.findView(R.id.payTimeLast).hashCode(), countDownTimer);
                }
            } else {
                helper.setGone(R.id.driverEarnestMoney, true);
                helper.setGone(R.id.tv_status, true);
            }
            // Status codes map as in the flag 0 layout, but every label here is white and every
            // case except 2 and 8 hides the countdown label; a timer started above keeps running
            // while hidden and still calls selectOK when it ends.
            switch (item.getStatus()) {
                case 1:
                    helper.setText(R.id.tv_ok, "待付款");
                    helper.setGone(R.id.tv_ok, false);
                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, true);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
                case 2:
                case 8:
                    helper.setText(R.id.tv_ok, "待接单");
                    helper.setGone(R.id.tv_ok, false);
                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, true);
                    break;
                case 3:
                    helper.setText(R.id.tv_ok, "待装车");
                    helper.setGone(R.id.tv_ok, false);
                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, true);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
                case 4:
                    helper.setText(R.id.tv_ok, "运送中");
                    helper.setGone(R.id.tv_ok, false);

                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, true);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
                case 5:
                    helper.setText(R.id.tv_ok, "已送达");
                    helper.setGone(R.id.tv_ok, false);
                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, true);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
                case 6:
                    helper.setGone(R.id.tv_ok, true);
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                    helper.setGone(R.id.iv_status, false);
                    helper.setGone(R.id.iv_delete, false);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
                case 7:
                    helper.setText(R.id.tv_ok, "客户已取消");
                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.tv_ok, false);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, false);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
                default:
                    helper.setText(R.id.tv_ok, "未知状态");
                    helper.setTextColorRes(R.id.tv_ok, R.color.white);
                    helper.setGone(R.id.tv_ok, false);
                    helper.setGone(R.id.iv_status, true);
                    helper.setGone(R.id.iv_delete, true);
                    helper.setGone(R.id.payTimeLast,true);
                    break;
            }

            helper.setText(R.id.tv_model_v, "车型："+item.getCartype());

            // Checked after the switch so it overrides the status label and hides the countdown
            // label even for status 2 or 8.
            if(item.getCancelTime() != 0){
                helper.setText(R.id.tv_ok, "已取消");
                helper.setGone(R.id.tv_ok, false);
                helper.setTextColorRes(R.id.tv_ok, R.color.white);
                helper.setGone(R.id.iv_status,true);
                helper.setText(R.id.tv_time,"取消时间："+TimeUtil.getTranslateTime(TimeUtil.millis2String(1000L * item.getCancelTime())));
                helper.setGone(R.id.iv_delete, false);
                helper.setGone(R.id.payTimeLast,true);
            }else {
                long startTime = item.getCarloadTimeStart() * 1000L;
                long endTime = item.getCarloadTimeEnd() * 1000L;
                String extractTime;
                if (DateUtil.isToday(startTime)) {
                    extractTime = "今天"+TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
                } else if (DateUtil.isTomorrow(startTime)) {
                    extractTime = "明天"+TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
                } else {
                    extractTime = TimeUtil.millis2String(startTime,new SimpleDateFormat("MM月dd日 HH:mm"));
                }
                String endExtractTime = TimeUtil.millis2String(endTime,new SimpleDateFormat("HH:mm"));
                if(endExtractTime.equals("00:00")){
                    endExtractTime = "24:00";
                }
                helper.setText(R.id.tv_time, "装车时间：" + extractTime + "-" + endExtractTime);
            }
            if (TextUtils.isEmpty(item.getServiceStaffPhone())) {
                helper.setGone(R.id.tv_service, true);
            } else {
                helper.setGone(R.id.tv_service, false);
            }

            helper.setText(R.id.tv_from, item.getOriginCity());
            helper.setText(R.id.tv_from_province, item.getOriginDistrict());
            helper.setText(R.id.tv_to, item.getDestinationCity());
            helper.setText(R.id.tv_to_province, item.getDestinationDistrict());
            helper.setText(R.id.tv_licheng, item.getDistance() + "km");

            helper.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
        }
    }
    /**
     * Returns the milliseconds left in the item's deposit window on the elapsedRealtime clock,
     * which counts from boot and does not follow wall-clock changes. The deadline is fixed the
     * first time the item is seen and reused afterward, so rebinding never extends it.
     */
    private long remainingPayMillis(OrderBean item) {
        Long deadline = payDeadlines.get(item);
        if (deadline == null) {
            // Example: a first bind at elapsed 100,000 ms with payTimeLast 60 stores 163,000, and
            // a rebind at 130,000 then gets 33,000 ms.
            deadline = SystemClock.elapsedRealtime() + (item.getPayTimeLast() + 3) * 1000L;
            payDeadlines.put(item, deadline);
        }
        // Clamped at zero, so a deadline already past yields a zero-length timer rather than a
        // negative duration.
        return Math.max(deadline - SystemClock.elapsedRealtime(), 0);
    }

    /**
     * Stops every timer held in countDownCounters so none keeps updating views or calling
     * selectOK; the entries themselves stay in the array.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownCounters.get(countDownCounters.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    /**
     * Implemented by the owner to react when a deposit countdown reaches zero.
     */
    public interface SelectListener{
        public void selectOK();
    }
}
