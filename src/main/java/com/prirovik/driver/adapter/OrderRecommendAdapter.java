/*
 * Binds each order in a recyclerview list to the item_order row, or binds an ad banner when the
 * order has no order number. Two settable fields feed the binding: the ad list picks the banner
 * image for ad rows, and the current location, when set, adds a distance line for order rows. For
 * a real order, convert builds the loading-time window, a relative publish time from
 * getTranslateTime, the route, the requirement text and the price. It then picks a compact or a
 * labelled layout from the text length and styles the action button by order status.
 */
package com.prirovik.driver.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BanCheBean;
import com.prirovik.driver.bean.CarAdBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OrderRecommendAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Ad images cycled through by ad rows; a null or empty list hides those rows entirely.
     */
    List<CarAdBean> carAdBeanList;
    /**
     * Driver's current position; convert reads it at bind time, so a change shows only on rows
     * bound afterwards.
     */
    LatLng locationLatLng;

    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    public void setLocationLatLng(LatLng locationLatLng) {
        this.locationLatLng = locationLatLng;
    }

    public List<CarAdBean> getCarAdBeanList() {
        return carAdBeanList;
    }

    public void setCarAdBeanList(List<CarAdBean> carAdBeanList) {
        this.carAdBeanList = carAdBeanList;
    }

    public OrderRecommendAdapter(List<OrderBean> list) {
        super(R.layout.item_order, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean item) {
        if (TextUtils.isEmpty(item.getOrderno())) {
            // Items without an order number are ad slots
            if (carAdBeanList == null || carAdBeanList.size() == 0) {
                // With no ads to show, both sections are hidden, leaving the row empty.
                holder.setGone(R.id.ll_item_content, true);
                holder.setGone(R.id.ll_car_ad, true);
            }else{
                holder.setGone(R.id.ll_item_content, true);
                holder.setGone(R.id.ll_car_ad, false);
                // Ad rows pick an image from their list position. Position 3 gives (4/4)-1 = 0,
                // the first ad, and position 7 gives index 1. Once the count passes the list size,
                // the modulo wraps back: position 11 with two ads gives 2 % 2 = 0.
                GlideUtil.showImg(getContext(), carAdBeanList.get((((getItemPosition(item) + 1) / 4) - 1) % carAdBeanList.size()).url, (ImageView) holder.getView(R.id.iv_car_ad));
            }

            return;
        }else {
            // An isRecommend value of 1 shows the recommend badge; any other value hides it.
            if(item.getIsRecommend() == 1){
                holder.setGone(R.id.llRecommend, false);
            }else{
                holder.setGone(R.id.llRecommend,true);
            }
            holder.setGone(R.id.ll_item_content, false);
            holder.setGone(R.id.ll_car_ad, true);
        }

        // Order times arrive in seconds and are scaled to milliseconds for the date helpers.
        long carloadTimeStart = item.getCarloadTimeStart() * 1000L;
        long carloadTimeEnd = item.getCarloadTimeEnd() * 1000L;
        String carloadTime;
        // The start time gets a today or tomorrow prefix plus hour and minute; other days show
        // month and day as well.
        if (DateUtil.isToday(carloadTimeStart)) {
            carloadTime = "今天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(carloadTimeStart)) {
            carloadTime = "明天" + TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
        } else {
            carloadTime = TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        String carloadTimeEndStr = TimeUtil.millis2String(carloadTimeEnd, new SimpleDateFormat("HH:mm"));
        holder.setText(R.id.tv_time, "装车时间："
                + carloadTime
                + "-" + (carloadTimeEndStr.equals("00:00") ? "24:00" : carloadTimeEndStr));
        holder.setText(R.id.tv_status, getTranslateTime(TimeUtil.millis2String(item.getPaytime() * 1000L)));
        holder.setImageResource(R.id.iv_arrow, R.mipmap.ic_long_arrow);
        holder.setText(R.id.tv_from, item.getOriginCity());
        holder.setText(R.id.tv_from_province, item.getOriginDistrict());
        holder.setText(R.id.tv_to, item.getDestinationCity());
        holder.setText(R.id.tv_to_province, item.getDestinationDistrict());
        holder.setText(R.id.tv_licheng, item.getDistance() + "km");
        // Each of vehicle, vehicle type and licence plate is appended with a trailing space unless
        // its name equals this no-requirement placeholder; if none qualify, bancheStr stays empty.
        String demand = "无要求";
        String bancheStr = "";
        if (item.getVehicle() != null) {
            String banchestr = item.getVehicle().getName();
            if (!banchestr.equals(demand)) {
                bancheStr = banchestr + " ";
            }
        }
        if (item.getVehicleType() != null) {
            String banchestr = item.getVehicleType().getName();
            if (!banchestr.equals(demand)) {
                bancheStr = bancheStr + banchestr + " ";
            }
        }
        if (item.getLicensePlate() != null) {
            String banchestr = item.getLicensePlate().getName();
            if (!banchestr.equals(demand)) {
                bancheStr = bancheStr + banchestr + " ";
            }
        }
        String carStateText = "";
        // The carstate code maps to a label only when there is no carstateName and cartype holds
        // neither middle-dot character. Codes 2 to 6 map to labels; any other code adds nothing.
        if (TextUtils.isEmpty(item.getCarstateName())) {
            if (item.getCartype().indexOf("・") == -1 && item.getCartype().indexOf("·") == -1) {
                if (3 == item.getCarstate()) {
                    carStateText = "新车";
                } else if (2 == item.getCarstate()) {
                    carStateText = "故障车";
                } else if (4 == item.getCarstate()) {
                    carStateText = "二手车";
                } else if (5 == item.getCarstate()) {
                    carStateText = "私家车";
                } else if (6 == item.getCarstate()) {
                    carStateText = "报废车";
                } else {
                    carStateText = "";
                }
                if (!TextUtils.isEmpty(carStateText)) {
                    // The label is wrapped in a grey font tag because the model text goes through
                    // Html.fromHtml.
                    carStateText = " <font color=\"#666666\">" + carStateText + "</font>";
                }
            }
        } else {
            carStateText = " <font color=\"#333333\">" + item.getCarstateName() + "</font>";
        }
        // If model, requirements and remark together fit in 12 characters, the compact row is
        // used. Otherwise the labelled rows are shown, each value with its own prefix.
        if ((item.getCartype() + bancheStr + item.getRemark()).length() <= 12) {
            holder.setText(R.id.tv_model_h, Html.fromHtml(item.getCartype() + carStateText));
            holder.setText(R.id.tv_banche_h, !bancheStr.equals("") ? bancheStr : demand);
            holder.setText(R.id.tv_note_h, TextUtils.isEmpty(item.getRemark()) ? "无备注" : item.getRemark());
            holder.setGone(R.id.ll_note_v, true);
            holder.setGone(R.id.ll_note_h, false);
        } else {
            holder.setText(R.id.tv_model_v, Html.fromHtml("车型：" + item.getCartype() + carStateText));
            holder.setText(R.id.tv_banche_v, bancheStr.equals("") ? "要求：无" : "要求：" + bancheStr);
            holder.setText(R.id.tv_note_v, TextUtils.isEmpty(item.getRemark()) ? "备注：无" : "备注：" + item.getRemark());
            holder.setGone(R.id.ll_note_v, false);
            holder.setGone(R.id.ll_note_h, true);
        }
        holder.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
        if (locationLatLng != null && !TextUtils.isEmpty(item.getOriginLola())) {
            // originLola is "longitude,latitude"
            String[] originLola = item.getOriginLola().split(",");
            // The stored pair is longitude first, so index 1 becomes latitude and index 0
            // longitude.
            LatLng middleLacaltion = new LatLng(Double.parseDouble(originLola[1]), Double.parseDouble(originLola[0]));
            holder.setText(R.id.tv_distance, "距你" + DistanceUtil.getFriendlyLength((int) DistanceUtil.calculateLineDistance(locationLatLng, middleLacaltion)));
            holder.setGone(R.id.tv_distance, false);
        } else {
            holder.setGone(R.id.tv_distance, true);
        }
        // Status 2 is the only pickable state. It shows the active button and the price, and shows
        // the service contact only when a staff phone exists. Any other status greys out the
        // button and hides both.
        if (item.getStatus() == 2) {
            holder.setBackgroundResource(R.id.tv_ok, R.drawable.shape_pick_btn);
            holder.setText(R.id.tv_ok, "接单");
            holder.setGone(R.id.tv_price, false);
            holder.setGone(R.id.tv_service, TextUtils.isEmpty(item.getServiceStaffPhone()));
        } else {
            holder.setBackgroundResource(R.id.tv_ok, R.drawable.shape_pick_btn_disable);
            holder.setText(R.id.tv_ok, "已被抢");
            holder.setGone(R.id.tv_price, true);
            holder.setGone(R.id.tv_service, true);
        }
    }

    /**
     * Converts a publish time string into relative text by diffing it against now. The string must
     * match the yyyy年MM月dd日 HH:mm:ss pattern; if parsing fails, the raw string is returned
     * unchanged.
     */
    public String getTranslateTime(String publishTime) {
        Date date = new Date();
        String nowTime = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").format(date);
        long interval = date.getTime();
        Date d2 = null;
        try {
            d2 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss").parse(publishTime);
        } catch (Exception e) {
            e.printStackTrace();
            return publishTime;
        }
        long times = interval - (d2 != null ? d2.getTime() : 0);
        try {
            // The "just now" window is 90 seconds for a logged-in user whose msg_type is not 2. It
            // is 60 seconds when the msg_type is 2 or no user is logged in. Any exception here
            // skips the check and falls through to minutes.
            long passTime = UserUtil.getInstance().isLogin() ? (UserUtil.getInstance().getUserBean().getMsg_type() == 2 ?
                    60 * 1000 : 90 * 1000) : 60 * 1000;
            if (times < passTime) {
                return "刚刚";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (times < 60 * 60 * 1000) {
            // For example, times = 150000 ms is past a 90000 ms window and gives 150000/60000 = 2
            // minutes.
            return (int) (times / (60 * 1000) % 100) + "分钟之前";
        }
        if (times < 24 * 60 * 60 * 1000) {
            return (int) (times / (60 * 60 * 1000) % 100) + "小时之前";
        }
        if (times >= 24 * 60 * 60 * 1000) {
            // Beyond a day, the result is a date cut from publishTime. Another year keeps the
            // first 11 characters, year through day; the same year keeps characters 5 to 10, month
            // and day.
            String nowYear = nowTime.substring(0, 4);
            String pubYear = publishTime.substring(0, 4);
            if (!pubYear.equals(nowYear)) {
                return publishTime.substring(0, 11);
            }
            return publishTime.substring(5, 11);
        }
        return publishTime;
    }
}
