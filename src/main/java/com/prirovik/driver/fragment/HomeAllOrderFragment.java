/*
 * Shows a paged, filterable list of orders inside a parent HomeFragment. It loads each page from
 * one of two list endpoints, chosen by whether the sort tag on tv_time is "5". The filters are the
 * view tags on tv_time (sort key), tv_from and tv_to (origin and destination, empty meaning all).
 * Every filter change resets pageNum to 1 and echelon to "1" before calling getData, which merges
 * the response's list, pickList and recommondList and inserts ad slots through setBannerData. It
 * then either replaces the adapter data on the first page or appends to it on later pages.
 * Event-bus codes trigger reloads or update one row, and SharedPreferences keys HOME_LIST_PICK and
 * HOME_LIST_DATA hold comma-joined order numbers used to hide picked orders and record tapped
 * ones.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SrlUtils;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.dalriza.common.widget.state.NoNetCallback;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CityListActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.adapter.HomeOrdersAdapter;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.bean.JuLiBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.OrderRecommendBean;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.ProvinceBean;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.ViewShowCountUtils;
import com.prirovik.driver.widget.BackEmptyCallback;
import com.prirovik.driver.widget.CityPopup;
import com.prirovik.driver.widget.PaiXuPopupView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeAllOrderFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_from)
    TextView tv_from;

    @BindView(R.id.tv_to)
    TextView tv_to;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    /**
     * Created with the fragment, so setLatLng and the event handlers can reach the adapter even
     * before initView runs; every load path writes into this one adapter.
     */
    HomeOrdersAdapter mAdapter = new HomeOrdersAdapter();

    public static HomeAllOrderFragment newInstance() {
        return new HomeAllOrderFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_homeallorder;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 307 is a throttled auto-refresh: it is ignored while a refresh is already running,
        // and otherwise runs only if more than 10 000 ms have passed since lastTime or the event
        // data is true.
        if (event.getCode() == 307) {
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                return;
            }
            if (System.currentTimeMillis() - lastTime > 10 * 1000 || (boolean) event.getData()) {
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                // The refresh itself also needs the parent's appBarLayoutState to be true, but
                // lastTime is reset below either way, so a blocked attempt still starts a new
                // 10-second window.
                if (homeFragment != null && homeFragment.appBarLayoutState) {
                    mRefreshLayout.autoRefresh();
                }
                //十秒之内不再自动刷新，除非事件要求强制刷新
                lastTime = System.currentTimeMillis();
            }

        } else if (event.getCode() == 301) {
            // Codes 301 and 302 both reload the ad banner and page 1 with the filters currently on
            // the tags.
            echelon = "1";
            pageNum = 1;
            getCarAD();
            getData();
        } else if (event.getCode() == 302) {
            echelon = "1";
            pageNum = 1;
            getCarAD();
            getData();
        } else if (event.getCode() == 330 || event.getCode() == 340) {
            // Codes 330 and 340 carry an order number and are handled only while the parent's view
            // pager shows item 1. Any exception in this block is caught and discarded.
            try {

                int size = mAdapter.getMyData().size();
                if (size == 0) {
                    return;
                }
                HomeFragment homeFragment = (HomeFragment) getParentFragment();
                if (homeFragment != null && 1 == homeFragment.getViewpager().getCurrentItem()) {
                    String orderno = (String) event.getData();

                    String look = SpUtil.getInstance().getStringValue("HOME_LIST_PICK");
                    // Only the first row whose order number matches is changed, because both
                    // branches end in the return below.
                    for (int i = 0; i < size; i++) {
                        if (mAdapter.getMyData().get(i).getData() != null && !TextUtils.isEmpty(mAdapter.getMyData().get(i).getData().getOrderno()) &&
                                mAdapter.getMyData().get(i).getData().getOrderno().equals(orderno)) {
                            // A matching row that is not a picked order is just flagged as the
                            // driver's own; a picked one is hidden for good by recording its
                            // number.
                            if (!mAdapter.getMyData().get(i).getData().isPick()) {
                                mAdapter.getMyData().get(i).getData().setMyOrder(true);
                            } else {
                                //订单号记入缓存，并从列表移除
                                SpUtil.getInstance().setStringValue("HOME_LIST_PICK", orderno + "," + look);
                                // Removing by index is only sound because the method returns right
                                // after, so the shifted indices are never read again.
                                mAdapter.getMyData().remove(i);
                            }
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Collects row exposure for the recycler view; its data is uploaded on refresh, on load-more
     * and when the fragment is hidden, and is cleared only in the upload's success callback, so a
     * failed upload keeps the data for the next attempt.
     */
    ViewShowCountUtils viewShowCountUtils;

    /**
     * Next page to request: reset to 1 for a fresh query and advanced after each successful
     * response; a value above 1 at response time means the rows are appended.
     */
    int pageNum = 1;
    /**
     * Sent only to the intelligent-list endpoint and replaced by the echelon returned in each of
     * its responses.
     */
    String echelon = "1";

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        viewShowCountUtils = new ViewShowCountUtils();
        viewShowCountUtils.recordViewShowCount(mRecyclerView);
        mRefreshLayout.setEnableAutoLoadMore(true);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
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
            public void onRefresh(RefreshLayout refreshlayout) {
                PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "refresh", "", "", "", "1");
                echelon = "1";
                pageNum = 1;
                getData();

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

        // Change animations are turned off, which suits the full-list redraws done through
        // notifyDataSetChanged and replaceAll.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addView(getActivity());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tap is handled only when ClickUtils.isFastClick returns true.
                if (ClickUtils.isFastClick()) {
                    MyMultipleItem orderBean = (MyMultipleItem) adapter.getItem(position);
                    // Rows without an order number are handled as ad slots: the tap is logged and,
                    // when the row carries an AdFlowListBean, the ad's jump page is opened.
                    if (TextUtils.isEmpty(orderBean.getData().getOrderno())) {
                        //广告位 order-pool-insertion， 插入订单池的；
                        PushEven.getInstance().pushEventName("banner");
                        AdFlowListBean adFlow = orderBean.getAdFlow();
                        if (adFlow != null) {
                            PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(adFlow.getId()), "order-pool-insertion", adFlow.getMark());
                            AdUtils.flowJumpPage(requireActivity(), adFlow, "order-pool-insertion");
                        }

                    } else {
                        if (!TextUtils.isEmpty(orderBean.getData().getOrderno())) {
                            // A logged-out driver is sent to one-key login and no detail page
                            // opens.
                            if (!UserUtil.getInstance().isLogin()) {
                                OneKeyLoginUtil.getInstance(requireActivity()).init();
                                return;
                            }
                            // After one second the tapped order number is prepended to
                            // HOME_LIST_DATA and the list is redrawn, so the adapter can render
                            // the row from the updated record.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //详单已读取，
                                    String orderno = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
                                    SpUtil.getInstance().setStringValue("HOME_LIST_DATA", orderBean.getData().getOrderno() + "," + orderno);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }, 1000);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderno", orderBean.getData().getOrderno());
                            bundle.putInt("status", 2);
                            bundle.putString("cid", orderBean.getData().getCid());
                            // isCancel is true whenever the order's cancel time is non-zero;
                            // operationSource is added only when the order has an award tag, and
                            // it carries the tag code.
                            bundle.putBoolean("isCancel", orderBean.getData().getCancelTime() != 0);
                            bundle.putString("eventName", "order_detail_page_home_list_new_all");
                            bundle.putString("sourcePage", "grabbing_hall");
                            if (!TextUtils.isEmpty(orderBean.getData().getAwardTag())) {
                                bundle.putString("operationSource", orderBean.getData().getAwardTagCode());
                            }
                            ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);


                        }
                    }
                }

            }
        });
        // Logs one view of the order hall each time the view is set up.
        PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "view", "", "", "", "1");
    }

    @Override
    protected void initData() {

        // The LoadSir wrapper covers the refresh layout. Its first state is the empty-with-back
        // view when both location permissions are granted, and the loading view otherwise.
        loadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new BackEmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(XXPermissions.isGranted(getActivity(), permissions) ? BackEmptyCallback.class : LoadingCallback.class).build()
                .register(mRefreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // On reload from the no-network state, the retry view's desc child is
                        // wired to ServiceUtil.initYKF and page 1 is requested without switching
                        // to the loading view. Every other state shows loading first.
                        Class currentCallback = loadService.getCurrentCallback();
                        if (NoNetCallback.class == currentCallback) {
                            View viewById = v.findViewById(R.id.desc);
                            viewById.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ServiceUtil.initYKF();
                                }
                            });
                            echelon = "1";
                            pageNum = 1;
                            getData();
                            return;
                        }
                        loadService.showCallback(LoadingCallback.class);

                        echelon = "1";
                        pageNum = 1;
                        getData();
                    }
                });
        // getByKey applies the default sort and loads page 1, getCarAD fetches the banner, and
        // getCity(false) preloads the regions without a loading dialog.
        getByKey();
        getCarAD();
        getCity(false);
    }

    /**
     * Coarse and fine location; they decide the first LoadSir state and whether sorts "4" and "5"
     * may be chosen.
     */
    String[] permissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };
    /**
     * Stays null until getCity succeeds; after that its first entry is a "全部" province added on
     * the client.
     */
    ArrayList<ProvinceBean> provinceBeanList;

    /**
     * The sort chooser opens below the tapped view. The origin and destination choosers open the
     * city popup only once regions are loaded; otherwise the tap just fetches them with a dialog,
     * and the driver must tap again.
     */
    @OnClick({R.id.ll_time, R.id.ll_from, R.id.ll_to})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_time) {
            new XPopup.Builder(getContext())
                    .atView(view)
                    .isLightStatusBar(true)
                    .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                    .asCustom(new PaiXuPopupView(getContext(), tv_time.getTag().toString(), new PaiXuPopupView.OnListener() {
                        @Override
                        public void onConfirm(JuLiBean bean) {

                            // Sorts "4" and "5" need location permission. Without it, an
                            // explanation dialog requests the permission and the sort stays
                            // unchanged, and because both permission callbacks do nothing, the
                            // driver has to pick the sort again after granting.
                            if (("4".equals(bean.getData()) || "5".equals(bean.getData())) && !XXPermissions.isGranted(getActivity(), permissions)) {
                                //我们需要动态申请以下权限
                                new XPopup.Builder(mContext).asConfirm("权限使用说明", "车拖车需要打开定位，以便为您匹配合适的订单", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> null);
                                    }
                                }).show();
                                return;
                            }
                            // The tag, not the text, is what getData and the analytics read as the
                            // sort key.
                            tv_time.setTag(bean.getData());
                            tv_time.setText(bean.getName());

                            Map<String, String> params = new HashMap<>();
                            params.put("origin_value", tv_from.getTag().toString());
                            params.put("destination_value", tv_to.getTag().toString());
                            // The location is sent as "longitude,latitude"; for example, longitude
                            // 116.4 and latitude 39.9 give "116.4,39.9", and an empty string is
                            // sent before any location is known.
                            if (locationLatLng != null) {
                                params.put("location", locationLatLng.longitude + "," + locationLatLng.latitude);
                            } else {
                                params.put("location", "");
                            }
                            params.put("orderby", bean.getData());
                            PushEven.getInstance().pushEventName("national_order_list_search_parameters", params);

                            // Any filter change makes the parent's close icon visible.
                            HomeFragment parentFragment = (HomeFragment) getParentFragment();
                            if (parentFragment != null) {
                                parentFragment.getIvClose().setVisibility(View.VISIBLE);
                            }
                            echelon = "1";
                            pageNum = 1;
                            getData();

                        }
                    })).show();
        } else if (id == R.id.ll_from) {
            if (provinceBeanList != null) {
                flag = 1;
                getCityPopup();
            } else {
                getCity(true);
            }
        } else if (id == R.id.ll_to) {
            if (provinceBeanList != null) {
                flag = 2;
                getCityPopup();
            } else {
                getCity(true);
            }
        }
    }

    /**
     * Picks which field a city choice fills. At -1, before either field is tapped, a city result
     * changes neither field but still reloads page 1.
     */
    int flag = -1;// 1 出发地  2目的地

    /**
     * Picking "全部" sets an empty tag and the placeholder text, so getData sends an empty origin or
     * destination. searchCity starts CityListActivity with request code 101, and onActivityResult
     * applies its answer using the same flag.
     */
    private void getCityPopup() {
        new XPopup.Builder(mContext)
                .asCustom(new CityPopup(mContext, provinceBeanList, new CityPopup.SelectListener() {
                    @Override
                    public void selectOK(String name) {
                        LogUtils.d(name);
                        if (flag == 1) {
                            if ("全部".equals(name)) {
                                tv_from.setTag("");
                                tv_from.setText("出发地");
                            } else {
                                tv_from.setTag(name);
                                tv_from.setText(name);
                            }
                        } else if (flag == 2) {
                            if ("全部".equals(name)) {
                                tv_to.setTag("");
                                tv_to.setText("目的地");
                            } else {
                                tv_to.setTag(name);
                                tv_to.setText(name);
                            }
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("origin_value", tv_from.getTag().toString());
                        params.put("destination_value", tv_to.getTag().toString());
                        if (locationLatLng != null) {
                            params.put("location", locationLatLng.longitude + "," + locationLatLng.latitude);
                        } else {
                            params.put("location", "");
                        }
                        params.put("orderby", tv_time.getTag().toString());
                        PushEven.getInstance().pushEventName("national_order_list_search_parameters", params);

                        HomeFragment parentFragment = (HomeFragment) getParentFragment();
                        if (parentFragment != null) {
                            parentFragment.getIvClose().setVisibility(View.VISIBLE);
                        }
                        echelon = "1";
                        pageNum = 1;
                        getData();
                    }

                    @Override
                    public void searchCity() {
                        Bundle bun = new Bundle();
                        bun.putString("currentCity", currentCity);
                        Intent searchCity = new Intent(requireActivity(), CityListActivity.class);
                        searchCity.putExtras(bun);
                        startActivityForResult(searchCity, 101);
                    }
                }, currentCity)).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer with data from the city search (code 101) is applied;
        // cancelling leaves the filters and list as they are.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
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

            HomeFragment parentFragment = (HomeFragment) getParentFragment();
            if (parentFragment != null) {
                parentFragment.getIvClose().setVisibility(View.VISIBLE);
            }
            echelon = "1";
            pageNum = 1;
            getData();
        }
    }


    /**
     * Resets origin and destination to all and the sort to the configured default, then reloads
     * page 1. Without a location, a default of "4" or "5" falls back to "1" (发布时间). A default
     * outside "1" to "5" leaves the sort tag as it was when there is no location, and sets the raw
     * tag with no new text when there is one.
     */
    public void setClear() {
        tv_from.setTag("");
        tv_from.setText("出发地");
        tv_to.setTag("");
        tv_to.setText("目的地");

        if (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null) {
            String defaultFilter1 = ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter();
            if (locationLatLng == null) {
                if ("5".equals(defaultFilter1) || "4".equals(defaultFilter1) || "1".equals(defaultFilter1)) {
                    tv_time.setTag("1");
                    tv_time.setText("发布时间");
                } else if ("2".equals(defaultFilter1)) {
                    tv_time.setTag("2");
                    tv_time.setText("订单价格");
                } else if ("3".equals(defaultFilter1)) {
                    tv_time.setTag("3");
                    tv_time.setText("装车时间");
                }
            } else {
                tv_time.setTag(defaultFilter1);
                if ("1".equals(defaultFilter1)) {
                    tv_time.setText("发布时间");
                } else if ("2".equals(defaultFilter1)) {
                    tv_time.setText("订单价格");
                } else if ("3".equals(defaultFilter1)) {
                    tv_time.setText("装车时间");
                } else if ("4".equals(defaultFilter1)) {
                    tv_time.setText("离我最近");
                } else if ("5".equals(defaultFilter1)) {
                    tv_time.setText("智能筛选");
                }
            }

        } else {
            // With no cached config the sort falls back to "1".
            tv_time.setTag("1");
            tv_time.setText("发布时间");
        }
        echelon = "1";
        pageNum = 1;
        getData();
    }

    /**
     * Fetches the region tree and prepends a "全部" province whose single pick is "全部" with value 0,
     * so "all" is the first choice in the popup. With loading set, showLoadingDialog returns the
     * context, so JsonCallback shows a dialog; otherwise the base behaviour is used.
     */
    private void getCity(boolean loading) {

        OkUtil.get("/api/region/regionInfo", null, new JsonCallback<ResponseBean<ArrayList<ProvinceBean>>>() {

            @Override
            public void onSuccess(ResponseBean<ArrayList<ProvinceBean>> data) {
                provinceBeanList = data.getData();


                ArrayList<PickBean> arrayList = new ArrayList<>();
                arrayList.add(new PickBean("全部", "全部", 0));
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setName("全部");
                provinceBean.setValue(arrayList);
                provinceBeanList.add(0, provinceBean);

            }

            @Override
            public Context showLoadingDialog() {
                if (loading) {
                    return mContext;
                }
                return super.showLoadingDialog();
            }
        });
    }

    /**
     * Reports whether any filter differs from its default. The sort counts only when a config is
     * cached and the tag is non-empty and differs from the raw configured default, so a default of
     * "5" mapped to "1" for lack of location already reads as changed. Any exception makes the
     * result false.
     */
    public boolean getSearchStatus() {
        try {
            if (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null) {
                String defaultFilter1 = ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter();
                if (!TextUtils.isEmpty(tv_time.getTag().toString()) && !tv_time.getTag().toString().equals(defaultFilter1)) {
                    return true;
                }
            }
            if (!TextUtils.isEmpty(tv_from.getTag().toString()))
                return true;
            if (!TextUtils.isEmpty(tv_to.getTag().toString()))
                return true;
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Applies the default sort from the cached config, or fetches and caches it first, and then
     * loads page 1. A fetch error shows the empty state, and a response without config detail
     * returns without loading any page.
     */
    private void getByKey() {
        //全国订单默认筛选条件
        OkUtil.cancel("/api/orderHomePageSearch/nationalIntelligentOrderList");
        if (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null) {

            String defaultFilter1 = ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter();
            // Location-based sorts "4" and "5" are mapped to "1" until a location is known;
            // setLatLng calls this method again once one arrives.
            if (locationLatLng == null) {
                if ("5".equals(defaultFilter1) || "4".equals(defaultFilter1) || "1".equals(defaultFilter1)) {
                    tv_time.setTag("1");
                    tv_time.setText("发布时间");
                } else if ("2".equals(defaultFilter1)) {
                    tv_time.setTag("2");
                    tv_time.setText("订单价格");
                } else if ("3".equals(defaultFilter1)) {
                    tv_time.setTag("3");
                    tv_time.setText("装车时间");
                }
            } else {
                tv_time.setTag(defaultFilter1);
                if ("1".equals(defaultFilter1)) {
                    tv_time.setText("发布时间");
                } else if ("2".equals(defaultFilter1)) {
                    tv_time.setText("订单价格");
                } else if ("3".equals(defaultFilter1)) {
                    tv_time.setText("装车时间");
                } else if ("4".equals(defaultFilter1)) {
                    tv_time.setText("离我最近");
                } else if ("5".equals(defaultFilter1)) {
                    tv_time.setText("智能筛选");
                }
            }
            echelon = "1";
            pageNum = 1;
            getData();
        } else {
            OkUtil.get("/api/homePageConfig/getByKey/HOME_PAGE_NATIONAL_ORDER_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
                @Override
                public void onSuccess(ResponseBean<ByKeyBean> byKeyBeanResponseBean) {

                    if (byKeyBeanResponseBean.getData() == null || byKeyBeanResponseBean.getData().getConfigDetail() == null) {
                        return;
                    }
                    ConfigUtil.getInstance().set_HOME_PAGE_NATIONAL_ORDER_CONFIG(byKeyBeanResponseBean.getData());

                    if (locationLatLng == null) {
                        if ("5".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter()) || "4".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter()) || "1".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setTag("1");
                            tv_time.setText("发布时间");
                        } else if ("2".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("订单价格");
                            tv_time.setTag("2");

                        } else if ("3".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("装车时间");
                            tv_time.setTag("3");
                        }
                    } else {
                        tv_time.setTag(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter());
                        if ("1".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("发布时间");
                        } else if ("2".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("订单价格");

                        } else if ("3".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("装车时间");
                        } else if ("4".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("离我最近");
                        } else if ("5".equals(byKeyBeanResponseBean.getData().getConfigDetail().getDefaultFilter())) {
                            tv_time.setText("智能筛选");
                        }
                    }

                    echelon = "1";
                    pageNum = 1;
                    getData();

                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (loadService != null) {
                        loadService.showCallback(BackEmptyCallback.class);
                    }
                }
            });
        }
    }

    /**
     * Stays null until setLatLng; while null, location sorts are mapped away and an empty "lola"
     * is sent.
     */
    LatLng locationLatLng;

    /**
     * Only scrolls the list back to the top; it does not reload.
     */
    public void setRefreshLayout() {
        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Requests ads for the order-pool slot by area code and device id. The first ad is skipped
     * when its active flag is not 1, or when its user close count is non-zero and the stored
     * HOMELIST_NO_NUM has reached it; for example, a count of 3 with 3 stored skips it, and 0
     * means no limit.
     */
    private void getCarAD() {
        Map<String, String> params = new HashMap<>();
        params.put("adType", "order-pool-insertion");
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", params, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> listResponseBean) {
                if (listResponseBean != null && listResponseBean.getData() != null && listResponseBean.getData().size() != 0) {
                    if (listResponseBean.getData().get(0).getAdManage().getActiveFlag() != 1)
                        return;
                    if (listResponseBean.getData().get(0).getAdManage().getUserCloseCount() != 0 && SpUtil.getInstance().getIntValue("HOMELIST_NO_NUM") >= listResponseBean.getData().get(0).getAdManage().getUserCloseCount()) {
                        return;
                    }
                    // When the first entry passes, the whole returned list is handed to the
                    // adapter.
                    mAdapter.setBanner(listResponseBean.data);
                }
            }
        });
    }

    private void getData() {
        // Cancels the in-flight list requests so a late answer cannot overwrite the list for
        // new filters.
        OkUtil.cancel("/api/orderHomePageSearch/nationalIntelligentOrderList");
        OkUtil.cancel("/api/orderHomePageSearch/nationalOrderList");
        // Sort "5" uses the intelligent endpoint, which takes echelon and no orderby; every other
        // sort uses nationalOrderList with the sort key as orderby.
        if ("5".equals(tv_time.getTag().toString())) {
            Map<String, String> params = new HashMap<>();
            params.put("origin_value", tv_from.getTag().toString());
            params.put("destination_value", tv_to.getTag().toString());
            if (locationLatLng != null) {
                params.put("lola", locationLatLng.longitude + "," + locationLatLng.latitude);
            } else {
                params.put("lola", "");
            }
            params.put("pageNum", String.valueOf(pageNum));
            // Pages hold 10 orders; the same size is used by both endpoints.
            params.put("pageSize", "10");
            params.put("echelon", echelon);
            OkUtil.post("/api/orderHomePageSearch/nationalIntelligentOrderList", params, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderRecommendBean> data) {
                    // The LoadSir success view is shown before the view check, so the loading or
                    // error view clears even if no rows are applied.
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    // A null refresh layout ends the callback without touching the adapter or
                    // pageNum.
                    if (mRefreshLayout == null) {
                        return;
                    }
                    if (data != null && data.getData() != null) {

                        List<OrderBean> list = new ArrayList<>();
                        // Load-more branch: the rows are appended. Regular orders come first with
                        // pick=false, then picked orders filtered by removeLook, then recommended
                        // orders whose first row is marked top. A picked or recommended list in
                        // the response ends further load-more.
                        if (pageNum > 1) {
                            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                                list.addAll(setOrderPick(data.getData().getList(), false));
                                if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    list.addAll(removeLook(data.getData().getPickList(), true));
                                }
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }
                            } else if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                list.addAll(removeLook(data.getData().getPickList(), true));
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }
                            } else if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                data.getData().getRecommondList().get(0).setTop(true);
                                list.addAll(data.getData().getRecommondList());
                            } else {
                                mRefreshLayout.setEnableLoadMore(false);
                            }

                            // Ad slots are placed by counting this page's rows alone, so the
                            // spacing restarts on every appended page.
                            mAdapter.addData(setBannerData(list));
                            finishSrlLoading(true);
                        } else {
                            // First-page branch. The header view is hidden when regular orders or
                            // picked orders exist, and shown when only recommended orders or
                            // nothing came back. Load-more stays enabled only when regular orders
                            // arrived with neither extra list.
                            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                                list.addAll(setOrderPick(data.getData().getList(), false));
                                mAdapter.getHeadView().setVisibility(View.GONE);
                                mRefreshLayout.setEnableLoadMore(true);
                                if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    list.addAll(removeLook(data.getData().getPickList(), true));
                                }
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }

                            } else if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                list.addAll(removeLook(data.getData().getPickList(), true));
                                if (data.getData().getPickList().size() > 0) {
                                    mAdapter.getHeadView().setVisibility(View.GONE);
                                } else {
                                    mAdapter.getHeadView().setVisibility(View.VISIBLE);
                                }
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }
                            } else if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                mAdapter.getHeadView().setVisibility(View.VISIBLE);
                                data.getData().getRecommondList().get(0).setTop(true);
                                list.addAll(data.getData().getRecommondList());
                            } else {
                                mRefreshLayout.setEnableLoadMore(false);
                                mAdapter.getHeadView().setVisibility(View.VISIBLE);
                            }

                            // On a pull-refresh over existing rows, each fresh order is flagged
                            // new when its number is not found in the JSON of the rows shown. The
                            // test is a plain substring search, so with "A1" on screen, A1 gets
                            // new=false and B2 gets new=true.
                            if (mAdapter.getMyData().size() != 0 && mRefreshLayout.isRefreshing()) {
                                Gson gson = new Gson();
                                String myOrder = gson.toJson(mAdapter.getMyData());
                                int size = list.size();
                                for (int i = 0; i < size; i++) {
                                    if (!myOrder.contains(list.get(i).getOrderno())) {
                                        list.get(i).setNew(true);
                                    } else {
                                        list.get(i).setNew(false);
                                    }
                                }
                            }
                            // Page 1 replaces the whole adapter list, including the ad slots.
                            mAdapter.replaceAll(setBannerData(list));
                            finishSrlLoading(true);
                        }
                        // A page number from the server overrides the local one before the
                        // increment, so page "3" makes the next request page 4; a blank page just
                        // advances by one.
                        if (!TextUtils.isEmpty(data.getPage())) {
                            pageNum = Integer.parseInt(data.getPage());
                        }
                        pageNum++;
                        echelon = data.getEchelon();
                    } else {
                        // A response without data still stops the spinner, and pageNum is not
                        // advanced.
                        finishSrlLoading(true);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (loadService != null) {
                        loadService.showCallback(NoNetCallback.class);
                    }
                    finishSrlLoading(false);
                }
            });
        } else {
            // This endpoint also receives the sort key as orderby; it ignores echelon and any page
            // number the server returns.
            Map<String, String> params = new HashMap<>();
            params.put("origin_value", tv_from.getTag().toString());
            params.put("destination_value", tv_to.getTag().toString());
            params.put("orderby", tv_time.getTag().toString());
            if (locationLatLng != null) {
                params.put("lola", locationLatLng.longitude + "," + locationLatLng.latitude);
            } else {
                params.put("lola", "");
            }
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", "10");
            OkUtil.post("/api/orderHomePageSearch/nationalOrderList", params, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
                @Override
                public void onSuccess(ResponseBean<OrderRecommendBean> data) {
                    if (loadService != null) {
                        loadService.showSuccess();
                    }
                    if (mRefreshLayout == null) {
                        return;
                    }
                    if (data != null && data.getData() != null) {

                        List<OrderBean> list = new ArrayList<>();
                        if (pageNum > 1) {
                            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                                list.addAll(setOrderPick(data.getData().getList(), false));
                                if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    list.addAll(removeLook(data.getData().getPickList(), true));
                                }
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }
                            } else if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                list.addAll(removeLook(data.getData().getPickList(), true));
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }
                            } else if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                data.getData().getRecommondList().get(0).setTop(true);
                                list.addAll(data.getData().getRecommondList());
                            } else {
                                mRefreshLayout.setEnableLoadMore(false);
                            }

                            mAdapter.addData(setBannerData(list));

                            finishSrlLoading(true);
                        } else {
                            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                                list.addAll(setOrderPick(data.getData().getList(), false));
                                mAdapter.getHeadView().setVisibility(View.GONE);
                                mRefreshLayout.setEnableLoadMore(true);
                                if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    list.addAll(removeLook(data.getData().getPickList(), true));
                                }
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }

                            } else if (data.getData().getPickList() != null && data.getData().getPickList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                list.addAll(removeLook(data.getData().getPickList(), true));
                                if (data.getData().getPickList().size() > 0) {
                                    mAdapter.getHeadView().setVisibility(View.GONE);
                                } else {
                                    mAdapter.getHeadView().setVisibility(View.VISIBLE);
                                }
                                if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                    data.getData().getRecommondList().get(0).setTop(true);
                                    list.addAll(data.getData().getRecommondList());
                                }
                            } else if (data.getData().getRecommondList() != null && data.getData().getRecommondList().size() > 0) {
                                mRefreshLayout.setEnableLoadMore(false);
                                mAdapter.getHeadView().setVisibility(View.VISIBLE);
                                data.getData().getRecommondList().get(0).setTop(true);
                                list.addAll(data.getData().getRecommondList());
                            } else {
                                mRefreshLayout.setEnableLoadMore(false);
                                mAdapter.getHeadView().setVisibility(View.VISIBLE);
                            }

                            if (mAdapter.getMyData().size() != 0 && mRefreshLayout.isRefreshing()) {
                                Gson gson = new Gson();
                                String myOrder = gson.toJson(mAdapter.getMyData());
                                int size = list.size();
                                for (int i = 0; i < size; i++) {
                                    if (!myOrder.contains(list.get(i).getOrderno())) {
                                        list.get(i).setNew(true);
                                    } else {
                                        list.get(i).setNew(false);
                                    }
                                }
                            }

                            mAdapter.replaceAll(setBannerData(list));
                            finishSrlLoading(true);
                        }

                        // Unlike the intelligent branch, pageNum is only incremented here.
                        pageNum++;
                    } else {
                        finishSrlLoading(true);
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (loadService != null) {
                        loadService.showCallback(NoNetCallback.class);
                    }
                    finishSrlLoading(false);
                }
            });
        }
    }


    /**
     * Passes whether the load succeeded to SrlUtils, which ends the refresh or load-more state of
     * the layout.
     */
    private void finishSrlLoading(Boolean isData) {
        SrlUtils.finishLoading(mRefreshLayout, isData);
    }

    /**
     * Works in place on the passed list. It drops every order whose number occurs anywhere in
     * HOME_LIST_PICK and sets pick=isLook on the rest. After a removal i steps back so the shifted
     * element is checked; for example, with [A, B, C] and "B" stored, B is removed at i=1 and C is
     * then checked at i=1.
     */
    private List<OrderBean> removeLook(List<OrderBean> list, boolean isLook) {
        int size = list.size();
        String look = SpUtil.getInstance().getStringValue("HOME_LIST_PICK");
        for (int i = 0; i < size; i++) {
            if (look.contains(list.get(i).getOrderno())) {
                list.remove(i);
                size--;
                i--;
            } else {
                list.get(i).setPick(isLook);
            }
        }
        return list;
    }


    //统一设置 pick 标记
    private List<OrderBean> setOrderPick(List<OrderBean> list, boolean isLook) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            list.get(i).setPick(isLook);
        }
        return list;
    }

    /**
     * Inserts a blank OrderBean after every N orders, where N is the configured ad order count;
     * with N = 0 the list is returned unchanged. For N = 3 and 7 orders, a = 2 and slots go to
     * indices 3 and 7, giving O O O ad O O O ad O. A null or empty list returns a new empty list.
     */
    private List<OrderBean> setBannerData(List<OrderBean> list) {
        if (AppConfigUtil.getInstance().getDriverHomeAdOrderCount() == 0) {
            return list;
        }
        List<OrderBean> listBean = new ArrayList<>();
        if (list != null && list.size() > 0) {
            listBean.addAll(list);

            int a = listBean.size() / AppConfigUtil.getInstance().getDriverHomeAdOrderCount();
            for (int i = 1; i <= a; i++) {
                listBean.add((AppConfigUtil.getInstance().getDriverHomeAdOrderCount() + 1) * i - 1, new OrderBean());
            }
        }
        return listBean;
    }

    /**
     * Time of the last throttled refresh decision for event 307; the initial 0 lets the first
     * event through.
     */
    long lastTime = 0;

    /**
     * The city name passed to the city popup and to the city search screen.
     */
    String currentCity;

    /**
     * The first location received reapplies the default sort through getByKey, so sorts "4" and
     * "5" become available and page 1 reloads. Later locations only update the stored value and
     * the adapter.
     */
    public void setLatLng(LatLng latLng, String currentCity) {
        this.currentCity = currentCity;
        if (locationLatLng == null) {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(locationLatLng);
            getByKey();
        } else {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(locationLatLng);
        }
    }

    /**
     * Hiding the fragment uploads the pending exposure data. The null check covers a hint that
     * arrives before initView has created the counter.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (viewShowCountUtils != null)
                PushEvenUtil.driverBehaviorDataAllCollectionList(mContext, "driver_grab_hall_order_exposure", "view", viewShowCountUtils.getData(), "", "", "1", new PushEvenUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        viewShowCountUtils.clearData();
                    }
                });
        }
    }
}
