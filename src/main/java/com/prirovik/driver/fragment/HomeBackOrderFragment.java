/*
 * Shows a paged list of return-journey orders filtered by destination-city labels, with ad slots
 * mixed into the rows. transferOrderList loads the driver's transfer list from the server and
 * turns it into labels. It preselects the first one or two labels, fills search, resets pageNum
 * and calls getData. getData posts pageNum, a page size of 10 and the selected cities, then
 * replaces or appends the adapter rows and advances pageNum. Event-bus codes, label clicks,
 * pull-to-refresh, load-more and the first location fix all feed into these two loaders, and
 * LoadSir wraps the refresh layout to show empty, loading and no-network states.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.donkingliang.labels.LabelsView;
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
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.google.gson.Gson;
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
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.TransferOrderBean;
import com.prirovik.driver.utils.AdUtils;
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

public class HomeBackOrderFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.labels)
    LabelsView labels;
    /**
     * Destination cities sent as destinationCityList by getData; rebuilt from the selected labels
     * before label-driven reloads and reseeded by transferOrderList.
     */
    List<String> search = new ArrayList<>();

    public static HomeBackOrderFragment newInstance() {
        return new HomeBackOrderFragment();
    }

    /**
     * Records which list items were shown; its data is uploaded on refresh, on load-more and when
     * the fragment is hidden, and it is cleared only when the upload reports success.
     */
    ViewShowCountUtils viewShowCountUtils;
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 307 is a throttled refresh: it is skipped while a refresh runs, and otherwise
        // proceeds when more than 10 000 ms passed since lastTime or the event data is true. For
        // example, with lastTime 4 s ago and data false, nothing happens.
        if (event.getCode() == 307) {
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                return;
            }
            long ctm = System.currentTimeMillis();
            // The event data is cast and unboxed as a Boolean only when the time check fails,
            // because || short-circuits.
            if (ctm - lastTime > 10 * 1000 || (boolean) event.getData()) {
                HomeFragment parent = (HomeFragment) getParentFragment();
                if (parent!=null) {
                    // Refresh starts only when the parent's appBarLayoutState is true and at least
                    // one label is selected; autoRefresh ends in onRefresh, which reloads the
                    // labels through transferOrderList.
                    if (parent.appBarLayoutState) {
                        search.clear();
                        List<TransferOrderBean> tb = labels.getSelectLabelDatas();
                        int size = tb.size();
                        for (int i = 0; i < size; i++) {
                            search.add(tb.get(i).getDestinationCity());
                        }
                        if (search.size() > 0) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                }
                // lastTime restarts even when no refresh was started, for example when the parent
                // is missing or its app bar state is false.
                lastTime = System.currentTimeMillis();
            }
        } else  if (event.getCode() == 306){
            // 306 reloads labels and list, 301 also reloads the ad, and 302 empties both the list
            // and the labels.
            transferOrderList();
        }else if (event.getCode() == 301) {
            getCarAD();
            transferOrderList();
        } else if(event.getCode()==302){
            mAdapter.replaceAll(null);
            labels.setLabels(null, new LabelsView.LabelTextProvider<TransferOrderBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TransferOrderBean data) {
                    return "";
                }
            });
        }else if(event.getCode()==330||event.getCode()==340){
            // Codes 330/340 mark the order whose number is the event data as the driver's own, but
            // only while the parent's view pager shows page index 2; only the first matching row
            // changes, and any exception is ignored.
            try {
                int size = mAdapter.getMyData().size();
                if(size==0){
                    return;
                }
                HomeFragment parent = (HomeFragment) getParentFragment();
                if(parent!=null&&2==parent.getViewpager().getCurrentItem()){
                    String orderNo = (String) event.getData();
                    for (int i = 0; i < size; i++) {
                        if(mAdapter.getMyData().get(i).getData()!=null){
                            if (!TextUtils.isEmpty(mAdapter.getMyData().get(i).getData().getOrderno())&&mAdapter.getMyData().get(i).getData().getOrderno().equals(orderNo)) {
                                mAdapter.getMyData().get(i).getData().setMyOrder(true);
                                mAdapter.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }catch (Exception e){

            }
        }
    }

    /**
     * pageNum is the next page to request: set to 1 before each first-page load, and raised by
     * getData after each successful response with data.
     */
    HomeOrdersAdapter mAdapter = new HomeOrdersAdapter();
    int pageNum = 1;
    /**
     * Time in milliseconds of the last throttled 307 handling; 0 lets the first event pass.
     */
    long lastTime = 0;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        viewShowCountUtils = new ViewShowCountUtils();
        viewShowCountUtils.recordViewShowCount(mRecyclerView);
        mRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more requests the next page with the current search, while refresh goes through
        // transferOrderList, which resets the label selection and pageNum; both then upload the
        // exposure data.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "request", "", "", "", "1");
                getData();
                PushEvenUtil.driverBehaviorDataAllCollectionList(mContext, "driver_grab_hall_order_exposure", "view", viewShowCountUtils.getData(), "", "", "1", new PushEvenUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        viewShowCountUtils.clearData();
                    }
                });
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "refresh", "", "", "", "1");
                transferOrderList();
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
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addView(getActivity());
        mAdapter.setEmptyView(R.layout.homeall_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Handling continues only when ClickUtils.isFastClick() returns true, and only for
                // a logged-in user; otherwise the one-key login flow starts.
                if (ClickUtils.isFastClick()) {
                    if (UserUtil.getInstance().isLogin()) {
                        MyMultipleItem item = (MyMultipleItem) adapter.getItem(position);
                        // Rows with an empty order number are treated as ad slots and open the
                        // attached ad flow, if any, after recording the ad click.
                        if (TextUtils.isEmpty(item.getData().getOrderno())) {
                            PushEven.getInstance().pushEventName("banner");
                            AdFlowListBean adFlowListBean = item.getAdFlow();
                            if (adFlowListBean != null) {
                                PushEvenUtil.adUserBehaviorDataCollection(mContext,"flow",String.valueOf(adFlowListBean.getId()),"order-pool-insertion",adFlowListBean.getMark());
                                AdUtils.flowJumpPage(requireActivity(),adFlowListBean,"order-pool-insertion");
                            }
                        } else {
                            if (!TextUtils.isEmpty(item.getData().getOrderno())) {

                                if (UserUtil.getInstance().isLogin()) {
                                    // Remember the opened order a moment later so the list can mark it as viewed
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Prepends the opened order to a comma-separated list,
                                            // e.g. stored "A1,B2" and order C3 give "C3,A1,B2";
                                            // the adapter is then redrawn to reflect it.
                                            String interfaceNo = SpUtil.getInstance().getStringValue("HOME_LIST_DATA");
                                            SpUtil.getInstance().setStringValue("HOME_LIST_DATA", item.getData().getOrderno() + "," + interfaceNo);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }, 1000);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderno", item.getData().getOrderno());
                                    bundle.putInt("status", 2);
                                    bundle.putString("cid", item.getData().getCid());
                                    // isCancel is true whenever cancelTime is non-zero.
                                    bundle.putBoolean("isCancel", item.getData().getCancelTime() == 0 ? false : true);
                                    bundle.putString("eventName", "order_detail_page_home_list_new_back");
                                    bundle.putString("sourcePage", "grabbing_hall");
                                    // operationSource carries the award tag code, but only when
                                    // the award tag text is non-empty.
                                    if (!TextUtils.isEmpty(item.getData().getAwardTag())) {
                                        bundle.putString("operationSource", item.getData().getAwardTagCode());
                                    }
                                    ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
                                } else {
                                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                                }
                            }
                        }
                    } else {
                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                    }
                }
            }
        });
        // Reports one page view each time the view is set up.
        PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_grab_hall", "view", "", "", "", "1");

    }

    @Override
    protected void initData() {
        // BackEmptyCallback is the default state shown after registering, until a loader calls
        // showSuccess.
        loadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new BackEmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(BackEmptyCallback.class)
                .build()
                .register(mRefreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // On reload from the no-network state, the desc view is bound to
                        // ServiceUtil.initYKF and the labels are reloaded; from any other state,
                        // loading is shown first, then the labels are reloaded.
                        Class<? extends Callback> cls = loadService.getCurrentCallback();
                        if (cls == NoNetCallback.class) {
                            v.findViewById(R.id.desc).setOnClickListener(new View.OnClickListener() {
                                // Lazily built join point, created once under double-checked
                                // locking; volatile makes the fully configured object visible to
                                // other threads.
                                private volatile AndroidAopJoinPoint onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOPField;

                                @AopKeep(keepName = "onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOP")
                                public final void onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOP(View view) {
                                    ServiceUtil.initYKF();
                                }

                                // Click handling is routed through the AOP join point so the track cut can run
                                @Override
                                @AopKeep(keepName = "onClick")
                                public void onClick(View view) {
                                    try {
                                        if (onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOPField == null) {
                                            synchronized (this) {
                                                if (onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOPField == null) {
                                                    // The join point is tied to the invoker class named
                                                    // here, to this listener and to the
                                                    // TrackOnClickMatch cut, and is told the single View
                                                    // argument and the void return.
                                                    AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_fragment_HomeBackOrderFragment$4$1$Invoke0c023ce79972d2bfde8fa39193cbfd38",
                                                            getClass(), "onClick",
                                                            "onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOP", false,
                                                            this);
                                                    point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                                    point.setArgClasses(new Class[]{View.class});
                                                    point.setParamNames(new String[]{"view"});
                                                    point.setReturnClass(void.class);
                                                    point.setInvokeMethod(null,
                                                            false);
                                                    onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOPField = point;
                                                }
                                            }
                                        }
                                        // Every click runs through the join point with the clicked
                                        // view as its only argument.
                                        onClick$$9e926f724e408f8b1114917312ba9fd4$$AndroidAOPField.joinPointExecute(new Object[]{view},
                                                null);
                                    } catch (Throwable undeclared$) {
                                        // Any throwable, checked or not, is passed on unchanged
                                        // rather than wrapped.
                                        throw rethrow$(undeclared$);
                                    }
                                }

                                // The unchecked cast to T lets a checked throwable be thrown
                                // without being declared; the returned type only satisfies the
                                // throw expression in the caller.
                                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            transferOrderList();
                        } else {
                            loadService.showCallback(LoadingCallback.class);
                            transferOrderList();
                        }
                    }
                });
        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                search.clear();
                List<TransferOrderBean> tb = labels.getSelectLabelDatas();
                int size = tb.size();
                for (int i = 0; i < size; i++) {
                    search.add(tb.get(i).getDestinationCity());
                }
                pageNum = 1;
                getData();
            }
        });
        // The ad is requested once here, but the list loads here only without location permission;
        // otherwise the first setLatLng call starts it.
        getCarAD();

        //这里进行权限判断
        if (!XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            transferOrderList();
        }
    }

    private void transferOrderList() {
        // When logged out, no request is made: list and labels are cleared, no more data is set
        // and loading is finished.
        if (!UserUtil.getInstance().isLogin()) {
            mAdapter.replaceAll(null);
            labels.setLabels(null, new LabelsView.LabelTextProvider<TransferOrderBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, TransferOrderBean data) {
                    return "";
                }
            });
            if (loadService != null) {
                loadService.showSuccess();
            }
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(true);
                SrlUtils.finishLoading(mRefreshLayout, true);
            }
            return;
        }
        OkUtil.get("/api/order/transferPickedList", null, new JsonCallback<ResponseBean<List<TransferOrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<TransferOrderBean>> o) {
                // A non-empty result becomes labels shown as "province city". The first two
                // labels, or the only one, are preselected and seeded into search, and page 1 is
                // then fetched.
                if (o.getData() != null && o.getData().size() > 0) {
                    labels.setLabels(o.getData(), new LabelsView.LabelTextProvider<TransferOrderBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, TransferOrderBean data) {
                            return data.getDestinationProvince() + " " + data.getDestinationCity();
                        }
                    });
                    search.clear();
                    if (o.getData().size() > 1) {
                        labels.setSelects(0, 1);
                        search.add(o.getData().get(0).getDestinationCity());
                        search.add(o.getData().get(1).getDestinationCity());
                    } else {
                        labels.setSelects(0);
                        search.add(o.getData().get(0).getDestinationCity());
                    }
                    pageNum = 1;
                    getData();
                } else {
                    // An empty or missing result clears the list and labels without fetching
                    // orders.
                    mAdapter.replaceAll(null);
                    labels.setLabels(null, new LabelsView.LabelTextProvider<TransferOrderBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, TransferOrderBean data) {
                            return "";
                        }
                    });
                }
                if (loadService != null) {
                    loadService.showSuccess();
                }
                if (mRefreshLayout != null) {
                    SrlUtils.finishLoading(mRefreshLayout, true);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (loadService != null) {
                    loadService.showSuccess();
                }
                if (mRefreshLayout != null) {
                    SrlUtils.finishLoading(mRefreshLayout, true);
                }
            }
        });
    }

    /**
     * Only scrolls the list to its first row.
     */
    public void setRefreshLayout() {
        mRecyclerView.scrollToPosition(0);
    }

    private void getCarAD() {
        Map<String, String> params = new HashMap();
        params.put("adType", "order-pool-insertion");
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        params.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", params, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> o) {
                // Only the first ad's settings decide: nothing is shown when its activeFlag is not
                // 1, or when userCloseCount is non-zero and the stored HOMELIST_NO_NUM has reached
                // it. For example, a limit of 3 and a stored 3 give no banner; otherwise the whole
                // list is handed to the adapter.
                if (o != null && o.getData() != null && o.getData().size() != 0) {
                    if (o.getData().get(0).getAdManage().getActiveFlag() != 1) {
                        return;
                    }
                    if (o.getData().get(0).getAdManage().getUserCloseCount() != 0 && SpUtil.getInstance().getIntValue("HOMELIST_NO_NUM") >= o.getData().get(0).getAdManage().getUserCloseCount()) {
                        return;
                    }

                    mAdapter.setBanner(o.data);

                }

            }
        });
    }

    private void getData() {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // The page size is fixed at 10, which the no-more-data check below relies on.
        params.put("pageSize", "10");
        params.put("destinationCityList", search);
        OkUtil.post2("/api/orderHomePageSearch/returnJourneyOrderList", params, new JsonCallback<ResponseBean<List<OrderBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> o) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                if (mRefreshLayout == null) {
                    return;
                }
                // A missing body ends paging without touching the rows or pageNum.
                if (o == null || o.getData() == null) {
                    mRefreshLayout.setNoMoreData(true);
                    SrlUtils.finishLoading(mRefreshLayout, true);
                } else {
                    // Fewer than 10 orders means this is the last page, e.g. 7 orders disable
                    // load-more.
                    mRefreshLayout.setNoMoreData(o.getData().size() < 10);
                    // Later pages are appended, while page 1 replaces the whole list.
                    if (pageNum > 1) {

                        mAdapter.addData(setBannerData(o.getData()));
                    } else {
                        // During a pull refresh over existing rows, each incoming order is flagged
                        // new unless its number occurs anywhere in the JSON text of the current
                        // rows.
                        if (mAdapter.getMyData().size() != 0 && mRefreshLayout.isRefreshing()) {
                            String walkOrderStr = new Gson().toJson(mAdapter.getMyData());
                            int size = o.getData().size();
                            for (int i = 0; i < size; i++) {
                                if (!walkOrderStr.contains(o.getData().get(i).getOrderno())) {
                                    o.getData().get(i).setNew(true);
                                } else {
                                    o.getData().get(i).setNew(false);
                                }
                            }
                        }
                        mAdapter.replaceAll(setBannerData(o.getData()));
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }
                    SrlUtils.finishLoading(mRefreshLayout, true);
                    // pageNum advances only after data arrives, so a failed request retries the
                    // same page.
                    pageNum++;
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (loadService != null) {
                    // An error switches to the no-network state, whose reload goes through
                    // transferOrderList.
                    loadService.showCallback(NoNetCallback.class);
                }
                SrlUtils.finishLoading(mRefreshLayout, true);
            }
        });
    }

    /**
     * Last known location; the first non-null value also triggers the initial list load.
     */
    private LatLng locationLatLng;

    public void setLatLng(LatLng latLng) {
        if (locationLatLng == null) {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(latLng);
            // Only the first location fix loads the list; later fixes just update the adapter's
            // location.
            transferOrderList();

        } else {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(latLng);
        }
    }

    /**
     * 填充到 集合List 特定位置
     */
    private List<OrderBean> setBannerData(List<OrderBean> dataList) {

        // A count of 0 returns the page unchanged, which also keeps the division below from
        // dividing by zero.
        if (AppConfigUtil.getInstance().getDriverHomeAdOrderCount() == 0) {
            return dataList;
        }


        // A null or empty page yields a new empty list rather than null.
        List<OrderBean> finaList = new ArrayList<>();

        if (null != dataList && dataList.size() > 0) {

            // 添加原始数据
            finaList.addAll(dataList);

            // For N orders per ad, one empty OrderBean is placed at every index i*(N+1)-1. For
            // example, N=4 and 10 orders give 2 slots at 4 and 9, so the result has 12 rows. Each
            // page is handled on its own, so positions restart for every appended page.
            int needNum = dataList.size() / AppConfigUtil.getInstance().getDriverHomeAdOrderCount();
            // 在特定的位置添加空的占位对象到集合中
            for (int i = 1; i <= needNum; ++i) {
                finaList.add(i * (AppConfigUtil.getInstance().getDriverHomeAdOrderCount() + 1) - 1, new OrderBean());
            }
        }

        return finaList;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes hidden, pending exposure data is uploaded and cleared on
        // success.
        if (!isVisibleToUser) {
            if (viewShowCountUtils != null) {
                PushEvenUtil.driverBehaviorDataAllCollectionList(mContext, "driver_grab_hall_order_exposure", "view", viewShowCountUtils.getData(), "", "", "1", new PushEvenUtil.CallBack() {
                    @Override
                    public void onSuccess() {
                        viewShowCountUtils.clearData();
                    }
                });
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_homebackorder;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true makes the base class deliver events to onEventComing.
        return true;
    }
}
