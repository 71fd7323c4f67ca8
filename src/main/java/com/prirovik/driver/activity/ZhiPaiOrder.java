/*
 * Shows the list of orders returned by /api/orderTrans/needDriverOrderList, with pull-to-refresh,
 * load-more and a LoadSir state screen. initData registers the state screen and starts a location
 * request. Each Tencent location callback then triggers getData, and the first good fix is also
 * saved and passed to the adapter. getData replaces the whole list on every call and flags orders
 * whose numbers were absent from the previous list as new. Refresh, load-more, reload and event
 * code 307 call getData too. Tapping an order records it under HOME_LIST_DATA and opens
 * OrderDetailActivity, while a row without an order number is handled as an ad.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.state.LoadingCallback;
import com.dalriza.common.widget.state.NoNetCallback;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.HomeOrdersAdapter;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class ZhiPaiOrder extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Created eagerly, so getData can call getMyData before any data has arrived.
     */
    HomeOrdersAdapter mAdapter = new HomeOrdersAdapter();
    /**
     * Stays null until the second permission callback in reportPosition runs, which is why
     * onDestroy checks it.
     */
    TencentLocationManager mLocationManager;

    @Override
    protected void onEventComing(MessageEvent eventCenter) {
        super.onEventComing(eventCenter);
        // Code 307 reloads the list; all codes still pass through the base class first.
        if (eventCenter.getCode() == 307) {
            getData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setEnableLoadMore(true);
        // Both gestures call getData, which takes no page argument, so load-more fetches again and
        // replaces the list instead of appending to it.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();

            }
        });

        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps are handled only when ClickUtils.isFastClick() returns true; otherwise the
                // tap is ignored.
                if (ClickUtils.isFastClick()) {
                    MyMultipleItem myMultipleItem = (MyMultipleItem) adapter.getItem(position);

                    // A row with an empty order number is an ad slot. Its behaviour is reported
                    // and it is routed through AdUtils instead of opening an order.
                    if (TextUtils.isEmpty(myMultipleItem.getData().getOrderno())) {
                        //广告位
                        AdFlowListBean adFlowListBean = myMultipleItem.getBannerlist().get(((position+1)/4-1) % myMultipleItem.getBannerlist().size());
                        PushEvenUtil.adUserBehaviorDataCollection(mContext,"flow",String.valueOf(adFlowListBean.getId()),"order-pool-insertion",adFlowListBean.getMark());

                        AdUtils.flowJumpPage(ZhiPaiOrder.this,adFlowListBean,"order-pool-insertion");
                        return;
                    }
                    if (TextUtils.isEmpty(myMultipleItem.getData().getOrderno())) {
                        return;
                    }
                    // A user who is not logged in is sent to one-key login, and the order is
                    // neither marked read nor opened.
                    if (UserUtil.getInstance().isLogin() == false) {
                        OneKeyLoginUtil.getInstance(ZhiPaiOrder.this).init();
                        return;
                    }

                    //标记为已读
                    String orderIds = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
                    // The opened order number is prepended to a comma-separated string, so opening
                    // B after A stores "B,A". The rows are redrawn after this change.
                    SpUtil.getInstance().setStringValue("HOME_LIST_DATA", myMultipleItem.getData().getOrderno() + "," + orderIds);
                    mAdapter.notifyDataSetChanged();
                    Bundle extras = new Bundle();
                    extras.putString("orderno", myMultipleItem.getData().getOrderno());
                    extras.putString("cid", myMultipleItem.getData().getCid());
                    // isCancel is true for any nonzero cancel time.
                    extras.putBoolean("isCancel", myMultipleItem.getData().getCancelTime() != 0);
                    extras.putString("eventName", "order_detail_page_assign");

                    ActivityRouter.startActivity(mContext, OrderDetailActivity.class, extras);
                }


            }
        });

    }

    @Override
    protected void initData() {
        PushEven.getInstance().pushEventName("assign_order_list");

        // On reload, any state other than NoNetCallback shows loading and fetches again. From the
        // NoNetCallback state it calls ServiceUtil.initYKF() instead and does not fetch.
        loadService = LoadSir.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                Class currentCallback = loadService.getCurrentCallback();
                if (NoNetCallback.class != currentCallback) {
                    loadService.showCallback(LoadingCallback.class);
                    getData();
                } else {

                    ServiceUtil.initYKF();
                }
            }
        });

        // initData does not fetch directly; fetching starts from onLocationChanged, a pull
        // gesture, a reload or event 307.
        reportPosition();
    }

    private void reportPosition() {

        // The same rationale text is passed twice. The first callback does nothing, and the second
        // starts continuous location updates with a default request, delivered to this activity.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", ()->{
            return null;
        }, () -> {
            mLocationManager = TencentLocationManager.getInstance(App.mInstance);
            TencentLocationRequest request = TencentLocationRequest.create();
            mLocationManager.requestLocationUpdates(request, this);
            return null;
        });
    }

    private void getData() {

        OkUtil.post("/api/orderTrans/needDriverOrderList", null, new JsonCallback<ResponseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> responseBean) {

                // The state screen is switched to success first. The null check then stops the
                // callback if the bound views have already been cleared.
                if (loadService != null) {
                    loadService.showSuccess();
                }

                if (mRefreshLayout == null) {
                    return;
                }
                if (responseBean != null && responseBean.getData() != null) {
                    // New flags are set only when the adapter already holds data, so on the first
                    // load the flags arrive untouched from the server.
                    if (mAdapter.getMyData().size() != 0) {
                        String old = new Gson().toJson(mAdapter.getMyData());
                        int size = responseBean.getData().size();
                        for (int i = 0; i < size; i++) {
                            // Matching is by substring over the old list's JSON. An incoming
                            // "A123" is marked not new if "A123" appears anywhere in that text,
                            // and "B9" is marked new if it does not.
                            if (!old.contains(responseBean.getData().get(i).getOrderno())) {
                                responseBean.getData().get(i).setNew(true);
                            } else {
                                responseBean.getData().get(i).setNew(false);
                            }
                        }
                    }

                    // The whole list is replaced, so rows from earlier load-more calls do not
                    // accumulate.
                    mAdapter.replaceAll(responseBean.getData());
                    mRefreshLayout.finishLoadMore();
                    mRefreshLayout.finishRefresh();
                } else {
                    // A missing body or data list marks load-more as having no more data and ends
                    // both indicators.
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    mRefreshLayout.finishRefresh();

                    mRefreshLayout.finishLoadMore();
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (loadService != null) {
                    // A failed request shows NoNetCallback, so the next reload goes to the initYKF
                    // branch instead of fetching again.
                    loadService.showCallback(NoNetCallback.class);
                }
                if (mRefreshLayout == null) {
                    return;
                }
                // Passing false finishes both indicators in their failed state.
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhipai;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onLocationChanged(TencentLocation location, int i, String s) {
        // A fix is accepted only with ERROR_OK, positive latitude and longitude, and a non-empty
        // city. A reading at zero or negative coordinates is treated like a failure.
        if (i == TencentLocation.ERROR_OK && location.getLatitude() > 0.0f && location.getLongitude() > 0.0f && !TextUtils.isEmpty(location.getCity())) {
            LogUtils.i("zmh", "onMyLocationChange 定位成功1， lon: " + location.getLongitude() + " lat: " + location.getLatitude());
            LoactionSpUtis.save(location);
            // Updates stop after the first accepted fix. After a failed reading they keep running,
            // so each later callback fetches again.
            mLocationManager.removeUpdates(this);
            mAdapter.setLocationLatLng(new LatLng(location.getLatitude(),location.getLongitude()));
        } else {
            LogUtils.i("zmh", "定位失败: " + s);
        }

        // Runs on every callback, whether or not the fix was accepted.
        getData();
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is null if the second permission callback never ran, so there is nothing to
        // remove.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
    }
}
