/*
 * Shows a centered popup that pages through dispatch orders assigned to the driver, one card per
 * order in an XBanner. The constructor stores the initial order list, and onCreate copies it into
 * bannerList, which initBanner binds to the banner. Later, setData replaces that list and either
 * rebuilds the cards or dismisses the popup once none remain. Each card shows the customer, order
 * type, driver price, route and, when location is available, the distance to the loading point.
 * Its three tappable areas all open OrderDetailActivity for that card's order.
 */
package com.prirovik.driver.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.SpUtil;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.bean.UnhandledDispatchOrderListDTO;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.LocationUtil;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.ScalePageTransformer2;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class XAssignPopup extends CenterPopupView {
    /**
     * Initial orders from the constructor, read only in onCreate; after that, bannerList is what
     * the banner shows.
     */
    List<UnhandledDispatchOrderListDTO> unhandledDispatchOrderListDTOS;
    XBanner xBanner;
    List<UnhandledDispatchOrderListDTO> bannerList = new ArrayList<>();
    /**
     * Used to start OrderDetailActivity; the click handlers cast it to Activity, so it must be
     * one.
     */
    Context context;
    public XAssignPopup(@NonNull Context context, List<UnhandledDispatchOrderListDTO> unhandledDispatchOrderListDTOS, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.unhandledDispatchOrderListDTOS = unhandledDispatchOrderListDTOS;
        this.selectListener = selectListener;
    }

    /**
     * Callback pair supplied through the constructor and kept in selectListener.
     */
    public interface SelectListener {
        void submit();

        void cancel();
    }

    SelectListener selectListener;

    /**
     * Uses the hosting activity's display width, so the popup may stretch to the full screen
     * width.
     */
    @Override
    protected int getMaxWidth() {
        //外部设置弹窗的最大宽度
        return getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The banner view exists only once the layout from getImplLayoutId is inflated, so it is
        // looked up here rather than in the constructor.
        xBanner = findViewById(R.id.xBanner);
        // Clearing first keeps the list free of duplicates if onCreate runs again.
        bannerList.clear();
        bannerList.addAll(unhandledDispatchOrderListDTOS);
        initBanner();
    }

    /**
     * Replaces the shown orders; an empty list closes the popup instead of binding an empty
     * banner.
     */
    public void setData(List<UnhandledDispatchOrderListDTO> list) {
        bannerList.clear();
        bannerList.addAll(list);
        if (bannerList.isEmpty()) {
            dismiss();
        } else {
            initBanner();
        }
    }

    void initBanner() {
        // Each entry of bannerList becomes one page inflated from layout_assign, which loadBanner
        // below fills.
        xBanner.setBannerData(R.layout.layout_assign, bannerList);
        xBanner.setPageTransformer(Transformer.Scale);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The model is an element of bannerList, so this cast holds.
                UnhandledDispatchOrderListDTO bean = (UnhandledDispatchOrderListDTO) model;
                ((TextView) view.findViewById(R.id.tvCustomerName)).setText(bean.getCustomerName());
                TextView tvType = view.findViewById(R.id.tvOrderType);
                // A missing order type is shown like type 1
                if (bean.getOrderType() != null && bean.getOrderType() != 1) {
                    // Types other than null, 1 and 2 leave the label's text, background and
                    // visibility as the layout defines them.
                    if (bean.getOrderType() == 2) {
                        tvType.setText("拖车救援");
                        tvType.setBackgroundResource(R.drawable.bg_r5_f9644a);
                        tvType.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvType.setText("小板快运");
                    tvType.setBackgroundResource(R.drawable.bg_r5_006eff);
                    tvType.setVisibility(View.VISIBLE);
                }
                ((TextView) view.findViewById(R.id.tvTotalDriver)).setText(PriceUtil.getPrice(bean.getTotalDriver()) + "元");
                TextView tvFrom = view.findViewById(R.id.tvFrom);
                TextView tvTo = view.findViewById(R.id.tvTo);
                // City and district are joined without a separator.
                tvFrom.setText(bean.getOriginCity() + bean.getOriginDistrict());
                tvTo.setText(bean.getDestinationCity() + bean.getDestinationDistrict());
                TextView tv_distance = view.findViewById(R.id.tv_distance);
                String[] permissionArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                // The distance is shown only if the location service is on and both coarse and
                // fine location are granted; otherwise a prompt takes its place.
                if(LocationUtil.isLocServiceEnable(getActivity()) && XXPermissions.isGranted(getActivity() ,permissionArray)){
                    // originLola is "longitude,latitude"
                    String[] split = bean.getOriginLola().split(",");
                    // LatLng takes latitude first, so the parts are swapped, e.g. "116.4,39.9"
                    // gives LatLng(39.9, 116.4).
                    LatLng origin = new LatLng(Double.parseDouble(split[1]), Double.parseDouble(split[0]));
                    // The driver position comes from the stored "lat" and "lon" strings; only
                    // "lat" is checked, and an empty one leaves the distance blank.
                    if(!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat"))){
                        double distance = DistanceUtil.calculateLineDistance(new LatLng(Double.parseDouble(SpUtil.getInstance().getStringValue("lat")),
                                Double.parseDouble(SpUtil.getInstance().getStringValue("lon"))),origin);
                        // The distance is truncated to int before formatting, e.g. 1234.9 becomes
                        // 1234.
                        String friendlyLength = DistanceUtil.getFriendlyLength((int) distance);
                        tv_distance.setText("距装货地 "+friendlyLength);
                    }else{
                        tv_distance.setText("");
                    }
                }else{
                    tv_distance.setText("当前尚未开启定位权限");
                }
                // The detail area and both buttons open OrderDetailActivity for this card's order
                // with request code 100025 and the same extras, except btnStr, which is absent
                // here.
                view.findViewById(R.id.llDetial).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", bean.getOrderno());
                        bundle.putString("eventName", "order_detail_page_order_card");
                        bundle.putInt("dispatchHandleStateMyself", 1);
                        ActivityRouter.startActivityForResult((Activity) context, OrderDetailActivity.class, 100025, bundle);
                    }
                });
                // Reject adds btnStr "拒绝指派" to the shared extras.
                view.findViewById(R.id.tvjujue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", bean.getOrderno());
                        bundle.putString("btnStr", "拒绝指派");
                        bundle.putString("eventName", "order_detail_page_order_card");
                        bundle.putInt("dispatchHandleStateMyself", 1);
                        ActivityRouter.startActivityForResult((Activity) context, OrderDetailActivity.class, 100025, bundle);
                    }
                });
                // Accept adds btnStr "接受指派" to the shared extras.
                view.findViewById(R.id.tvJieshou).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", bean.getOrderno());
                        bundle.putString("btnStr", "接受指派");
                        bundle.putString("eventName", "order_detail_page_order_card");
                        bundle.putInt("dispatchHandleStateMyself", 1);
                        ActivityRouter.startActivityForResult((Activity) context, OrderDetailActivity.class, 100025, bundle);
                    }
                });
            }
        });

        // All three page callbacks are empty, so page changes trigger nothing here.
        xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int page) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Set directly on the inner ViewPager after the XBanner-level transformer; true makes the
        // ViewPager draw its pages in reverse order.
        xBanner.getViewPager().setPageTransformer(true, new ScalePageTransformer2());
    }


    @Override
    protected int getImplLayoutId() {
        // Inflated by CenterPopupView; it must contain R.id.xBanner for onCreate to find the
        // banner.
        return R.layout.view_popup_assign;
    }
}
