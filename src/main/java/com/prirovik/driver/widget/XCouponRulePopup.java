/*
 * Builds a centered popup that explains one coupon's usage rules. It shows the discount condition,
 * an optional recurring time window, a row for each enabled restriction and a free-text
 * description. The constructor only stores the coupon, the flags and three lookup lists. onCreate
 * then finds the views in the layout named by getImplLayoutId and decides each row's visibility
 * right away. It computes most texts right away too, but posts every setText call to the view's
 * queue. The lookup lists turn comma-separated ID codes stored on the coupon into display names.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.widget.FoldTextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.RecommendBean;

import java.util.Arrays;
import java.util.List;

/**
 * 优惠券规则弹框
 */
public class XCouponRulePopup extends CenterPopupView {
    /**
     * Applied to tvTitle only when non-empty; otherwise the layout's own title text stays.
     */
    private String title;
    private TextView tvTitle;
    private TextView orderBizType;
    private TextView tvConfirm;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private FoldTextView tv11;
    private FoldTextView tv22;
    private FoldTextView tv44;
    private FoldTextView tvLine1;
    private FoldTextView tvLine2;
    private FoldTextView tvLine3;
    private FoldTextView tvLine4;
    private FoldTextView tvLine5;
    private FoldTextView tvLine6;
    private LinearLayout orderBizTypeLine;
    private FoldTextView tvLine7;
    //优惠券详细
    private CouponBean couponBean;
    //承运车型
    List<BanCheNewBean> banCheNewList;
    //推荐车型
    List<RecommendBean> recommendBeanList;
    //车况
    List<CarStateBean> carStateBeanList;
    /**
     * Stored by the constructor; none of the shown methods read it.
     */
    boolean isSelect;
    /**
     * Picks which coupon fields give the threshold and discount amount. It also gates the
     * business-type row, which only appears for these coupons.
     */
    boolean isDaijia;

    /**
     * Keeps references to the arguments without copying them. Nothing is read until onCreate, so
     * the lists must be filled by the time the popup is created.
     */
    public XCouponRulePopup(Context context, String title, CouponBean couponBean,
                            List<BanCheNewBean> banCheNewList,
                            List<RecommendBean> recommendBeanList,
                            List<CarStateBean> carStateBeanList,
                            boolean isSelect,
                            boolean isDaijia) {
        super(context);
        this.title = title;
        this.couponBean = couponBean;
        this.banCheNewList = banCheNewList;
        this.recommendBeanList = recommendBeanList;
        this.carStateBeanList = carStateBeanList;
        this.isSelect = isSelect;
        this.isDaijia = isDaijia;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_coupon_rule;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        orderBizType = (TextView) findViewById(R.id.orderBizType);
        tvConfirm = (TextView) findViewById(R.id.tvConfirm);
        tv11 = (FoldTextView) findViewById(R.id.tv11);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv22 = (FoldTextView) findViewById(R.id.tv22);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv4 = (TextView) findViewById(R.id.tv4);
        tv44 = (FoldTextView) findViewById(R.id.tv44);
        tvLine1 = (FoldTextView) findViewById(R.id.tvLine1);
        tvLine2 = (FoldTextView) findViewById(R.id.tvLine2);
        tvLine3 = (FoldTextView) findViewById(R.id.tvLine3);
        tvLine4 = (FoldTextView) findViewById(R.id.tvLine4);
        tvLine5 = (FoldTextView) findViewById(R.id.tvLine5);
        tvLine6 = (FoldTextView) findViewById(R.id.tvLine6);
        orderBizTypeLine = (LinearLayout) findViewById(R.id.orderBizTypeLine);
        tvLine7 = (FoldTextView) findViewById(R.id.tvLine7);
        // The discount text is built inside the posted runnable, so it reads couponBean when the
        // queue runs it, after onCreate has returned. All the other posted runnables only set text
        // that was already computed.
        tv11.post(new Runnable() {
            @Override
            public void run() {
                // "0" stands for no threshold. It is replaced only when the chosen source field is
                // non-empty and parses to a non-zero number. A non-numeric value throws
                // NumberFormatException from Double.valueOf.
                String limit = "0";
                String discountAmount;
                // These coupons take the threshold from getLimit and the amount from the numeric
                // getMoney. Other coupons use getMinAmount and the string getDiscountAmount.
                if (isDaijia) {
                    if (!TextUtils.isEmpty(couponBean.getLimit()) && Double.valueOf(couponBean.getLimit()) != 0) {
                        limit = couponBean.getLimit();
                    }
                    discountAmount = String.valueOf(couponBean.getMoney());
                } else {
                    if (!TextUtils.isEmpty(couponBean.getMinAmount()) && Double.valueOf(couponBean.getMinAmount()) != 0) {
                        limit = couponBean.getMinAmount();
                    }
                    discountAmount = couponBean.getDiscountAmount();
                }

                // The condition prefix for the percentage and full-waiver texts. With limit "100"
                // it becomes "满" + PriceUtil.getPrice("100") + "元可用"; with limit "0" it stays
                // "无门槛".
                String tiaojian = "无门槛";
                if (Double.parseDouble(limit) != 0) {
                    tiaojian = "满" + PriceUtil.getPrice(limit) + "元可用";
                }
                // Type 1 is a fixed reduction. With a threshold it reads "满{limit}减{amount}元";
                // with none it reads "无门槛，立减{amount}元". Any other type falls to the rate branch
                // below.
                if (couponBean.getDiscountType() == 1) {
                    //固定金额
                    if (!TextUtils.isEmpty(limit) && Double.valueOf(limit) != 0) {
                        tv11.setText("满" + PriceUtil.getPrice(limit) + "减" + PriceUtil.getPrice(discountAmount) + "元");
                    } else {
                        tv11.setText(tiaojian + "，立减" + PriceUtil.getPrice(discountAmount) + "元");
                    }
                } else {
                    // A non-zero rate is stored as a whole number and divided by 10 before
                    // formatting. For example, rate "85" gives 8.5, which is passed to getPrice as
                    // "8.5" and followed by "折". An empty or zero rate means the commission is
                    // waived, still capped by discountLimit.
                    if (!TextUtils.isEmpty(couponBean.getDiscountRate()) && Double.valueOf(couponBean.getDiscountRate()) != 0) {
                        //折扣
                        tv11.setText(tiaojian + "，" + PriceUtil.getPrice(String.valueOf(Double.valueOf(couponBean.getDiscountRate()) / 10)) + "折，最高减" + PriceUtil.getPrice(couponBean.getDiscountLimit()) + "元");
                    } else {
                        //全额抵扣 最多减XX
                        tv11.setText(tiaojian + "，免佣，最高减" + PriceUtil.getPrice(couponBean.getDiscountLimit()) + "元");
                    }
                }
            }
        });

        // Type 1 enables a custom time window and shows both its label and its text. intervalType
        // 1, 2 and 3 give daily, weekly and monthly wording. Any other interval leaves the text
        // empty while both views stay visible.
        if (couponBean.getAvailableType() == 1) {
            tv2.setVisibility(VISIBLE);
            tv22.setVisibility(VISIBLE);
            String zdyText = "";
            switch (couponBean.getIntervalType()) {
                case 1:
                    // The start and end hours are joined with ":00" after each. Start 8 and end 20
                    // become "每天 8:00 - 20:00".
                    zdyText = "每天 " + couponBean.getAvailableHourStart() + ":00 - " + couponBean.getAvailableHourEnd() + ":00";
                    break;
                case 2:
                    String week = "";
                    if (!TextUtils.isEmpty(couponBean.getWeekAvailableDays())) {
                        // Codes "1" to "7" map to Monday through Sunday in the order given.
                        // Unknown codes are skipped and duplicates repeat. "1,3,7" builds
                        // "周一,周三,周日,", and the trailing comma is cut below.
                        List<String> weekAvailableDays = Arrays.asList(couponBean.getWeekAvailableDays().split(","));
                        for (String weekDay : weekAvailableDays) {
                            switch (weekDay) {
                                case "1":
                                    week += "周一,";
                                    break;
                                case "2":
                                    week += "周二,";
                                    break;
                                case "3":
                                    week += "周三,";
                                    break;
                                case "4":
                                    week += "周四,";
                                    break;
                                case "5":
                                    week += "周五,";
                                    break;
                                case "6":
                                    week += "周六,";
                                    break;
                                case "7":
                                    week += "周日,";
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    // The check matters: substring on an empty string would be asked for length -1
                    // and throw.
                    if (!TextUtils.isEmpty(week)) {
                        week = week.substring(0, week.length() - 1);
                    }
                    zdyText = "每周 " + week + " " + couponBean.getAvailableHourStart() + ":00 - " + couponBean.getAvailableHourEnd() + ":00";
                    break;
                case 3:
                    zdyText = "每月 " + couponBean.getMonthAvailableDays() + "号 " + couponBean.getAvailableHourStart() + ":00 - " + couponBean.getAvailableHourEnd() + ":00";
                    break;
                default:
                    break;
            }
            // An effectively final copy is needed because the anonymous Runnable can only capture
            // such variables.
            String finalZdyText = zdyText;
            tv22.post(new Runnable() {
                @Override
                public void run() {
                    tv22.setText(finalZdyText);
                }
            });
        } else {
            tv2.setVisibility(GONE);
            tv22.setVisibility(GONE);
        }
        // The null and size checks stop the posted loop from running on a missing or empty list.
        // If the row is hidden, its runnable is never posted.
        if (isDaijia && couponBean.getUsageScope() != null && couponBean.getUsageScope().getOrderBizType() != null && couponBean.getUsageScope().getOrderBizType().size() > 0) {
            orderBizTypeLine.setVisibility(VISIBLE);
            orderBizTypeLine.post(new Runnable() {
                @Override
                public void run() {
                    String appChannelName = "";
                    int size = couponBean.getUsageScope().getOrderBizType().size();
                    for (int i = 0; i < size; i++) {
                        // Code 1 means 取送车 and 2 means 代驾. Every other value, not just 3, is shown
                        // as 纯代驾. Names are joined with "、", so [2, 5] gives "代驾、纯代驾" once the
                        // last separator is cut.
                        if (1 == couponBean.getUsageScope().getOrderBizType().get(i)) {
                            appChannelName += "取送车、";
                        } else if (2 == couponBean.getUsageScope().getOrderBizType().get(i)) {
                            appChannelName += "代驾、";
                        } else {
                            appChannelName += "纯代驾、";
                        }
                    }
                    if (!TextUtils.isEmpty(appChannelName)) {
                        appChannelName = appChannelName.substring(0, appChannelName.length() - 1);
                        orderBizType.setText(appChannelName);
                    }
                }
            });
        } else {
            orderBizTypeLine.setVisibility(GONE);
        }
        // Each enable flag shows its row only when it equals exactly 1; any other value hides it.
        // The appended names are used exactly as the coupon supplies them.
        if (couponBean.getEnableAppChannel() == 1) {
            tvLine1.setVisibility(VISIBLE);
            tvLine1.post(new Runnable() {
                @Override
                public void run() {
                    tvLine1.setText("仅限" + couponBean.getAppChannelName());
                }
            });
        } else {
            tvLine1.setVisibility(GONE);
        }
        if (couponBean.getEnableVehicle() == 1) {
            tvLine2.setVisibility(VISIBLE);
            String vehicleText = "";
            try {
                if (!TextUtils.isEmpty(couponBean.getVehicles())) {
                    // Each comma-separated item has the form seriesId_typeId_plateId and is
                    // matched level by level through banCheNewList. For "3_7_2", series 3 adds
                    // "name/", its type 7 adds "name/" and its plate 2 adds "name,". Only the
                    // final character is trimmed, so an item without a plate ends the text with
                    // the type name.
                    String[] split = couponBean.getVehicles().split(",");
                    List<String> areaList = Arrays.asList(split);
                    for (String item : areaList) {
                        List<String> carList = Arrays.asList(item.split("_"));
                        for (BanCheNewBean config : banCheNewList) {
                            //第一层车系
                            if (carList.size() > 0 && !TextUtils.isEmpty(carList.get(0)) && config.getId() == Integer.valueOf(carList.get(0))) {
                                vehicleText += config.getName() + "/";
                                for (BanCheNewBean.VehicleTypeBean vehicleType : config.getVehicleType()) {
                                    //第二层车型
                                    if (carList.size() > 1 && !TextUtils.isEmpty(carList.get(1)) && vehicleType.getId() == Integer.valueOf(carList.get(1))) {
                                        vehicleText += vehicleType.getName() + "/";
                                        for (BanCheNewBean.LicensePlateBean licensePlate : vehicleType.getLicensePlate()) {
                                            //第三层车牌
                                            if (carList.size() > 2 && !TextUtils.isEmpty(carList.get(2)) && licensePlate.getId() == Integer.valueOf(carList.get(2))) {
                                                vehicleText += licensePlate.getName() + ",";
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(vehicleText)) {
                    vehicleText = vehicleText.substring(0, vehicleText.length() - 1);
                }
                vehicleText = "仅限承运车型" + vehicleText;
            } catch (Exception e) {
                vehicleText = "";
            }
            String finalVehicleText = vehicleText;
            tvLine2.post(new Runnable() {
                @Override
                public void run() {
                    tvLine2.setText(finalVehicleText);
                }
            });
        } else {
            tvLine2.setVisibility(GONE);
        }
        if (couponBean.getEnableCarTypeCode() == 1) {
            tvLine3.setVisibility(VISIBLE);
            String carTypeCodes = "";
            if (!TextUtils.isEmpty(couponBean.getCarTypeCodes())) {
                String[] split = couponBean.getCarTypeCodes().split(",");
                List<String> areaList = Arrays.asList(split);
                for (String area : areaList) {
                    // Every code must parse as an integer. There is no catch in this block, so an
                    // empty or non-numeric item, as in "1,,2", throws out of onCreate. Codes with
                    // no match in recommendBeanList add nothing.
                    for (RecommendBean config : recommendBeanList) {
                        if (config.getCarModelCode() == Integer.valueOf(area)) {
                            carTypeCodes += config.getCarModel() + ",";
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(carTypeCodes)) {
                carTypeCodes = carTypeCodes.substring(0, carTypeCodes.length() - 1);
            }
            // The prefix is added even when nothing matched, so the row can read just "仅限被承运车型".
            carTypeCodes = "仅限被承运车型" + carTypeCodes;
            String finalCarTypeCodes = carTypeCodes;
            tvLine3.post(new Runnable() {
                @Override
                public void run() {
                    tvLine3.setText(finalCarTypeCodes);
                }
            });
        } else {
            tvLine3.setVisibility(GONE);
        }
        if (couponBean.getEnableOriginRegion() == 1) {
            tvLine4.setVisibility(VISIBLE);
            // The region strings are appended without any lookup or formatting.
            tvLine4.post(new Runnable() {
                @Override
                public void run() {
                    tvLine4.setText("仅限发货地区" + couponBean.getOriginRegions());
                }
            });
        } else {
            tvLine4.setVisibility(GONE);
        }
        if (couponBean.getEnableDestRegion() == 1) {
            tvLine5.setVisibility(VISIBLE);
            tvLine5.post(new Runnable() {
                @Override
                public void run() {
                    tvLine5.setText("仅限收货地区" + couponBean.getDestRegions());
                }
            });
        } else {
            tvLine5.setVisibility(GONE);
        }
        if (couponBean.getEnableCarState() == 1) {
            tvLine6.setVisibility(VISIBLE);
            String carTypeCodes = "";
            if (!TextUtils.isEmpty(couponBean.getCarStates())) {
                String[] split = couponBean.getCarStates().split(",");
                List<String> areaList = Arrays.asList(split);
                for (String item : areaList) {
                    for (CarStateBean config : carStateBeanList) {
                        // Empty items are skipped here before parsing, so "1,,2" only resolves
                        // codes 1 and 2. Each matching CarStateBean adds its name followed by a
                        // comma.
                        if (!TextUtils.isEmpty(item) && config.getCode() == Integer.valueOf(item)) {
                            carTypeCodes += config.getName() + ",";
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(carTypeCodes)) {
                carTypeCodes = carTypeCodes.substring(0, carTypeCodes.length() - 1);
            }
            carTypeCodes = "仅限车况" + carTypeCodes;
            String finalCarTypeCodes = carTypeCodes;
            tvLine6.post(new Runnable() {
                @Override
                public void run() {
                    tvLine6.setText(finalCarTypeCodes);
                }
            });
        } else {
            tvLine6.setVisibility(GONE);
        }
        if (couponBean.getLimitOrder() == 1) {
            tvLine7.setVisibility(VISIBLE);
            tvLine7.post(new Runnable() {
                @Override
                public void run() {
                    // The order number is appended as the coupon returns it.
                    tvLine7.setText("限指定订单" + couponBean.getLimitOrderNo());
                }
            });
        } else {
            tvLine7.setVisibility(GONE);
        }
        // This works only because every restriction row's visibility was set synchronously above,
        // not inside the posted runnables. The header tv3 is hidden only when all eight
        // restriction rows are hidden, orderBizTypeLine included.
        if (tvLine1.getVisibility() != VISIBLE && tvLine2.getVisibility() != VISIBLE && tvLine3.getVisibility() != VISIBLE
                && tvLine4.getVisibility() != VISIBLE && tvLine5.getVisibility() != VISIBLE && orderBizTypeLine.getVisibility() != VISIBLE
                && tvLine6.getVisibility() != VISIBLE && tvLine7.getVisibility() != VISIBLE) {
            tv3.setVisibility(GONE);
        } else {
            tv3.setVisibility(VISIBLE);
        }

        // A description that is null, empty or only whitespace hides both its label and its text.
        // Otherwise the trimmed text is posted.
        if (TextUtils.isEmpty(couponBean.getDescription()) || TextUtils.isEmpty(couponBean.getDescription().trim())) {
            tv4.setVisibility(GONE);
            tv44.setVisibility(GONE);
        } else {
            tv4.setVisibility(VISIBLE);
            tv44.setVisibility(VISIBLE);
            tv44.post(new Runnable() {
                @Override
                public void run() {
                    tv44.setText(couponBean.getDescription().trim());
                }
            });
        }
        // An empty title keeps whatever text the layout gives tvTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Confirming only closes the popup; nothing about the coupon is reported back to the
        // caller.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
