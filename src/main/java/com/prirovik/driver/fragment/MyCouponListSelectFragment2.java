/*
 * Shows the coupons that the server returns as unusable for one order, given the order's route,
 * vehicle type, car state and fee passed in as arguments. newInstance packs these into the
 * argument bundle, initView copies them into fields, and initData sets up the list and starts
 * three lookup requests that fill the car-state, recommended-vehicle and vehicle-tree lists.
 * getData posts the same parameters on every resume and on event code 308, then refills the list
 * the adapter shows. Tapping an item's rule area opens a popup that reads the lookup lists as they
 * stand at that moment.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.MyCouponListSelectAdapter;
import com.prirovik.driver.bean.BanCheNewBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.ChooseCouponBean;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.bean.RecommendBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.widget.XCouponRulePopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCouponListSelectFragment2 extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Display mode handed to the adapter in initData, read from the arguments in initView.
     */
    int status = 0;
    String carstate="";//车状态
    String cartypeCode="";//车型
    String couponType="";
    String destinationCity="";//目的地城市
    String destinationProvince="";//目的地省份
    String fee="";
    String orderNo="";//订单号
    String originCity="";//出发城市
    String originProvince="";//出发省份
    String vehicle="";

    /**
     * Picks which coupon endpoint getData posts to, and is also passed to the adapter and the rule
     * popup.
     */
    boolean isDaijia;

    /**
     * Each value is stored under a key equal to its parameter name, the same keys initView reads
     * back; a key spelled differently there would come back as null for strings, 0 for status or
     * false for isDaijia.
     */
    public static MyCouponListSelectFragment2 newInstance(int status,
                                                          String carstate,
                                                          String cartypeCode,
                                                          String couponType,
                                                          String destinationCity,
                                                          String destinationProvince,
                                                          String fee,
                                                          String orderNo,
                                                          String originCity,
                                                          String originProvince,
                                                          String vehicle,
                                                          boolean isDaijia) {
        MyCouponListSelectFragment2 fragment = new MyCouponListSelectFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("carstate", carstate);
        bundle.putString("cartypeCode", cartypeCode);
        bundle.putString("couponType", couponType);
        bundle.putString("destinationCity", destinationCity);
        bundle.putString("destinationProvince", destinationProvince);
        bundle.putString("fee", fee);
        bundle.putString("orderNo", orderNo);
        bundle.putString("originCity", originCity);
        bundle.putString("originProvince", originProvince);
        bundle.putString("vehicle", vehicle);
        bundle.putBoolean("isDaijia", isDaijia);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_list2;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Only code 308 triggers a reload; the base class still sees every event first.
        if (event.getCode() == 308) {
            getData();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments, so instances should come from
        // newInstance. String fields keep whatever the bundle holds, including null, which getData
        // then puts into its request map unchanged.
        status = requireArguments().getInt("status");
        carstate=requireArguments().getString("carstate");
        cartypeCode=requireArguments().getString("cartypeCode");
        couponType=requireArguments().getString("couponType");
        destinationCity=requireArguments().getString("destinationCity");
        destinationProvince=requireArguments().getString("destinationProvince");
        fee=requireArguments().getString("fee");
        orderNo=requireArguments().getString("orderNo");
        originCity=requireArguments().getString("originCity");
        originProvince=requireArguments().getString("originProvince");
        vehicle=requireArguments().getString("vehicle");
        isDaijia = requireArguments().getBoolean("isDaijia");
    }

    /**
     * Shared with the adapter below: getData clears and refills this same list rather than
     * assigning a new one, so the adapter keeps showing its contents.
     */
    List<CouponBean> dataList = new ArrayList<>();
    MyCouponListSelectAdapter myCouponListAdapter = new MyCouponListSelectAdapter(dataList);

    @Override
    protected void initData() {
        // The adapter shows this view when dataList is empty, for example after a response with no
        // unusable coupons.
        View emptyView =  LayoutInflater.from(requireActivity()).inflate(R.layout.view_coupon_empty2, null);
        TextView tvEmptyTip =  emptyView.findViewById(R.id.tvEmptyTip);
        tvEmptyTip.setText("暂无不可用优惠券");
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        // status and isDaijia must already hold the argument values, because the adapter takes
        // them here.
        myCouponListAdapter.setStatus(status);
        myCouponListAdapter.setDaijia(isDaijia);
        recycler_view.setAdapter(myCouponListAdapter);
        myCouponListAdapter.setEmptyView(emptyView);
        // Only the rule area is registered for child clicks, so the listener below sees llRule
        // clicks; the id check keeps other ids from opening the popup.
        myCouponListAdapter.addChildClickViewIds(R.id.llRule);
        myCouponListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CouponBean bean = (CouponBean) adapter.getItem(position);
                if (view.getId() == R.id.llRule) {
                    showTipsDialog(bean);
                }
            }
        });

        // These lookups run once per setup and complete asynchronously; a rule popup opened before
        // they return gets the lists still empty.
        getCarState();
        getCheXing();
        getBanChe();
    }


    /**
     * Reloading here refreshes the list each time the fragment comes back to the foreground, in
     * addition to the 308 event.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    /**
     * 使用规则弹窗
     */
    private void showTipsDialog(CouponBean bean) {
        // Passes the tapped coupon, the three lookup lists by reference and the isDaijia flag.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XCouponRulePopup(mContext, "使用规则", bean, banCheNewList, recommendBeanList, carStateBeanList, true,isDaijia))
                .show();
    }


    /**
     * Posts every order field from the arguments; with isDaijia false it goes to the coupon choose
     * path, with it true to the driver coupon list constant. Only the unUsable part of the
     * response is shown.
     */
    void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("carstate",carstate);
        map.put("cartypeCode",cartypeCode);
        map.put("couponType",couponType);
        map.put("destinationCity",destinationCity);
        map.put("destinationProvince",destinationProvince);
        map.put("fee",fee);
        map.put("orderNo",orderNo);
        map.put("originCity",originCity);
        map.put("originProvince",originProvince);
        map.put("vehicle",vehicle);

        OkUtil.post(!isDaijia? "/api/coupon/chooseCoupon": HttpConst.driverCouponChooseList, map, new JsonCallback<ResponseBean<ChooseCouponBean>>() {
            @Override
            public void onSuccess(ResponseBean<ChooseCouponBean> bean) {
                // Clearing first means a null or empty response leaves the list empty, and the
                // notify runs in every case so the empty view can appear.
                dataList.clear();
                if (bean != null && bean.getData() != null && bean.getData().getUnUsable() != null && bean.getData().getUnUsable().size() > 0) {
                    dataList.addAll(bean.getData().getUnUsable());
                }
                myCouponListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Filled by the three lookup requests and read only by the rule popup.
     */
    List<CarStateBean> carStateBeanList = new ArrayList<>();
    List<RecommendBean> recommendBeanList = new ArrayList<>();
    List<BanCheNewBean> banCheNewList = new ArrayList<>();

    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> bean) {
                // Cleared before adding, so a response whose data is null leaves this list empty.
                carStateBeanList.clear();
                if (bean.getData() != null) {
                    carStateBeanList.addAll(bean.getData());
                }
            }
        });
    }


    private void getCheXing() {
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> bean) {
                // Unlike the other two lookups, this list is replaced only when the response has
                // at least one item; an empty or null response keeps the earlier contents.
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    recommendBeanList.clear();
                    recommendBeanList.addAll(bean.getData());
                }
            }
        });
    }

    private void getBanChe() {
        OkUtil.get("/order/vehicleCombine/listTree", null, new JsonCallback<ResponseBean<List<BanCheNewBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<BanCheNewBean>> bean) {
                // Same clear-then-fill rule as getCarState: null data leaves this list empty.
                banCheNewList.clear();
                if (bean.getData() != null) {
                    banCheNewList.addAll(bean.getData());
                }
            }
        });
    }
}
