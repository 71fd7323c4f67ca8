/*
 * Shows the driver's automatic-pickup orders as a list and opens an order's detail when a row is
 * tapped. BaseListActivity loads the rows with a GET to the path from getURL and hands each
 * OrderBean to onBindData. onBindData picks a status label or image, then a cancel or loading-time
 * line, and fills in route, distance, car type and price. Event-bus messages with codes 301 and
 * 306 reload the list and 302 empties it; useEventBus returning true is what lets onEventComing
 * receive them.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class PickAutoListActivity extends BaseListActivity<OrderBean, BaseViewHolder> {
    @Override
    protected int getItemLayoutID() {
        return R.layout.item_order_my;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_auto_list;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected String getURL() {
        return "/autoPickLog/AutoPickLog/list";
    }

    @Override
    protected boolean isPost() {
        // Returning false makes the base class send the list request as a GET rather than a POST.
        return false;
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
        // The detail screen gets the order number, status and cid, plus isCancel, which is true
        // whenever cancelTime is non-zero, whatever the status code is.
        Bundle bundle = new Bundle();
        bundle.putString("orderno", adapter.getItem(position).getOrderno());
        bundle.putInt("status", adapter.getItem(position).getStatus());
        bundle.putString("cid", adapter.getItem(position).getCid());
        bundle.putBoolean("isCancel", adapter.getItem(position).getCancelTime() != 0);
        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
    }

    @Override
    protected void onBindData(BaseViewHolder holder, OrderBean item) {
        // Status codes 3, 4, 5, 7 and 8 each show a fixed text label, 6 hides the text and shows
        // the ic_order_status2 image instead, and any other code shows a fallback label. Every
        // branch sets the visibility of both views because recycled rows keep whatever a previous
        // item set.
        switch (item.getStatus()) {
            case 3:
                holder.setText(R.id.tv_status, "待装车");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color
                        .colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 4:
                holder.setText(R.id.tv_status, "运送中");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color
                        .colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 5:
                holder.setText(R.id.tv_status, "已送达");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color
                        .colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 6:
                holder.setGone(R.id.tv_status, true);
                holder.setImageResource(R.id.iv_status, R.mipmap
                        .ic_order_status2);
                holder.setGone(R.id.iv_status, false);
                break;
            case 7:
                holder.setText(R.id.tv_status, "客户已取消");
                holder.setTextColorRes(R.id.tv_status, R.color
                        .textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                break;
            case 8:
                holder.setText(R.id.tv_status, "待接单");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color
                        .colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            default:
                holder.setText(R.id.tv_status, "未知状态");
                holder.setTextColorRes(R.id.tv_status, R.color
                        .textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                break;

        }
        // A non-zero cancel time overrides whatever the switch chose: the text label is shown
        // again and the time line shows the cancel time. Times arrive in seconds and are
        // multiplied by 1000 for the millisecond utilities.
        if (item.getCancelTime() != 0) {
            holder.setText(R.id.tv_status, "已取消");
            holder.setGone(R.id.tv_status, false);
            holder.setTextColorRes(R.id.tv_status, R.color
                    .textPrimary);
            holder.setGone(R.id.iv_status, true);
            holder.setText(R.id.tv_time, "取消时间：" + TimeUtil
                    .getTranslateTime(TimeUtil.millis2String(item.getCancelTime() * 1000L)));
        } else {
            long time1 = item.getCarloadTimeStart() * 1000L;
            long time2 = item.getCarloadTimeEnd() * 1000L;
            String today;
            // A start today or tomorrow gets a day word plus HH:mm; any other start shows month,
            // day and time. For example, a start at 08:00 tomorrow with an end at midnight becomes
            // the tomorrow word followed by 08:00-24:00.
            if (DateUtil.isToday(time1)) {
                today = "今天" + TimeUtil.millis2String(time1, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(time1)) {
                today = "明天" + TimeUtil.millis2String(time1, new SimpleDateFormat("HH:mm"));
            } else {
                today = TimeUtil.millis2String(time1, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            String time21 = TimeUtil.millis2String(time2, new SimpleDateFormat("HH:mm"));

            // An end that formats as 00:00 is printed as 24:00, so a window ending at midnight
            // does not appear to end before it starts.
            holder.setText(R.id.tv_time, "装车时间：" + today + "-" + (time21.equals("00:00") ? "24:00" : time21));
        }
        // The service label is shown only when the order has a service staff phone.
        if (TextUtils.isEmpty(item.getServiceStaffPhone())) {
            holder.setGone(R.id.tv_service, true);
        } else {
            holder.setGone(R.id.tv_service, false);
        }
        holder.setGone(R.id.iv_delete, true);
        holder.setText(R.id.tv_from, item.getOriginCity());
        holder.setText(R.id.tv_from_province,item.getOriginDistrict());
        holder.setText(R.id.tv_to,item.getDestinationCity());
        holder.setText(R.id.tv_to_province,item.getDestinationDistrict());
        holder.setText(R.id.tv_licheng, item.getDistance()+"km");
        holder.setText(R.id.tv_car_add, "车型：" + item.getCartype());
        // The driver total is boxed with Double.valueOf, formatted by NumUtil.numFormat and
        // prefixed with the currency sign.
        holder.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // Base handling runs first. Codes 301 and 306 call getData(false) to request the list
        // again, and 302 replaces the rows with an empty list without sending any request.
        super.onEventComing(event);
        if (event.getCode() == 301) {
            getData(false);
        } else if (event.getCode() == 302) {
            mAdapter.setList(new ArrayList<>());
        }else if (event.getCode() == 306) {
            getData(false);
        }
    }
}
