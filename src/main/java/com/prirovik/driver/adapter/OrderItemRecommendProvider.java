/*
 * Fills one order card (item_homeorder) in a multi-type list from the OrderBean inside a
 * MyMultipleItem. It shows the pinned and new badges, the pickup time window, a relative "paid"
 * time, the distance from the driver, the route, the vehicle text, notes and driver pay. convert
 * does all the binding; getTranslateTime turns the pay timestamp into relative text. The titlebg
 * background is set in up to three steps that override each other, and the last step greys out
 * orders whose number is already in the HOME_LIST_DATA preference string.
 */
package com.prirovik.driver.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderItemRecommendProvider extends BaseItemProvider<MyMultipleItem> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Returning 0 binds this provider to items whose multi-type value is 0 in the owning adapter.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_homeorder;
    }

    @Override
    public void convert(BaseViewHolder helper, MyMultipleItem data) {
        final OrderBean orderBean = data.getData();

        // Pinned orders show the top badge over a gradient background; others hide it and use a
        // translucent colour.
        if (orderBean.isTop()) {
                helper.setGone(R.id.topimg, false);
                helper.setBackgroundResource(R.id.myview, R.drawable.jianbiantop);
           } else {
                helper.setGone(R.id.topimg, true);
                helper.setBackgroundResource(R.id.myview, com.example.mall.R.color.color_80000000);
        }

        // Load times are stored in seconds; multiplying by 1000L in long arithmetic turns them
        // into milliseconds for DateUtil and TimeUtil.
        long carloadTimeEnd1 = orderBean.getCarloadTimeEnd() * 1000L;
        long carloadTimeStart1 = orderBean.getCarloadTimeStart() * 1000L;
        String ot1 = "";
        // Default title background, replaced by r_lan when pickup is today and then by r_huis for
        // orders already listed in HOME_LIST_DATA, so the order of these calls sets the final
        // look.
        helper.setBackgroundResource(R.id.titlebg, R.drawable.r_hong2);
        // A start time today or tomorrow gets a day word plus HH:mm; any other day shows month,
        // day and time.
        if (DateUtil.isToday(carloadTimeStart1)) {
            ot1 = "今天" + TimeUtil.millis2String(carloadTimeStart1, new SimpleDateFormat("HH:mm"));
            helper.setBackgroundResource(R.id.titlebg, com.dalriza.common.R.drawable.r_lan);
        }else if (DateUtil.isTomorrow(carloadTimeStart1)) {
            ot1 = "明天" + TimeUtil.millis2String(carloadTimeStart1, new SimpleDateFormat("HH:mm"));
        }else {
            ot1 = TimeUtil.millis2String(carloadTimeStart1, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        String mTimeEnd1 =  TimeUtil.millis2String(carloadTimeEnd1,new SimpleDateFormat("HH:mm"));
        // An end of 00:00 or 23:59 is shown as 24:00, so a window starting today at 08:00 and
        // ending 23:59 reads "今天08:00-24:00".
        if (mTimeEnd1.equals("00:00") || mTimeEnd1.equals("23:59")) {
            mTimeEnd1 = "24:00";
        }
        helper.setText(R.id.tv_time, ot1 + "-" + mTimeEnd1);
        helper.setText(R.id.tv_status, getTranslateTime(TimeUtil.millis2String(orderBean.getPaytime() * 1000L)));

        // Distance needs both the driver position carried by the item and the order's origin
        // coordinates; without either, the distance view is hidden.
        if (data.getLocationLatLng() != null && !TextUtils.isEmpty(orderBean.getOriginLola())) {
            String[] ola = orderBean.getOriginLola().split(",");
            // originLola holds "longitude,latitude", so index 1 goes first into LatLng;
            // "116.4,39.9" becomes LatLng(39.9, 116.4).
            LatLng startLocation = new LatLng(Double.parseDouble(ola[1]), Double.parseDouble(ola[0]));
            helper.setText(R.id.tv_distance, "距你约" + DistanceUtil.getFriendlyLength((int) DistanceUtil.calculateLineDistance(data.getLocationLatLng(), startLocation)));
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
        }
        helper.setText(R.id.tv_from, orderBean.getOriginCity() + " " + orderBean.getOriginDistrict());
        helper.setText(R.id.tv_to, orderBean.getDestinationCity() + " " + orderBean.getDestinationDistrict());
        helper.setText(R.id.tv_licheng, orderBean.getDistance() + "km");

        // Each requirement name other than "无要求" is added with a trailing "·"; for example vehicle
        // "A" and plate "B" give "A·B·".
        String cheleisBuXian = "";
        if (orderBean.getVehicle() != null) {
            String name = orderBean.getVehicle().getName();
            if (!name.equals("无要求")) {
                cheleisBuXian = name + "·";
            }
        }
        if (orderBean.getVehicleType() != null) {
            String ext = orderBean.getVehicleType().getName();
            ext = ext.equals("无要求") ? "" : ext + "·";
            cheleisBuXian += ext;
        }
        if (orderBean.getLicensePlate() != null) {
            String c = orderBean.getLicensePlate().getName();
            c = c.equals("无要求") ? "" : c + "·";
            cheleisBuXian += c;
        }
        // Uses carstateName when present; otherwise, if cartype already contains either middle-dot
        // character, no state is added, and codes 2 to 6 otherwise map to fixed labels.
        String carStateName = "";
        if (TextUtils.isEmpty(orderBean.getCarstateName())) {
            if (orderBean.getCartype().indexOf("・") != -1 || orderBean.getCartype().indexOf("·") != -1) {
                carStateName = "";
            } else if (3 == orderBean.getCarstate()) {
                carStateName = "新车";
            } else if (2 == orderBean.getCarstate()) {
                carStateName = "故障车";
            } else if (4 == orderBean.getCarstate()) {
                carStateName = "二手车";
            }else if (5 == orderBean.getCarstate()) {
                carStateName = "私家车";
            }else if (6 == orderBean.getCarstate()) {
                carStateName = "报废车";
            }
            if (!TextUtils.isEmpty(carStateName)) {
                // The state is wrapped in a grey font tag so that Html.fromHtml renders it in a
                // lighter colour after the car type.
                carStateName = "·<font color=\"#666666\">" + carStateName + "</font>";
            }
        } else if(!TextUtils.isEmpty(orderBean.getCarstateName())){
            carStateName = "·<font color=\"#666666\">" + orderBean.getCarstateName() + "</font>";
        }
        helper.setText(R.id.tv_model_h, Html.fromHtml(orderBean.getCartype() + carStateName));
        // Cuts the last "·" from the built requirement string ("A·B·" becomes "A·B"), or shows
        // "无要求" when nothing was added.
        helper.setText(R.id.tv_banche_h, cheleisBuXian.equals("") ? "无要求" : cheleisBuXian.substring(0, cheleisBuXian.length() - 1));


        String mText = "";
        // When the underground-garage flag is 1, a garage note goes before any remark; an empty
        // result hides the note view.
        if (orderBean.getUndergroundGarage() == 1) {
            mText = TextUtils.isEmpty(orderBean.getRemark()) ? "车辆在地库;" : "车辆在地库;" + orderBean.getRemark();
        } else {
            mText = TextUtils.isEmpty(orderBean.getRemark()) ? "" : orderBean.getRemark();
        }


        if (TextUtils.isEmpty(mText)) {
            helper.setGone(R.id.tv_note, true);
        } else {
            helper.setGone(R.id.tv_note, false);
            helper.setText(R.id.tv_note, mText);
        }

        TextView moneyText = helper.findView(R.id.tv_price);
        // If either the base fee or the tip is empty, only the formatted total is shown. Otherwise
        // it shows "¥fee+tip加价" and passes both parts to setHighLineText with size 28.
        if (TextUtils.isEmpty(orderBean.getDriverFeeNoTip()) || TextUtils.isEmpty(orderBean.getTip())){
            List<String> textList = new ArrayList<>();
            textList.add(NumUtil.numFormat(Double.valueOf(orderBean.getTotalDriver())));
            SpannableStringUtils.setHighLineText("¥" + NumUtil.numFormat(Double.valueOf(orderBean.getTotalDriver())), textList, moneyText, 28);
        }else {
            List<String> textList1 = new ArrayList<>();
            textList1.add(PriceUtil.getPrice(orderBean.getDriverFeeNoTip()));
            textList1.add(PriceUtil.getPrice(orderBean.getTip()));
            SpannableStringUtils.setHighLineText("¥" + PriceUtil.getPrice(orderBean.getDriverFeeNoTip()) + "+"+ PriceUtil.getPrice(orderBean.getTip()) + "加价", textList1, moneyText, 28);
        }

        if (orderBean.isNew()) {
            helper.setGone(R.id.newimg, false);
        } else {
            helper.setGone(R.id.newimg, true);
        }

        // The stored HOME_LIST_DATA string is searched as a substring for the order number; a
        // match overrides the today/default background and the new badge.
        String homeListData = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
        if (homeListData.contains(orderBean.getOrderno())) {
            helper.setBackgroundResource(R.id.titlebg, R.drawable.r_huis);
            helper.setGone(R.id.newimg, true);
        }

    }


    /**
     * Parses the time as "yyyy年MM月dd日 HH:mm:ss" and compares it with now. It returns "刚刚",
     * minutes, hours, or a date, and shows the year only when it differs from the current one.
     */
    private String getTranslateTime(String time) {

        Date currentTime = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        //获取当前时间
        String currentTime1 = formatter.format(currentTime);
        long a = currentTime.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date date = null;
        // If parse throws, the input string is returned unchanged.
        try {
            date = sdf.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        long b = 0;
        if (date != null) {
            b = date.getTime();
        }

        long value = a - b; // 毫秒差

        // 单位时间
        long minute = 1 * 60 * 1000;
        long hour = 3600 * 1000;
        long day = 24 * 3600 * 1000;
        try {
            // The "just now" threshold is 60 s, or 90 s for a logged-in user whose msg_type is not
            // 2. Any exception in this check is printed and falls through to the minute and hour
            // checks.
            if (UserUtil.getInstance().isLogin() && UserUtil.getInstance().getUserBean().getMsg_type() != 2) {
                minute = 90 * 1000;
            }
            //1分钟
            if (value < minute) {
                return "刚刚";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //1小时
        if (value < hour) {
            // Whole minutes elapsed: 330000 ms gives 5, shown as "5分钟前"; below one hour the % 100
            // never changes the value.
            return (int) (value / (60 * 1000) % 100) + "分钟前";
        }

        //24小时
        if (value < day) {
            // Whole hours elapsed, at most 23 here, for example 7200000 ms gives "2小时前".
            return (int) (value / (3600 * 1000) % 100) + "小时前";
        }

        // 不是同一年时显示年份
        String sub1 = currentTime1.substring(0, 4);
        String sub2 = time.substring(0, 4);
        if (!sub2.equals(sub1)) {
            return time.substring(0, 11);
        }
        return time.substring(5, 11);
    }
}
