/*
 * Shows a paged list of orders for one set of business types, inside a pull-to-refresh layout. The
 * sort, origin and destination filters are kept as tags on three TextViews, and every request
 * reads them from there. newInstance stores the type list in the arguments, and initView uses its
 * first element to choose the adapter mode and the ad slot. initData sets up the LoadSir states,
 * then fetches the display config, the ad banner and the region list, and registers a location
 * callback; the config response sets the sort and triggers the first load. getData posts the
 * filters with pageNum, replaces or appends rows with ad placeholders inserted, and then advances
 * pageNum. Event-bus codes can trigger reloads or remove one order by its number.
 */
package com.prirovik.driver.driving.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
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
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CityListActivity;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.JuLiBean;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.ProvinceBean;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.adapter.DjHomeOrderAdapter;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.driving.widget.DjPaiXuPopupView;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.ViewShowCountUtils;
import com.prirovik.driver.widget.BackEmptyCallback;
import com.prirovik.driver.widget.CityPopup;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class DjHomeOrderFragment extends BaseFragment {
    private static final String TAG = "DjHomeOrderFragment";
    
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Next page to request. Every fresh load sets it back to 1 first, and each response that
     * carries a list increments it, so onLoadMore always asks for the page after the last one
     * received.
     */
    int pageNum = 1;
    /**
     * The tag on tv_time is the searchType sent to the server ("1", "2" or "3"), and the text is
     * its label. The tags on tv_time, tv_from and tv_to are read with toString() in getData and
     * getSearchStatus, so each tag must be non-null before those run.
     */
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    /**
     * The tag on tv_from is the originCity sent to the server, and the tag on tv_to is the
     * destinationCity. An empty tag means no city filter: choosing "全国" sets it to "".
     */
    @BindView(R.id.tv_from)
    TextView tv_from;

    //订单路线终点选择

    @BindView(R.id.tv_to)
    TextView tv_to;

    /**
     * Records which city picker is open: 1 for origin, 2 for destination, -1 before either picker
     * has been opened. onActivityResult reads it again when the city list returns, so it must
     * still hold the value set when the popup was opened.
     */
    int flag = -1;
    /**
     * Display config from valetAppConfigGetByKey. It stays null unless that request succeeds with
     * data, in which case getByKey falls back to the default sort.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

    /**
     * 定位信息
     */

    LatLng locationLatLng;
    /**
     * Created in initView from the first business type; only types 0 to 4 create one.
     */
    DjHomeOrderAdapter mAdapter;
    ViewShowCountUtils viewShowCountUtils;
    /**
     * Region tree for the city picker. It is null until getCity succeeds, and after that its first
     * entry is the "全国" pseudo-province.
     */
    ArrayList<ProvinceBean> provinceBeanList;

    long lastTime = 0;

    /**
     * Location permissions that must be granted before the "nearest" sort (tag "3") can be
     * applied.
     */
    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Parses each argument with Integer.parseInt, which throws NumberFormatException on
     * non-numeric text. For example, newInstance("1","2") stores [1,2]: the first element selects
     * the adapter mode and ad slot, and the whole list is sent as bizType.
     */
    public static DjHomeOrderFragment newInstance(String... types) {
        
        DjHomeOrderFragment fragment = new DjHomeOrderFragment();
        Bundle bundle = new Bundle();
        List<Integer> typeList = new ArrayList<>();
        for (String type : types) {
            typeList.add(Integer.parseInt(type));
        }
        // The cast is valid because typeList was created as an ArrayList.
        bundle.putIntegerArrayList("bizTypeList", (ArrayList<Integer>) typeList);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts as an empty list and is replaced in initView by the list from the arguments.
     */
    List<Integer> bizTypeList = new ArrayList<>();
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 307 starts an auto refresh, unless a refresh is already running or the parent
        // reports isExt(). The cast requires the parent fragment to be a DjHomeFragment.
        if (event.getCode() == 307) {
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                return;
            }
            if (!((DjHomeFragment) getParentFragment()).isExt())
                mRefreshLayout.autoRefresh();
        } else if (event.getCode() == 301) {
            pageNum = 1;
            //车广告
            getCarAD();
            getData();
        } else if (event.getCode() == 10037) {
            pageNum = 1;
            getData();
        } else if (event.getCode() == 302) {
            pageNum = 1;
            //请求广告
            getCarAD();
            getData();
        } else if (event.getCode() == 330 || event.getCode() == 340) {
            // Codes 330 and 340 carry an order number as the event data. The first row with that
            // number is removed and the method returns. Any exception, such as non-String data, is
            // swallowed, and the list is then left as it was.
            try {
                // The size is read only once, but this is sound because the loop returns right
                // after removing a row, so it never runs over the shortened list.
                int size = mAdapter.getMyData().size();
                if (size == 0) {
                    return;
                }
                String orderNumber = (String) event.getData();
                for (int i = 0; i < size; i++) {
                    // Rows without order data are skipped before their numbers are compared.
                    if (mAdapter.getMyData().get(i).getData() != null && orderNumber.equals(mAdapter.getMyData().get(i).getData().getOrderNo())) {
                        mAdapter.getMyData().remove(i);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }

            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dj_home_order;
    }


    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Ad slot name sent to /biz/flow/list and to the analytics calls in clickDo. This default is
     * kept if the type list is empty or its first type is outside 0 to 4.
     */
    String adType="driver_valet_home_deliver_order";
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // requireArguments throws if the fragment has no arguments; newInstance always sets them.
        bizTypeList = requireArguments().getIntegerArrayList("bizTypeList");
        // Only the first business type is used here. Types 1 and 2 share the same ad slot.
        if (!bizTypeList.isEmpty()){
            switch (bizTypeList.get(0)){
                case 0:
                    mAdapter=new DjHomeOrderAdapter(0);
                    adType="driver_valet_home_all_order";
                    break;
                case 1:
                    mAdapter=new DjHomeOrderAdapter(1);
                    adType="driver_valet_home_deliver_order";
                    break;
                case 2:
                    mAdapter=new DjHomeOrderAdapter(2);
                    adType="driver_valet_home_deliver_order";
                    break;
                case 3:
                    mAdapter=new DjHomeOrderAdapter(3);
                    adType="driver_valet_home_valet_order";
                    break;
                case 4:
                    mAdapter=new DjHomeOrderAdapter(4);
                    adType="driver_valet_home_pure_order";
                    break;
            }
        }
        viewShowCountUtils=new ViewShowCountUtils();
        viewShowCountUtils.recordViewShowCount(mRecyclerView);
        // 刷新
        mRefreshLayout.setEnableAutoLoadMore(true);
        // A refresh resets to page 1. A load-more keeps pageNum, which getData already advanced
        // after the previous successful response.
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
        mRecyclerView.setHasFixedSize(true);
        // With no item animator, the frequent notifyDataSetChanged calls redraw the rows without
        // change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.addView(getActivity());
        // A tap on the row and a tap on the R.id.sl child both lead to clickDo, and both run only
        // when ClickUtils.isFastClick() returns true.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (ClickUtils.isFastClick()) {
                    DjMyMultipleItem item = (DjMyMultipleItem) adapter.getItem(position);
                    clickDo(item);
                }
            }
        });
        mAdapter.addChildClickViewIds(R.id.sl);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (ClickUtils.isFastClick()) {
                    DjMyMultipleItem item = (DjMyMultipleItem) adapter.getItem(position);
                    switch (view.getId()) {
                        case R.id.sl:
                            clickDo(item);
                            break;
                    }
                }
            }
        });
    }

    /**
     * An item with an empty order number is treated as an ad: if it has ad flow data, the ad
     * behaviour is recorded and the ad's target page is opened. Otherwise the user must be logged
     * in before the order is recorded as viewed and its detail screen opened.
     */
    void clickDo(DjMyMultipleItem orderBean) {
        if (TextUtils.isEmpty(orderBean.getData().getOrderNo())){
            AdFlowListBean data = orderBean.getAdFlow();
            if (data != null) {
                PushEvenUtil.adUserBehaviorDataCollection(mContext,"flow",data.getId()+"",adType);
                AdUtils.flowJumpPage(requireActivity(),data,adType);
            }
        }else {
            //判断登陆
            if (!UserUtil.getInstance().isLogin()) {
                // A user who is not logged in gets the one-key login flow instead, and the order
                // is not opened.
                OneKeyLoginUtil.getInstance(requireActivity()).init();
                return;
            }
            // After one second, the order number is prepended to the comma-separated SpUtil value
            // "DJ_HOME_LIST_DATA", and the list is redrawn. For example, a stored "A1" becomes
            // "B2,A1" after order B2 is clicked.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String orderList = SpUtil.getInstance().getStringValue("DJ_HOME_LIST_DATA");
                    SpUtil.getInstance().setStringValue("DJ_HOME_LIST_DATA",orderBean.getData().getOrderNo()+","+orderList);
                    mAdapter.notifyDataSetChanged();
                }
            },1000);
            // The analytics payload is JSON built by string concatenation around the order number.
            PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_order_list", "{\"orderNo\": \"" + orderBean.getData().getOrderNo() + "\"}");
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderBean.getData().getOrderNo());
            ActivityRouter.startActivity(mContext, DjOrderDetailActivity.class, bundle);
        }
    }


    /**
     * Location callback. A fix counts as valid only if both latitude and longitude are above zero
     * and the city is non-empty. Every valid fix is saved, but only the first one after
     * lastReportTime was last 0 reaches setLatLng; lastReportTime is then stamped, so later fixes
     * do not update the adapter until the nearest sort resets it to 0.
     */
    Function1 function1 = new Function1<LocationNewBean, Unit>() {
        @Override
        public Unit invoke(LocationNewBean locationNewBean) {
            if (locationNewBean.getLatitude() > 0 && locationNewBean.getLongitude() > 0 && !TextUtils.isEmpty(locationNewBean.getCity())) {
                LogUtils.i(TAG, "LocationHelper 定位成功， lon: " + locationNewBean.getLongitude() + " lat: " + locationNewBean.getLatitude());
                LoactionSpUtis.save(locationNewBean);
                if (lastReportTime == 0) {
                    setLatLng(new LatLng(locationNewBean.getLatitude(), locationNewBean.getLongitude()), locationNewBean.getCity());
                    lastReportTime = System.currentTimeMillis();
                }
            } else {
                LogUtils.i(TAG, "定位失败");
            }

            return null;
        }
    };

    @Override
    protected void initData() {
        // The default LoadSir state is the loading view, or BackEmptyCallback when both location
        // permissions are already granted.
        Class c = LoadingCallback.class;
        boolean lcoation = XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        if (lcoation) {
            c = BackEmptyCallback.class;
        }
        loadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new BackEmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(c)
                .build()
                .register(mRefreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // In the no-network state, a tap on the retry view also wires its desc
                        // view to open customer service, then reloads page 1. Any other state
                        // shows the loading view and then reloads page 1.
                        if (DjHomeOrderFragment.this.loadService.getCurrentCallback() == NoNetCallback.class) {
                            v.findViewById(R.id.desc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //返回未匹配到订单界面点击咨询跳入
                                    ServiceUtil.initYKF();
                                }
                            });
                            pageNum = 1;
                            getData();
                        } else {
                            loadService.showCallback(LoadingCallback.class);
                            pageNum = 1;
                            getData();
                        }
                    }
                });
        //数据配置
        valetAppConfigGetByKey("D_HOME_PAGE_DISPLAY_CONFIG");
        getCarAD();

        // Preloads the region tree without a loading dialog, so the pickers can open right away
        // later.
        getCity(false);
        // Unregistering first keeps function1 from being registered twice if initData runs again.
        LocationHelper.INSTANCE.unRegisterCallBack(function1);
        LocationHelper.INSTANCE.registerCallBack(function1);
    }


    /**
     * Returns true when any filter differs from its default. This is the case when the sort tag is
     * non-empty and differs from the national config's default filter (checked only when that
     * config exists), or when the origin or destination tag is non-empty.
     */
    public boolean getSearchStatus() {
        if (
                ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG() != null &&
                        (!TextUtils.isEmpty(tv_time.getTag().toString()))
                        && (!tv_time.getTag().toString().equals
                        (ConfigUtil.getInstance().get_HOME_PAGE_NATIONAL_ORDER_CONFIG().getConfigDetail().getDefaultFilter()))
        ) {
            return true;
        } else if (!TextUtils.isEmpty(tv_from.getTag().toString())) {
            return true;
        } else return !TextUtils.isEmpty(tv_to.getTag().toString());
    }

    //获取驾加货数据配置
    void valetAppConfigGetByKey(String configCode) {
        // The request path is the endpoint constant, then "/", then configCode.
        OkUtil.get(HttpConst.valetAppConfigGetByKey+ "/" + configCode, null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> data) {
                        if (data.getData() != null) {
                            valetAppConfigGetByKeyBean = data.getData();
                        }
                        // getByKey runs on both success and error, so the list still loads when
                        // the config request fails, with the default sort.
                        getByKey();

                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        getByKey();
                    }
                });
    }

    /**
     * Chooses the default sort for the first business type, using 0 when there is no config, the
     * type list is empty or the type is unknown. Value 2 maps to service time. Value 3 maps to
     * nearest, but only if location is granted; otherwise it maps to publish time "1". Any other
     * value also maps to "1". Every branch then reloads page 1. For example, a config sort of 3
     * with location denied gives tag "1".
     */
    public void getByKey() {
        int defaultFilter = 0;
        if (valetAppConfigGetByKeyBean != null) {
            if (!bizTypeList.isEmpty()){
                switch (bizTypeList.get(0)){
                    case 0:
                        defaultFilter=valetAppConfigGetByKeyBean.getConfigDetail().getAllOrdersDefaultSort();
                        break;
                    case 1:
                        defaultFilter=valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryDefaultSort();
                        break;
                    case 2:
                        defaultFilter=valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryDefaultSort();
                        break;
                    case 3:
                        defaultFilter=valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDrivingDefaultSort();
                        break;
                    case 4:
                        defaultFilter=valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedPureValetDefaultSort();
                        break;
                }
            }
        }
        switch (defaultFilter) {
            case 1:
                tv_time.setTag("1");
                tv_time.setText("发布时间");
                pageNum = 1;
                getData();
                break;
            case 2://服务时间
                tv_time.setTag("2");
                tv_time.setText("服务时间");
                pageNum = 1;
                getData();
                break;
            case 3://离我最近
                if (!XXPermissions.isGranted(getActivity(), permissions)) {
                    tv_time.setTag("1");
                    tv_time.setText("发布时间");
                    pageNum = 1;
                    getData();
                } else {
                    tv_time.setTag("3");
                    tv_time.setText("离我最近");
                    pageNum = 1;
                    getData();
                }
                break;
            default:
                tv_time.setTag("1");
                tv_time.setText("发布时间");
                pageNum = 1;
                getData();
                break;
        }

    }

    @OnClick({R.id.ll_time, R.id.ll_from, R.id.ll_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time:

                // The popup receives the current sort tag so it can mark the active option.
                new XPopup.Builder(getContext())
                        .atView(view)
                        .isLightStatusBar(true)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new DjPaiXuPopupView(getContext(), tv_time.getTag().toString(), new DjPaiXuPopupView.OnListener() {
                            @Override
                            public void onConfirm(JuLiBean text) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_time", "{\"time\": \"" + text.getData() + "\"}");

                                // Choosing "nearest" without location permission first shows an
                                // explanation, then requests GPS and permission. The selection is
                                // applied only in the second callback; the first callback returns
                                // without changing the sort.
                                if ("3".equals(text.getData())) {
                                    if (!XXPermissions.isGranted(getActivity(), permissions)) {

                                        new XPopup.Builder(mContext).asConfirm("权限使用说明", "车拖车需要打开定位，以便为您匹配合适的订单",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,
                                                                true,
                                                                "1.申请定位权限以便提供订单服务",
                                                                "1.申请定位权限以便提供订单服务",
                                                                ()->{
                                                                    return null;
                                                                },
                                                                ()-> {
                                                                    // Resetting lastReportTime lets the next valid fix
                                                                    // reach setLatLng, so the adapter gets a fresh
                                                                    // location.
                                                                    lastReportTime = 0;
                                                                    tv_time.setTag(text.getData());
                                                                    tv_time.setText(text.getName());
                                                                    pageNum = 1;
                                                                    getData();
                                                                    return null;
                                                                }
                                                        );

                                                    }
                                                }).show();
                                    } else {
                                        lastReportTime = 0;
                                        tv_time.setTag(text.getData());
                                        tv_time.setText(text.getName());
                                        pageNum = 1;
                                        getData();
                                    }
                                } else {
                                    // Sort values other than "3" are applied directly and reload
                                    // page 1.
                                    tv_time.setTag(text.getData());
                                    tv_time.setText(text.getName());
                                    pageNum = 1;
                                    getData();
                                }
                            }
                        })).show();
                break;
            case R.id.ll_from: //出发地点选择
                // If the regions are not loaded yet, the tap only fetches them, with a loading
                // dialog. The picker does not open and flag is not set, so the user must tap
                // again.
                if (provinceBeanList != null) {
                    flag = 1;
                    getCityPopup();
                } else
                    getCity(true);
                break;
            case R.id.ll_to:
                if (provinceBeanList != null) {
                    flag = 2;
                    getCityPopup();
                } else
                    getCity(true);
                break;
        }
    }

    /**
     * The popup title comes from flag. Picking "全国" clears the matching tag to "" and restores the
     * placeholder text; picking any other city sets it as both tag and text. Page 1 is then
     * reloaded. The search entry opens CityListActivity with request code 101.
     */
    private void getCityPopup() {
        String s = flag == 1 ? "出发地" : "目的地";
        new XPopup.Builder(mContext).asCustom(new CityPopup(mContext, provinceBeanList, s, new CityPopup.SelectListener() {
            @Override
            public void selectOK(String str) {
                LogUtils.d(str);
                if (flag == 1) {
                    if ("全国".equals(str)) {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"" + "全国" + "\"}");
                        tv_from.setTag("");
                        tv_from.setText("出发地");
                    } else {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"" + str + "\"}");
                        tv_from.setTag(str);
                        tv_from.setText(str);
                    }
                } else if (flag == 2) {
                    if ("全国".equals(str)) {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"" + "全国" + "\"}");
                        tv_to.setTag("");
                        tv_to.setText("目的地");
                    } else {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"" + str + "\"}");
                        tv_to.setTag(str);
                        tv_to.setText(str);
                    }
                }
                pageNum = 1;
                getData();
            }

            @Override
            public void searchCity() {
                Bundle b = new Bundle();
                b.putString("currentCity", currentCity);
                Intent intent = new Intent(requireActivity(), CityListActivity.class);
                intent.putExtras(b);
                startActivityForResult(intent, 101);
            }
        }, currentCity)).show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the city returned by CityListActivity in the same way as selectOK. A resultCode
        // of -1 is Activity.RESULT_OK, and flag still holds the picker that opened the list.
        if (requestCode == 101) {
            if (resultCode == -1) {
                if (data != null) {
                    String str = data.getStringExtra("city");
                    LogUtils.d(str);
                    if (flag == 1) {
                        if ("全国".equals(str)) {
                            PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"" + "全国" + "\"}");
                            tv_from.setTag("");
                            tv_from.setText("出发地");
                        } else {
                            PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"" + str + "\"}");
                            tv_from.setTag(str);
                            tv_from.setText(str);
                        }
                    } else if (flag == 2) {
                        if ("全国".equals(str)) {
                            PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"" + "全国" + "\"}");
                            tv_to.setTag("");
                            tv_to.setText("目的地");
                        } else {
                            PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"" + str + "\"}");
                            tv_to.setTag(str);
                            tv_to.setText(str);
                        }
                    }
                    pageNum = 1;
                    getData();
                }
            }
        }
    }


    /**
     * Stores the region tree and inserts a "全国" pseudo-province at index 0, whose only child is
     * "全国" with value 0. When showDialog is true, mContext is returned as the loading dialog host;
     * otherwise the superclass default is used.
     */
    private void getCity(boolean showDialog) {
        OkUtil.get("/api/region/regionInfo", null, new JsonCallback<ResponseBean<ArrayList<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ArrayList<ProvinceBean>> data) {
                provinceBeanList = data.getData();

                ArrayList<PickBean> linkedList = new ArrayList<>();
                linkedList.add(new PickBean("全国", "全国", 0));
                ProvinceBean item = new ProvinceBean();
                item.setName("全国");
                item.setValue(linkedList);
                provinceBeanList.add(0, item);
            }

            @Override
            public Context showLoadingDialog() {
                return showDialog ? mContext : super.showLoadingDialog();
            }
        });
    }
    /**
     * A value of 0 means the next valid location fix is forwarded to setLatLng; after that it
     * holds the time of that fix.
     */
    long lastReportTime=0;
    /**
     * City of the last fix forwarded to setLatLng, passed to the city picker and the city list. It
     * is null until the first such fix arrives.
     */
    String currentCity;
    List<String> list = new ArrayList<>();

    /**
     * Requests ads for the adType slot, the stored area code and the device id. Only the first
     * entry's ad settings are checked, but the whole list is passed to setBanner. The banner is
     * shown only if that entry is active (flag 1) and, when its close limit is non-zero, the
     * stored close count "HOMELIST_NO_NUM" is below that limit. For example, a limit of 3 with a
     * count of 3 hides it.
     */
    private void getCarAD() {
        Map<String, String> params = new HashMap<>();

        params.put("adType", adType);
        params.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        params.put("deviceCode",PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/flow/list", params, new JsonCallback<ResponseBean<List<AdFlowListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdFlowListBean>> data) {
                if (data == null ||data.getData()==null|| data.getData().size() == 0) {
                    return;
                } else {
                    if (data.getData().get(0).getAdManage().getActiveFlag() != 1) {
                        return;
                    }
                    // 用户关闭次数达到上限时不再展示
                    if (data.getData().get(0).getAdManage().getUserCloseCount() != 0 && SpUtil.getInstance().getIntValue("HOMELIST_NO_NUM") >= data.getData().get(0).getAdManage().getUserCloseCount()) {
                        return;
                    }
                    mAdapter.setBanner(data.getData());

                }
            }
        });

    }

    /**
     * Does nothing when the user is not logged in. Otherwise it posts every filter, the stored
     * "lon,lat" as lola, and the page number, with a page size of 10.
     */
    private void getData() {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> params = new HashMap<>();
            // bizType is left out when the first type is 0; otherwise the whole type list is sent.
            if(!bizTypeList.isEmpty()&&bizTypeList.get(0)!=0)
                params.put("bizType",bizTypeList);
            params.put("destinationCity", tv_to.getTag().toString());
            params.put("lola", SpUtil.getInstance().getStringValue("lon")+","+SpUtil.getInstance().getStringValue("lat"));
            params.put("originCity", tv_from.getTag().toString());
            params.put("pageNum", String.valueOf(pageNum));
            params.put("pageSize", "10");
            params.put("searchType", tv_time.getTag().toString());
            // The request is tagged with its URL, so OkGo can cancel it by that tag.
            OkGo.<ResponseBean<List<DjOrderBean>>>post(HttpConst.homePageSearchOrderList)
                    .tag(HttpConst.homePageSearchOrderList)
                    .upJson(new JSONObject(params))
                    .execute(new JsonCallback<ResponseBean<List<DjOrderBean>>>() {
                        @Override
                        public void onSuccess(ResponseBean<List<DjOrderBean>> data) {
                            if (loadService != null) {
                                loadService.showSuccess();
                            }
                            if (mRefreshLayout==null){ return;}
                            if (data != null && data.getData() != null) {
                                List<DjOrderBean> listItem = new ArrayList<>();
                                // Pages after the first are appended. An empty page sets
                                // no-more-data but still finishes loading normally.
                                if (pageNum > 1) {
                                    if (data.getData() == null || data.getData().isEmpty()) {
                                        mRefreshLayout.setNoMoreData(true);
                                    } else {
                                        listItem.addAll(data.getData());
                                    }
                                    mAdapter.addData(setBannerData(listItem));
                                    SrlUtils.finishLoading(mRefreshLayout, true);
                                } else {
                                    // A non-empty first page hides the header view and enables
                                    // load-more again. An empty first page disables load-more and
                                    // shows the header view. Either way, the rows are replaced.
                                    if (data.getData() != null && !data.getData().isEmpty()) {
                                        listItem.addAll(data.getData());
                                        mAdapter.getHeadView().setVisibility(View.GONE);
                                        mRefreshLayout.setEnableLoadMore(true);
                                        mRefreshLayout.setNoMoreData(false);
                                    } else {
                                        mRefreshLayout.setEnableLoadMore(false);
                                        mRefreshLayout.setNoMoreData(true);
                                        mAdapter.getHeadView().setVisibility(View.VISIBLE);
                                    }
                                    mAdapter.replaceAll(setBannerData(listItem));
                                    SrlUtils.finishLoading(mRefreshLayout, true);
                                }
                                // pageNum advances after any response that carries a list, even an
                                // empty one. For example, an empty page 2 leaves pageNum at 3.
                                pageNum = pageNum + 1;
                            } else {
                                // A response with no list marks no-more-data and leaves pageNum
                                // unchanged.
                                mRefreshLayout.setNoMoreData(true);
                                SrlUtils.finishLoading(mRefreshLayout, true);
                            }
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            if (loadService != null) {
                                loadService.showCallback(NoNetCallback.class);
                            }
                            SrlUtils.finishLoading(mRefreshLayout, false);
                        }
                    });
        }
    }

    // 每隔配置的订单数插入一个广告占位项
    private List<DjOrderBean> setBannerData(List<DjOrderBean> dataBeans) {
        // A configured count of 0 returns the page unchanged, which also avoids dividing by zero
        // below.
        if (AppConfigUtil.getInstance().getValetDriverHomeAdOrderCount() == 0)
            return dataBeans;
        // Null or empty input gives a new empty list.
        List<DjOrderBean> list = new ArrayList<>();
        if (dataBeans != null && dataBeans.size() > 0) {
            list.addAll(dataBeans);
            // Inserts one placeholder after each full group of N orders, counted separately for
            // each page. For example, with N=4 and 10 orders: y=2, so placeholders go in at index
            // 4 and then at index (5*2)-1=9. The result has 12 rows, with a placeholder after
            // orders 4 and 8.
            int y = list.size() / (AppConfigUtil.getInstance().getValetDriverHomeAdOrderCount());
            for (int i = 1; i <= y; i++) {
                list.add((AppConfigUtil.getInstance().getValetDriverHomeAdOrderCount() + 1) * i - 1, new DjOrderBean());
            }

        }
        return list;
    }

    /**
     * Does nothing if the adapter was never created. Otherwise it stores the city and the
     * location, passes the location to the adapter and redraws it. Both branches do the same
     * thing.
     */
    public void setLatLng(LatLng latLng, String currentCity) {
        if (mAdapter == null) {
            LogUtils.e("mAdapter == null");
            return;
        }
        this.currentCity = currentCity;
        if (locationLatLng == null) {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(locationLatLng);
            mAdapter.notifyDataSetChanged();
        } else {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(locationLatLng);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Scrolls the list back to its first row.
     */
    public void setRefreshLayout() {
        mRecyclerView.scrollToPosition(0);
    }
}
