/*
 * Renders one order card of view type 0 in a multi-type home order list. It turns the pick-up time
 * into a today/tomorrow/date label and colours the header by reservation flag, or with r_huis when
 * the order number appears in the saved DJ_HOME_LIST_DATA string. Distance comes from the server
 * value, or is computed in a straight line from the driver's saved or passed-in location to the
 * order origin. Route, mileage, share reward, licence, fixed price, remark and a coloured type tag
 * are filled in, and getTranslateTime2 turns the order time into a relative age.
 */
package com.prirovik.driver.driving.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.widget.DecimalTextView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DjOrderItemProvider extends BaseItemProvider<DjMyMultipleItem> {
    @Override
    public int getItemViewType() {
        // The multi-type adapter routes items whose type is 0 to this provider.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_dj_home_order;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        return baseViewHolder;
    }

    @Override
    public void convert(BaseViewHolder helper, DjMyMultipleItem item) {
        DjOrderBean data = item.getData();
        LinearLayout llTop = helper.getView(R.id.llTop);
        // getTranslateTime returns 0 for a missing or unparsable time, and the first branch then
        // shows the raw string, or an empty one, instead of a formatted time.
        long time = getTranslateTime(data.getPickCarTime());
        String dateStr;
        if (time == 0) {
            dateStr = TextUtils.isEmpty(data.getPickCarTime()) ? "" : data.getPickCarTime();
        } else if (DateUtil.isToday(time)) {
            dateStr = "今天  " + TimeUtil.millis2String(time, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(time)) {
            dateStr = "明天" + TimeUtil.millis2String(time, new SimpleDateFormat("HH:mm"));
        } else {
            dateStr = TimeUtil.millis2String(time, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        // Reservation flag 1 gets the red header and a prefix before the time, and any other value
        // uses the blue header.
        if (data.getReservationFlag() == 1) {
            llTop.setBackgroundResource(R.drawable.bg_r5_ff3f40);
            helper.setText(R.id.tvTime, "预约  " + dateStr);
        } else {
            llTop.setBackgroundResource(R.drawable.bg_r5_006eff);
            helper.setText(R.id.tvTime, dateStr);
        }
        // driverDistance is a number string: parseDouble throws on anything non-numeric. Values
        // below 1000 are shown as metres unchanged. Larger values are divided by 1000 and passed
        // to NumUtil.numFormat with 0, so 2500 becomes 2.5 before formatting.
        if (!TextUtils.isEmpty(data.getDriverDistance())) {
            if (Double.parseDouble(data.getDriverDistance()) < 1000) {
                helper.setText(R.id.tv_distance, "距我约" + data.getDriverDistance() + "米");
            }else {
                helper.setText(R.id.tv_distance, "距我约" + NumUtil.numFormat(String.valueOf((Double.parseDouble(data.getDriverDistance()) / 1000)),0) + "公里");
            }
            helper.setGone(R.id.tv_distance, false);
        } else if (item.getLocationLatLng() != null && !TextUtils.isEmpty(data.getOriginLola())) {
            LatLng latLng = new LatLng();
            //司机当前坐标
            String mLon = SpUtil.getInstance().getStringValue("lon");
            // The saved lon/lat preferences take priority over the item's location. lat is parsed
            // without its own emptiness check, so both values must be saved together.
            if(!TextUtils.isEmpty(mLon)){
                String mLat = SpUtil.getInstance().getStringValue("lat");
                latLng.setLongitude(Double.parseDouble(mLon));
                latLng.setLatitude(Double.parseDouble(mLat));
            }else {
                latLng = item.getLocationLatLng();
            }
            // originLola is split on a comma, and its first part goes to LatLng's latitude
            // parameter and the second to longitude. With fewer than two parts, no distance text
            // is set.
            String[] split2 = data.getOriginLola().split(",");
            if (split2.length > 1) {
                //订单上车点坐标
                LatLng latLng2 = new LatLng(Double.parseDouble(split2[0]), Double.parseDouble(split2[1]));
                //判断距离
                double distance = DistanceUtil.calculateLineDistance(latLng, latLng2);
                // The straight-line distance is truncated to an int before getFriendlyLength2
                // formats it.
                helper.setText(R.id.tv_distance, "距你约" + DistanceUtil.getFriendlyLength2((int) distance));
                helper.setGone(R.id.tv_distance, false);
            }
        } else {
            helper.setGone(R.id.tv_distance, true);
        }
        helper.setText(R.id.tv_from, data.getOriginCity() + " " + data.getOriginDistrict());
        // A missing destination city clears the mileage and shows placeholder destination text.
        // Otherwise an empty distance is formatted as 0 through the same metre-to-kilometre
        // helper.
        if (TextUtils.isEmpty(data.getDestinationCity())) {
            helper.setText(R.id.tv_licheng, "");
            helper.setText(R.id.tv_to, "暂无终点信息");
        } else {
            if (TextUtils.isEmpty(data.getDistance())) {
                helper.setText(R.id.tv_licheng, DistanceUtil.getDistance(Double.valueOf(0), "M", "KM"));
            } else {
                helper.setText(R.id.tv_licheng, DistanceUtil.getDistance(Double.valueOf(data.getDistance()), "M", "KM"));
            }
            helper.setText(R.id.tv_to, data.getDestinationCity() + " " + data.getDestinationDistrict());
        }
        // The share reward tag shows only when the value is non-empty and parses to non-zero. For
        // example, "0" or "0.00" hides it and "1.5" shows it.
        if (!TextUtils.isEmpty(data.getShareAward()) && 0 != Double.parseDouble(data.getShareAward())) {
            helper.setGone(R.id.tv_shareAward, false);
            helper.setText(R.id.tv_shareAward, "分享赚" + NumUtil.numFormat(Double.valueOf(data.getShareAward())) + "元");
        } else {
            helper.setGone(R.id.tv_shareAward, true);
        }

        if ( TextUtils.isEmpty(data.getDriverLicense())) {
            helper.setGone(R.id.llDriverLicense, true);
        } else {
            helper.setGone(R.id.llDriverLicense, false);
            helper.setText(R.id.tvDriverLicense, data.getDriverLicense());
        }
        // tv_status holds the relative age of the order time, not an order status.
        helper.setText(R.id.tv_status, getTranslateTime2(data.getOrderTime()));
        // Price type 1 shows payAmount and the fixed-price flag. Any other type hides both and
        // shows tvPrice1 instead.
        if (data.getPriceCalculationType() == 1) {//一口价
            ((DecimalTextView) helper.findView(R.id.tv_price)).setDecimalValue(data.getPayAmount());
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tvPrice1, true);
            helper.setGone(R.id.tvFixedPriceFlag, false);
        } else {
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tvPrice1, false);
            helper.setGone(R.id.tvFixedPriceFlag, true);
        }
        if (TextUtils.isEmpty(data.getRemark())) {
            helper.setGone(R.id.tv_note, true);
        } else {
            helper.setGone(R.id.tv_note, false);
            helper.setText(R.id.tv_note, data.getRemark());
        }
        // Runs after the reservation colouring so it overrides the header background whenever the
        // order number occurs as a substring of the single stored DJ_HOME_LIST_DATA string.
        if(SpUtil.getInstance().getStringValue("DJ_HOME_LIST_DATA").contains(data.getOrderNo())){
            llTop.setBackgroundResource(R.drawable.r_huis);
        }
        //业务类型
        TextView tvBizType = helper.getView(R.id.tvOrderType);
        // Hidden first and shown only for types 1 to 4, so a reused card never keeps the tag from
        // an earlier order.
        tvBizType.setVisibility(View.GONE);
        if (data.getBizType() == 1 || data.getBizType() == 2) {
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("取送车");
            tvBizType.setTextColor(Color.parseColor("#00A500"));
            tvBizType.setBackgroundResource(R.drawable.bg_r3_a0efa0_e8ffe8);
        } else if (data.getBizType() == 3) {
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("代驾");
            tvBizType.setTextColor(Color.parseColor("#FF6900"));
            tvBizType.setBackgroundResource(R.drawable.bg_r3_ffc49b_ffecdf);
        } else if (data.getBizType() == 4) {
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("纯代驾");
            tvBizType.setTextColor(Color.parseColor("#AA7B0F"));
            tvBizType.setBackgroundResource(R.drawable.bg_r3_f8d85a_fff7b2);
        }
    }

    /**
     * Parses the yyyy-MM-dd HH:mm:ss pattern in the device's default time zone. Any parse
     * exception, including one on null input, is caught and yields 0.
     */
    private long getTranslateTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date == null ? 0 : date.getTime();
    }

    /**
     * Measures the age of the order time from now. Under the cutoff it returns 刚刚, then whole
     * minutes, whole hours, or whole days; an unparsable time is returned unchanged.
     */
    private String getTranslateTime2(String time) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.format(date);
        long curl = date.getTime();
        Date date1 = null;
        try {
            date1 = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        long l = curl - (date1 == null ? 0 : date1.getTime());
        //判断是否登录
        long mini = 1 * 60 * 1000;
        try {
            if (UserUtil.getInstance().isLogin() && UserUtil.getInstance().getUserBean().getMsg_type() != 2) {
                mini = mini + (30 * 1000);
            }
            if (l < mini) {
                return "刚刚";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Integer division truncates each unit. For example, 59 min 59 s gives 59分钟前, 23 h 59 min
        // gives 23小时前, and 49 h gives 2天前.
        if (l < 60 * 60 * 1000) {
            long ll = l / 60 / 1000;
            ll = ll % 100;
            return (int) ll + "分钟前";
        } else if (l < (24 * 60 * 60 * 1000)) {
            long ll = l / 60 / 60 / 1000;
            ll = ll % 100;
            return (int) ll + "小时前";
        } else if (l >= (24 * 60 * 60 * 1000)) {
            long day = l / 60 / 60 / 1000 / 24;
            return day + "天前";
        } else {
            return time;
        }
    }

}
