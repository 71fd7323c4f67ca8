/*
 * Shows a driver's paged list of nearby orders, with pull-to-refresh, load-more, ad placeholders
 * between orders and an ad banner. The first location passed to setLatLng starts the radius
 * lookup: queryAutoPickConfig, falling back to getByKey, ends in setSearch, which resets to page 1
 * and calls getData. getData posts the location, radius and page number, builds the list from the
 * regular, pick and recommended orders in the response, and either replaces the list (page 1) or
 * appends to it, then advances pageNum. Event-bus codes trigger refreshes, ad reloads, or marking
 * an order pushed to the driver. Analytics events are sent on view, request, refresh, and when the
 * fragment is hidden.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SrlUtils;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.dalriza.common.widget.state.NoNetCallback;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.adapter.HomeOrdersAdapter;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.OrderRecommendBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.ViewShowCountUtils;
import com.prirovik.driver.widget.BackEmptyCallback;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeOrderFragment extends BaseFragment {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created with the fragment, so setLatLng and the ad callback can call into it before initView
     * has run.
     */
    HomeOrdersAdapter mAdapter = new HomeOrdersAdapter();
    /**
     * Page to request next: reset to 1 by refresh, setSearch and event 302, and incremented after
     * each successful response in getData.
     */
    private int pageNum = 1;
    /**
     * Search radius sent as the "distance" parameter; it is filled from the auto-pick config or
     * from the home-page config.
     */
    private String distance = "";
    /**
     * Null until setLatLng is first called; while it is null, getData shows the empty state and
     * sends no request.
     */
    private LatLng locationLatLng;
    /**
     * Collects order exposure data for the list. The data is flushed to analytics on load-more, on
     * refresh and when the fragment is hidden, and cleared only in the success callback, so a
     * failed upload keeps it for the next flush.
     */
    ViewShowCountUtils viewShowCountUtils;
    public static HomeOrderFragment newInstance() {
        return new HomeOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_homeorder;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        viewShowCountUtils = new ViewShowCountUtils();
        viewShowCountUtils.recordViewShowCount(mRecyclerView);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
                PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "request", "", "", "", "1");
                PushEvenUtil.driverBehaviorDataAllCollectionList(mContext, "driver_grab_hall_order_exposure", "view", viewShowCountUtils.getData(), "", "", "1", new PushEvenUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        viewShowCountUtils.clearData();
                    }
                });
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before getData makes the response take the page-1 path, which replaces
                // the list instead of appending.
                pageNum = 1;
                getData();
                PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "refresh", "", "", "", "1");
                PushEvenUtil.driverBehaviorDataAllCollectionList(mContext, "driver_grab_hall_order_exposure", "view", viewShowCountUtils.getData(), "", "", "1", new PushEvenUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        viewShowCountUtils.clearData();
                    }
                });
            }
        });

        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        // With no item animator, the frequent full notifyDataSetChanged redraws below run without
        // change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addView(getActivity());
        // Without either location permission the adapter shows a dedicated empty layout; initData
        // picks the back-empty state in the same case.
        if (!XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            mAdapter.setEmptyView(R.layout.homeall_empty);
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The click is handled only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    MyMultipleItem orderBean = (MyMultipleItem) adapter.getItem(position);
                    // An empty order number marks a non-order item, such as the blank OrderBean
                    // placeholders that setBannerData inserts; these act as ad slots and open the
                    // attached ad flow if there is one.
                    if (TextUtils.isEmpty(orderBean.getData().getOrderno())) {
                        PushEven.getInstance().pushEventName("banner");
                        AdFlowListBean data = orderBean.getAdFlow();
                        if (data != null) {
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(data.getId()), "order-pool-insertion", data.getMark());
                            AdUtils.flowJumpPage(requireActivity(), data, "order-pool-insertion");
                        }
                    } else {
                        if (!TextUtils.isEmpty(orderBean.getData().getOrderno())) {
                            // Guests are sent to one-key login and the detail page is not opened.
                            if (!UserUtil.getInstance().isLogin()) {
                                OneKeyLoginUtil.getInstance(requireActivity()).init();
                                return;
                            }
                            // After one second, the order number is prepended to the
                            // comma-separated HOME_LIST_DATA preference and the whole list is
                            // redrawn. For example, a stored "A1" becomes "B2,A1" after clicking
                            // order B2.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    String orderIds = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
                                    SpUtil.getInstance().setStringValue("HOME_LIST_DATA", orderBean.getData().getOrderno() + "," + orderIds);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }, 1000);
                            // Detail extras: status is fixed at 2, isCancel is true when the
                            // cancel time is nonzero, and operationSource is added only when the
                            // order has an award tag.
                            Bundle b = new Bundle();
                            b.putString("orderno", orderBean.getData().getOrderno());
                            b.putInt("status", 2);
                            b.putString("cid", orderBean.getData().getCid());
                            b.putBoolean("isCancel", orderBean.getData().getCancelTime() != 0);
                            b.putString("eventName", "order_detail_page_home_list_new_near");
                            b.putString("sourcePage", "grabbing_hall");
                            if (!TextUtils.isEmpty(orderBean.getData().getAwardTag())) {
                                b.putString("operationSource", orderBean.getData().getAwardTagCode());
                            }
                            ActivityRouter.startActivity(mContext, OrderDetailActivity.class, b);
                        }
                    }
                }
            }
        });
        // Logged once each time the view is built.
        PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "view", "", "", "", "1");
    }

    @Override
    protected void initData() {

        // Wraps the refresh layout in state views. The initial state is loading when location
        // permission is granted, otherwise back-empty, matching the empty layout chosen in
        // initView.
        loadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback()).addCallback(new BackEmptyCallback()).addCallback(new LoadingCallback()).addCallback(new NoNetCallback())
                .setDefaultCallback(XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION) ? LoadingCallback.class : BackEmptyCallback.class)
                .build()
                .register(mRefreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        Class<? extends Callback> code = loadService.getCurrentCallback();//获取状态
                        // In the no-network state, the desc view gets a handler that calls
                        // ServiceUtil.initYKF, and data is refetched without showing the loading
                        // state; in any other state, loading is shown first.
                        if (NoNetCallback.class == code) {
                            v.findViewById(R.id.desc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ServiceUtil.initYKF();
                                }
                            });
                            getData();

                        } else {
                            loadService.showCallback(LoadingCallback.class);
                            getData();
                        }
                    }
                });
        // The ad list is fetched here once, independent of location; events 301 and 302 fetch it
        // again.
        getCarAD();
    }

    /**
     * Replaces the radius and reloads from page 1; the config lookups below end here.
     */
    public void setSearch(String distance) {
        this.distance = distance;
        pageNum = 1;
        getData();
    }

    /**
     * Logged-in drivers use their saved auto-pick radius when the record has an id and a positive
     * distance. Guests, an empty record, a zero radius or a request error all fall back to
     * getByKey.
     */
    public void queryAutoPickConfig() {
        if(!UserUtil.getInstance().isLogin()){
            getByKey();
            return;
        }
        OkUtil.get("/autoPick/queryAutoPickConfig", null, new JsonCallback<ResponseBean<PickConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<PickConfigBean> response) {
                if (response.getData() == null) {
                    getByKey();
                    return;
                }

                if (!TextUtils.isEmpty(response.getData().getId())) {
                    // For example, a distance of 5 gives "5", which sets the parent's label to
                    // "5km" and its tag to "5", then searches with "5".
                    distance = String.valueOf(response.getData().getDistance());

                    if (!TextUtils.isEmpty(distance) && Integer.parseInt(distance) > 0) {
                        HomeFragment homeOrdersFragment = (HomeFragment) getParentFragment();
                        // When the parent fragment is null, the new distance is kept but no search
                        // is started.
                        if (homeOrdersFragment != null) {
                            homeOrdersFragment.getTvTime().setText(distance + "km");
                            homeOrdersFragment.getTvTime().setTag(distance);
                            setSearch(distance);
                        }
                    } else {
                        getByKey();
                    }
                } else {
                    getByKey();
                }
            }

            @Override
            protected void onError(Exception ex) {
                // Any request failure falls back to the configured default radius.
                super.onError(ex);
                getByKey();
            }
        });
    }

    /**
     * Uses the home-page nearby-order config cached in ConfigUtil when present; otherwise it
     * requests that config and caches it, so later calls skip the request.
     */
    private void getByKey() {
        if (ConfigUtil.getInstance().get_HOME_PAGE_NEARBY_ORDER_CONFIG() != null) {
            distance = ConfigUtil.getInstance().get_HOME_PAGE_NEARBY_ORDER_CONFIG().getConfigDetail().getDefaultDistance();
            HomeFragment homeOrdersFragment = (HomeFragment) getParentFragment();
            if (homeOrdersFragment != null) {
                homeOrdersFragment.getTvTime().setText(distance + "km");
                homeOrdersFragment.getTvTime().setTag(distance);
                setSearch(distance);
            }
        } else {
            OkUtil.get("/api/homePageConfig/getByKey/HOME_PAGE_NEARBY_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
                @Override
                public void onSuccess(ResponseBean<ByKeyBean> response) {
                    // With no data or no configDetail, it returns silently: no radius is set, no
                    // search runs, and the list keeps its current state.
                    if (response.getData() == null || (response.getData() != null && response.getData().getConfigDetail() == null)) {
                        return;
                    }
                    ConfigUtil.getInstance().set_HOME_PAGE_NEARBY_ORDER_CONFIG(response.getData());
                    distance = response.getData().getConfigDetail().getDefaultDistance();
                    HomeFragment homeOrdersFragment = (HomeFragment) getParentFragment();
                    if (homeOrdersFragment != null) {
                        homeOrdersFragment.getTvTime().setText(distance + "km");
                        homeOrdersFragment.getTvTime().setTag(distance);
                        setSearch(distance);
                    }
                }
            });
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public void setRefreshLayout() {
        // Only scrolls the list back to the first item; the refresh layout is not touched.
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Requests order-pool-insertion ads for the stored area code and this device's distinct id,
     * then hands them to the adapter as a banner.
     */
    private void getCarAD() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("adType", "order-pool-insertion");
        paramsMap.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        paramsMap.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", paramsMap, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> response) {
                if (response == null || response.getData() == null || response.getData().size() == 0) {
                    return;
                }
                // Only the first ad's management record decides; if it is not active, no banner is
                // set.
                if (response.getData().get(0).getAdManage().getActiveFlag() != 1) {
                    return;
                }
                // A close count of 0 sets the banner unconditionally. Otherwise the banner is set
                // only while the stored HOMELIST_NO_NUM is below that count: with a count of 3, a
                // stored 2 shows it and a stored 3 does not.
                if (response.getData().get(0).getAdManage().getUserCloseCount() == 0) {
                    mAdapter.setBanner(response.getData());
                } else {
                    if (SpUtil.getInstance().getIntValue("HOMELIST_NO_NUM") < response.getData().get(0).getAdManage().getUserCloseCount()) {
                        mAdapter.setBanner(response.getData());
                    }
                }
            }
        });
    }

    private void getData() {
        // With no location yet, the state switches to back-empty and the refresh animation is
        // finished as a success, so the spinner does not hang.
        if (locationLatLng == null) {
            if (loadService != null) {
                loadService.showSuccess();
                loadService.showCallback(BackEmptyCallback.class);
            }
            finishSrlLoading(true);
            return;
        }
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("distance", distance);
        paramsMap.put("pageNum", String.valueOf(pageNum));
        // Pages hold 10 orders, and "lola" is longitude first, then latitude.
        paramsMap.put("pageSize", "10");
        paramsMap.put("lola", locationLatLng.longitude + "," + locationLatLng.latitude);
        OkUtil.post("/api/orderHomePageSearch/nearbyOrderList", paramsMap, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderRecommendBean> response) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // The response may arrive after the view fields have become null. In that case it
                // returns without touching the UI, and pageNum is not advanced.
                if (mRefreshLayout == null) {
                    return;
                }
                // With no data, loading is finished and pageNum stays the same, so the next load
                // asks for the same page.
                if (response == null || response.getData() == null) {
                    finishSrlLoading(true);
                    return;
                }

                List<OrderBean> list = new ArrayList<>();
                // Later pages are appended. Regular orders are marked non-pick, pick orders are
                // filtered through HOME_LIST_PICK, and the first recommended order is flagged as
                // top. Any pick or recommended list, or an empty page, turns load-more off.
                if (pageNum > 1) {
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        list.addAll(setOrderPick(response.getData().getList(), false));
                        if (response.getData().getPickList() != null && response.getData().getPickList().size() > 0) {
                            //给一个条目设置为精选单
                            mRefreshLayout.setEnableLoadMore(false);
                            list.addAll(removeLook(response.getData().getPickList(), true));
                        }
                        if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                            mRefreshLayout.setEnableLoadMore(false);
                            response.getData().getRecommondList().get(0).setTop(true);
                            //设置推荐单列表
                            list.addAll(response.getData().getRecommondList());
                        }
                    } else if (response.getData().getPickList() != null && response.getData().getPickList().size() > 0) {
                        //给一个条目设置为精选单
                        mRefreshLayout.setEnableLoadMore(false);
                        list.addAll(removeLook(response.getData().getPickList(), true));
                        if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                            response.getData().getRecommondList().get(0).setTop(true);
                            //设置推荐单列表
                            list.addAll(response.getData().getRecommondList());
                        }
                    } else if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                        mRefreshLayout.setEnableLoadMore(false);
                        response.getData().getRecommondList().get(0).setTop(true);
                        //设置推荐单列表
                        list.addAll(response.getData().getRecommondList());
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                    }

                    // Placeholders are inserted into this page's chunk only, so ad positions are
                    // counted within the page and not across the whole list.
                    mAdapter.addData(setBannerData(list));
                    finishSrlLoading(true);
                } else {
                    // Page 1 replaces the list. The header is hidden when regular orders exist and
                    // load-more is re-enabled, although a pick or recommended list turns it off
                    // again.
                    if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                        list.addAll(setOrderPick(response.getData().getList(), false));
                        mAdapter.getHeadView().setVisibility(View.GONE);
                        mRefreshLayout.setEnableLoadMore(true);
                        if (response.getData().getPickList() != null && response.getData().getPickList().size() > 0) {
                            //给一个条目设置为精选单
                            mRefreshLayout.setEnableLoadMore(false);
                            list.addAll(removeLook(response.getData().getPickList(), true));

                        }
                        if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                            mRefreshLayout.setEnableLoadMore(false);
                            response.getData().getRecommondList().get(0).setTop(true);
                            //设置推荐单列表
                            list.addAll(response.getData().getRecommondList());
                        }
                    } else if (response.getData().getPickList() != null && response.getData().getPickList().size() > 0) {
                        //给一个条目设置为精选单
                        mRefreshLayout.setEnableLoadMore(false);
                        list.addAll(removeLook(response.getData().getPickList(), true));
                        // removeLook removes items from this same pick list, so when every pick
                        // order is already in HOME_LIST_PICK the size is 0 here and the header is
                        // shown.
                        if (response.getData().getPickList().size() > 0) {
                            mAdapter.getHeadView().setVisibility(View.GONE);
                        } else {
                            mAdapter.getHeadView().setVisibility(View.VISIBLE);
                        }
                        if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                            response.getData().getRecommondList().get(0).setTop(true);
                            //设置推荐单列表
                            list.addAll(response.getData().getRecommondList());
                        }
                    } else if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                        mRefreshLayout.setEnableLoadMore(false);
                        mAdapter.getHeadView().setVisibility(View.VISIBLE);
                        response.getData().getRecommondList().get(0).setTop(true);

                        //设置推荐单列表
                        list.addAll(response.getData().getRecommondList());
                    } else {
                        mRefreshLayout.setEnableLoadMore(false);
                        mAdapter.getHeadView().setVisibility(View.VISIBLE);
                        //没单子了

                    }
                    // During a pull refresh over existing items, each incoming order is flagged
                    // new unless its number appears anywhere in the JSON text of the current data.
                    // This is a substring match: "12" counts as seen if "123" is present.
                    if (mAdapter.getMyData().size() != 0 && mRefreshLayout.isRefreshing()) {
                        String s = new Gson().toJson(mAdapter.getMyData());

                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            if (!s.contains(list.get(i).getOrderno())) {
                                list.get(i).setNew(true);
                            } else {
                                list.get(i).setNew(false);
                            }
                        }
                    }
                    mAdapter.replaceAll(setBannerData(list));
                    finishSrlLoading(true);
                }
                // Runs after both the append and replace paths. For example, a refresh sets 1, a
                // success makes it 2, and the next load-more requests page 2.
                pageNum++;
            }

            @Override
            protected void onError(Exception ex) {
                // On failure the no-network state is shown and pageNum stays the same, so a retry
                // asks for the same page.
                super.onError(ex);
                if (loadService != null) {
                    loadService.showCallback(NoNetCallback.class);
                }
                finishSrlLoading(false);
            }
        });
    }

    private void finishSrlLoading(Boolean isSuccess) {
        SrlUtils.finishLoading(mRefreshLayout, isSuccess);
    }

    /**
     * Drops each order whose number appears in the comma-separated HOME_LIST_PICK string and marks
     * the rest with isPiCK. The list is changed in place and returned; i-- after a removal keeps
     * the element that shifted into slot i from being skipped.
     */
    private List<OrderBean> removeLook(List<OrderBean> list, boolean isPiCK) {
        String orderIds = SpUtil.getInstance().getStringValue("HOME_LIST_PICK");
        for (int i = 0; i < list.size(); i++) {
            if (!orderIds.contains(list.get(i).getOrderno())) {
                list.get(i).setPick(isPiCK);
            } else {
                list.remove(i);
                i--;
            }
        }
        return list;
    }

    /**
     * Sets the pick flag on every element in place and returns the same list.
     */
    private List<OrderBean> setOrderPick(List<OrderBean> list, boolean isPiCK) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPick(isPiCK);
        }

        return list;
    }

    //每隔固定条数的订单插入一个空的广告位
    private List<OrderBean> setBannerData(List<OrderBean> list) {
        // A count of 0 returns the list unchanged, which also avoids dividing by zero below.
        if (AppConfigUtil.getInstance().getDriverHomeAdOrderCount() == 0) {
            return list;
        } else {
            List<OrderBean> orderBeanList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                orderBeanList.addAll(list);
                // With count N, a placeholder goes after every N orders. For N=3 and 7 orders,
                // position is 2, giving inserts at indices 3 and 7: o0 o1 o2 ad o3 o4 o5 ad o6. A
                // null or empty input gives a new empty list.
                int position = orderBeanList.size() / AppConfigUtil.getInstance().getDriverHomeAdOrderCount();
                for (int i = 1; i <= position; i++) {
                    orderBeanList.add((AppConfigUtil.getInstance().getDriverHomeAdOrderCount() + 1) * i - 1, new OrderBean());
                }
            }
            return orderBeanList;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewShowCountUtils is null until initView, so a visibility change before that sends
        // nothing.
        if (!isVisibleToUser && viewShowCountUtils != null) {
            PushEvenUtil.driverBehaviorDataAllCollectionList(mContext, "driver_grab_hall_order_exposure", "view", viewShowCountUtils.getData(), "", "", "1", new PushEvenUtil.CallBack() {
                @Override
                public void onSuccess() {
                    viewShowCountUtils.clearData();
                }
            });
        }
    }

    /**
     * The first location starts the radius lookup and, through it, the first fetch. Later
     * locations only update the stored position and the adapter; the next request uses them.
     */
    public void setLatLng(LatLng latLng) {
        if (locationLatLng == null) {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(locationLatLng);
            queryAutoPickConfig();
        } else {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(locationLatLng);
        }
    }

    /**
     * Time of the last code-307 event that passed the throttle, in milliseconds.
     */
    long lastTime = 0;

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 307 is ignored during a refresh. Otherwise it acts when more than 10 seconds have
        // passed or the event data is true; it auto-refreshes only if the parent's
        // appBarLayoutState is true, yet lastTime is updated either way.
        if (event.getCode() == 307) {
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                return;
            }
            if (System.currentTimeMillis() - lastTime > 10 * 1000 || (Boolean) event.getData()) {
                HomeFragment homeOrdersFragment = (HomeFragment) getParentFragment();
                if (homeOrdersFragment != null && homeOrdersFragment.appBarLayoutState) {
                    mRefreshLayout.autoRefresh();
                }
                lastTime = System.currentTimeMillis();
            }

        } else if (event.getCode() == 330 || event.getCode() == 340) {
            // Any exception here is swallowed. The event is handled only when the list has items
            // and the parent's view pager is on its first page.
            try {
                //推送的订单在列表中：普通单标记为我的订单，精选单记录后从列表移除
                int size = mAdapter.getMyData().size();
                if (size == 0) {
                    return;
                }

                HomeFragment homeOrdersFragment = (HomeFragment) getParentFragment();
                if (homeOrdersFragment == null || homeOrdersFragment.getViewpager().getCurrentItem() != 0) {
                    return;
                }

                // The event data is the pushed order number, compared by equals against each
                // item's order number.
                String pushOrderNo = (String) event.getData();
                String orderIds_pick = SpUtil.getInstance().getStringValue("HOME_LIST_PICK");

                for (int i = 0; i < size; i++) {
                    // Skips items without order data or order number, such as ad placeholders.
                    if (mAdapter.getMyData().get(i).getData() == null || TextUtils.isEmpty(mAdapter.getMyData().get(i).getData().getOrderno())) {
                        continue;
                    }
                    if (mAdapter.getMyData().get(i).getData().getOrderno().equals(pushOrderNo)) {
                        if (!mAdapter.getMyData().get(i).getData().isPick()) {
                            mAdapter.getMyData().get(i).getData().setMyOrder(true);
                        } else {
                            // Prepending to HOME_LIST_PICK makes removeLook filter this order out
                            // of later pick lists.
                            SpUtil.getInstance().setStringValue("HOME_LIST_PICK", pushOrderNo + "," + orderIds_pick);
                            mAdapter.getMyData().remove(i);
                        }
                        mAdapter.notifyDataSetChanged();
                        // Returning right after the first match means the loop never uses its
                        // stale size after a removal.
                        return;
                    }
                }
            } catch (Exception e) {
            }
        } else if (event.getCode() == 301) {
            // Code 301 reloads only the ads.
            getCarAD();
        } else if (event.getCode() == 302) {
            // Code 302 reloads the ads and restarts the list from page 1.
            pageNum = 1;
            getCarAD();
            getData();
        }
    }
}
