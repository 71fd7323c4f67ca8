/*
 * Shows a paged list of recommended orders, filtered by origin city, destination city and a sort
 * type, with ad rows mixed in between the orders. On start, initData sets up a LoadSir state
 * layer, requests the display config, preloads the region list and registers for location results.
 * The config reply, or its failure, calls getByKey, which picks the default sort and triggers the
 * first load. Every filter change, refresh or matching bus event resets pageNum to 1 and calls
 * getData. getData reads the filters from the tags of tv_from, tv_to and tv_time, then replaces or
 * appends adapter rows. Tapping a row either follows an ad or opens the order's details.
 */
package com.prirovik.driver.driving;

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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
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
import com.prirovik.driver.driving.adapter.DjHomeOrderAdapter;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.driving.widget.DjPaiXuPopupView;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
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

public class DjRecommendOrdersActivity extends BaseActivity {
    private String TAG = DjRecommendOrdersActivity.class.getSimpleName();

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    DjHomeOrderAdapter mAdapter;
    /**
     * Holds the next page to request. getData increments it after each non-null reply, and any
     * reset to 1 makes the next call replace the whole list instead of appending to it.
     */
    int pageNum = 1;

    ArrayList<ProvinceBean> provinceBeanList;
    /**
     * Records which city header opened the picker: 1 for origin, 2 for destination. It stays -1
     * until a header is tapped after the regions have loaded, and onActivityResult reads it again
     * after the city search returns.
     */
    int flag = -1;

    @BindView(R.id.tv_time)
    TextView tv_time;

    long lastTime = 0;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    /**
     * Filled from the config reply. It stays null when the reply had no data or the request
     * failed, and getByKey treats null as the default sort.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;
    /**
     * Set by setLatLng from the first usable location result. It is passed to the city popup and
     * to the city search screen, and is null until then.
     */
    String currentCity;
    LatLng locationLatLng;
    /**
     * Both location permissions. The nearest-first sort (type "3") applies directly only when all
     * of them are granted; otherwise the user is asked first.
     */
    String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Sent with every ad click report and ad jump from this list.
     */
    String adType = "driver_valet_home_deliver_order";

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 307, 301 and 302 each reload the first page with the current filters.
        if (event.getCode() == 307) {
            pageNum = 1;
            getData();
        } else if (event.getCode() == 301) {
            pageNum = 1;
            getData();
        } else if (event.getCode() == 302) {
            pageNum = 1;
            getData();
        } else if (event.getCode() == 330 || event.getCode() == 340) {  // 从列表中移除对应订单
            // The event data must be the order number as a String. Only the first matching row is
            // removed. A failed cast throws, the exception is swallowed, and the list is left
            // unchanged.
            try {
                // The size is read once, before the loop. Removing a row shifts the later indices,
                // but that does not matter because the loop returns right after the first removal.
                int size = mAdapter.getMyData().size();
                if (size == 0) return;
                String orderNo = (String) event.getData();
                for (int i = 0; i < size; i++) {
                    if (mAdapter.getMyData().get(i).getData() != null && orderNo.equals(mAdapter.getMyData().get(i).getData().getOrderNo())) {
                        mAdapter.getMyData().remove(i);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_recommend_orders;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // extras must not be null here. activityId defaults to an empty string and is put into the
        // view event's JSON by plain string concatenation.
        String activityId = extras.getString("activityId", "");

        PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "valet_share_order_recommend", "view", "{\"activityId\":\"" + activityId + "\"}");

        mAdapter = new DjHomeOrderAdapter(0);


        // Load-more continues from the current pageNum, while pull-to-refresh resets it to 1 so
        // that getData replaces the rows.
        mRefreshLayout.setEnableAutoLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });

        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
        // 是否是固定 大小
        mRecyclerView.setHasFixedSize(true);
        // 去除动画
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.addView(this);
        // Whole-row taps and taps on the child view R.id.sl both go to clickDo. Either way, the
        // tap is handled only when ClickUtils.isFastClick returns true.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    DjMyMultipleItem orderBean = (DjMyMultipleItem) adapter.getItem(position);

                    clickDo(orderBean);
                }
            }
        });
        //添加item的子view点击事件
        mAdapter.addChildClickViewIds(R.id.sl);  //要注册触发事件的控件id
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (ClickUtils.isFastClick()) {

                    DjMyMultipleItem orderBean = (DjMyMultipleItem) adapter.getItem(position);

                    if (view.getId() == R.id.sl) {

                        clickDo(orderBean);


                    }
                }
            }
        });
    }

    // 点击广告或订单
    void clickDo(DjMyMultipleItem orderBean) {
        // An empty or null order number marks a row that carries an ad. The ad is reported and
        // then opened; a row whose ad is null is ignored.
        if (TextUtils.isEmpty(orderBean.getData().getOrderNo())) {// 表示广告
            AdFlowListBean bean = orderBean.getAdFlow();
            if (bean == null) return;

            PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(bean.getId()), adType);

            AdUtils.flowJumpPage(this, bean, adType);
        } else {
            if (!TextUtils.isEmpty(orderBean.getData().getOrderNo())) {//订单详情
                // Opening details needs a login. Without one, the one-key login flow starts and
                // nothing else happens, so the order is not recorded as viewed.
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(this).init();
                    return;
                }
                //  1秒后记录该订单已查看
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String data1 = SpUtil.getInstance().getStringValue("DJ_HOME_LIST_DATA");

                        SpUtil.getInstance().setStringValue("DJ_HOME_LIST_DATA", orderBean.getData().getOrderNo() + "," + data1);
                        mAdapter.notifyDataSetChanged();
                    }
                }, 1 * 1000L);
                // The tracking payload is built by concatenation, so it holds the order number
                // exactly as the server sent it.
                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_order_list", "{\"orderNo\": \"" + orderBean.getData().getOrderNo() + "\"}");

                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderBean.getData().getOrderNo());
                ActivityRouter.startActivity(mContext, DjOrderDetailActivity.class, bundle);
            }
        }
    }

    @Override
    protected void initData() {
        // The default state page depends on location permission. With it granted the list starts
        // on BackEmptyCallback, otherwise on LoadingCallback, until the first successful reply
        // calls showSuccess.
        loadService = new LoadSir.Builder().addCallback(new ErrorCallback()) //添加各种状态页
                .addCallback(new BackEmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(XXPermissions.isGranted(this, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION") ? BackEmptyCallback.class : LoadingCallback.class) //设置默认状态页
                .build()
                .register(mRefreshLayout, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // From the no-network page, a reload also wires that page's desc view to
                        // ServiceUtil.initYKF and refetches page 1 without showing the loading
                        // page. From any other state, the loading page is shown first and then
                        // page 1 is fetched.
                        Class currentCallback = loadService.getCurrentCallback();
                        if (NoNetCallback.class == currentCallback) {
                            v.findViewById(R.id.desc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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

        // 代驾首页展示配置
        valetAppConfigGetByKey("D_HOME_PAGE_DISPLAY_CONFIG");

        // Preloads the region list quietly, so that later taps on the city headers can open the
        // picker straight away.
        getCity(false);


        // Unregistering first keeps the same callback from being registered twice if initData runs
        // again.
        LocationHelper.INSTANCE.unRegisterCallBack(locationCallback);
        LocationHelper.INSTANCE.registerCallBack(locationCallback);

    }

    @Override
    protected void onDestroy() {
        // Removing the callback here stops location results from reaching this activity's views
        // after it is destroyed.
        LocationHelper.INSTANCE.unRegisterCallBack(locationCallback);
        super.onDestroy();
    }

    /**
     * 获取配置 接口
     */
    void valetAppConfigGetByKey(String configKey) {
        // A GET request with the config key appended to the path.
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + configKey, null, new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                // The first list load runs only through getByKey. If the config returns no data,
                // getByKey falls back to the default sort.
                if (bean.getData() != null) {
                    valetAppConfigGetByKeyBean = bean.getData();
                }
                getByKey();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // The list still loads when the config request fails. getByKey then uses whatever
                // config is already stored, which is null on the first call, giving the
                // publish-time sort.
                getByKey();
            }
        });
    }

    @OnClick({R.id.ll_time, R.id.ll_from, R.id.ll_to})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_time: {
                // The sort popup opens below the tapped header and receives the current sort tag
                // from tv_time.
                new XPopup.Builder(mContext)
                        .atView(view)
                        .isLightStatusBar(true)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(new DjPaiXuPopupView(mContext, tv_time.getTag().toString(), new DjPaiXuPopupView.OnListener() {
                            @Override
                            public void onConfirm(JuLiBean bean) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_time", "{\"time\": \"" + bean.getData() + "\"}");

                                // Choosing sort "3" needs location permission. If it is missing,
                                // an explanation dialog appears, GPS and permission are requested,
                                // and only the second callback of that request applies the choice;
                                // the first does nothing. If permission is already granted, the
                                // choice applies at once. In both cases lastReportTime is reset to
                                // 0, so the next valid location result is pushed to the adapter
                                // again.
                                if ("3".equals(bean.getData())) {
                                    if (!XXPermissions.isGranted(mContext, permissions)) {
                                        new XPopup.Builder(mContext)
                                                .asConfirm("权限使用说明", "车拖车需要打开定位，以便为您匹配合适的订单", new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务",
                                                                () -> null,
                                                                () -> {
                                                                    lastReportTime = 0;
                                                                    tv_time.setTag(bean.getData());
                                                                    tv_time.setText(bean.getName());
                                                                    pageNum = 1;
                                                                    getData();
                                                                    return null;
                                                                });

                                                    }
                                                }).show();
                                    } else {
                                        lastReportTime = 0;
                                        tv_time.setTag(bean.getData());
                                        tv_time.setText(bean.getName());
                                        pageNum = 1;
                                        getData();
                                    }
                                } else {
                                    // Any other sort type applies at once: it sets the tag, sets
                                    // the label, then reloads page 1.
                                    tv_time.setTag(bean.getData());
                                    tv_time.setText(bean.getName());
                                    pageNum = 1;
                                    getData();
                                }
                            }
                        }))
                        .show();
            }
            break;
            case R.id.ll_from: {
                // Until the region list has loaded, a tap only fetches it, with a loading dialog.
                // getCity does not open the picker, so it opens on the next tap, and flag is not
                // changed by this tap.
                if (provinceBeanList != null) {
                    flag = 1;
                    getCityPopup();
                } else {
                    getCity(true);
                }
            }
            break;
            case R.id.ll_to: {
                if (provinceBeanList != null) {
                    flag = 2;
                    getCityPopup();
                } else {
                    getCity(true);
                }
            }
            break;
        }
    }

    /**
     * Zero means the next valid location result is pushed to the adapter. After a push it holds
     * that moment's time, so later results are only saved, until a nearest-first sort choice
     * resets it.
     */
    long lastReportTime = 0; // 为 0 时下次定位成功会更新位置

    // 定位结果回调
    Function1 locationCallback = new Function1<LocationNewBean, Unit>() {
        @Override
        public Unit invoke(LocationNewBean locationNewBean) {
            // A location result counts as failed when its latitude or longitude is zero or
            // negative, or its city is empty. Such results are only logged and not saved.
            if (locationNewBean.getLatitude() <= 0 || locationNewBean.getLongitude() <= 0 || TextUtils.isEmpty(locationNewBean.getCity())) {
                LogUtils.i(TAG, "定位失败");
            } else {
                LogUtils.i(TAG, "LocationHelper 定位成功， lon: " + locationNewBean.getLongitude() + " lat: " + locationNewBean.getLatitude());
                // Every valid result is saved through LoactionSpUtis, while only the first one
                // after a reset reaches setLatLng.
                LoactionSpUtis.save(locationNewBean);
                if (lastReportTime == 0) {
                    setLatLng(new LatLng(locationNewBean.getLatitude(), locationNewBean.getLongitude()), locationNewBean.getCity());
                    lastReportTime = System.currentTimeMillis();
                }
            }
            return null;
        }
    };


    private void getCityPopup() {
        // The popup title follows flag: 1 gives the origin label, and any other value gives the
        // destination label.
        String name = flag == 1 ? "出发地" : "目的地";

        new XPopup.Builder(mContext)
                .asCustom(new CityPopup(mContext, provinceBeanList, name, new CityPopup.SelectListener() {
                    @Override
                    public void selectOK(String content) {
                        LogUtils.d(content);
                        // Choosing "全国", the entry getCity prepends, sets the tag to an empty
                        // string, so the filter is sent empty, and restores the default label. Any
                        // other city becomes both the tag and the label. The destination branch
                        // below follows the same rule.
                        if (flag == 1) { // 出发地
                            if ("全国".equals(content)) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"全国\"}");
                                tv_from.setTag("");
                                tv_from.setText("出发地");
                            } else {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"" + content + "\"}");
                                tv_from.setTag(content);
                                tv_from.setText(content);
                            }

                        } else if (flag == 2) { // 结束地
                            if ("全国".equals(content)) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"全国\"}");
                                tv_to.setTag("");
                                tv_to.setText("目的地");

                            } else {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"" + content + "\"}");
                                tv_to.setTag(content);
                                tv_to.setText(content);
                            }
                        }

                        // Any selection from the popup reloads the list from page 1.
                        pageNum = 1;
                        getData();

                    }

                    @Override
                    public void searchCity() {
                        // The city search starts for a result with request code 101.
                        // onActivityResult handles the chosen city with the same rules as
                        // selectOK, using the flag that was set when the popup opened.
                        Bundle bundle = new Bundle();
                        bundle.putString("currentCity", currentCity);
                        Intent intent = new Intent(mContext, CityListActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 101);

                    }
                }, currentCity)).show();
    }

    /**
     * 查找城市返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the city search (101) that carry RESULT_OK and a non-null intent are
        // used. A cancelled search leaves the filters and the list unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                String city = data.getStringExtra("city");
                LogUtils.d(city);
                if (flag == 1) { // 出发地
                    if ("全国".equals(city)) {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"全国\"}");
                        tv_from.setTag("");
                        tv_from.setText("出发地");
                    } else {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_origin", "{\"city\": \"" + city + "\"}");
                        tv_from.setTag(city);
                        tv_from.setText(city);
                    }

                } else if (flag == 2) { // 结束地
                    if ("全国".equals(city)) {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"全国\"}");
                        tv_to.setTag("");
                        tv_to.setText("目的地");
                    } else {
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_select_destination", "{\"city\": \"" + city + "\"}");
                        tv_to.setTag(city);
                        tv_to.setText(city);
                    }
                }

                pageNum = 1;
                getData();
            }
        }
    }

    private void getCity(boolean showLoading) {
        //地区列表
        OkUtil.get("/api/region/regionInfo", null, new JsonCallback<ResponseBean<ArrayList<ProvinceBean>>>() {

            @Override
            public void onSuccess(ResponseBean<ArrayList<ProvinceBean>> response) {
                // The server list is stored, and a "全国" province holding a single "全国" entry with
                // value 0 is inserted at index 0, so it appears first in the picker.
                provinceBeanList = response.getData();
                ArrayList<PickBean> subList = new ArrayList<>();
                subList.add(new PickBean("全国", "全国", 0));
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setName("全国");
                provinceBean.setValue(subList);
                provinceBeanList.add(0, provinceBean);
            }

            @Override
            public Context showLoadingDialog() {
                // Returning the context shows a loading dialog for fetches the user triggered. The
                // startup fetch uses the default from JsonCallback.
                return showLoading ? mContext : super.showLoadingDialog();
            }
        });
    }

    /**
     * Maps the configured default sort to the tv_time tag and label, then loads page 1. Config
     * value 2 selects "2". Value 3 selects "3" only when location permission is granted and falls
     * back to "1" otherwise. Value 1, any other value, or a missing config selects "1".
     * getConfigDetail must not be null when a config is present.
     */
    public void getByKey() {
        // 按配置设置默认排序方式
        if (valetAppConfigGetByKeyBean != null) {
            switch (valetAppConfigGetByKeyBean.getConfigDetail().getAllOrdersDefaultSort()) {
                case 2:
                    tv_time.setTag("2");
                    tv_time.setText("服务时间");
                    pageNum = 1;
                    getData();
                    break;
                case 3:
                    if (!XXPermissions.isGranted(mContext, permissions)) {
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
                case 1:
                default:
                    tv_time.setTag("1");
                    tv_time.setText("发布时间");
                    pageNum = 1;
                    getData();
                    break;
            }
        } else {
            tv_time.setTag("1");
            tv_time.setText("发布时间");
            pageNum = 1;
            getData();
        }
    }

    /**
     * searchType 搜索类型 1发布时间 2服务时间 3离我最近
     */
    private void getData() {
        // Without a login, no request is sent and the current rows stay as they are.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        // Filters come from the views' tags, so tv_to, tv_from and tv_time must all carry non-null
        // tags before the first call. City and coordinates come from SpUtil, with lola joined as
        // "lon,lat".
        Map<String, String> params = new HashMap();
        params.put("destinationCity", tv_to.getTag().toString());
        params.put("city", SpUtil.getInstance().getStringValue("city"));
        params.put("lola", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));

        params.put("originCity", tv_from.getTag().toString());
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", "10");
        params.put("searchType", tv_time.getTag().toString());
        params.put("source", "1");
        // The request is tagged with its own URL, which lets OkGo cancel it by that tag.
        OkGo.<ResponseBean<List<DjOrderBean>>>post(HttpConst.homePageSearchOrderList)
                .tag(HttpConst.homePageSearchOrderList)
                .upJson(new JSONObject(params))
                .execute(new JsonCallback<ResponseBean<List<DjOrderBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<DjOrderBean>> response) {
                        if (loadService != null) {
                            loadService.showSuccess();
                        }


                        // Stops here if the views are already gone, after the state page has been
                        // switched to success.
                        if (mRefreshLayout == null) return;
                        if (response != null && response.getData() != null) {
                            List<DjOrderBean> list = new ArrayList<>();
                            // Later pages append their rows. An empty later page marks the end
                            // with finishLoadMoreWithNoMoreData.
                            if (pageNum > 1) {
                                if (response.getData() != null && !response.getData().isEmpty()) {
                                    list.addAll(response.getData());
                                } else {
                                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                mAdapter.addData(setBannerData(list));
                                mRefreshLayout.finishLoadMore();
                            } else {
                                // Page 1 replaces all rows. When it is empty, the adapter's head
                                // view is shown and load-more is turned off; otherwise the head
                                // view is hidden and load-more is turned on.
                                if (response.getData() != null && !response.getData().isEmpty()) {
                                    list.addAll(response.getData());
                                    mAdapter.getHeadView().setVisibility(View.GONE);
                                    mRefreshLayout.setEnableLoadMore(true);
                                } else {
                                    mRefreshLayout.setEnableLoadMore(false);
                                    mAdapter.getHeadView().setVisibility(View.VISIBLE);
                                }

                                mAdapter.replaceAll(setBannerData(list));
                                mRefreshLayout.finishRefresh();
                            }
                            // pageNum advances after every reply with non-null data, including an
                            // empty one. For example, a full page 1 leaves pageNum at 2 for the
                            // next load-more.
                            pageNum++;
                        } else {
                            // A null reply or null data ends both refresh and load-more, and marks
                            // that no more data follows.
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        if (loadService != null) {
                            // A failure switches to the no-network page, whose reload starts again
                            // from page 1. pageNum is left unchanged, so a later load-more asks
                            // for the same page.
                            loadService.showCallback(NoNetCallback.class);
                        }

                        mRefreshLayout.finishRefresh(false);
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * 每隔配置的订单数插入一个广告位
     */
    private List<DjOrderBean> setBannerData(List<DjOrderBean> homeOrderBeans) {
        // A configured count of zero turns ads off and returns the input list itself rather than a
        // copy.
        if (AppConfigUtil.getInstance().getValetDriverHomeAdOrderCount() == 0) {
            return homeOrderBeans;
        }
        List<DjOrderBean> data = new ArrayList<>();
        if (homeOrderBeans != null && homeOrderBeans.size() > 0) {
            data.addAll(homeOrderBeans);
            // 广告位置
            int position = AppConfigUtil.getInstance().getValetDriverHomeAdOrderCount();
            // Worked example: with a count of 3 and 7 orders, multiple is 2. The first placeholder
            // goes to index 3, and after that shift the second goes to index 7. The result is
            // orders 1 to 3, a placeholder, orders 4 to 6, a placeholder, then the last order.
            // Each placeholder is a fresh DjOrderBean with no fields set, and an empty input gives
            // an empty list.
            int multiple = data.size() / position;
            for (int i = 1; i <= multiple; i++) {
                data.add((position + 1) * i - 1, new DjOrderBean());
            }
        }
        return data;
    }


    public void setLatLng(LatLng latLng, String currentCity) {
        // Without an adapter nothing is stored, not even currentCity.
        if (null == mAdapter) {
            LogUtils.e("mAdapter == null");
            return;
        }

        this.currentCity = currentCity;

        // Both branches store the new position, hand it to the adapter and redraw every row, for
        // example so that distances can be shown against the latest location.
        if (locationLatLng == null) {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(latLng);

            mAdapter.notifyDataSetChanged();
        } else {
            locationLatLng = latLng;
            mAdapter.setLocationLatLng(latLng);
            mAdapter.notifyDataSetChanged();
        }
    }


}
