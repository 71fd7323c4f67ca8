/*
 * Shows a paged list of orders from the driver home list endpoint, filtered by origin city,
 * destination city and a sort key, with a car-ad placeholder row after every three orders and an
 * ad banner as the list footer. Filter state lives in fields that getParamsMap copies into every
 * list request, so each filter change sets a field, updates its label and triggers autoRefresh.
 * Region data, banner ads and car ads are fetched in initData and cached, and the city popup and
 * placeholder rows read those caches. The host passes location in through setLatLng, which feeds
 * both the lola request parameter and the per-row distance label. Taps on rows and on the service
 * button are gated on login, and the button also on certification and deposit status.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoren.carmall.activity.CarErShouListActivity;
import com.obnoren.carmall.activity.CarXinListActivity;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.CityListActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.BanCheBean;
import com.prirovik.driver.bean.CarAdBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.ProvinceBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.CityPopup;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends BaseListFragment<OrderBean, BaseViewHolder> {

    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.tv_clear)
    TextView tv_clear;


    /**
     * fromCity and toCity hold the chosen origin and destination; an empty string is sent when
     * none is chosen, and picking the 全部 entry maps back to empty.
     */
    String fromCity = "";
    String toCity = "";
    /**
     * Sort code sent as orderby; "1" is the default and matches the 发布时间 label that a reset
     * restores.
     */
    String orderBy = "1";
    /**
     * Sort popup labels; their index order must match the switch in filter, which maps indices 0
     * to 3 to codes 4, 1, 2 and 3.
     */
    String[] filters = {"离我最近", "发布时间", "订单价格", "装车时间"};
    /**
     * Sent unchanged as the distance parameter on every list request.
     */
    String distance = "5000";
    /**
     * Null until getCity succeeds; whether it is set decides if a city tap opens the popup at once
     * or fetches regions first.
     */
    ArrayList<ProvinceBean> provinceBeanList;
    /**
     * Which city field a pick applies to: -1 before any city tap, 1 for origin, 2 for destination;
     * it also lets a fetch started by a tap open the popup when data arrives.
     */
    int flag = -1;
    /**
     * Last city passed to setLatLng, forwarded to the city popup and to the city search screen.
     */
    String currentCity;
    /**
     * Footer banner inflated once in initList; hidden when a fresh load starts and shown again
     * when the list reports no more data.
     */
    View bannerView;
    Banner banner;
    /**
     * Banner ads from getAD; once getAD succeeds it is never null, because a null payload becomes
     * an empty list.
     */
    List<UrlBean> urlBeanList;
    /**
     * Car ads that fill placeholder rows; while null or empty, placeholder rows bind with both
     * parts hidden and their taps do nothing.
     */
    List<CarAdBean> carAdBeanList;
    /**
     * Time in milliseconds of the last throttled reload for event 307.
     */
    long lastTime = 0;

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_order;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_order;
    }

    @Override
    protected boolean useEventBus(){
        return true;
    }

    @Override
    protected void initList() {
        super.initList();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes a LinearLayoutManager and a QiangDanFragment parent, since any other
                // type throws ClassCastException here; the back-to-top control shows once the
                // first row has scrolled out of view.
                int firstVisibleItemPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 0) {
                    ((QiangDanFragment) getParentFragment()).showIvTop();
                } else {
                    ((QiangDanFragment) getParentFragment()).hideIvTop();
                }
            }
        });
        // Nine orders per page; the finish hooks insert three placeholders into a full page, so
        // each page shows twelve rows and pages stay aligned to groups of four.
        pageSize = 9;
        mAdapter.addChildClickViewIds(R.id.tv_service);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_service) {

                    if(UserUtil.getInstance().isLogin()){
                        Map<String, String> map = new HashMap<>();
                        map.put("burialPointType","2");
                        // Reported only for logged-in users and before the checks below, with the
                        // response ignored, so it is sent even when the call is then blocked.
                        OkUtil.post("/api/eventBurialPoint/submit", map, new JsonCallback<String>() {
                            @Override
                            public void onSuccess(String bean) {

                            }
                        });
                    }


                    // Checks run in order: logged out starts the login flow; msg_type other than 2
                    // calls at once; auth_status 2 shows the pending-review toast; auth_status
                    // other than 3 prompts certification; an unpaid deposit prompts the wallet
                    // screen; otherwise the row's staff phone is called.
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                        return;
                    }

                    if (UserUtil.getInstance().getUserBean().getMsg_type() != 2) {
                        PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                        return;
                    }

                    if (UserUtil.getInstance().getUserBean().getAuth_status() == 2) {
                        ToastUtil.show("您提交的认证正在审核，请等待审核完成");
                        return;
                    }

                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 3) {
                        new XPopup.Builder(mContext).asConfirm("温馨提示", "您还未认证无法联系跟单客服，请先认证", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                ActivityRouter.startActivity(mContext, CertificationActivity.class);
                            }
                        }).show();
                        return;
                    } else {
                        if (UserUtil.getInstance().getUserBean().getIsDeposit() != 1) {
                            new XPopup.Builder(mContext).asConfirm("温馨提示", "您还未缴纳保证金无法联系跟单客服，请先缴纳保证金", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                                }
                            }).show();
                        } else {
                            PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                            return;
                        }
                    }
                }
            }
        });
        // Width is set to the display width and height to a third of it, e.g. 1080 px wide gives
        // 360 px tall, before the view is added as the list footer.
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.view_banner, null, false);
        banner = bannerView.findViewById(R.id.banner);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);
        mAdapter.addFooterView(bannerView);
    }

    @Override
    public void initData() {
        // Loads the first page, preloads regions without a loading dialog and fetches both ad
        // lists; flag is still -1, so the region preload opens no popup.
        getData(false);
        getCity(false);
        getAD();
        getCarAD();
    }

    @OnClick({R.id.iv_close, R.id.ll_from, R.id.ll_to, R.id.ll_time,R.id.tv_clear})
    public void onClick(View v) {

        // flag is set first because the popup callback and onActivityResult read it to pick the
        // field to fill; if regions are not loaded yet, getCity(true) loads them with a dialog and
        // opens the popup itself on success.
        if (v.getId() == R.id.ll_from) {
            flag = 1;
            if (provinceBeanList != null) {
                getCityPopup().show();
            } else {
                getCity(true);
            }
        } else if (v.getId() == R.id.ll_to) {
            flag = 2;
            if (provinceBeanList != null) {
                getCityPopup().show();
            } else {
                getCity(true);
            }
        } else if (v.getId() == R.id.ll_time) {
            filter();
        } else if (v.getId() == R.id.iv_close) {
            // iv_close and tv_clear run the same reset: both cities cleared, sort back to "1",
            // labels restored, the reset button hidden, then a refresh and a scroll to the top.
            fromCity = "";
            tv_from.setText("出发地");
            toCity = "";
            tv_to.setText("目的地");
            orderBy = "1";
            tv_time.setText("发布时间");
            ll_close.setVisibility(View.GONE);
            mRefreshLayout.autoRefresh();
            setToTop();
        }else if (v.getId() == R.id.tv_clear) {
            fromCity = "";
            tv_from.setText("出发地");
            toCity = "";
            tv_to.setText("目的地");
            orderBy = "1";
            tv_time.setText("发布时间");
            ll_close.setVisibility(View.GONE);
            mRefreshLayout.autoRefresh();
            setToTop();
        }
    }
    /**
     * Rows with an empty order number are ad placeholders and open a car listing; order rows open
     * the detail screen only when status is 2. Logged-out users get the login flow for either
     * kind.
     */
    @Override
    protected void onListItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {

        if (UserUtil.getInstance().isLogin()) {
            if (TextUtils.isEmpty(adapter.getItem(position).getOrderno())){
                if(carAdBeanList==null||carAdBeanList.size()==0) return;
                // Picks the ad by group of four: position 3 gives index 0, 7 gives 1, 11 gives 2,
                // and the modulo wraps, so with two ads position 11 reuses index 0.
                CarAdBean carAdBean = carAdBeanList.get((((position+1) / 4 - 1) % carAdBeanList.size()));
                // appPageType 1 opens CarXinListActivity with isNew true for appPage 1, or
                // CarErShouListActivity with isNew false for appPage 2, passing appPageId; type 2
                // opens the same screens with no extras; any other value does nothing.
                if(carAdBean.appPageType==1){
                    if(carAdBean.appPage==1){
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",carAdBean.appPageId);
                        bundle.putBoolean("isNew",true);
                        ActivityRouter.startActivity(mContext, CarXinListActivity.class,bundle);
                    }else if(carAdBean.appPage==2){
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",carAdBean.appPageId);
                        bundle.putBoolean("isNew",false);
                        ActivityRouter.startActivity(mContext, CarErShouListActivity.class,bundle);
                    }
                }else if(carAdBean.appPageType==2){
                    if(carAdBean.appPage==1){
                        ActivityRouter.startActivity(mContext, CarXinListActivity.class);
                    }else if(carAdBean.appPage==2){
                        ActivityRouter.startActivity(mContext, CarErShouListActivity.class);
                    }
                }
                return;
            }

            if (adapter.getItem(position).getStatus() == 2) {
                Bundle bundle = new Bundle();
                bundle.putString("orderno", adapter.getItem(position).getOrderno());
                bundle.putInt("status", adapter.getItem(position).getStatus());
                bundle.putString("cid", adapter.getItem(position).getCid());
                // isCancel is true when the order carries a nonzero cancel time.
                bundle.putBoolean("isCancel", adapter.getItem(position).getCancelTime() != 0);
                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
            }
        } else {
            OneKeyLoginUtil.getInstance(requireActivity()).init();
        }
    }

    BasePopupView filterPop;

    private void filter() {
        // Built once and reused, anchored to ll_filter; a selection sets orderBy, copies the
        // chosen label into tv_time, shows the reset button and refreshes.
        if (filterPop == null) {
            filterPop = new XPopup.Builder(mContext).atView(ll_filter).asAttachList(filters, null, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // The default branch is not reached with four labels, but it keeps the sort at
                    // "1".
                    switch (position) {
                        case 0:
                            orderBy = "4";
                            break;
                        case 1:
                            orderBy = "1";
                            break;
                        case 2:
                            orderBy = "2";
                            break;
                        case 3:
                            orderBy = "3";
                            break;

                        default:
                            orderBy = "1";
                            break;
                    }
                    tv_time.setText(text);
                    ll_close.setVisibility(View.VISIBLE);
                    mRefreshLayout.autoRefresh();
                }
            });
        }
        filterPop.show();
    }

    /**
     * Used for event 301; does nothing while mRefreshLayout is null.
     */
    public void refreshList() {
        if (mRefreshLayout != null) {
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * needLoading only decides whether a loading dialog shows; on success a synthetic 全部 province
     * holding one 全部 pick is put at index 0, and the popup opens if a city tap has set flag.
     */
    private void getCity(boolean needLoading) {

        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/region/regionInfo", params, new JsonCallback<ResponseBean<ArrayList<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ArrayList<ProvinceBean>> tResponseBean) {
                provinceBeanList = tResponseBean.getData();
                ArrayList<PickBean> pickBeans = new ArrayList<>();
                pickBeans.add(new PickBean("全部", "全部", 0));
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setName("全部");
                provinceBean.setValue(pickBeans);
                provinceBeanList.add(0, provinceBean);
                if (flag != -1) {
                    getCityPopup().show();
                }
            }

            @Override
            public Context showLoadingDialog() {
                if (needLoading) {
                    return mContext;
                } else {
                    return super.showLoadingDialog();
                }
            }
        });

    }

    CityPopup cityPopup;

    /**
     * Returns cityPopup if set, otherwise a popup built from provinceBeanList and currentCity; a
     * pick fills the field chosen by flag, 全部 clears it, and searchCity opens CityListActivity
     * under request code 101.
     */
    private CityPopup getCityPopup() {
        return cityPopup == null ? (CityPopup) new XPopup.Builder(mContext).asCustom(new CityPopup(mContext, provinceBeanList, new CityPopup.SelectListener() {
            @Override
            public void selectOK(String city) {
                LogUtil.d(city);
                if (flag == 1) {
                    fromCity = city;
                    if ("全部".equals(fromCity)) {
                        fromCity = "";
                        tv_from.setText("出发地");
                    } else {
                        tv_from.setText(fromCity);
                    }
                } else {
                    if (flag == 2) {
                        toCity = city;
                        if ("全部".equals(toCity)) {
                            toCity = "";
                            tv_to.setText("目的地");
                        } else {
                            tv_to.setText(toCity);
                        }

                    }
                }
                // Runs even for a 全部 pick, so clearing a city still reloads the list.
                ll_close.setVisibility(View.VISIBLE);
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void searchCity() {
                Bundle bundle = new Bundle();
                bundle.putString("currentCity", currentCity);
                Intent intent = new Intent(requireActivity(), CityListActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
        }, currentCity)) : cityPopup;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the search opened from searchCity; handled exactly like a popup pick, and
        // ignored unless the result is OK and carries data.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String city = data.getStringExtra("city");
                    LogUtil.d(city);
                    if (flag == 1) {
                        fromCity = city;
                        if ("全部".equals(fromCity)) {
                            fromCity = "";
                            tv_from.setText("出发地");
                        } else {
                            tv_from.setText(fromCity);
                        }
                    } else {
                        if (flag == 2) {
                            toCity = city;
                            if ("全部".equals(toCity)) {
                                toCity = "";
                                tv_to.setText("目的地");
                            } else {
                                tv_to.setText(toCity);
                            }
                        }
                    }
                    ll_close.setVisibility(View.VISIBLE);
                    mRefreshLayout.autoRefresh();
                }
            }
        }
    }

    /**
     * Banner ads of type 3, first page of 20; addFootView waits for this response because the
     * banner content depends on it.
     */
    private void getAD() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        OkUtil.post("/api/ad/adInfo/1/20", params, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                urlBeanList = bean.getData() == null ? new ArrayList<>() : bean.getData();
                addFootView();
            }
        });
    }

    /**
     * Stored as returned, so a null payload leaves carAdBeanList null and onListRefresh requests
     * it again.
     */
    private void getCarAD() {
        OkUtil.get("/carBusiness/advertisementList", null, new JsonCallback<ResponseBean<List<CarAdBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarAdBean>> bean) {
                carAdBeanList = bean.data;
            }
        });
    }

    @Override
    protected void onRefreshFinish(List<OrderBean> list) {
        // Inserts an empty OrderBean after every three orders: with 9 orders num is 3 and inserts
        // go to 3, 7 and 11 in turn, each index counting earlier inserts, ending with 12 rows; 5
        // orders give one insert at 3, and fewer than 3 give none.
        int num = list.size() / 3;
        for (int i = 1; i <= num; i++) {
            list.add(i * 4 - 1, new OrderBean());
        }

        super.onRefreshFinish(list);
    }

    @Override
    protected void onLoadMoreFinish(List<OrderBean> list) {
        // Positions are counted within the new page only, so ads stay every fourth row overall
        // while the rows already shown are a multiple of four, which full nine-order pages keep.
        int num = list.size() / 3;
        for (int i = 1; i <= num; i++) {
            list.add(i * 4 - 1, new OrderBean());
        }
        super.onLoadMoreFinish(list);
    }

    @Override
    protected String getURL() {
        return "/api/order/driverHomeList";
    }

    /**
     * With ads, each slide loads its URL and a tap routes by link type: 2 opens the in-app screen
     * named by the package name plus .activity. plus the given name, 3 opens the outside link in
     * Web, other types do nothing. With none, one blank item shows the bundled sybanner image with
     * no click handler.
     */
    private void addFootView() {

        if (urlBeanList.size() > 0) {
            banner.setAdapter(new BannerImageAdapter<UrlBean>(urlBeanList) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                    GlideUtil.showImg(mContext, data.getUrl(), holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext)).setOnBannerListener(new OnBannerListener<UrlBean>() {
                @Override
                public void OnBannerClick(UrlBean data, int position) {
                    if (data.getLink_type() == 2) {
                        ActivityRouter.toPoint(mContext, mContext.getPackageName() + ".activity." + data.getLink_inside_android());
                    } else if (data.getLink_type() == 3) {
                        Web.startWebActivity(mContext, "", data.getLink_outside(), "", true);
                    }
                }
            });
        } else {
            List<UrlBean> urlBeans = new ArrayList<>();
            urlBeans.add(new UrlBean());
            banner.setAdapter(new BannerImageAdapter<UrlBean>(urlBeans) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                    GlideUtil.showImg(mContext, R.mipmap.sybanner, holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext));
        }

    }

    /**
     * Called for each list request; lola is "longitude,latitude", or empty before setLatLng has
     * run.
     */
    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        params.put("origin_value", fromCity);
        params.put("destination_value", toCity);
        params.put("orderby", orderBy);
        params.put("show_picked", "1");
        params.put("distance", distance);
        params.put("lola", locationLatLng != null ? locationLatLng.longitude + "," + locationLatLng.latitude : "");
        return super.getParamsMap(params);
    }

    LatLng locationLatLng;

    @Override
    protected void onBindData(BaseViewHolder helper, OrderBean item) {
        // Placeholder rows hide the order content and show the car ad image when ads are loaded,
        // using the same index rule as onListItemClick, or show nothing otherwise.
        if (TextUtils.isEmpty(item.getOrderno())){
            if(carAdBeanList==null||carAdBeanList.size()==0){
                helper.setGone(R.id.ll_item_content,true);
                helper.setGone(R.id.iv_car_ad,true);
            }else{
                helper.setGone(R.id.ll_item_content, true);
                helper.setGone(R.id.iv_car_ad, false);
                CarAdBean carAdBean = carAdBeanList.get((((mAdapter.getItemPosition(item) + 1) / 4 - 1) % carAdBeanList.size()));
                GlideUtil.showImg(mContext, carAdBean.url, (ImageView) helper.getView(R.id.iv_car_ad));
            }

            return;
        }
        helper.setGone(R.id.ll_item_content, false);
        helper.setGone(R.id.iv_car_ad, true);
        // Times arrive in seconds and are scaled to milliseconds.
        long startTime = item.getCarloadTimeStart() * 1000L;
        long endTime = item.getCarloadTimeEnd() * 1000L;

        String startStr;
        // A start today or tomorrow is prefixed 今天 or 明天 with HH:mm; any other day shows as MM月dd日
        // HH:mm.
        if (DateUtil.isToday(startTime)) {
            startStr = "今天" + TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
        } else if (DateUtil.isTomorrow(startTime)) {
            startStr = "明天" + TimeUtil.millis2String(startTime, new SimpleDateFormat("HH:mm"));
        } else {
            startStr = TimeUtil.millis2String(startTime, new SimpleDateFormat("MM月dd日 HH:mm"));
        }
        String endStr = TimeUtil.millis2String(endTime, new SimpleDateFormat("HH:mm"));
        // An end of 00:00 is shown as 24:00, e.g. a start tomorrow at 08:00 ending at midnight
        // reads 明天08:00-24:00.
        helper.setText(R.id.tv_time, "装车时间：" + startStr + "-" + (endStr.equals("00:00") ? "24:00" : endStr));
        // Payment time goes through TimeUtil's default format into getTranslateTime, which returns
        // the string unchanged when it does not parse with its own pattern.
        helper.setText(R.id.tv_status, getTranslateTime(TimeUtil.millis2String(item.getPaytime() * 1000L)));
        helper.setImageResource(R.id.iv_arrow, R.mipmap.ic_long_arrow);
        helper.setText(R.id.tv_from, item.getOriginCity());
        helper.setText(R.id.tv_from_province, item.getOriginDistrict());
        helper.setText(R.id.tv_to, item.getDestinationCity());
        helper.setText(R.id.tv_to_province, item.getDestinationDistrict());
        helper.setText(R.id.tv_licheng, item.getDistance() + "km");
        String brandStr = "";

        // Each non-null requirement adds its name plus a space unless the name is 无要求; an empty
        // result is shown as no requirement further down.
        BanCheBean vehicle = item.getVehicle();
        if (vehicle != null) {
            String old = vehicle.getName();
            String brand = !old.equals("无要求") ? old + " " : "";
            brandStr = brandStr + brand;
        }
        if (item.getVehicleType() != null) {
            String old = item.getVehicleType().getName();
            String type = !old.equals("无要求") ? old + " " : "";
            brandStr = brandStr + type;
        }
        if (item.getLicensePlate() != null) {
            String old = item.getLicensePlate().getName();
            String license = !old.equals("无要求") ? old + " " : "";
            brandStr = brandStr + license;
        }

        String carState = "";
        // A car type holding either middle-dot character gets no condition label; otherwise
        // carstate 2 to 6 maps to a label wrapped in grey font markup for Html.fromHtml, and other
        // values add nothing.
        if (item.getCartype().indexOf("・") != -1 || item.getCartype().indexOf("·") != -1) {
            carState = "";
        } else {
            if (3 == item.getCarstate()) {
                carState = "新车";
            } else if (2 == item.getCarstate()) {
                carState = "故障车";
            } else if (4 == item.getCarstate()) {
                carState = "二手车";
            } else if (5 == item.getCarstate()) {
                carState = "私家车";
            } else if (6 == item.getCarstate()) {
                carState = "报废车";
            } else {
                carState = "";
            }
            if (!TextUtils.isEmpty(carState)) {
                carState = " <font color=\"#666666\">" + carState + "</font>";
            }
        }

        // Type, requirements and remark of at most 12 characters together use the horizontal row
        // without prefixes; longer text uses the vertical block with 车型, 要求 and 备注 prefixes, and
        // only one of the two stays visible.
        if ((item.getCartype() + brandStr + item.getRemark()).length() <= 12) {
            helper.setText(R.id.tv_model_h, Html.fromHtml(item.getCartype() + carState));
            helper.setText(R.id.tv_banche_h, brandStr.equals("") ? "无要求" : brandStr);
            helper.setText(R.id.tv_note_h, TextUtils.isEmpty(item.getRemark()) ? "无备注" : item.getRemark());
            helper.setGone(R.id.ll_note_v, true);
            helper.setGone(R.id.ll_note_h, false);
        } else {
            helper.setText(R.id.tv_model_v, Html.fromHtml("车型：" + item.getCartype() + carState));
            helper.setText(R.id.tv_banche_v, brandStr.equals("") ? "要求：无" : "要求：" + brandStr);
            helper.setText(R.id.tv_note_v, TextUtils.isEmpty(item.getRemark()) ? "备注：无" : "备注：" + item.getRemark());
            helper.setGone(R.id.ll_note_v, false);
            helper.setGone(R.id.ll_note_h, true);
        }
        helper.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));

        // originLola is "longitude,latitude", so index 1 is latitude; the label shows the
        // straight-line distance from the stored location and is hidden when either side is
        // missing.
        if (locationLatLng != null && !TextUtils.isEmpty(item.getOriginLola())) {
            String lola[] = item.getOriginLola().split(",");
            LatLng latLng = new LatLng(Double.parseDouble(lola[1]), Double.parseDouble(lola[0]));
            double distance = DistanceUtil.calculateLineDistance(locationLatLng, latLng);
            helper.setText(R.id.tv_distance, "距你" + DistanceUtil.getFriendlyLength((int) distance));
            helper.setGone(R.id.tv_distance, false);
        } else {
            helper.setGone(R.id.tv_distance, true);
        }
        // Status 2 gets the active 接单 button with the price shown and the service button shown
        // only when a staff phone exists; any other status gets the disabled 已被抢 style with price
        // and service hidden.
        if (item.getStatus() == 2) {//可抢
            helper.setBackgroundResource(R.id.tv_ok, R.drawable.shape_pick_btn);
            helper.setText(R.id.tv_ok, "接单");
            helper.setGone(R.id.tv_price, false);
            helper.setGone(R.id.tv_service, TextUtils.isEmpty(item.getServiceStaffPhone()));
        } else {
            helper.setBackgroundResource(R.id.tv_ok, R.drawable.shape_pick_btn_disable);
            helper.setText(R.id.tv_ok, "已被抢");
            helper.setGone(R.id.tv_price, true);
            helper.setGone(R.id.tv_service, true);
        }
    }

    @Override
    protected void onListRefresh() {
        // Retries the car-ad fetch on each pull-to-refresh until a list has been stored.
        if (carAdBeanList == null) {
            getCarAD();
        }
        super.onListRefresh();
    }

    @Override
    protected void onLoadStart(boolean isLoadMore) {
        super.onLoadStart(isLoadMore);
        // Only fresh loads hide the banner, so it appears only once loadNoMoreData reports the end
        // of the list.
        if (!isLoadMore) {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadNoMoreData() {
        super.loadNoMoreData();
        bannerView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Event 301 refreshes with the pull animation; 307 calls getData(false) at most once per
        // 10 seconds, unless the event data is true, which forces the reload.
        if (event.getCode() == 301) {
            refreshList();
        } else if (event.getCode() == 307) {
            if (System.currentTimeMillis() - lastTime > 10 * 1000 || (Boolean) event.getData()) {
                getData(false);
                lastTime = System.currentTimeMillis();
            }

        }
    }

    public void setLatLng(LatLng latLng, String currentCity) {

        // Only the first location triggers notifyDataSetChanged, and only when rows already exist,
        // so their distance labels appear; later updates are just stored for the next bind and
        // request.
        if (locationLatLng == null && mAdapter.getData().size() == 0) {
            locationLatLng = latLng;
        } else if (locationLatLng == null && mAdapter.getData().size() != 0) {
            locationLatLng = latLng;
            mAdapter.notifyDataSetChanged();
        } else {
            locationLatLng = latLng;
        }
        this.currentCity = currentCity;


    }

    /**
     * Gives 刚刚 under the threshold, whole minutes under an hour and whole hours under a day, e.g.
     * 90 minutes gives 1小时之前; older times show the first 11 characters (yyyy年MM月dd日) in another
     * year, or MM月dd日 within the current year.
     */
    public String getTranslateTime(String time) {
        Date date = new Date();
        String fomate = "yyyy年MM月dd日 HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(fomate);
        String nowTimeStr = dateFormat.format(date);

        long lTime = date.getTime();

        Date before = null;
        try {
            before = new SimpleDateFormat(fomate).parse(time);
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }

        long millTime = lTime - (before == null ? 0L : before.getTime());

        try {
            // The 刚刚 window is 90 seconds for logged-in users whose msg_type is not 2 and 60
            // seconds otherwise; a future time gives a negative difference and lands here too, and
            // an exception while reading the user yields an empty label.
            if (millTime < (UserUtil.getInstance().isLogin() && UserUtil.getInstance().getUserBean().getMsg_type() != 2 ? 90 * 1000 : 60 * 1000)) {
                return "刚刚";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        if (millTime < 60 * 60 * 1000) {
            // The % 100 leaves the value as is, because minutes stay below 60 here and hours below
            // 24.
            return (int) (millTime / (60 * 1000) % 100) + "分钟之前";
        } else if (millTime < 60 * 60 * 24 * 1000) {
            return (int) (millTime / (60 * 60 * 1000) % 100) + "小时之前";
        } else if (millTime >= 60 * 60 * 24 * 1000) {
            String nowY = nowTimeStr.substring(0, 4);
            String offY = time.substring(0, 4);
            if (!offY.equals(nowY)) {
                return time.substring(0, 11);
            }
            time = time.substring(5, 11);
        }
        return time;
    }

    /**
     * Used after a filter reset so the new results start at the top.
     */
    public void setToTop() {
        smoothMoveToPosition(mRecyclerView, 0);
    }

    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * For position 0 the first branch applies once row 0 has scrolled away; if row 0 is still
     * attached, the middle branch scrolls by its top offset.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 如果跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 跳转位置在第一个可见项之后，最后一个可见项之前
            // smoothScrollToPosition根本不会动，此时调用smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

}
