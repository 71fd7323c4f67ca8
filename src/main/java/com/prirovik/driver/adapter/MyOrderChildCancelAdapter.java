/*
 * Binds OrderBean entries to order cards in a RecyclerView. A status switch first sets the status
 * label or status image. Then a nonzero cancel time overrides that with a cancelled label and the
 * cancel time, while orders that are not cancelled show their loading window instead. The service
 * button, route, distance, vehicle type and price are filled afterwards, so later steps win over
 * the switch wherever they touch the same view.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyOrderChildCancelAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    public MyOrderChildCancelAdapter(List<OrderBean> data) {
        super(R.layout.item_order_my, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {
        // Statuses 3, 4 and 5 show awaiting loading, in transit and delivered in colorPrimary.
        // Status 6 swaps the text for the ic_order_status2 image. Status 7 shows customer
        // cancelled, and any other value shows unknown status.
        switch (item.getStatus()) {
            case 3:
                helper.setText(R.id.tv_status, "待装车");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                helper.setGone(R.id.iv_delete, true);
                break;
            case 4:
                helper.setText(R.id.tv_status, "运送中");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                helper.setGone(R.id.iv_delete, true);
                break;
            case 5:
                helper.setText(R.id.tv_status, "已送达");
                helper.setGone(R.id.tv_status, false);
                helper.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                helper.setGone(R.id.iv_status, true);
                helper.setGone(R.id.iv_delete, true);
                break;
            case 6:
                helper.setGone(R.id.tv_status, true);
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                helper.setGone(R.id.iv_status, false);
                helper.setGone(R.id.iv_delete, false);
                break;
            case 7:
                helper.setText(R.id.tv_status, "客户已取消");
                helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                helper.setGone(R.id.iv_delete, false);
                break;
            default:
                helper.setText(R.id.tv_status, "未知状态");
                helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                helper.setGone(R.id.tv_status, false);
                helper.setGone(R.id.iv_status, true);
                helper.setGone(R.id.iv_delete, true);
                break;
        }
        // Times are multiplied by 1000L to turn seconds into milliseconds as a long. A cancel time
        // of zero means the order was not cancelled.
        if (item.getCancelTime() != 0L) {
            helper.setText(R.id.tv_status, "已取消");
            helper.setGone(R.id.tv_status, false);
            helper.setTextColorRes(R.id.tv_status, R.color.textPrimary);
            helper.setGone(R.id.iv_status, true);
            helper.setText(R.id.tv_time, "取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(item.getCancelTime() * 1000L)));
            helper.setGone(R.id.iv_delete, false);
        } else {
            long start = item.getCarloadTimeStart() * 1000L;
            long end = item.getCarloadTimeEnd() * 1000L;
            String startTemp;
            // Start dates that fall today or tomorrow get that word plus only the hour and minute;
            // other days also show month and day.
            if (DateUtil.isToday(start))
                startTemp = "今天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
            else if (DateUtil.isTomorrow(start))
                startTemp = "明天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
            else
                startTemp = TimeUtil.millis2String(start, new SimpleDateFormat("MM月dd日 HH:mm"));

            String mid = TimeUtil.millis2String(end, new SimpleDateFormat("HH:mm"));
            // An end at midnight formats as 00:00, so it is shown as 24:00; a window from 22:00
            // today to midnight reads 今天22:00-24:00.
            if (mid.equals("00:00")) {
                mid = "24:00";
            }
            helper.setText(R.id.tv_time, "装车时间：" + startTemp + "-" + mid);
        }
        // The service button is hidden when there is no staff phone, for statuses 6 and 7, and for
        // status 2 when a cancel id is set; all other orders show it.
        if (TextUtils.isEmpty(item.getServiceStaffPhone())) {
            helper.setGone(R.id.tv_service, true);
        } else if (item.getStatus() == 6 || item.getStatus() == 7 || (item.getStatus() == 2 && item.getCancelId() > 0)) {
            helper.setGone(R.id.tv_service, true);
        } else {
            helper.setGone(R.id.tv_service, false);
        }
        helper.setText(R.id.tv_from, item.getOriginCity());
        helper.setText(R.id.tv_from_province, item.getOriginDistrict());
        helper.setText(R.id.tv_to, item.getDestinationCity());
        helper.setText(R.id.tv_to_province, item.getDestinationDistrict());
        helper.setText(R.id.tv_licheng, item.getDistance() + "km");
        helper.setText(R.id.tv_car_add, "车型：" + item.getCartype());
        // The driver total is passed through Double.valueOf and formatted by NumUtil, then
        // prefixed with the yuan sign.
        helper.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
        // This runs after every branch above, so the delete icon ends up hidden on every row.
        helper.setGone(R.id.iv_delete, true);
    }
}
