/*
 * Binds each OrderBean in a driver's order list to one card row, taking the row through a fixed
 * sequence of steps. First it hides every action button and deposit view, because holders are
 * recycled and a row must start blank. It then sets the labels, times, price, status text and
 * buttons from the order's cancel time, status, node status and deposit fields. When
 * isPickAutoList is true, no status text is written, the deposit flag label is hidden and no
 * action button is shown. For a status 8 order held by the logged-in driver, a per-row
 * CountDownTimer rewrites the deposit prompt each second and asks the host to reload when it ends;
 * each started timer is also kept in timeList so clearTimeList can cancel them together. Taps on
 * highlighted phrases reach the host through SelectListener, with the item's current adapter
 * position.
 */
package com.prirovik.driver.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.UserUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Typed on TimerViewHolder so that each row holder can carry its own countDownTimer field, which
 * convert cancels before rebinding and replaces when a new countdown starts.
 */
public class MyOrderChildAdapter extends BaseQuickAdapter<OrderBean, TimerViewHolder> {


    /**
     * Callbacks the host implements; each one gets the position from getItemPosition(item) at the
     * moment of the tap or timer end, not the position the row had when it was bound.
     */
    public interface SelectListener {
        /**
         * Called from a countdown's onFinish, once the payment window of a status 8 order has run
         * out.
         */
        void getNewDataDo(int position);

        /**
         * Called when the highlighted remaining-seconds phrase of the countdown text is tapped.
         */
        void pickOrderV2Do(int position);

        /**
         * Called when the highlighted refund-request phrase is tapped, on a cancelled order whose
         * refund deadline is still later than the item's systemCurrentTime.
         */
        void driverEarnestApplyRefundDo(int position);

        /**
         * Called when the rules phrase is tapped, on a cancelled order with driverEarnestStatus 4
         * and staffHandle 3.
         */
        void dingJinPopupDo(int position);
    }

    /**
     * When true, convert writes no status text, hides the deposit flag label and shows no action
     * button, but it still fills in times, addresses, price, pay mode and the delete icon; it
     * defaults to false.
     */
    boolean isPickAutoList = false;

    /**
     * The flag is read only inside convert, so rows that are already bound keep their old look
     * until they are bound again.
     */
    public void setPickAutoList(boolean pickAutoList) {
        isPickAutoList = pickAutoList;
    }

    /**
     * Timers started by convert, kept so that clearTimeList can cancel all of them; a timer
     * removes itself in onFinish.
     */
    private List<CountDownTimer> timeList = new ArrayList<>();
    /**
     * May be null; every call site checks it before calling, so taps and timer ends are simply
     * dropped when no listener is set.
     */
    SelectListener selectListener;

    /**
     * Every row inflates item_my_order_child, and the given list becomes the adapter's data.
     */
    public MyOrderChildAdapter(List<OrderBean> data) {
        super(R.layout.item_my_order_child, data);
    }

    /**
     * Runs for each row the library binds. Later steps overwrite the deposit flag label that
     * earlier steps set, so the last step that touches tvDriverEarnestFlag decides it. The order
     * is: reset, deposit amount, new-order tip, cancel or loading time, status and pay mode,
     * addresses and price, invoice tag, an early return, action buttons, and finally the
     * countdown.
     */
    @Override
    protected void convert(final TimerViewHolder viewHolder, final OrderBean item) {
        TextView lijijiedan = viewHolder.getView(R.id.lijijiedan);
        TextView xiugaibaojia = viewHolder.getView(R.id.xiugaibaojia);
        TextView goumaibaozhang = viewHolder.getView(R.id.goumaibaozhang);
        TextView zhifudingjin = viewHolder.getView(R.id.zhifudingjin);
        TextView qianwangzhuangchedian = viewHolder.getView(R.id.qianwangzhuangchedian);
        TextView daodazhuangchedian = viewHolder.getView(R.id.daodazhuangchedian);
        TextView zhuangchewancheng = viewHolder.getView(R.id.zhuangchewancheng);
        TextView daodaxiechedian = viewHolder.getView(R.id.daodaxiechedian);
        TextView querensongda = viewHolder.getView(R.id.querensongda);
        TextView lianxikehu = viewHolder.getView(R.id.lianxikehu);
        TextView pingjiakehu = viewHolder.getView(R.id.pingjiakehu);
        TextView shenqingtuihuandingjin = viewHolder.getView(R.id.shenqingtuihuandingjin);

        // Only the action switch further down turns buttons back on, so without this reset a
        // reused holder would still show buttons that belonged to a different order.
        lijijiedan.setVisibility(View.GONE);
        xiugaibaojia.setVisibility(View.GONE);
        goumaibaozhang.setVisibility(View.GONE);
        zhifudingjin.setVisibility(View.GONE);
        qianwangzhuangchedian.setVisibility(View.GONE);
        daodazhuangchedian.setVisibility(View.GONE);
        zhuangchewancheng.setVisibility(View.GONE);
        daodaxiechedian.setVisibility(View.GONE);
        querensongda.setVisibility(View.GONE);
        lianxikehu.setVisibility(View.GONE);
        pingjiakehu.setVisibility(View.GONE);
        shenqingtuihuandingjin.setVisibility(View.GONE);
        // The holder may still carry a running timer from the order it showed before; cancelling
        // it keeps that timer's ticks from writing into this row.
        if (viewHolder.countDownTimer != null) {
            viewHolder.countDownTimer.cancel();
        }
        //订金
        viewHolder.setGone(R.id.llDriverEarnest, true);
        // The deposit row, the flag label and the deposit text line all start hidden; setGone with
        // true hides a view and with false shows it.
        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
        TextView tvDingJinStr = viewHolder.getView(R.id.tvDingJinStr);
        tvDingJinStr.setVisibility(View.GONE);

        // driverEarnestFlag 1 and 2 both show the deposit amount when one is present, 1 with an
        // empty flag label and 2 with the not-refunded label; any other value, such as 0, leaves
        // the deposit row hidden. An amount that is null or the literal text "null" counts as
        // absent.
        switch (item.getDriverEarnestFlag()) {
            case 1:

                if (item.getDriverEarnestMoney() == null || item.getDriverEarnestMoney().equals("null")) {

                } else {
                    viewHolder.setGone(R.id.llDriverEarnest, false);
                    if (!isPickAutoList){
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        viewHolder.setText(R.id.tvDriverEarnestFlag, "");
                    }else {
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                    }
                    // The amount is a string, so it is parsed to a double and passed through
                    // NumUtil.numFormat, then prefixed with the deposit word and the yuan sign.
                    viewHolder.setText(R.id.tvDriverEarnestMoney, "订金" + "¥" + NumUtil.numFormat(Double.valueOf(item.getDriverEarnestMoney())));
                }
                break;
            case 2:
                if (item.getDriverEarnestMoney() == null || item.getDriverEarnestMoney().equals("null")) {
                } else {
                    viewHolder.setGone(R.id.llDriverEarnest, false);
                    if (!isPickAutoList){
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        viewHolder.setText(R.id.tvDriverEarnestFlag, "不退还");
                    }else {
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                    }


                    viewHolder.setText(R.id.tvDriverEarnestMoney, "订金" + "¥" + NumUtil.numFormat(Double.valueOf(item.getDriverEarnestMoney())));
                }
                break;
        }

        // The tip is shown only when newFlag is 1; if quoteFlag and autoPickFlag are both 1, the
        // auto-pick text wins because it is set second.
        TextView tipView = viewHolder.getView(R.id.tvTip);
        if (item.getNewFlag() == 1) {
            tipView.setVisibility(View.VISIBLE);
            if (item.getQuoteFlag() == 1) {
                tipView.setText("新报价单");
            }
            if (item.getAutoPickFlag() == 1) {
                tipView.setText("新派单");
            }
        } else {
            tipView.setVisibility(View.GONE);
        }

        TextView timeView = viewHolder.getView(R.id.tv_time);
        // cancelTime is in seconds, and any non-zero value marks the order as cancelled; the time
        // row then shows the cancel time instead of the loading window, and the delete icon is
        // shown.
        long cancelTime = item.getCancelTime();
        if (cancelTime != 0) {
            if (!isPickAutoList){
                viewHolder.setText(R.id.tv_status, "已取消");
                viewHolder.setGone(R.id.tv_status, false);
                viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#B0B0B0"));
            }

            // Seconds are multiplied by 1000 because TimeUtil works in milliseconds.
            viewHolder.setText(R.id.tv_time, "取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(item.getCancelTime() * 1000L)));
            viewHolder.setGone(R.id.iv_delete, false);

            // Holds the phrases that setHighLineText colours inside the full sentence; it is
            // cleared before each use.
            List<String> list = new ArrayList<>();

            if (item.getDriverEarnestFlag() == 1 || item.getDriverEarnestFlag() == 2) {
                // For a cancelled order with a deposit, driverEarnestStatus picks the flag label:
                // 0 hides it, 1 is not refunded, 2 is refunded, 3 is applying, 4 depends on
                // staffHandle and 5 is refunding. Any other value keeps the label set by the
                // deposit switch above.
                switch (item.getDriverEarnestStatus()) {
                    case 0:
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        break;
                    case 1:
                        if (!isPickAutoList){
                            viewHolder.setText(R.id.tvDriverEarnestFlag, "不退还");
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        }else {
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        }

                        // When orderCancel is 2, no refund offer is made; an absent deadline,
                        // given as null or the text "null", also skips the offer.
                        if (item.getOrderCancel() != 2) {
                            if (item.getApplyRefundEndTime() == null || item.getApplyRefundEndTime().equals("null")) {

                            } else {
                                // The deadline text is parsed in the device time zone into epoch
                                // milliseconds. If parsing fails, only the stack trace is printed
                                // and no offer is shown.
                                @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                try {
                                    Date date = format.parse(item.getApplyRefundEndTime());
                                    long time = date.getTime();

                                    // The item's systemCurrentTime is used instead of the device
                                    // clock. For example, a deadline of 1,700,000,100,000 ms
                                    // against a systemCurrentTime of 1,700,000,000 s, which is
                                    // 1,700,000,000,000 ms, is still ahead, so the offer is shown.
                                    if (time > item.getSystemCurrentTime() * 1000L) {
                                        tvDingJinStr.setVisibility(View.VISIBLE);
                                        list.clear();
                                        list.add("申请退还订金");
                                        // The sentence tells the driver that the deposit is kept
                                        // after a driver cancellation and that a refund can be
                                        // requested; tapping the highlighted phrase calls
                                        // driverEarnestApplyRefundDo.
                                        SpannableStringUtils.setHighLineText("司机取消订单，订金不退还，您可以向客户申请退还订金", list, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                                            @Override
                                            public void onSuccess() {
                                                if (selectListener != null) {
                                                    selectListener.driverEarnestApplyRefundDo(getItemPosition(item));
                                                }
                                            }
                                        });

                                        // The refund button depends on isPickAutoList, while the
                                        // text line above is shown in both modes.
                                        if (!isPickAutoList) {
                                            shenqingtuihuandingjin.setVisibility(View.VISIBLE);
                                        }

                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        break;
                    case 2:
                        if (!isPickAutoList){
                            viewHolder.setText(R.id.tvDriverEarnestFlag, "已退还");
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        }else {
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        }

                        break;
                    case 3:
                        if (!isPickAutoList){
                            viewHolder.setText(R.id.tvDriverEarnestFlag, "申请中");
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        }else {
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        }
                        break;
                    case 4:

                        // For status 4, staffHandle 2 means refunded, 1 means applying, and 3
                        // means not refunded plus a rules link; any other staffHandle leaves the
                        // label as the deposit switch set it.
                        if (item.getStaffHandle() == 2) {
                            if (!isPickAutoList){
                                viewHolder.setText(R.id.tvDriverEarnestFlag, "已退还");
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, false);

                            }else {
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                            }

                        } else if (item.getStaffHandle() == 1) {
                            if (!isPickAutoList){
                                viewHolder.setText(R.id.tvDriverEarnestFlag, "申请中");
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, false);

                            }else {
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                            }
                        } else if (item.getStaffHandle() == 3) {
                            if (!isPickAutoList){
                                viewHolder.setText(R.id.tvDriverEarnestFlag, "不退还");
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, false);

                            }else {
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                            }

                            // This line is shown in both modes; it says the deposit cannot be
                            // returned because the agreement was not kept, and tapping the rules
                            // phrase calls dingJinPopupDo.
                            tvDingJinStr.setVisibility(View.VISIBLE);
                            list.clear();
                            list.add("查看订金使用规则");
                            SpannableStringUtils.setHighLineText("因您未履行约定，订金无法退还；查看订金使用规则", list, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                                @Override
                                public void onSuccess() {
                                    if (selectListener != null) {
                                        selectListener.dingJinPopupDo(getItemPosition(item));
                                    }
                                }
                            });
                        }
                        break;
                    case 5:
                        if (!isPickAutoList){
                            viewHolder.setText(R.id.tvDriverEarnestFlag, "退款中");
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        }else {
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        }

                        break;
                }
            }

        } else {
            // Orders that are not cancelled show either the immediate-use text, when
            // useVehicleType is 1, or the loading window.
            if (1 == item.getUseVehicleType()) {
                timeView.setText("立即用车");
            } else {
                // The start is shown as today or tomorrow plus HH:mm, and otherwise as month, day
                // and time; an end of 00:00 or 23:59 is shown as 24:00. For example, a start today
                // at 14:00 with an end at 23:59 gives "装车时间：今天14:00-24:00".
                String use_vehicle_day = DateUtil.isToday(item.getCarloadTimeStart() * 1000L) ? "今天" + TimeUtil.millis2String(item.getCarloadTimeStart() * 1000L, new SimpleDateFormat("HH:mm")) : DateUtil.isTomorrow(item.getCarloadTimeStart() * 1000L) ? "明天" + TimeUtil.millis2String(item.getCarloadTimeStart() * 1000L, new SimpleDateFormat("HH:mm")) : TimeUtil.millis2String(item.getCarloadTimeStart() * 1000L, new SimpleDateFormat("MM月dd日 HH:mm"));
                String endTime = TimeUtil.millis2String(item.getCarloadTimeEnd() * 1000L, new SimpleDateFormat("HH:mm"));
                viewHolder.setText(R.id.tv_time, "装车时间：" + use_vehicle_day + "-" + (endTime.equals("00:00") || endTime.equals("23:59") ? "24:00" : endTime));
            }

        }
        // Sets the status label, its colour, the delete icon and the pay-mode text. It runs after
        // the cancel block, so when isPickAutoList is false its label replaces the cancelled label
        // set above; statuses 2 and 8 share the waiting-for-pickup label.
        switch (item.getStatus()) {
            case 2:
            case 8:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "待接单");
                    viewHolder.setGone(R.id.tv_status, false);
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                }

                viewHolder.setGone(R.id.iv_delete, true);
                if (item.getCustomerPayFlag() == 1) {//支付运费方式（1：平台支付，1支付；2：客户与司机线下结算，2未支付）
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 3:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "待装车");
                    viewHolder.setGone(R.id.tv_status, false);
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                }
                viewHolder.setGone(R.id.iv_delete, true);
                // For statuses 3, 4 and 5 the deposit flag is hidden, whatever the earlier blocks
                // set.
                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);

                if (item.getCustomerPayFlag() == 1) {//支付运费方式（1：平台支付，1支付；2：客户与司机线下结算，2未支付）
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 4:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "运送中");
                    viewHolder.setGone(R.id.tv_status, false);
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                }

                viewHolder.setGone(R.id.iv_delete, true);
                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);

                if (item.getCustomerPayFlag() == 1) {//支付运费方式（1：平台支付，1支付；2：客户与司机线下结算，2未支付）
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 5:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "待收货");
                    viewHolder.setGone(R.id.tv_status, false);
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                }
                viewHolder.setGone(R.id.iv_delete, true);
                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                if (item.getCustomerPayFlag() == 1) {//支付运费方式（1：平台支付，1支付；2：客户与司机线下结算，2未支付）
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                break;
            case 6:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "已完成");
                    viewHolder.setGone(R.id.tv_status, false);
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#006EFF"));
                }

                viewHolder.setGone(R.id.iv_delete, false);
                // driverReceiptType is a string, and only "1" counts as paid to the balance; any
                // other value, including null, shows offline collection.
                if ("1".equals(item.getDriverReceiptType())) {
                    //收款类型 0线下收款 1已付到余额
                    viewHolder.setText(R.id.tvPayMode, "已付到余额");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "线下收款");
                }

                // For completed orders, flag 0 and flag 2 hide the deposit label. With flag 1,
                // channel "702" shows refunded for driverEarnestStatus 2, not refunded for 4, and
                // nothing otherwise, regardless of isPickAutoList; other channels show refunded
                // unless isPickAutoList is set.
                switch (item.getDriverEarnestFlag()) {
                    case 0:
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);

                        break;
                    case 1:
                        if ("702".equals(item.getChannelSource())) {
                            if (item.getDriverEarnestStatus() == 2) {
                                viewHolder.setText(R.id.tvDriverEarnestFlag, "已退还");
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                            }else if (item.getDriverEarnestStatus() == 4) {
                                viewHolder.setText(R.id.tvDriverEarnestFlag, "不退还");
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                            }else {
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                            }

                        } else {
                            if (!isPickAutoList){
                                viewHolder.setText(R.id.tvDriverEarnestFlag, "已退还");
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, false);

                            }else {
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                            }
                        }
                        break;
                    case 2:
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        break;
                }
                break;
            case 7:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "客户已取消");
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#b0b0b0"));
                    viewHolder.setGone(R.id.tv_status, false);
                }
                viewHolder.setGone(R.id.iv_delete, false);
                if (item.getCustomerPayFlag() == 1) {//支付运费方式（1：平台支付，1支付；2：客户与司机线下结算，2未支付）
                    viewHolder.setText(R.id.tvPayMode, "客户已付");
                } else {
                    viewHolder.setText(R.id.tvPayMode, "客户未付");
                }
                // For customer-cancelled orders, the refunded label appears only when there is a
                // deposit and driverEarnestStatus is 2; every other case hides the flag.
                if (item.getDriverEarnestFlag() != 0) {
                    if (item.getDriverEarnestStatus() == 2) {
                        if (!isPickAutoList){
                            viewHolder.setText(R.id.tvDriverEarnestFlag, "已退还");
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, false);
                        }else {
                            viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                        }

                    } else {
                        viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                    }
                } else {
                    //不需要退款
                    viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                }
                break;
            // Any status outside 2 to 8 gets the unknown-status label in grey and no delete icon.
            default:
                if (!isPickAutoList) {
                    viewHolder.setText(R.id.tv_status, "未知状态");
                    viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#b0b0b0"));
                    viewHolder.setGone(R.id.tv_status, false);
                }
                viewHolder.setGone(R.id.iv_delete, true);

                break;
        }
        viewHolder.setText(R.id.tv_from, item.getOrigin());
        viewHolder.setText(R.id.tv_from_province, item.getOriginAddress());
        viewHolder.setText(R.id.tv_to, item.getDestination());
        viewHolder.setText(R.id.tv_to_province, item.getDestinationAddress());

        // Builds the vehicle line from cartype and the order type. A null orderType or 1 gets the
        // flatbed prefix and carstateName; 2 gets the towing prefix and the plate number, as in
        // "拖车救援:SUV A123"; any other type gets no prefix and only cartype.
        String prefix = "";
        String carAddString = "";
        if (!TextUtils.isEmpty(item.getCartype())) {
            carAddString = carAddString + item.getCartype();
        }
        if (item.getOrderType() != null && item.getOrderType() != 1) {
            if (item.getOrderType() == 2) {
                prefix = "拖车救援:";
                if (!TextUtils.isEmpty(item.getGoodsPlateNumber())) {
                    carAddString = carAddString + " " + item.getGoodsPlateNumber();
                }
            }
        } else {
            prefix = "小板快运:";
            if (!TextUtils.isEmpty(item.getCarstateName())) {
                carAddString = carAddString + " " + item.getCarstateName();
            }
        }


        viewHolder.setText(R.id.tv_car_add, prefix + carAddString);
        // totalDriver is parsed as a double before formatting, in the same way as the deposit
        // amount.
        viewHolder.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
        // picktime is in seconds and is shown with the year.
        viewHolder.setText(R.id.tv_pick_time, TimeUtil.millis2String(item.getPicktime() * 1000L, new SimpleDateFormat("yyyy.MM.dd HH:mm")));

        viewHolder.setText(R.id.tvOrderNo, item.getOrderno());

        //是否需要发票
        if (item.getNeedInvoice() == 1 || item.getNeedInvoice() == 3) {
            // The invoice tag is shown only for needInvoice 1 or 3; every other value hides it.
            viewHolder.setGone(R.id.tvKaiPiao, false);
        } else {
            viewHolder.setGone(R.id.tvKaiPiao, true);
        }

        // a cancelled order picked by another driver shows no action buttons
        if (item.getCancelTime() > 0 && item.getPickFlag() == 1){
            // Objects.equals keeps a null driver from throwing here. Returning early also skips
            // the countdown below, so such a row gets neither buttons nor a timer.
            if (!Objects.equals(item.getDriver(), UserUtil.getInstance().getUserBean().getUserid())){
                return;
            }

        }



        // Chooses the action buttons from status and orderNodeStatus: status 2 shows grab, 3 shows
        // contact plus one node-specific button, 4 uses nodes 6 and 7, and 5 or 6 may show the
        // comment button. Status 8 gets its pay button from the countdown instead.
        switch (item.getStatus()) {
            case 2:
                //抢单
                if (!isPickAutoList) {
                    lijijiedan.setVisibility(View.VISIBLE);
                }
                break;
            case 3: {
                if (!isPickAutoList) {
                    lianxikehu.setVisibility(View.VISIBLE);

                }

                switch (item.getOrderNodeStatus()) {
                    case 2:
                        // isNeedBuy is a boxed value, so null is checked before it is compared
                        // with 1; the button appears only at node 2.
                        if (item.getIsNeedBuy() != null && item.getIsNeedBuy() == 1) {
                            if (!isPickAutoList) {
                                goumaibaozhang.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case 3:
                        //前往装车点
                        if (!isPickAutoList) {
                            qianwangzhuangchedian.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 4:
                        //到达装车点
                        if (!isPickAutoList) {
                            daodazhuangchedian.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 5:
                        //装车完成
                        if (!isPickAutoList) {
                            zhuangchewancheng.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            }
            case 4: {
                switch (item.getOrderNodeStatus()) {
                    case 6:
                        //到达卸车点
                        if (!isPickAutoList) {
                            daodaxiechedian.setVisibility(View.VISIBLE);
                            lianxikehu.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 7:
                        //确认送达
                        if (!isPickAutoList) {
                            querensongda.setVisibility(View.VISIBLE);
                        }

                        break;
                }
                break;
            }
            case 8:
                //支付订金中
                break;
            case 5:
            case 6: {
                if (!isPickAutoList) {
                    //订单完成  如果未评价待评价
                    if (item.getOrderNodeStatus() == 8) {
                        if (!item.isComment()) {
                            // Shown only at node 8 for orders that have no comment yet. Channel
                            // "702" also needs dispatcherOrder to be "1", while other channels
                            // show the button in all such cases.
                            if (item.getChannelSource() != null && item.getChannelSource().equals("702")) {
                                if (item.getDispatcherOrder() != null && item.getDispatcherOrder().equals("1")){
                                    pingjiakehu.setVisibility(View.VISIBLE);
                                }else {
                                    pingjiakehu.setVisibility(View.GONE);
                                }
                            } else {
                                pingjiakehu.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            }
        }


        // The countdown runs only for status 8 orders that belong to the logged-in driver.
        if (item.getStatus() == 8) {
            if (UserUtil.getInstance().isLogin()) {
                if (item.getDriver().equals(UserUtil.getInstance().getUserBean().getUserid())) {
                    // Both values are seconds; the time since the list was read is taken off.
                    // For example, a last pay time of 1000 and a current time of 910 give a delta
                    // of 90, which becomes a 90000 ms timer ticking each second.
                    long delta = item.getDriverEarnestPayTimeLast() - item.getSystemCurrentTime() - item.getSecondsSinceLoaded();

                    // A delta of zero or less starts no timer, so the pay button and the prompt
                    // line stay hidden.
                    if (delta > 0) {
                        if (!isPickAutoList) {
                            tvDingJinStr.setVisibility(View.VISIBLE);
                        }
                        // The timer lasts delta seconds and ticks once per second, and it is
                        // stored on the holder so that the next bind of this holder can cancel it.
                        viewHolder.countDownTimer = new CountDownTimer(delta * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Each tick shows the pay button again, hides the flag and
                                // rebuilds the prompt with whole remaining seconds; for example,
                                // 45,500 ms left gives 45, because the division truncates.
                                if (!isPickAutoList) {
                                    zhifudingjin.setVisibility(View.VISIBLE);
                                }
                                viewHolder.setGone(R.id.tvDriverEarnestFlag, true);
                                String s = "立即支付（剩余" + (millisUntilFinished / 1000) + "秒）";
                                List<String> list = new ArrayList<>();
                                list.add(s);
                                SpannableStringUtils.setHighLineText("超时未缴纳订金，将自动取消订单 " + s, list, tvDingJinStr, "#006EFF", new SpannableStringUtils.CallBack() {
                                    @Override
                                    public void onSuccess() {
                                        if (selectListener != null) {
                                            selectListener.pickOrderV2Do(getItemPosition(item));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onFinish() {
                                // On finish, hides the pay button, removes the timer from timeList
                                // and asks the host to reload this position.
                                zhifudingjin.setVisibility(View.GONE);
                                timeList.remove(viewHolder.countDownTimer);
                                if (selectListener != null) {
                                    selectListener.getNewDataDo(getItemPosition(item));
                                }
                            }
                        };
                        viewHolder.countDownTimer.start();

                        // Tracked so that clearTimeList can stop it if the rows go away before it
                        // finishes.
                        timeList.add(viewHolder.countDownTimer);
                    }
                }
            }

        }

    }


    public SelectListener getSelectListener() {
        return selectListener;
    }

    /**
     * Callbacks read this field when they fire, so a listener set after binding still receives
     * later taps and timer ends.
     */
    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Cancels every tracked timer and empties the list, so none of them calls back into rows or
     * the listener afterwards.
     */
    public void clearTimeList() {
        for (CountDownTimer countDownTimer : timeList) {
            countDownTimer.cancel();
        }
        timeList.clear();
    }
}
