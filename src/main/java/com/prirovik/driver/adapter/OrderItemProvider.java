/*
 * Binds one home-list order card, view type 0 with layout item_homeorder, from the OrderBean held
 * by a MyMultipleItem. When isMyOrder is true, convert hides the card. Otherwise it fills in, in
 * order: the pickup time window, the relative pay time from getTranslateTime, the distance from
 * the driver, the route, the requirement line, model and state, remark, price, the new badge,
 * colours for orders already listed in the HOME_LIST_DATA preference, and a Flexbox tag list built
 * by buildTagList. Bean timestamps are treated as seconds and multiplied by 1000 before use. Any
 * exception during binding hides the whole card.
 */
package com.prirovik.driver.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.common.CommonAdapter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.TimeUtil;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BanCheBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OperationServiceFeeModel;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.OrderTagBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderItemProvider extends BaseItemProvider<MyMultipleItem> {

    @Override
    public int getItemViewType() {
        // The multi-type adapter sends items of type 0 to this provider, so this value must match
        // the type that order-card items report.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_homeorder;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        return baseViewHolder;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, MyMultipleItem model) {

        // Reset on every bind because holders are recycled. Only orderType 2 makes tvOrderType
        // visible again further down.
        baseViewHolder.setGone(R.id.tvOrderType,true);
        try {
            OrderBean infobean = model.getData();
            LinearLayout layout = baseViewHolder.getView(R.id.myview);
            // The bound bean is stored as the container's tag, so code holding that view can get
            // the order back.
            layout.setTag(infobean);
            if (infobean.isMyOrder()) {
                baseViewHolder.setGone(R.id.myview, true);
            } else {
                baseViewHolder.setGone(R.id.myview, false);
                // A pinned order gets the top image and the gradient background. Any other order
                // hides the image and uses a colour from the mall module's resources.
                if (infobean.isTop()) {
                    baseViewHolder.setGone(R.id.topimg, false);
                    baseViewHolder.setBackgroundResource(R.id.myview, R.drawable.jianbiantop);
                } else {
                    baseViewHolder.setGone(R.id.topimg, true);
                    baseViewHolder.setBackgroundResource(R.id.myview, com.example.mall.R.color.color_80000000);
                }
                // Only the start is scaled here; the end is scaled when it is formatted below.
                long carloadTimeStart = infobean.getCarloadTimeStart() * 1000L;
                long carloadTimeEnd = infobean.getCarloadTimeEnd();
                // The title background is set in up to three steps: this default, then the today
                // variant, then the seen-order variant near the end. The last one that applies
                // wins.
                baseViewHolder.setBackgroundResource(R.id.titlebg, R.drawable.bg_rt10_ffd6d6);
                String sDate = TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("HH:mm"));
                String sEnd = TimeUtil.millis2String(carloadTimeEnd * 1000L, new SimpleDateFormat("HH:mm"));
                String text;
                // Only the start decides "today". A window starting today shows "今天" followed by
                // HH:mm-HH:mm, or "今天 立即用车" when useVehicleType is 1. Any other start shows a
                // "MM月dd日 HH:mm" prefix, while the end keeps only HH:mm.
                if (DateUtil.isToday(carloadTimeStart)) {
                    baseViewHolder.setBackgroundResource(R.id.titlebg, R.drawable.bg_rt10_cfdfff);
                    if (infobean.getUseVehicleType() == 1) {
                        text = "今天 立即用车";
                    } else {
                        text = "今天" + sDate + "-" + sEnd;
                    }

                } else {
                    String time = TimeUtil.millis2String(carloadTimeStart, new SimpleDateFormat("MM月dd日 HH:mm"));
                    text = time + "-" + sEnd;
                }
                baseViewHolder.setText(R.id.tv_time, text);
                // getTranslateTime re-parses this string with the pattern "yyyy年MM月dd日 HH:mm:ss".
                // A string it cannot parse is shown unchanged.
                String time = TimeUtil.millis2String(infobean.getPaytime() * 1000L);
                String translateTime = getTranslateTime(time);

                baseViewHolder.setText(R.id.tv_status, translateTime);


                // The distance is hidden when the item has no location or the order has no origin
                // coordinates.
                if (model.getLocationLatLng() == null || TextUtils.isEmpty(infobean.getOriginLola())) {
                    baseViewHolder.setGone(R.id.tv_distance, true);
                } else {

                    // The saved "lon" and "lat" preferences take priority. The item's own location
                    // is used only when "lon" is empty. A non-numeric "lat" throws here, which
                    // lands in the outer catch and hides the card.
                    String itemlocation = SpUtil.getInstance().getStringValue("lon");
                    LatLng obj = new LatLng();
                    if (!TextUtils.isEmpty(itemlocation)) {
                        String locationLatLanstr = SpUtil.getInstance().getStringValue("lat");
                        obj.setLongitude(Double.parseDouble(itemlocation));
                        obj.setLatitude(Double.parseDouble(locationLatLanstr));
                    } else {
                        obj = model.getLocationLatLng();
                    }

                    String geoTo = infobean.getOriginLola();
                    // The origin string is "longitude,latitude", so index 1 goes to the latitude
                    // argument. For example, "116.40,39.90" becomes LatLng(39.90, 116.40).
                    String[] toArr = geoTo.split(",");
                    LatLng latLng_to = new LatLng(Double.parseDouble(toArr[1]), Double.parseDouble(toArr[0]));
                    // The straight-line distance is truncated to whole units before DistanceUtil
                    // turns it into display text.
                    int length = (int) DistanceUtil.calculateLineDistance(obj, latLng_to);
                    String distance = DistanceUtil.getFriendlyLength(length);
                    baseViewHolder.setText(R.id.tv_distance, "距你约" + distance);
                    baseViewHolder.setGone(R.id.tv_distance, false);
                }

                baseViewHolder.setText(R.id.tv_from, infobean.getOriginCity() + " " + infobean.getOriginDistrict());
                baseViewHolder.setText(R.id.tv_to, infobean.getDestinationCity() + " " + infobean.getDestinationDistrict());

                baseViewHolder.setText(R.id.tv_licheng, infobean.getDistance() + "km");
                // banche collects the requirement parts in the order vehicle, vehicle type,
                // licence plate, each ending in "·". A part named "无要求" adds nothing.
                String banche = "";
                String yunshu = "";
                String carInfo, beanche;
                BanCheBean vehicle = infobean.getVehicle();
                if (vehicle == null) {
                    beanche = "";
                } else {
                    String name = infobean.getVehicle().getName();
                    if (name.equals("无要求")) {
                        beanche = "";
                    } else {
                        beanche = infobean.getVehicle().getName() + "·";
                    }
                }
                banche += beanche;

                //车辆类型
                if (infobean.getVehicleType() != null) {
                    String name = infobean.getVehicleType().getName();
                    if (name.equals("无要求")) {
                        carInfo = "";
                    } else {
                        carInfo = infobean.getVehicleType().getName() + "·";
                    }
                    banche += carInfo;
                }

                if (infobean.getLicensePlate() != null) {
                    String name = infobean.getLicensePlate().getName();
                    if (name.equals("无要求")) {
                        carInfo = "";
                    } else {
                        carInfo = infobean.getLicensePlate().getName() + "·";
                    }

                    banche += carInfo;
                }


                // carState becomes grey HTML appended to the model line, and carstateName takes
                // priority. Without it, carstate codes 2 to 6 map to fixed labels, and other codes
                // give nothing. Nothing is appended at all when cartype already contains a "・" or
                // "·".
                String carState = "";
                if (TextUtils.isEmpty(infobean.getCarstateName())) {
                    if (infobean.getCartype().indexOf("・") == -1 && infobean.getCartype().indexOf("·") == -1) {
                        if (3 == infobean.getCarstate()) {
                            carState = "新车";
                        } else if (2 == infobean.getCarstate()) {
                            carState = "故障车";
                        } else if (4 == infobean.getCarstate()) {
                            carState = "二手车";
                        } else if (5 == infobean.getCarstate()) {
                            carState = "私家车";
                        } else if (6 == infobean.getCarstate()) {
                            carState = "报废车";
                        }
                        if (!TextUtils.isEmpty(carState)) {
                            carState = "·<font color=\"#666666\">" + carState + "</font>";
                        }
                    } else {
                        carState = "";
                    }
                } else {
                    //车辆状态
                    if (!TextUtils.isEmpty(infobean.getCarstateName())) {
                        carState = "·<font color=\"#666666\">" + infobean.getCarstateName() + "</font>";
                    }
                }

                // A null orderType or type 1 shows the model with its state. Type 2 shows the
                // order-type badge and the model without the state. Any other value sets neither.
                if (infobean.getOrderType() != null && infobean.getOrderType() != 1) {
                    if (infobean.getOrderType() == 2) {
                        baseViewHolder.setGone(R.id.tvOrderType, false);
                        // Html.fromHtml is used on both branches because carState may carry a font
                        // tag.
                        baseViewHolder.setText(R.id.tv_model_h, Html.fromHtml("车型: " + infobean.getCartype()));
                    }
                } else {
                    baseViewHolder.setText(R.id.tv_model_h, Html.fromHtml("车型: " + infobean.getCartype() + carState));
                }

                // Drops the trailing separator, so "X·Y·" becomes "要求: X·Y". An empty collection
                // shows "无要求" instead.
                if (!banche.equals("")) {
                    banche = banche.substring(0, banche.length() - 1);
                    yunshu = "要求: " + banche;
                } else {
                    yunshu = "无要求";
                }
                baseViewHolder.setText(R.id.tv_banche_h, yunshu);
                String remark = "";
                // undergroundGarage 1 puts "车辆在地库;" in front of any remark. An empty result hides
                // tv_note.
                if (infobean.getUndergroundGarage() == 1) {
                    if (TextUtils.isEmpty(infobean.getRemark())) {
                        remark = "车辆在地库;";
                    } else {
                        remark = "车辆在地库;" + infobean.getRemark();
                    }
                } else if (!TextUtils.isEmpty(infobean.getRemark())) {
                    remark = infobean.getRemark();
                }
                if (TextUtils.isEmpty(remark)) {
                    baseViewHolder.setGone(R.id.tv_note, true);
                } else {
                    baseViewHolder.setGone(R.id.tv_note, false);
                    baseViewHolder.setText(R.id.tv_note, remark);
                }
                TextView view = (TextView) baseViewHolder.findView(R.id.tv_price);
                // The split form "¥base + tip 加价" is used only when both values are present and
                // the tip parses to a non-zero number. Otherwise the card shows the total driver
                // fee alone. The listed strings are the parts that get highlighted.
                if (!TextUtils.isEmpty(infobean.getDriverFeeNoTip()) && !TextUtils.isEmpty(infobean.getTip()) && Double.valueOf(infobean.getTip()) != 0) {
                    List<String> strings = new ArrayList<>();
                    strings.add(PriceUtil.getPrice(infobean.getDriverFeeNoTip()));
                    strings.add(PriceUtil.getPrice(infobean.getTip()));
                    SpannableStringUtils.setHighLineText("¥" + PriceUtil.getPrice(infobean.getDriverFeeNoTip()) + " + " + PriceUtil.getPrice(infobean.getTip()) + " 加价", strings, view, 23);
                } else {
                    List<String> strings = new ArrayList<>();
                    strings.add(NumUtil.numFormat(Double.valueOf(infobean.getTotalDriver())));
                    SpannableStringUtils.setHighLineText("¥" + NumUtil.numFormat(Double.valueOf(infobean.getTotalDriver())), strings, view, 23);
                }
                if (infobean.isNew()) {
                    baseViewHolder.setGone(R.id.newimg, false);
                } else {
                    baseViewHolder.setGone(R.id.newimg, true);
                }

                // An order whose number appears anywhere in the stored HOME_LIST_DATA string is
                // drawn as already seen. Its title is greyed, its badge hidden, and isNew cleared
                // on the bean, so later binds also skip the badge.
                String homeOrderList = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
                if (homeOrderList.contains(infobean.getOrderno())) {
                    baseViewHolder.setBackgroundResource(R.id.titlebg, R.drawable.bg_rt10_c1c5ce);
                    baseViewHolder.setGone(R.id.newimg, true);
                    infobean.setNew(false);
                    baseViewHolder.setTextColorRes(R.id.tv_from, R.color.color_6C6C6C);
                    baseViewHolder.setTextColorRes(R.id.tv_to, R.color.color_6C6C6C);
                    baseViewHolder.setTextColorRes(R.id.tv_time, R.color.c_ffffff);
                    baseViewHolder.setTextColorRes(R.id.tv_distance, R.color.c_ffffff);

                } else {

                    // This branch must restore every colour the other branch changes, because
                    // recycled holders move between seen and unseen orders.
                    baseViewHolder.setTextColorRes(R.id.tv_from, R.color.text_default);
                    baseViewHolder.setTextColorRes(R.id.tv_to, R.color.text_default);
                    baseViewHolder.setTextColorRes(R.id.tv_time, R.color.color_222222);
                    baseViewHolder.setTextColorRes(R.id.tv_distance, R.color.c_006eff);

                }
                //订单附加标签
                RecyclerView rvTag = baseViewHolder.findView(R.id.rvTag);
                // The five holder classes are listed in the same order as tag types 1 to 5 built
                // by buildTagList. A fresh adapter and layout manager are attached on every bind.
                List<Class> classList = new ArrayList<>();
                classList.add(ItemOrderTagSubsidyViewHolder.class);
                classList.add(ItemOrderTagShareViewHolder.class);
                classList.add(ItemOrderTagTypeViewHolder.class);
                classList.add(ItemOrderTagDepositViewHolder.class);
                classList.add(ItemOrderTagAwardViewHolder.class);
                CommonAdapter commonAdapter = new CommonAdapter(context, classList);
                rvTag.setLayoutManager(new FlexboxLayoutManager(context));
                rvTag.setAdapter(commonAdapter);
                List<OrderTagBean> orderTagList = buildTagList(infobean);
                commonAdapter.refresh(orderTagList);
                // An empty tag list hides the whole tag row.
                rvTag.setVisibility(!orderTagList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            // Null fields, unparsable numbers or a coordinate string without a comma all end here
            // and hide the card.
            baseViewHolder.setGone(R.id.myview, true);
        }
    }

    /**
     * Builds the tags in a fixed order with type codes 1 to 5. Code 1 is the service-fee tag when
     * hasServiceFee is true, and code 2 is the share reward when present and non-zero. Code 3 is
     * fixed price when the flag is 1. Code 4 is the deposit when the earnest flag is 1 ("退还") or 2
     * ("不退"). Code 5 is a non-empty award tag.
     */
    private List<OrderTagBean> buildTagList(OrderBean item) {
        List<OrderTagBean> tagList = new ArrayList<>();
        OperationServiceFeeModel feeModel = item.getOperationServiceFeeModel();
        if (feeModel != null && feeModel.getHasServiceFee()) {
            OrderTagBean tagBean = new OrderTagBean(1,
                    "含" + feeModel.getServiceFeeName() + "：" + NumUtil.numFormat(feeModel.getServiceFeeAmount()) + "元");
            tagList.add(tagBean);
        }
        if (!TextUtils.isEmpty(item.getShareAward()) && 0d != Double.valueOf(item.getShareAward())) {
            OrderTagBean tagBean = new OrderTagBean(2, "分享赚" + NumUtil.numFormat(Double.valueOf(item.getShareAward())) + "元");
            tagList.add(tagBean);
        }
        if (item.getFixedPriceFlag() == 1) {
            OrderTagBean tagBean = new OrderTagBean(3, "一口价");
            tagList.add(tagBean);
        }
        if (item.getDriverEarnestFlag() == 1 || item.getDriverEarnestFlag() == 2) {
            OrderTagBean tagBean = new OrderTagBean(4, "订金 ¥" + NumUtil.numFormat(Double.valueOf(item.getDriverEarnestMoney())));
            tagBean.setFlag(item.getDriverEarnestFlag() == 1 ? "退还" : "不退");
            tagList.add(tagBean);
        }
        if (!TextUtils.isEmpty(item.getAwardTag())) {
            OrderTagBean tagBean = new OrderTagBean(5, item.getAwardTag());
            tagList.add(tagBean);
        }
        return tagList;
    }

    /**
     * Turns a formatted pay time into relative text. Under a threshold it returns "刚刚", under an
     * hour minutes, under a day hours, and otherwise a date. For example, a difference of
     * 3,000,000 ms gives 3,000,000 / 60000 = 50, so "50分钟前".
     */
    private String getTranslateTime(String s) {
        String time = s;
        Date date = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String formatNowDate = formatter.format(date);//获取当前时间
        long nowTimes = date.getTime();//系统当前时间
        Date payDate = null;
        long payTime = 0;
        try {
            payDate = formatter.parse(s);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        if (payDate != null) {
            payTime = payDate.getTime();
        }
        // A pay time in the future gives a negative difference, which is below the first
        // threshold.
        nowTimes = nowTimes - payTime;
        try {
            if (UserUtil.getInstance().isLogin()) {
                // The "刚刚" threshold is 60 s for logged-in users with msg_type 2, 90 s for other
                // logged-in users, and 60 s when logged out.
                if (nowTimes < (UserUtil.getInstance().getUserBean().getMsg_type() == 2 ? 60000 : 90000)) {
                    time = "刚刚";
                    return time;
                }
            } else {
                if (nowTimes < 60000) {
                    time = "刚刚";
                    return time;
                }
            }
        } catch (Exception e) {
            // If reading the user throws, the "刚刚" step is skipped, so a difference under a minute
            // gives "0分钟前".
            e.printStackTrace();
        }
        if (nowTimes < 60 * 60 * 1000) {
            time = (int) (nowTimes / 60000 % 100) + "分钟前";
            return time;
        }
        if (nowTimes < 24 * 60 * 60 * 1000) {
            time = (int) (nowTimes / (60 * 60 * 1000) % 100) + "小时前";
            return time;
        }
        // After a day, a pay time in the current year keeps characters 5 to 10, which is "MM月dd日".
        // Any other year keeps characters 0 to 10, which adds the year in front.
        if (nowTimes >= 24 * 60 * 60 * 1000) {
            String nowyear = formatNowDate.substring(0, 4);
            String payyear = time.substring(0, 4);
            if (payyear.equals(nowyear)) {
                time = time.substring(5, 11);
            } else {
                time = time.substring(0, 11);
            }
        }
        return time;
    }
}
