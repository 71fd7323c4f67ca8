/*
 * Shows and confirms the fee bill of a waybill. In view-only mode (isLook 1) it loads the fee
 * breakdown at once. Otherwise it chains violationInfoCheck, driverCouponChooseList and then
 * getData, so the first usable coupon is in couponId before the first fee request. getData stores
 * the response in driverOrderFeeWaybillNoBean, which the surcharge editor and the submit path both
 * require, and renders every fee row, formula hint, coupon state, surcharge and notice from it.
 * Submitting takes one fresh location fix and posts the fee with the current couponId. Coupon
 * picks, surcharge edits and the 13047 error all end by calling getData again.
 */
package com.prirovik.driver.driving;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CouponSelectNew;
import com.prirovik.driver.activity.ModifyContactActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.adapter.ImgShowAdapter;
import com.prirovik.driver.bean.ChooseCouponBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.driving.bean.DriverOrderFeeWaybillNoBean;
import com.prirovik.driver.driving.bean.SurchargeDescBean;
import com.prirovik.driver.driving.bean.ViolationInfoCheckBean;
import com.prirovik.driver.driving.widget.DjContactCustomersPopup;
import com.prirovik.driver.driving.widget.SurchargeDialog;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.widget.DetailTipPopup;
import com.prirovik.driver.widget.VirtualNumberPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@TrackPage(pageId = "DJ_5_202603201136285054845")
public class DjCheckBillActivity extends BaseActivity {
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    /**
     * Not bound by BindView; initRightMenu looks it up inside the title bar's right custom view.
     */
    LinearLayout kefu;
    @BindView(R.id.tvStartingDistance)
    TextView tvStartingDistance;//起步价距离
    @BindView(R.id.tvBaseFare)
    TextView tvBaseFare;//起步价
    @BindView(R.id.tvPrice)
    TextView tvPrice;//金额
    @BindView(R.id.tvAmount2)
    TextView tvAmount2;
    @BindView(R.id.tvTotalDistance)
    TextView tvTotalDistance;
    @BindView(R.id.tvDistanceFee)
    TextView tvDistanceFee;
    @BindView(R.id.tvProcessWaitTime)
    TextView tvProcessWaitTime;
    @BindView(R.id.tvWaitingFee)
    TextView tvWaitingFee;
    @BindView(R.id.tvAdditionalFee)
    TextView tvAdditionalFee;
    @BindView(R.id.tvTieredDistancePricingRuleHit)
    TextView tvTieredDistancePricingRuleHit;
    @BindView(R.id.tvTotalTipAmount)
    TextView tvTotalTipAmount;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;//服务费
    @BindView(R.id.tvDriverNetAmount)
    TextView tvDriverNetAmount;//合计
    @BindView(R.id.tvSurcharge)
    TextView tvSurcharge;//附加费
    @BindView(R.id.tvSurchargeDesc)
    TextView tvSurchargeDesc;//附加费说明

    @BindView(R.id.llTotalDistance)
    LinearLayout llTotalDistance;//里程费
    @BindView(R.id.llStartingDistance)
    LinearLayout llStartingDistance;//起步价距离
    @BindView(R.id.llAmount)
    LinearLayout llAmount;//一口价
    @BindView(R.id.tvAmount)
    TextView tvAmount;//一口价总金额
    @BindView(R.id.llTip)
    LinearLayout llTip;
    @BindView(R.id.tvTip)
    TextView tvTip;//服务费说明
    @BindView(R.id.llWaitingFee)
    LinearLayout llWaitingFee;
    @BindView(R.id.llSurcharge)
    LinearLayout llSurcharge;//附加费提示
    @BindView(R.id.tvSurchargeTip)
    TextView tvSurchargeTip;//附加费提示
    @BindView(R.id.tvTitleDetial)
    TextView tvTitleDetial;//合计费用

    @BindView(R.id.tvTopPromptContent)
    TextView tvTopPromptContent;//顶部提示

    @BindView(R.id.tvEdit)
    TextView tvEdit;//添加费用
    @BindView(R.id.tvDel)
    TextView tvDel;//删除附加费
    @BindView(R.id.llBottomBtn)
    LinearLayout llBottomBtn;

    @BindView(R.id.llDiscountAmount)
    LinearLayout llDiscountAmount;//优惠券
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.tvCouponNum)
    TextView tvCouponNum;
    @BindView(R.id.tvCouponPrice)
    TextView tvCouponPrice;
    @BindView(R.id.tvDriverDiscountAmount)
    TextView tvDriverDiscountAmount;

    @BindView(R.id.tvStr)
    TextView tvStr;//  平台计费规则
    @BindView(R.id.recyclerViewImg)
    RecyclerView recyclerViewImg;


    /**
     * Read from the extras. The order number, waybill number, biz type and car type used in
     * requests and in the rule link come from it, so those paths need it non-null.
     */
    DjOrderBean orderBean;
    /**
     * Passed unchanged as "code" in sendFee.
     */
    String code = "";
    String waybillNo = "";
    int priceCalculationType = 0;//1一口价，其他按里程计价
    int isLook = 0;//1仅查看费用明细
    /**
     * Only the value 3 reaches getData's waiting-fee branches. It is also passed to the surcharge
     * dialog and the contact popup.
     */
    int bizType = 0;
    int contactPersonType = 0;
    /**
     * Chooses the text of the total row's title; the values 40 and 50 also keep ll1 hidden when a
     * surcharge exists.
     */
    int waybillStatus = 0;
    /**
     * Used only as "node" in tracking events.
     */
    int waybillNode = 0;
    /**
     * A non-empty value blocks surcharge editing, greys tvEdit and shows the "no surcharge
     * allowed" text outside view-only mode.
     */
    private String thrCompany = "";
    int orderType;
    /**
     * Both flags are read only when bizType is 3; either one being non-zero always shows the
     * waiting-fee row.
     */
    int designatedDrivingWaitingFeeBeforeTrip;//指定代驾行程前等待费
    int designatedDrivingWaitingFeeOnTrip;//指定代驾行程中等待费

    ViolationInfoCheckBean violationInfoCheckBean;


    /**
     * Null until the first successful getData. tvEdit and tvSubmit return early while it is null,
     * and sendFee reads totalTipAmount from it.
     */
    DriverOrderFeeWaybillNoBean driverOrderFeeWaybillNoBean;

    TencentLocationManager locationManager;

    /**
     * Surcharge image URLs. getData rebuilds this list from the comma-separated surchargeUrl, and
     * the preview click handler reads it.
     */
    List<String> imgList = new ArrayList<>();
    ImgShowAdapter imgShowAdapter = new ImgShowAdapter(imgList);

    /**
     * Set to "起步价+" when a tiered starting rule applies and to "" otherwise. It is spliced into
     * the mileage formula hint, so getData sets it before building tvTip.
     */
    String startFeeTipStr = "";
    /**
     * An empty value means no coupon. It is filled from the first usable coupon or from the
     * picker's result, then overwritten by each getData response; it is sent with every fee
     * request and with sendFee.
     */
    String couponId="";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Integer extras default to 0 and thrCompany defaults to "". orderBean, waybillNo and code
        // come back null when absent.
        orderBean = (DjOrderBean) extras.getSerializable("orderBean");
        waybillNo = extras.getString("waybillNo");
        code = extras.getString("code");
        bizType = extras.getInt("bizType", 0);
        orderType = extras.getInt("orderType", 0);
        contactPersonType = extras.getInt("contactPersonType", 0);
        priceCalculationType = extras.getInt("priceCalculationType", 0);
        waybillStatus = extras.getInt("waybillStatus", 0);
        waybillNode = extras.getInt("waybillNode", 0);
        isLook = extras.getInt("isLook", 0);
        thrCompany = extras.getString("thrCompany", "");
        designatedDrivingWaitingFeeBeforeTrip = extras.getInt("designatedDrivingWaitingFeeBeforeTrip", 0);
        designatedDrivingWaitingFeeOnTrip = extras.getInt("designatedDrivingWaitingFeeOnTrip", 0);

        // OR-ing in the underline flag keeps any paint flags already set on the view.
        tvEdit.setPaintFlags(tvEdit.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); //下划线标记
        tvDel.setPaintFlags(tvDel.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        initRightMenu();

        recyclerViewImg.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Adding the spacing decoration only when none exists stops spacing from stacking if this
        // runs again on the same RecyclerView.
        if (recyclerViewImg.getItemDecorationCount() == 0) {
            recyclerViewImg.addItemDecoration(new GridSpacingItemDecoration(3, 15, false));
        }
        recyclerViewImg.setAdapter(imgShowAdapter);
        imgShowAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 预览图片
            ArrayList<LocalMedia> localMediaList = new ArrayList<>();
            // Each URL fills both the path and the compress path of a LocalMedia, so the preview
            // opens at the tapped position among all current images.
            for (String imgUrl : imgList) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(imgUrl);
                localMedia.setCompressPath(imgUrl);
                localMediaList.add(localMedia);
            }
            PictureSelector instance = PictureSelector.create(mContext);
            PictureSelectionPreviewModel preview = instance.openPreview();
            preview.setImageEngine(GlideEngine.createGlideEngine());
            preview.setExternalPreviewEventListener(new OnExternalPreviewEventListener() {

                @Override
                public boolean onLongPressDownload(Context context, LocalMedia media) {
                    return false;
                }

                @Override
                public void onPreviewDelete(int position) {

                }
            });

            preview.startActivityPreview(position, false, localMediaList);
        });


        List<String> markList = new ArrayList<>();
        markList.add("《平台计费规则》");
        // Only the 《平台计费规则》 part of the sentence is highlighted; tapping it opens the rule page,
        // subject to the fast-click gate.
        SpannableStringUtils.setHighLineText2("如有疑问，可查看《平台计费规则》", markList, tvStr, "#006EFF", new SpannableStringUtils.CallBack() {
            @Override
            public void onSuccess() {
                if (ClickUtils.isFastClick()) {
                    btnPushEven("cc_driver_pd_fee_detail_btn_rule");
                    // The rule page URL is rewritten by LinkOutUrlBuildUtil. The saved city and
                    // the order's biz type, order number, waybill number and car type are then
                    // appended as query parameters.
                    String url=HttpConst.HtmlHOSTNew+"/price-summary/pages/daijia-price-rule/index";
                    url=LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(),url,1,"");
                    Web.startWebActivity(mContext, "计费规则", url+"&city="+ SpUtil.getInstance().getStringValue("city") + "&bizType=" + orderBean.getBizType() + "&orderNo=" + orderBean.getOrderNo() + "&waybillNo=" + orderBean.getWaybill().getWaybillNo() + "&carType=" + orderBean.getCarTypeStr(), "",true);
                }
            }
        });


        // View-only mode hides every editing control and the coupon row, and skips the violation
        // and coupon chain. couponId therefore stays empty until the first response sets it.
        if (isLook == 1) {
            llBottomBtn.setVisibility(View.GONE);
            tvEdit.setVisibility(View.GONE);
            tvDel.setVisibility(View.GONE);
            mTitleBar.getCenterTextView().setText("费用明细");
            llCoupon.setVisibility(View.GONE);
            getData();
        } else {
            mTitleBar.getCenterTextView().setText("核对账单");
            violationInfoCheck();
        }

        // A waybillStatus of 50 or 40 selects its own title text; any other value falls back to
        // "合计金额".
        if (waybillStatus == 50) {
            tvTitleDetial.setText("已收取运费");
        } else if (waybillStatus == 40) {
            tvTitleDetial.setText("预计到手");
        } else {
            tvTitleDetial.setText("合计金额");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_check_bill;
    }

    @Override
    protected void initData() {
        // The staff phone is fetched once per screen; only the kefu popup's phone option reads it.
        getStaffPhone();
    }

    /**
     * Every case goes ahead only when ClickUtils.isFastClick() returns true. tvEdit also requires
     * an empty thrCompany and loaded fee data first.
     */
    @OnClick({R.id.llCoupon, R.id.tvDel, R.id.tvSubmit, R.id.tvEdit, R.id.tvLxkh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llCoupon:
                if (ClickUtils.isFastClick()) {
                    selectCoupon();
                }

                break;
            case R.id.tvDel:
                if (ClickUtils.isFastClick()) {
                    // Deletion waits for confirmation in the popup; closing the popup does
                    // nothing.
                    new XPopup.Builder(mContext).asCustom(new DetailTipPopup(mContext, "提示", "确定删除附加费吗？", "确定", new DetailTipPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            clearSurcharge();
                        }

                        @Override
                        public void closeOk() {
                        }
                    })).show();
                }

                break;
            case R.id.tvEdit:
                // Third-party orders stop here, before the tracking event, so no surcharge can be
                // added or changed.
                if (!TextUtils.isEmpty(thrCompany)) {
                    LogUtils.e("第三方订单不可执行此操作");
                    return;
                }
                // The surcharge dialog is prefilled with the current amount, description and image
                // URLs, which come from the loaded fee data.
                if (driverOrderFeeWaybillNoBean == null) {
                    return;
                }
                if (ClickUtils.isFastClick()) {
                    btnPushEven("cc_driver_pd_fee_detail_btn_addfee");
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(false)
                            .autoFocusEditText(false)
                            .enableDrag(false)//禁止拖动
                            .isRequestFocus(true)
                            .asCustom(new SurchargeDialog(mContext, driverOrderFeeWaybillNoBean.getFeeDetail().getSurcharge(), driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeDesc(),
                                    driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeUrl(), waybillNo, bizType,
                                    new SurchargeDialog.SelectListener() {
                                        @Override
                                        public void selectOK() {
                                            //修改成功返回
                                            EventBus.getDefault().post(new MessageEvent<>(5007));
                                            getData();
                                        }

                                        @Override
                                        public void cancel() {
                                        }
                                    }))
                            .show();
                }

                break;
            case R.id.tvLxkh:
                if (ClickUtils.isFastClick()) {
                    btnPushEven("cc_driver_pd_fee_detail_btn_kehu");
                    new XPopup.Builder(mContext)
                            .asCustom(new DjContactCustomersPopup(mContext, orderType, waybillNo, bizType, contactPersonType, new DjContactCustomersPopup.SelectListener() {
                                @Override
                                public void selectOK(String phone, int selectType) {
                                    // selectType 1 opens a VirtualNumberPopup that neither an
                                    // outside touch nor back can dismiss. Its selectOK opens
                                    // ModifyContactActivity with request code 101, and call dials
                                    // the number. Any other type dials the number directly.
                                    if (selectType == 1) {
                                        new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                                .asCustom(new VirtualNumberPopup(mContext, phone, new VirtualNumberPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {

                                                        Intent intent = new Intent(mContext, ModifyContactActivity.class);
                                                        startActivityForResult(intent, 101);
                                                    }

                                                    @Override
                                                    public void call() {
                                                        PhoneUtil.call(mContext, phone);
                                                    }
                                                })).show();


                                    } else {
                                        PhoneUtil.call(mContext, phone);
                                    }

                                }
                            }))
                            .show();
                }

                break;
            case R.id.tvSubmit:
                if (ClickUtils.isFastClick()) {

                    // sendFee reads totalTipAmount from the loaded data, so submission needs it.
                    // The fee itself is posted only after onSingleFreshLocationChanged gets a
                    // valid fix.
                    if(driverOrderFeeWaybillNoBean==null){
                        return;
                    }
                    initLocation();


                }

                break;

        }

    }

    /**
     * Removes the surcharge by posting the amount "0" with an empty description and URL for this
     * waybill.
     */
    void clearSurcharge() {

        Map<String, String> map = new HashMap<>();
        map.put("surcharge", "0");
        map.put("surchargeDes", "");
        map.put("surchargeUrl", "");
        map.put("waybillNo", waybillNo);
        OkUtil.post(HttpConst.clearSurcharge, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> mData) {
                //删除成功返回
                EventBus.getDefault().post(new MessageEvent<>(5007));
                // getData's no-surcharge branch never writes tvSurchargeDesc outside view-only
                // mode. Without this reset, the old "含…" text would stay on screen.
                tvSurchargeDesc.setText("");
                getData();
            }

        });
    }


    void initRightMenu() {
        // The title bar's right custom view must already contain the kefu view. Its clicks go
        // through the join point in DjCheckBillActivity$7.
        kefu = mTitleBar.getRightCustomView().findViewById(R.id.kefu);
        kefu.setOnClickListener(new DjCheckBillActivity$7(this));
    }

    /**
     * Sends the current couponId as a query parameter. The couponId in the response then replaces
     * the local one, so the server's answer decides which coupon stays applied. If the response
     * has no data, every row stays as it was.
     */
    void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("couponId", couponId);
        OkUtil.get(HttpConst.driverOrderFeeWaybillNo + "/" + waybillNo, map, new JsonCallback<ResponseBean<DriverOrderFeeWaybillNoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverOrderFeeWaybillNoBean> bean) {
                if (bean.getData() != null) {
                    driverOrderFeeWaybillNoBean = bean.getData();
                    couponId = driverOrderFeeWaybillNoBean.getFeeDetail().getCouponId();

                    // An empty top amount is shown as "¥0.00" rather than a bare "¥".
                    if (TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getTopAmount())) {
                        tvPrice.setText("¥0.00");//总的
                    } else {
                        tvPrice.setText("¥" + driverOrderFeeWaybillNoBean.getFeeDetail().getTopAmount());//总的
                    }
                    tvAmount2.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getAmount() + "元");


                    //价格计算方式：1一口价，其他按里程计价
                    if (priceCalculationType == 1) {
                        // A fixed price hides the starting-price and mileage rows and shows the
                        // one-price row instead.
                        llStartingDistance.setVisibility(View.GONE);
                        llTotalDistance.setVisibility(View.GONE);
                        llAmount.setVisibility(View.VISIBLE);//一口价
                        if (TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getOnePrice())) {
                            tvAmount.setText("0.00" + "元");
                        } else {
                            tvAmount.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getOnePrice() + "元");
                        }

                        tvTieredDistancePricingRuleHit.setText("包含起步价和里程费");

                    } else {
                        //里程费
                        llTotalDistance.setVisibility(View.VISIBLE);
                        // The total distance arrives in meters; DistanceUtil.getDistance2 formats
                        // it with the 米 and 公里 units.
                        tvTotalDistance.setText("里程费（" + DistanceUtil.getDistance2(driverOrderFeeWaybillNoBean.getFeeDetail().getTotalDistance(), "米", "公里") + "）");
                        tvDistanceFee.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getDistanceFee() + "元");

                        // The starting-price row appears only when the distance fee rule and its
                        // tiered starting hit are both non-null.
                        if (driverOrderFeeWaybillNoBean.getDistanceFeeRule() != null && driverOrderFeeWaybillNoBean.getDistanceFeeRule().getTieredStartingPricingRuleHit() != null) {
                            //起步价
                            startFeeTipStr = "起步价+";
                            llStartingDistance.setVisibility(View.VISIBLE);
                            tvStartingDistance.setText("起步价（" + driverOrderFeeWaybillNoBean.getDistanceFeeRule().getStartingDistance() + "公里）");
                            tvBaseFare.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getBaseFare() + "元");
                            // Billable distance is total meters minus starting kilometers times
                            // 1000. For example, 8500 − 3×1000 = 5500; 2000 − 3×1000 = −1000,
                            // which is clamped to 0 before formatting.
                            double val = driverOrderFeeWaybillNoBean.getFeeDetail().getTotalDistance() - driverOrderFeeWaybillNoBean.getDistanceFeeRule().getStartingDistance() * 1000;

                            tvTieredDistancePricingRuleHit.setHint("计费行程共" + DistanceUtil.getDistance2(val < 0 ? 0 : val, "米", "公里"));
                        } else {
                            // Reset on each load so that "起步价+" from an earlier response cannot
                            // leak into the hint.
                            startFeeTipStr = "";
                            llStartingDistance.setVisibility(View.GONE);
                            double val = driverOrderFeeWaybillNoBean.getFeeDetail().getTotalDistance();
                            tvTieredDistancePricingRuleHit.setHint("计费行程共" + DistanceUtil.getDistance2(val < 0 ? 0 : val, "米", "公里"));
                        }
                    }

                    //bizType 3指定代驾，需要判断等待费是否为0
                    //指定代驾行程前等待费、指定代驾行程中等待费
                    if (bizType != 3) {
                        llWaitingFee.setVisibility(View.GONE);
                        if (priceCalculationType == 1) {
                            if(TextUtils.isEmpty(couponId)){
                                tvTip.setText("(一口价+客户加价)×服务费比例");
                            }else{
                                tvTip.setText("(一口价+客户加价)×服务费比例-服务费减免券");
                            }

                        } else {
                            if(TextUtils.isEmpty(couponId)){
                                tvTip.setText("(" + startFeeTipStr + "里程费+客户加价)*服务费比例");
                            }else{
                                tvTip.setText("(" + startFeeTipStr + "里程费+客户加价)*服务费比例-服务费减免券");
                            }
                        }
                    } else if (designatedDrivingWaitingFeeBeforeTrip != 0 || designatedDrivingWaitingFeeOnTrip != 0) {
                        llWaitingFee.setVisibility(View.VISIBLE);
                        // Wait minutes come from getTime applied to start plus process wait
                        // seconds. For example, 90 + 35 = 125 seconds gives 3 minutes.
                        tvProcessWaitTime.setText("等候费(" + getTime(driverOrderFeeWaybillNoBean.getFeeDetail().getStartWaitTime() + driverOrderFeeWaybillNoBean.getFeeDetail().getProcessWaitTime()) + "分钟)");
                        tvWaitingFee.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getWaitFee() + "元");
                        // This branch needs getWaitingFeeRule() to be non-null, because the rule
                        // text is read from it directly.
                        tvAdditionalFee.setText("每分钟" + driverOrderFeeWaybillNoBean.getWaitingFeeRule().getAdditionalFee() + "元，" + driverOrderFeeWaybillNoBean.getWaitingFeeRule().getFreeWaitingTime() + "分钟内免费");
                        if (priceCalculationType == 1) {
                            if(TextUtils.isEmpty(couponId)){
                                tvTip.setText("(一口价+等候费+客户加价)×服务费比例");
                            }else{
                                tvTip.setText("(一口价+等候费+客户加价)×服务费比例-服务费减免券");
                            }


                        } else {
                            if(TextUtils.isEmpty(couponId)) {
                                tvTip.setText("(" + startFeeTipStr + "里程费+等候费+客户加价)*服务费比例");
                            }else{
                                tvTip.setText("(" + startFeeTipStr + "里程费+等候费+客户加价)*服务费比例-服务费减免券");

                            }
                        }

                    } else {
                        // 已经存在等待费用时
                        if (driverOrderFeeWaybillNoBean.getFeeDetail() != null && !TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getWaitFee()) && Double.valueOf(driverOrderFeeWaybillNoBean.getFeeDetail().getWaitFee()) != 0) {
                            llWaitingFee.setVisibility(View.VISIBLE);
                            tvProcessWaitTime.setText("等候费(" + getTime(driverOrderFeeWaybillNoBean.getFeeDetail().getStartWaitTime() + driverOrderFeeWaybillNoBean.getFeeDetail().getProcessWaitTime()) + "分钟)");
                            tvWaitingFee.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getWaitFee() + "元");
                            tvAdditionalFee.setText("每分钟" + driverOrderFeeWaybillNoBean.getWaitingFeeRule().getAdditionalFee() + "元，" + driverOrderFeeWaybillNoBean.getWaitingFeeRule().getFreeWaitingTime() + "分钟内免费");
                            if (priceCalculationType == 1) {
                                if(TextUtils.isEmpty(couponId)){
                                    tvTip.setText("(一口价+等候费+客户加价)×服务费比例");
                                }else{
                                    tvTip.setText("(一口价+等候费+客户加价)×服务费比例-服务费减免券");
                                }


                            } else {
                                if(TextUtils.isEmpty(couponId)){
                                    tvTip.setText("(" + startFeeTipStr + "里程费+等候费+客户加价)*服务费比例");
                                }else{
                                    tvTip.setText("(" + startFeeTipStr + "里程费+等候费+客户加价)*服务费比例-服务费减免券");
                                }

                            }
                        } else {
                            llWaitingFee.setVisibility(View.GONE);
                            if (priceCalculationType == 1) {
                                if(TextUtils.isEmpty(couponId)){
                                    tvTip.setText("(一口价+客户加价)×服务费比例");
                                }else{
                                    tvTip.setText("(一口价+客户加价)×服务费比例-服务费减免券");
                                }

                            } else {
                                if(TextUtils.isEmpty(couponId)){
                                    tvTip.setText("(" + startFeeTipStr + "里程费+客户加价)*服务费比例");
                                }else{
                                    tvTip.setText("(" + startFeeTipStr + "里程费+客户加价)*服务费比例-服务费减免券");

                                }

                            }
                        }

                    }


                    tvTotalTipAmount.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getTotalTipAmount() + "元");

                    // A service fee that parses to 0 is shown as is, for example "0.00元". Any
                    // other value gets a minus sign, for example "3.50" becomes "-3.50元".
                    if (Double.valueOf(driverOrderFeeWaybillNoBean.getFeeDetail().getServiceFee()) == 0) {
                        tvServiceFee.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getServiceFee() + "元");
                    } else {
                        tvServiceFee.setText("-" + driverOrderFeeWaybillNoBean.getFeeDetail().getServiceFee() + "元");
                    }

                    // With no coupon, the count comes from couponBeanList, which only
                    // driverCouponChooseList fills. If no coupon is available, the row shows
                    // "暂无可用" in grey and llCoupon is disabled, so the picker cannot open.
                    if (TextUtils.isEmpty(couponId)) {
                        llDiscountAmount.setVisibility(View.GONE);
                        if(couponBeanList.size()>0){
                            tvCouponNum.setText(couponBeanList.size() + "张可用");
                            tvCouponNum.setVisibility(View.VISIBLE);
                            tvCouponPrice.setVisibility(View.GONE);
                            llCoupon.setEnabled(true);
                        }else{
                            tvCouponNum.setVisibility(View.GONE);
                            tvCouponPrice.setVisibility(View.VISIBLE);
                            tvCouponPrice.setText("暂无可用");
                            Drawable rightDrawableView = getResources().getDrawable(R.mipmap.img_driver_n);
                            tvCouponPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawableView, null);

                            tvCouponPrice.setTextColor(Color.parseColor("#66222222"));

                            llCoupon.setEnabled(false);
                        }
                    } else {
                        // With a coupon, the separate discount row appears only in view-only mode.
                        // The coupon row always shows "-¥" plus the driver discount amount in
                        // orange.
                        if (isLook == 1) {
                            llDiscountAmount.setVisibility(View.VISIBLE);
                            tvDriverDiscountAmount.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getDriverDiscountAmount() + "元");
                        } else {
                            llDiscountAmount.setVisibility(View.GONE);
                        }
                        tvCouponPrice.setText("-¥" + driverOrderFeeWaybillNoBean.getFeeDetail().getDriverDiscountAmount());
                        tvCouponPrice.setTextColor(Color.parseColor("#FF6900"));
                        Drawable rightDrawableView = getResources().getDrawable(R.mipmap.ic_inu_wechat_share_more);
                        tvCouponPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawableView, null);
                        tvCouponNum.setVisibility(View.GONE);
                        tvCouponPrice.setVisibility(View.VISIBLE);

                    }


                    tvDriverNetAmount.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getDriverNetAmount() + "元");//合计
                    // A surcharge counts as present when surchargeDesc is non-empty. Then tvEdit
                    // reads "修改" and the delete link appears outside view-only mode.
                    if (!TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeDesc())) {
                        tvEdit.setText("修改");
                        if (isLook != 1) {
                            tvDel.setVisibility(View.VISIBLE);
                        }
                        llTip.setVisibility(View.VISIBLE);
                        if (waybillStatus == 40 || waybillStatus == 50) {
                            ll1.setVisibility(View.GONE);
                        } else {
                            ll1.setVisibility(View.VISIBLE);
                        }

                        tvSurcharge.setVisibility(View.VISIBLE);
                        tvSurcharge.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getSurcharge() + "元");
                        Gson gson = new Gson();
                        // surchargeDesc holds JSON that is parsed into SurchargeDescBean; its type
                        // entries are joined with "、".
                        SurchargeDescBean surchargeDescBean = gson.fromJson(driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeDesc(), SurchargeDescBean.class);
                        String str = "";
                        for (String string : surchargeDescBean.getType()) {
                            str = str + string + "、";
                        }
                        if (!TextUtils.isEmpty(str)) {
                            // Drops the trailing separator. For example, types A and B give "A、B、"
                            // and then "A、B"; with otherDesc C the label becomes "含A、B-C".
                            str = str.substring(0, str.length() - 1);

                        }
                        if (!TextUtils.isEmpty(surchargeDescBean.getOtherDesc())) {
                            str = str + "-" + surchargeDescBean.getOtherDesc();
                        }
                        tvSurchargeDesc.setText("含" + str);
                    } else {
                        tvEdit.setText("添加费用");
                        tvDel.setVisibility(View.GONE);
                        tvSurcharge.setVisibility(View.GONE);
                        ll1.setVisibility(View.GONE);
                    }


                    if (!TextUtils.isEmpty(thrCompany)) {
                        tvEdit.setTextColor(Color.parseColor("#ff9a9a9a"));

                    }

                    if (isLook == 1) {

                        // View-only mode shows the extra-charge notice only when extraChargeAmount
                        // is greater than 0.
                        if (driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp() != null && driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getExtraChargeAmount() != null && driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getExtraChargeAmount() > 0) {
                            ll2.setVisibility(View.VISIBLE);
                            tv2.setText("因违反平台服务规则，本订单技术服务费额外收取" + PriceUtil.getPrice(String.valueOf(driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getExtraChargeAmount())) + "元");

                        } else {
                            ll2.setVisibility(View.GONE);
                        }
                    } else {
                        // Otherwise the ratio notice needs both order counts non-null. Its
                        // progress text reads RaiseInformationFeeOrderNum/RaiseMsgFeeOrderNum, for
                        // example "2/5".
                        if (driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp() != null && driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getRaiseMsgFeeOrderNum() != null && driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getRaiseInformationFeeOrderNum() != null) {
                            ll2.setVisibility(View.VISIBLE);
                            tv2.setText("因违反平台服务规则，本订单技术服务费比例提高" + PriceUtil.getPrice(String.valueOf(driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getRaiseMsgFeeRatio())) + "%（处罚进度 " + driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getRaiseInformationFeeOrderNum() + "/" + driverOrderFeeWaybillNoBean.getFeeDetail().getValetDriverFeeControlResp().getRaiseMsgFeeOrderNum() + "）");
                        } else {
                            ll2.setVisibility(View.GONE);
                        }
                    }
                    // This check sets llTip's final visibility and overrides the value set in the
                    // surcharge branch. llTip is hidden only when both ll1 and ll2 are gone.
                    if (ll1.getVisibility() == View.GONE && ll2.getVisibility() == View.GONE) {
                        llTip.setVisibility(View.GONE);
                    } else {
                        llTip.setVisibility(View.VISIBLE);
                    }

                    if (isLook == 1) {
                        // In view-only mode without a surcharge, the amount is still shown, with a
                        // "not added" label.
                        if (TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeDesc())) {
                            tvSurcharge.setVisibility(View.VISIBLE);
                            tvSurcharge.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getSurcharge() + "元");
                            tvSurchargeDesc.setText("未添加附加费");
                        }
                    }

                    // Runs after the surcharge text is set, so on third-party orders it replaces
                    // that text and turns it red.
                    if (isLook != 1 && !TextUtils.isEmpty(thrCompany)) {
                        tvSurchargeDesc.setText("本订单禁止添加附加费");
                        tvSurchargeDesc.setTextColor(getResources().getColor(R.color.c_fe3232));
                    }

                    // A tipType of 1 or 2 each shows its own fixed notice; any other value hides
                    // llSurcharge.
                    if (driverOrderFeeWaybillNoBean.getFeeDetail().getTipType() == 1) {
                        llSurcharge.setVisibility(View.VISIBLE);
                        tvSurchargeTip.setText("客户未支付附加费，平台客服将在一个工作日内介入处理，请保持电话畅通");
                    } else if (driverOrderFeeWaybillNoBean.getFeeDetail().getTipType() == 2) {
                        llSurcharge.setVisibility(View.VISIBLE);
                        tvSurchargeTip.setText("经平台审查，您添加的附加费不合理或凭证不足，客户无需支付；");
                    } else {
                        llSurcharge.setVisibility(View.GONE);
                    }

                    //图片
                    imgList.clear();
                    // The image grid stays hidden unless surchargeUrl is non-empty. A value like
                    // "a.jpg,b.jpg" splits into two images.
                    recyclerViewImg.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeUrl())) {
                        recyclerViewImg.setVisibility(View.VISIBLE);
                        imgList.addAll(Arrays.asList(driverOrderFeeWaybillNoBean.getFeeDetail().getSurchargeUrl().split(",")));
                    }
                    imgShowAdapter.notifyDataSetChanged();



                    // The top prompt shows only when the server sends text, and is hidden again on
                    // reloads that carry none.
                    if (!TextUtils.isEmpty(driverOrderFeeWaybillNoBean.getFeeDetail().getTopPromptContent())) {
                     tvTopPromptContent.setText(driverOrderFeeWaybillNoBean.getFeeDetail().getTopPromptContent());
                     tvTopPromptContent.setVisibility(View.VISIBLE);
                    } else {
                        tvTopPromptContent.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Examples: 125 seconds gives 2 with 5 left over, so 3 minutes; 120 gives exactly 2; 0 gives
     * 0.
     */
    int getTime(Integer integer) {//传入秒，返回分钟，不足一分钟按一分钟计
        int f = integer / 60;//分
        int m = integer % 60;//秒
        if (m > 0) {
            f = f + 1;
        }
        return f;
    }


    /**
     * Empty until getStaffPhone succeeds; only the kefu listener reads it.
     */
    String staffPhone="";
    void getStaffPhone(){
        OkUtil.get(HttpConst.staffPhone,null,new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> mData) {
                // Takes whatever data the response holds; the listener's TextUtils.isEmpty check
                // treats null the same as empty.
                staffPhone = mData.getData();
            }
        });
    }


    void btnPushEven(String code) {
        // The coordinates come from the values saved in SpUtil under "lon" and "lat", not from
        // this activity's lat and lon fields.
        String lon = SpUtil.getInstance().getStringValue("lon");
        String lat = SpUtil.getInstance().getStringValue("lat");
        // Builds the payload by string concatenation. For example, lon "116.4", lat "39.9",
        // waybillNo "W1" and node 2 give {"lola":"116.4,39.9","waybillNo":"W1","node":"2"}.
        String strBuilder = "{" +
                "\"lola\":\"" + lon + "," + lat + "\"," +
                "\"waybillNo\":\"" + waybillNo + "\"," +
                "\"node\":\"" + waybillNode + "\"" +
                "}";
        PushEvenUtil.valetCollection(mContext, code, strBuilder);
    }

    /*
     * 查验违章结果
     * */
    void violationInfoCheck() {
        // However the check ends (data, no data or error), the coupon request follows, so the fee
        // load is always queued after it.
        OkUtil.get(HttpConst.violationInfoCheck, null, new JsonCallback<ResponseBean<ViolationInfoCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<ViolationInfoCheckBean> bean) {
                if (bean.getData() != null) {
                    violationInfoCheckBean = bean.getData();
                    driverCouponChooseList();
                } else {
                    driverCouponChooseList();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                driverCouponChooseList();
            }
        });
    }

    List<CouponBean> couponBeanList = new ArrayList<>();
    void driverCouponChooseList() {
        // Requests the usable coupons for this order, using the same couponType "3" that
        // selectCoupon passes to the picker.
        Map<String, String> map = new HashMap<>();
        map.put("couponType", "3");
        map.put("orderNo",orderBean.getOrderNo());
        OkUtil.post(HttpConst.driverCouponChooseList,map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> bean) {
                // The list is cleared first, so coupons from an earlier call never pile up.
                couponBeanList.clear();

                if (bean != null && bean.getData().getUsable().size() > 0) {
                    couponBeanList.addAll(bean.getData().getUsable());
                    // The first usable coupon becomes couponId before getData, so the first fee
                    // request already applies it. With no usable coupon, couponId keeps its
                    // previous value.
                    couponId = String.valueOf(couponBeanList.get(0).getId());
                }
                getData();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                getData();
            }
        });
    }

    /**
     * 跳转选择优惠券
     */
    void selectCoupon() {
        // Request code 11 must match the check in onActivityResult. The current coupon is passed
        // as oldCoupon only when couponId is non-empty.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelectCoupon", true);
        bundle.putString("orderNo", orderBean.getOrderNo());
        bundle.putString("couponType", "3");
        bundle.putBoolean("isDaijia", true);
        if (!TextUtils.isEmpty(couponId)) {
            CouponBean couponBean = new CouponBean();
            couponBean.setId(couponId);
            bundle.putSerializable("oldCoupon",couponBean);
        }
        ActivityRouter.startActivityForResult(this, CouponSelectNew.class, 11, bundle);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than request 11 with RESULT_OK are ignored. A null couponBean clears
        // couponId; both outcomes reload the fees with the new value.
        if (requestCode == 11 && resultCode == RESULT_OK) {
            CouponBean couponBean = (CouponBean) data.getSerializableExtra("couponBean");
            if (couponBean != null) {
                couponId = String.valueOf(couponBean.getId());
                getData();
            } else {
                couponId = "";
                getData();
            }
        }

    }

    private void initLocation() {
        // LocationHelper checks GPS and the location permission, showing the same rationale text
        // twice. The second callback resets lat and lon to 0 and asks for a single fresh fix,
        // delivered on the main looper to onSingleFreshLocationChanged. Status updates are
        // ignored.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,false,
                "1.申请定位权限以便提供订单服务",
                "1.申请定位权限以便提供订单服务",
                () -> null, () -> {
                    lon=0;
                    lat=0;
                    locationManager = TencentLocationManager.getInstance(App.mInstance);
// 创建定位请求对象
                    TencentLocationRequest request = TencentLocationRequest.create();
// 设置定位精度等级
                    request.setRequestLevel(3);
// 设置是否允许使用GPS辅助定位
                    request.setAllowGPS(true);
                    locationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
                        @Override
                        public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
                            onSingleFreshLocationChanged(tencentLocation, i, s);
                        }

                        @Override
                        public void onStatusUpdate(String s, int i, String s1) {

                        }
                    }, Looper.getMainLooper());
                    return null;
                });

    }

    /**
     * Set only by a successful fix; sendFee sends them as "lon,lat".
     */
    double lat = 0;
    double lon = 0;
    public void onSingleFreshLocationChanged(TencentLocation location, int errorCode, String reason) {
        // Only ERROR_OK with both coordinates strictly positive counts as a fix. Any other result
        // is just logged and nothing is sent, so tapping submit again is the only retry.
        if (errorCode == TencentLocation.ERROR_OK && location.getLatitude() > 0 && location.getLongitude() > 0) {

            Log.e("mylog", "定位成功: " + reason);

            // 定位成功 - 将腾讯地图格式转换为Android标准Location格式
            Location androidLocation = new Location("TencentLocation");
            androidLocation.setLatitude(location.getLatitude());
            androidLocation.setLongitude(location.getLongitude());
            // The fix is also saved through LoactionSpUtis before the fee is posted.
            LoactionSpUtis.save(location);
            lat = location.getLatitude();
            lon = location.getLongitude();
            sendFee();

        } else {
            // 定位失败 - 获取错误信息
            String errorMsg = "定位失败: " + reason;
            Log.e("mylog", errorMsg);

        }
    }

    void sendFee() {
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        // For example, lon 116.4 and lat 39.9 are sent as "116.4,39.9". An empty couponId is sent
        // as "".
        map.put("lola", lon + "," + lat);
        map.put("orderNo", orderBean.getOrderNo());
        map.put("couponId",couponId);
        map.put("waybillNo", orderBean.getWaybill().getWaybillNo());
        // Comes from the last successful getData, so it matches the amounts the driver saw on
        // screen.
        map.put("totalTipAmount", driverOrderFeeWaybillNoBean.getFeeDetail().getTotalTipAmount());
        OkUtil.post(HttpConst.sendFee, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> mData) {
                // On success the screen returns RESULT_OK with the couponId that was used and then
                // closes.
                btnPushEven("cc_driver_pd_fee_detail_btn_send");
                Intent intent=new Intent();
                intent.putExtra("couponId",couponId);
                setResult(RESULT_OK,intent);

                finish();

            }

            @Override
            protected void onError(Exception e) {
                // A MyException goes to errorDo first, and default handling runs only if errorDo
                // returns the exception. Any other exception goes straight to default handling.
                if (e instanceof MyException) {
                    if (errorDo(e) != null) {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }


    // 状态码13047时提示并刷新费用，返回null表示已处理
    Exception errorDo(Exception e) {
        // The caller must pass a MyException because of this cast. Comparing with "13047".equals
        // avoids a null status throwing.
        ResponseBean responseBean = ((MyException) e).getErrorBean();
        if ("13047".equals(responseBean.getStatus())) {
            ToastUtil.show(responseBean.getMsg());
            getData();
            return null;
        }


        return e;
    }
}
