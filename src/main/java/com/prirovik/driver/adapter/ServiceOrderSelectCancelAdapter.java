/*
 * Binds OrderBean rows in a selectable order list. For each row it shows a status as text or an
 * image, then either the cancel time or the loading time window, then route, distance, vehicle
 * type, price and a selection tick. A nonzero cancel time overrides whatever status the switch
 * picked, so the switch must run first. All times are treated as seconds and turned into
 * milliseconds before formatting.
 */
package com.prirovik.driver.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ServiceOrderSelectCancelAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    public ServiceOrderSelectCancelAdapter(List<OrderBean> data) {
        super(R.layout.item_service_order_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Every case sets the visibility of both tv_status and iv_status, so a recycled row cannot
        // keep the icon or label from a previous order. Statuses 1 to 5 and 7 show text labels. 1,
        // 7 and unknown values use the normal text color, and 2 to 5 use the primary color.
        switch (item.getStatus()) {
            case 1:
                helper.setText(R.id.tv_status, "待付款");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 2:
                helper.setText(R.id.tv_status, "待接单");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 3:
                helper.setText(R.id.tv_status, "待装车");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 4:
                helper.setText(R.id.tv_status, "运送中");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 5:
                helper.setText(R.id.tv_status, "已送达");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                break;
            case 6:
                // Status 6 is the only case that hides the text and shows the status image
                // instead.
                helper.setGone(R.id.tv_status, true);
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                helper.setGone(R.id.iv_status, false);
                break;
            case 7:
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                break;
            default:
                helper.setText(R.id.tv_status, "未知状态");
                helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                break;
        }
        //判断是否有取消时间
        if (item.getCancelTime() != 0) {
            // Forces the cancelled label even if the switch above chose another status. For
            // example, a status-4 order with a cancel time still reads "已取消".
            helper.setText(R.id.tv_status, "已取消");
            helper.setGone(R.id.tv_status, false);
            helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
            helper.setGone(R.id.iv_status, true);
            // The long literal makes the multiplication happen in long arithmetic. For example,
            // 2,000,000,000 seconds times 1000 exceeds the int range but fits in a long.
            long startTimeLong = item.getCancelTime() * 1000L;
            String start;
            // Dates on the current day are prefixed with "今天" and those on the next day with "明天",
            // each followed by HH:mm. Any other date shows month, day and time.
            if (DateUtil.isToday(startTimeLong)) {
                start = "今天" + TimeUtil.millis2String(startTimeLong, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(startTimeLong)) {
                start = "明天" + TimeUtil.millis2String(startTimeLong, new SimpleDateFormat("HH:mm"));
            } else {
                start = TimeUtil.millis2String(startTimeLong, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            String timeStr = "取消时间：" + start;
            helper.setText(R.id.tv_time, timeStr);
        } else {
            //未取消的需要显示装车时间
            //装车开始时间
            long startTimeLong = item.getCarloadTimeStart() * 1000L;
            long endTimeLong = item.getCarloadTimeEnd() * 1000L;
            //"今天/明天/日期+装车开始时间+装车结束时间"
            String start;
            String end;
            if (DateUtil.isToday(startTimeLong)) {
                start = "今天" + TimeUtil.millis2String(startTimeLong, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(startTimeLong)) {
                start = "明天" + TimeUtil.millis2String(startTimeLong, new SimpleDateFormat("HH:mm"));
            } else {
                start = TimeUtil.millis2String(startTimeLong, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            // The end time shows only HH:mm and relies on the day already shown in the start part.
            end = TimeUtil.millis2String(endTimeLong, new SimpleDateFormat("HH:mm"));
            //如果结束时间是凌晨0点，则转为24
            if (end.equals("00:00")) {
                // Example: a window starting today at 22:00 and ending at the next midnight reads
                // "今天22:00-24:00" instead of "今天22:00-00:00".
                end = "24:00";
            }
            String timeStr = "装车时间：" + start + "-" + end;
            helper.setText(R.id.tv_time, timeStr);
        }
        helper.setText(R.id.tv_from, item.getOriginCity());
        helper.setText(R.id.tv_from_province, item.getOriginDistrict());
        helper.setText(R.id.tv_to, item.getDestinationCity());
        helper.setText(R.id.tv_to_province, item.getDestinationDistrict());
        helper.setText(R.id.tv_licheng, item.getDistance() + "km");
        helper.setText(R.id.tv_car, "车型：" + item.getCartype());
        // The driver total is formatted by NumUtil, parsed back to a double and formatted again
        // for display. parseDouble throws NumberFormatException if the first format does not yield
        // a plain number.
        double value = Double.parseDouble(NumUtil.numFormat(item.getTotalDriver()));
        helper.setText(R.id.tv_price, "¥" + NumUtil.numFormat(value));
        ImageView ivSelect=helper.getView(R.id.ivSelect);
        // Both branches set an image, so the tick always reflects this order's own isSelected
        // flag, even in a reused view.
        if (item.isSelected()) {
            ivSelect.setImageResource(R.mipmap.ic_dui);
        } else {
            ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
        }

    }
}
