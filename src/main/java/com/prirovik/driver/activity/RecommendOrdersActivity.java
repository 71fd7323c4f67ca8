/*
 * Shows a paged list of driver orders fetched from driverHomeListV2, filtered by origin,
 * destination and a sort key. The current filters live as view tags on tv_from, tv_to and tv_time,
 * and getData reads them each time it builds a request. Every filter change, refresh or city
 * result resets pages and pageNum and then calls getData. The first order fetch happens in
 * setLatLng when the first Tencent location fix arrives. getByKey loads the default sort key,
 * getCity loads the region list for the city picker, and isLoadingMore and hasMoreData decide when
 * scrolling or load-more may request another page.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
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
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.HomeOrdersRecommendAdapter;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.OrderRecommendBean;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.ProvinceBean;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.CityPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own location listener: initLocation registers it for updates and onDestroy
 * removes it.
 */
public class RecommendOrdersActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Created with the activity so that the click listener and setLatLng can use it. getData later
     * shows or hides its header view and adds the new-order marks.
     */
    HomeOrdersRecommendAdapter mAdapter = new HomeOrdersRecommendAdapter();

    /**
     * Paging token taken from the last response's getPages() and sent back as the pages parameter.
     * An empty string means starting over. On later pages getData parses it as an integer and
     * compares it with pageNum.
     */
    String pages;
    /**
     * One-based page index placed in the request path. It goes up after each response that has
     * data and is reset to 1 on any filter change or refresh. For example, after two successful
     * loads it is 3, so the next request is /3/10.
     */
    int pageNum = 1;

    TencentLocationManager mLocationManager;
    LatLng locationLatLng;
    String currentCity;
    /**
     * Tells which filter the city picker edits: 1 is origin, 2 is destination, and -1 means
     * nothing has been chosen yet. onClick sets it before opening the popup so that selectOK and
     * onActivityResult update the right TextView.
     */
    int flag = -1;

    /**
     * Stays null until getCity succeeds, and onClick uses that null to decide whether to open the
     * picker or fetch the list first. After a fetch, index 0 holds an added 全部 ("all") entry.
     */
    ArrayList<ProvinceBean> provinceBeanList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_orders;
    }


    @Override
    protected void initView(Bundle savedInstanceState, Bundle argument) {
        // If the argument has no activityId, an empty id is placed in the JSON payload, so the
        // view event is still reported.
        String activityId = argument.getString("activityId", "");
        PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "share_order_recommend", "view", "{\"activityId\":\"" + activityId + "\"}");

        // 添加滚动监听，实现滚动到底部的预加载
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast holds because a LinearLayoutManager is set on this RecyclerView further
                // down in initView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // 向下滚动且距离底部不超过3条时，开始预加载
                if (totalItemCount - lastVisibleItem <= 3 && dy > 0 && !isLoadingMore && hasMoreData) {
                    LogUtils.i("zmh", "触发预加载");
                    // 开始预加载
                    getData();
                }
            }
        });


        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull  RefreshLayout refreshLayout) {
                // Load-more and the scroll preload share isLoadingMore, so only one page request
                // runs at a time.
                if (!isLoadingMore) {
                    getData();
                } else {
                    // A request is already running, so the footer is closed here to stop it
                    // spinning. That request's callback still appends its page.
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull  RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 with an empty token, so getData takes its
                // first-page branch and replaces the list instead of appending. This path does not
                // check isLoadingMore.
                pages = "";
                pageNum = 1;
                getData();
            }
        });
        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        // With no item animator, replaceAll and notifyDataSetChanged redraw rows without
        // animation.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addView(this);
        mAdapter.setEmptyView(R.layout.base_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull  BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The click is handled only when isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    MyMultipleItem item = (MyMultipleItem) adapter.getItem(position);
                    // A row with an empty order number is an ad slot. The banner index comes from
                    // the position: positions 3, 7 and 11 give 0, 1 and 2, and the modulo cycles
                    // through the banner list.
                    if (TextUtils.isEmpty(item.getData().getOrderno())) {
                        int s = (position + 1) / 4 - 1;
                        AdFlowListBean bean = item.getBannerlist().get(s % item.getBannerlist().size());
                        PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(bean.getId()),
                                "order-pool-insertion", bean.getMark());
                        AdUtils.flowJumpPage(RecommendOrdersActivity.this, bean, "order-pool-insertion");
                    } else if (item.getData().getStatus() == 2) {
                        // A tap from a logged-out user only starts one-key login. No history is
                        // recorded and no detail page opens.
                        if (!UserUtil.getInstance().isLogin()) {
                            OneKeyLoginUtil.getInstance(RecommendOrdersActivity.this).init();
                            return;
                        }
                        // Puts this order number in front of the comma-separated HOME_LIST_DATA
                        // string, then notifies the adapter. Numbers are not deduplicated, so
                        // tapping the same order again adds it again.
                        String str = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
                        SpUtil.getInstance().setStringValue("HOME_LIST_DATA", item.getData().getOrderno() + "," + str);
                        mAdapter.notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", item.getData().getOrderno());
                        bundle.putInt("status", item.getData().getStatus());
                        bundle.putString("cid", item.getData().getCid());
                        // isCancel is true whenever the order has a non-zero cancel time.
                        bundle.putBoolean("isCancel", item.getData().getCancelTime() != 0);
                        // 详情埋点
                        bundle.putString("eventName", "order_detail_page_recommend_list");
                        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
                    }
                }
            }

        });
        // The config is null until getByKey has stored it, and it may already hold a value from an
        // earlier fetch. When it is present, the sort tag is set to defaultFilter: 1 is publish
        // time, 2 is price, 3 is loading time and 4 is nearest. An unknown value still becomes the
        // tag but leaves the label unchanged.
        if (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null) {
            String defaultFilter = ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter();
            tv_time.setTag(defaultFilter);
            if ("1".equals(defaultFilter)) {
                tv_time.setText("发布时间");
            } else if ("2".equals(defaultFilter)) {
                tv_time.setText("订单价格");
            } else if ("3".equals(defaultFilter)) {
                tv_time.setText("装车时间");
            } else if ("4".equals(defaultFilter)) {
                tv_time.setText("离我最近");
            }
        }

        // When the no-network view is showing, a reload attaches a handler to its desc view and
        // fetches again. The handler opens customer service for a logged-in user and login
        // otherwise. In any other state, a reload shows the loading view before fetching.
        loadService = LoadSir.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                Class currentCallback = loadService.getCurrentCallback();
                if (NoNetCallback.class == currentCallback) {
                    // This handler is set inside onReload, so desc becomes clickable only after a
                    // reload has happened while the no-network view is showing.
                    v.findViewById(R.id.desc).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (UserUtil.getInstance().isLogin()) {
                                ServiceUtil.initYKF();
                            } else {
                                OneKeyLoginUtil.getInstance(RecommendOrdersActivity.this).init();
                            }
                        }
                    });
                    getData();
                } else {
                    loadService.showCallback(LoadingCallback.class);
                    getData();
                }

            }
        });
        // Both requests run without a loading dialog. No order fetch starts here: the first
        // getData call comes from setLatLng once a location fix arrives.
        getByKey();
        getCity(false);
    }

    @OnClick({R.id.ll_time, R.id.ll_from, R.id.ll_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time:
                new XPopup.Builder(mContext)
                        .atView(ll_time)
                        .asAttachList(new String[]{"离我最近", "发布时间", "订单价格", "装车时间"}, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        switch (position) {
                                            case 0:
                                                tv_time.setTag("4");
                                                break;
                                            case 1:
                                                tv_time.setTag("1");
                                                break;
                                            case 2:
                                                tv_time.setTag("2");
                                                break;
                                            case 3:
                                                tv_time.setTag("3");
                                                break;
                                        }
                                        tv_time.setText(text);
                                        pages = "";
                                        pageNum = 1;
                                        getData();
                                    }
                                }).show();
                break;
            case R.id.ll_from:
                // Until the region list has loaded, a tap only fetches it with a loading dialog.
                // flag is not set, so the user must tap again to open the picker.
                if (provinceBeanList != null) {
                    flag = 1;
                    getCityPopup();
                } else {
                    getCity(true);
                }
                break;
            case R.id.ll_to:
                if (provinceBeanList != null) {
                    flag = 2;
                    getCityPopup();
                } else {
                    getCity(true);
                }
                break;

        }
    }

    @Override
    protected void initData() {
        // Starts the location flow, whose first fix triggers the first order fetch.
        initDingWei();
    }

    private void getCityPopup() {
        new XPopup.Builder(mContext)
                .asCustom(new CityPopup(mContext, provinceBeanList, new CityPopup.SelectListener() {
                    @Override
                    public void selectOK(String str) {
                        LogUtils.d(str);
                        if (flag == 1) {
                            // Choosing 全部 clears the tag to an empty string, so getData sends an
                            // empty origin_value, and the placeholder label comes back.
                            if ("全部".equals(str)) {
                                tv_from.setTag("");
                                tv_from.setText("出发地");
                            } else {
                                tv_from.setTag(str);
                                tv_from.setText(str);
                            }
                        } else if (flag == 2) {
                            if ("全部".equals(str)) {
                                tv_to.setTag("");
                                tv_to.setText("目的地");
                            } else {
                                tv_to.setTag(str);
                                tv_to.setText(str);
                            }
                        }
                        pages = "";
                        pageNum = 1;
                        getData();
                    }

                    @Override
                    public void searchCity() {
                        Bundle bundle = new Bundle();
                        bundle.putString("currentCity", currentCity);
                        Intent intent = new Intent(RecommendOrdersActivity.this, CityListActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 101);
                    }
                }, currentCity))
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the city-list result (code 101, RESULT_OK, with data) is handled. If flag is still
        // -1, no field changes but the list is fetched again anyway.
        if (requestCode == 101 && resultCode == RESULT_OK && null != data) {
            String city = data.getStringExtra("city");
            LogUtils.d(city);
            if (flag == 1) {
                if ("全部".equals(city)) {
                    tv_from.setTag("");
                    tv_from.setText("出发地");
                } else {
                    tv_from.setTag(city);
                    tv_from.setText(city);
                }
            } else if (flag == 2) {
                if ("全部".equals(city)) {
                    tv_to.setTag("");
                    tv_to.setText("目的地");
                } else {
                    tv_to.setTag(city);
                    tv_to.setText(city);
                }
            }
            pages = "";
            pageNum = 1;
            getData();
        }
    }

    /**
     * Clears origin and destination and reloads page 1. The sort tag returns to the default only
     * when the config has loaded; otherwise it keeps its current value.
     */
    public void setClear() {
        tv_from.setTag("");
        tv_from.setText("出发地");
        tv_to.setTag("");
        tv_to.setText("目的地");
        if (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null) {
            String defaultFilter = ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter();
            tv_time.setTag(defaultFilter);
            if ("1".equals(defaultFilter)) {
                tv_time.setText("发布时间");
            } else if ("2".equals(defaultFilter)) {
                tv_time.setText("订单价格");
            } else if ("3".equals(defaultFilter)) {
                tv_time.setText("装车时间");
            } else if ("4".equals(defaultFilter)) {
                tv_time.setText("离我最近");
            }
        }
        pages = "";
        pageNum = 1;
        getData();
    }

    private void getCity(boolean isShow) {
        // On success, an extra 全部 province holding a single 全部 pick value is placed at index 0, so
        // the picker's first entry clears the filter. isShow returns mContext to show a loading
        // dialog; otherwise the callback's default is used.
        OkUtil.get("/api/region/regionInfo", null, new JsonCallback<ResponseBean<ArrayList<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ArrayList<ProvinceBean>> response) {
                provinceBeanList = response.getData();
                ArrayList<PickBean> valueList = new ArrayList<>();
                valueList.add(new PickBean("全部", "全部", 0));
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setName("全部");
                provinceBean.setValue(valueList);
                provinceBeanList.add(0, provinceBean);
            }

            @Override
            public Context showLoadingDialog() {
                if (isShow) {
                    return mContext;
                } else {
                    return super.showLoadingDialog();
                }
            }
        });
    }

    /**
     * Returns true when any filter differs from its default. Example: with defaultFilter "1" and
     * the user having chosen "nearest" (tag "4"), it returns true. The sort key is compared only
     * after the config has loaded.
     */
    public boolean getSearchStatus() {
        if (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null) {
            String defaultFilter = ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter();
            if (!tv_time.getTag().toString().equals(defaultFilter)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(tv_from.getTag().toString())) {
            return true;
        }
        if (!TextUtils.isEmpty(tv_to.getTag().toString())) {
            return true;
        }
        return false;
    }

    private void getByKey() {
        OkUtil.get("/api/homePageConfig/getByKey/HOME_PAGE_NATIONAL_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ByKeyBean> response) {
                // The config is stored and the tag and label updated only when both data and
                // configDetail are present. Otherwise nothing changes. This does not trigger a
                // fetch.
                if (response.getData() != null && response.getData().getConfigDetail() != null) {
                    ConfigUtil.getInstance().set_HOME_PAGE_NATIONAL_ORDER_CONFIG(response.getData());
                    tv_time.setTag(response.getData().getConfigDetail().getDefaultFilter());
                    if ("1".equals(response.getData().getConfigDetail().getDefaultFilter())) {
                        tv_time.setText("发布时间");
                    } else if ("2".equals(response.getData().getConfigDetail().getDefaultFilter())) {
                        tv_time.setText("订单价格");
                    } else if ("3".equals(response.getData().getConfigDetail().getDefaultFilter())) {
                        tv_time.setText("装车时间");
                    } else if ("4".equals(response.getData().getConfigDetail().getDefaultFilter())) {
                        tv_time.setText("离我最近");
                    }
                }
            }
        });
    }

    /**
     * Only scrolls the list back to the top. It does not refresh the data.
     */
    public void setRefreshLayout() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Set at the start of getData and cleared in both callbacks. It blocks the scroll preload and
     * load-more while a request is in flight.
     */
    private boolean isLoadingMore = false;
    /**
     * Becomes false once a page returns fewer than 10 orders or no data, which stops the scroll
     * preload until a later page reports a full list.
     */
    boolean hasMoreData = true;

    private void getData() {
        isLoadingMore = true;
        Map<String, String> map = new HashMap<>();
        map.put("destination_value", tv_to.getTag().toString());
        map.put("distance", "5000");
        // Sent as "longitude,latitude", for example "116.4,39.9". It is empty before the first
        // location fix.
        map.put("lola", locationLatLng != null ? locationLatLng.longitude + "," + locationLatLng.latitude : "");
        map.put("city", SpUtil.getInstance().getStringValue("city"));
        map.put("orderby", tv_time.getTag().toString());
        map.put("origin_value", tv_from.getTag().toString());
        map.put("pages", pages);
        map.put("show_picked", "0");
        map.put("source", "1");

        // Page size is 10, matching the size < 10 end-of-list check below. Page 2, for example,
        // requests /api/order/driverHomeListV2/2/10.
        OkUtil.post("/api/order/driverHomeListV2/" + pageNum + "/10", map, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderRecommendBean> response) {
                isLoadingMore = false;
                if (loadService != null) {
                    loadService.showSuccess();
                }
                // isLoadingMore has already been cleared, so returning here for a null layout
                // leaves the list and paging unchanged.
                if (mRefreshLayout == null) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    // pageNum is still the page that was just requested (it goes up later), so
                    // values above 1 append and page 1 replaces.
                    if (pageNum > 1) {
                        // pages here still holds the previous response's value. For example, pages
                        // "3" with pageNum 2 marks load-more as finished with no more data.
                        if (!TextUtils.isEmpty(pages) && Integer.parseInt(pages) >= pageNum) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        mRefreshLayout.finishLoadMore();
                        mAdapter.addData(response.getData().getList());
                    } else {
                        mRefreshLayout.finishRefresh();
                        List<OrderBean> list = new ArrayList<>();
                        // On the first page, the main list is preferred. If it is empty,
                        // recommondList is used and the header is shown. If both are empty, the
                        // list is cleared and the empty view appears.
                        if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                            list.addAll(response.getData().getList());
                            mAdapter.getHeadView().setVisibility(View.GONE);
                        } else if (response.getData().getRecommondList() != null && response.getData().getRecommondList().size() > 0) {
                            list.addAll(response.getData().getRecommondList());
                            mAdapter.getHeadView().setVisibility(View.VISIBLE);
                        } else {
                            mAdapter.getHeadView().setVisibility(View.GONE);
                        }
                        // Only when earlier rows exist does it serialise them to JSON and mark as
                        // new each incoming order whose number does not appear in that text.
                        // Example: old rows contain A123, and the new list holds A123 and B456, so
                        // only B456 is marked. A number that appears as a substring of another
                        // value counts as present.
                        if (mAdapter.getMyData().size() != 0) {
                            int count = list.size();
                            String str = new Gson().toJson(mAdapter.getData());
                            for (int i = 0; i < count; i++) {
                                if (!str.contains(list.get(i).getOrderno())) {
                                    list.get(i).setNew(true);
                                }
                            }
                        }
                        mAdapter.replaceAll(list);
                    }
                    // 更新加载状态标志
                    if (response.getData().getList() == null || response.getData().getList().size() < 10) {
                        hasMoreData = false;
                        mRefreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        hasMoreData = true;
                    }
                    // pages comes from the top-level response, not the data object. pageNum goes
                    // up after both the append and replace branches.
                    pages = response.getPages();
                    pageNum++;
                } else {
                    // 更新加载状态标志
                    hasMoreData = false;
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                isLoadingMore = false;
                if (loadService != null) {
                    loadService.showCallback(NoNetCallback.class);
                }
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Only the first fix triggers getData. Later fixes update currentCity and the adapter's
     * position without fetching, even though location updates keep arriving.
     */
    public void setLatLng(LatLng latLng, String city) {
        currentCity = city;
        if (locationLatLng == null) {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(latLng);
            getData();
        } else {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(latLng);
        }
    }

    /**
     * If permission is already granted, updates start at once. Otherwise LocationHelper asks for
     * it, and initLocation runs from its second callback.
     */
    void initDingWei() {
        // 是否已授予定位权限
        if (XXPermissions.isGranted(mContext, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            initLocation();
        } else {
            // 申请定位权限
            reportPosition();
        }
    }

    /**
     * The manager comes from the application instance, and the request uses TencentLocationRequest
     * defaults.
     */
    private void initLocation() {
        // 获取定位管理器
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        //发起定位请求：
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }

    private void reportPosition() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务",
                "1.申请定位权限以便提供订单服务", () -> null, () -> {
                    initLocation();
                    return null;
                });
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String error) {

        // A fix is accepted only when the code is ERROR_OK, latitude and longitude are both
        // greater than 0, and the city is non-empty. Fixes at zero or negative coordinates are
        // logged as failures.
        if (code == TencentLocation.ERROR_OK && tencentLocation.getLatitude() > 0 && tencentLocation.getLongitude() > 0 && !TextUtils.isEmpty(tencentLocation.getCity())) {
            LogUtils.d("onMyLocationChange 定位成功，" + " lon: " + tencentLocation.getLongitude() + " lat: " + tencentLocation.getLatitude());
            //保存定位
            LoactionSpUtis.save(tencentLocation);
            setLatLng(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()), tencentLocation.getCity());
        } else {
            LogUtils.e("定位失败: " + error);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    protected void onDestroy() {
        // mLocationManager is set only when initLocation ran, so the null check skips removal when
        // location was never started.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

}
