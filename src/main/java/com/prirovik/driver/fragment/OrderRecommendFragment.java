/*
 * Shows the driver's paged list of recommended orders, with filters for origin city, destination
 * city and sort order, a header shown when there are no orders, and an ad banner as the footer.
 * Every fetch goes through getData, which posts the current filters, page number, paging token and
 * location. It inserts an empty OrderBean after every three orders as an in-list ad slot, appends
 * the recommended orders, then fills the shared dataList. Pull-to-refresh, filter changes,
 * event-bus messages and the parent fragment all end up in getData, either directly or through
 * getNewData or getNewDataAutoRefresh.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.obnoren.carmall.activity.CarErShouListActivity;
import com.obnoren.carmall.activity.CarXinListActivity;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.CityListActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.adapter.OrderRecommendAdapter;
import com.prirovik.driver.bean.CarAdBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.OrderRecommendBean;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.ProvinceBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.CityPopup;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRecommendFragment extends BaseFragment {

    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.ll_close)
    LinearLayout ll_close;
    @BindView(R.id.tv_clear)
    TextView tv_clear;

    /**
     * Footer banner held inside bannerView; it is filled by addFootView once the ad list arrives.
     */
    Banner banner;
    /**
     * Ads used for the empty placeholder rows; stays null until getCarAD succeeds, and a
     * pull-to-refresh retries the load while it is null.
     */
    List<CarAdBean> carAdBeanList;
    CityPopup cityPopup;
    /**
     * Region tree from getCity with an extra "全部" (all) entry at index 0; while null, tapping a
     * city filter loads it first.
     */
    ArrayList<ProvinceBean> provinceBeanList;

    LinearLayout llHead;
    /**
     * An empty string means no origin filter; choosing "全部" resets it to empty instead of sending
     * that text.
     */
    String fromCity = "";
    String toCity = "";
    /**
     * Sort code sent as "orderby": the filter menu maps its entries 0..3 to "4", "1", "2" and "3",
     * and "1" is the default that the reset buttons restore.
     */
    String orderBy = "1";
    String currentCity;

    BasePopupView filterPop;
    /**
     * Menu labels in the same order as the switch in filter(), so index 0 ("离我最近") becomes orderBy
     * "4".
     */
    String[] filters = new String[]{"离我最近", "发布时间", "订单价格", "装车时间"};

    /**
     * Sent unchanged with every request as the "distance" parameter.
     */
    String distance = "5000";

    /**
     * Which city field the city picker edits: 1 is origin, 2 is destination, -1 means no picker
     * has been opened yet.
     */
    int flag = -1;

    LatLng locationLatLng;

    View headView;
    View bannerView;

    //每页个数
    int pageSize = 10;

    /**
     * Time of the last reload triggered by event 307, used to throttle those reloads to one every
     * ten seconds.
     */
    long lastTime = 0;

    /**
     * One-based page index placed in the request path; onLoadMore increments it, and refreshes
     * reset it to 1.
     */
    int pageNum = 1;


    List<UrlBean> urlBeanList;

    /**
     * Paging token copied from each response and sent back on the next request; onRefresh clears
     * it so the server starts again.
     */
    String pages = "";

    //保证推荐只在第一页显示，不在后面的页面显示
    boolean isRecommendShow = false;


    @Override
    public int getLayoutId() {
        return R.layout.frag_order_recommend;
    }

    List<OrderBean> dataList = new ArrayList<>();
    /**
     * The adapter is built on dataList itself, so getData changes that list and then hands the
     * same instance to setNewData.
     */
    OrderRecommendAdapter mAdapter = new OrderRecommendAdapter(dataList);

    /**
     * Wires the scroll, click and refresh listeners, adds the header and banner footer views, and
     * attaches the adapter; initData starts the first load afterwards.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView mRecyclerView, int newState) {
                super.onScrollStateChanged(mRecyclerView, newState);
            }

            public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
                super.onScrolled(mRecyclerView, dx, dy);

                // Position 0 is the header view, so the back-to-top button on the parent
                // QiangDanFragment appears only once the list is scrolled past the first order
                // row.
                if (((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 1) {
                    ((QiangDanFragment) getParentFragment()).showIvTop();
                } else {
                    ((QiangDanFragment) getParentFragment()).hideIvTop();

                }
            }
        });

        // Only the customer-service button inside a row reports child clicks; the other views in a
        // row fall through to the item click listener.
        mAdapter.addChildClickViewIds(R.id.tv_service);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The handler proceeds only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    switch (view.getId()) {
                        case R.id.tv_service://跟单客服
                            // Logged-in users first post a tracking event of type "2"; the
                            // response is ignored and does not gate the call below.
                            if (UserUtil.getInstance().isLogin()) {
                                Map<String, String> map = new HashMap<>();
                                map.put("burialPointType", "2");
                                OkUtil.post("/api/eventBurialPoint/submit", map, new JsonCallback<String>() {
                                    @Override
                                    public void onSuccess(String data) {
                                    }
                                });
                            }
                            if (!UserUtil.getInstance().isLogin()) {
                                OneKeyLoginUtil.getInstance(requireActivity()).init();
                            } else {
                                // Users whose msg_type is not 2 call the order's service phone at
                                // once; msg_type 2 users must pass three checks first, and each
                                // failed check returns early.
                                if (UserUtil.getInstance().getUserBean().getMsg_type() != 2) {
                                    PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                                } else {

                                    // auth_status 2 means the review is still pending, so only a
                                    // toast is shown; any other value except 3 opens the prompt to
                                    // get certified.
                                    if (UserUtil.getInstance().getUserBean().getAuth_status() == 2) {
                                        ToastUtil.show("您提交的认证正在审核，请等待审核完成");
                                        return;
                                    }

                                    if (UserUtil.getInstance().getUserBean().getAuth_status() != 3) {
                                        new XPopup.Builder(mContext).asConfirm("温馨提示", "您还未认证无法联系跟单客服，请先认证",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        ActivityRouter.startActivity(mContext, CertificationActivity.class);
                                                    }
                                                }).show();
                                        return;
                                    }

                                    // With certification done, isDeposit must equal 1; otherwise
                                    // the prompt leads to the wallet screen to pay the deposit.
                                    if (UserUtil.getInstance().getUserBean().getIsDeposit() != 1) {
                                        new XPopup.Builder(mContext).asConfirm("温馨提示", "您还未缴纳保证金无法联系跟单客服，请先缴纳保证金",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                                                    }
                                                }).show();
                                        return;
                                    }

                                    PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                                }
                            }
                            break;
                    }
                }
            }
        });

        // llHead inside this header is the empty-state view; getData shows it when page 1 has no
        // orders and hides it once orders arrive.
        headView = LayoutInflater.from(mContext).inflate(R.layout.view_head, null, false);
        llHead = headView.findViewById(R.id.llHead);
        mAdapter.addHeaderView(headView);



        //初始化banner
        bannerView = LayoutInflater.from(mContext).inflate(R.layout.view_banner, null, false);
        banner = bannerView.findViewById(R.id.banner);
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // The banner takes the full display width and a third of it as height, for example 1080 px
        // wide gives 360 px high.
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);

        // The banner is a footer, so it sits below all loaded rows; getData makes it visible only
        // when a page comes back short.
        mAdapter.addFooterView(bannerView);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);

                    if (UserUtil.getInstance().isLogin()) {

                        // An empty order number marks one of the placeholder rows that getData
                        // inserts, so the click opens a car ad rather than an order.
                        if (TextUtils.isEmpty(bean.getOrderno())) {

                            if (carAdBeanList == null || carAdBeanList.isEmpty()) return;
                            // Placeholders sit at data positions 3, 7, 11 and so on, which the
                            // formula maps to ad indices 0, 1, 2; the modulo wraps these indices
                            // around, so with two ads position 11 uses ad 0 again.
                            CarAdBean carAdBean = carAdBeanList.get(((position + 1) / 4 - 1) % carAdBeanList.size());

                            // appPageType 1 opens the new-car or used-car list for a specific
                            // appPageId; appPageType 2 opens the same lists without an id; other
                            // values do nothing.
                            if (carAdBean.appPageType == 1) {
                                if (carAdBean.appPage == 1) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", carAdBean.appPageId);
                                    bundle.putBoolean("isNew", true);
                                    ActivityRouter.startActivity(mContext, CarXinListActivity.class, bundle);
                                } else if (carAdBean.appPage == 2) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("id", carAdBean.appPageId);
                                    bundle.putBoolean("isNew", false);
                                    ActivityRouter.startActivity(mContext, CarErShouListActivity.class, bundle);
                                }
                            } else if (carAdBean.appPageType == 2) {
                                if (carAdBean.appPage == 1) {
                                    ActivityRouter.startActivity(mContext, CarXinListActivity.class);
                                } else if (carAdBean.appPage == 2) {
                                    ActivityRouter.startActivity(mContext, CarErShouListActivity.class);
                                }
                            }


                        } else {

                            // Only orders with status 2 open the detail screen; tapping rows in
                            // any other status has no effect.
                            if (bean.getStatus() == 2) {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderno", bean.getOrderno());
                                bundle.putInt("status", bean.getStatus());
                                bundle.putString("cid", bean.getCid());
                                // A non-zero cancelTime tells the detail screen that the order was
                                // cancelled.
                                bundle.putBoolean("isCancel", bean.getCancelTime() != 0);//是否取消
                                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
                            }
                        }

                    } else {
                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                    }
                }
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page while keeping the current pages token and the
                // rows already loaded.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A full refresh clears the recommend flag and the paging token, so page 1 marks
                // its first recommended order again and the server paging starts from the
                // beginning.
                isRecommendShow = false;
                pages = "";

                // Retries the car-ad request only while no ad list has arrived yet.
                if (carAdBeanList == null)
                    getCarAD();

                pageNum = 1;
                getData();

            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Clearing focus and making the list non-focusable keeps it from taking focus away from
        // the filter bar when it is laid out.
        mRecyclerView.clearFocus();
        mRecyclerView.setFocusable(false);
    }

    @Override
    public void initData() {
        // The state overlay wraps the refresh layout; a reload shows the loading view and then
        // fetches the current pageNum again.
        loadService = LoadSir.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData();
            }
        });

        // The order list, the region tree, the banner ads and the car ads are requested in
        // parallel, so they may complete in any order; this is why placeholder clicks check that
        // carAdBeanList is not null.
        getData();
        getCity(false);
        getAD();

        getCarAD();
    }

    @OnClick({R.id.ll_from, R.id.ll_to, R.id.ll_time, R.id.iv_close, R.id.tv_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_from:
                // flag records which field the picker edits, and is read when a city comes back
                // from the popup or from the city list screen.
                flag = 1;
                // When the regions are not loaded yet, getCity(true) shows a loading dialog and
                // opens the popup once they arrive.
                if (provinceBeanList != null)
                    getCityPopup().show();
                else
                    getCity(true);
                break;
            case R.id.ll_to:
                flag = 2;
                if (provinceBeanList != null)
                    getCityPopup().show();
                else
                    getCity(true);
                break;
            case R.id.ll_time:
                filter();
                break;
            // The close icon and the clear text do the same reset: both city filters are emptied,
            // the sort goes back to "1", the reset bar is hidden, the list reloads and it scrolls
            // to the top.
            case R.id.iv_close:
                fromCity = "";
                tv_from.setText("出发地");
                toCity = "";
                tv_to.setText("目的地");
                orderBy = "1";
                tv_time.setText("发布时间");
                ll_close.setVisibility(View.GONE);
                getNewDataAutoRefresh();
                setToTop();
                break;

            case R.id.tv_clear:
                fromCity = "";
                tv_from.setText("出发地");
                toCity = "";
                tv_to.setText("目的地");
                orderBy = "1";
                tv_time.setText("发布时间");
                ll_close.setVisibility(View.GONE);
                getNewDataAutoRefresh();
                setToTop();
                break;
        }
    }

    /**
     * Builds the sort menu attached below the filter bar on first use and reuses it afterwards.
     */
    private void filter() {
        if (filterPop == null) {
            filterPop = new XPopup.Builder(mContext).atView(ll_filter)
                    .asAttachList(filters, null, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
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
                            // The label shows the chosen menu text, and the reset bar becomes
                            // visible so the filter can be cleared.
                            tv_time.setText(text);

                            ll_close.setVisibility(View.VISIBLE);
                            getNewDataAutoRefresh();
                        }
                    });
        }
        filterPop.show();
    }

    /**
     * The null check skips the reload when the views have not been bound yet.
     */
    public void refreshList() {
        if (mRefreshLayout != null)
            getNewDataAutoRefresh();
    }

    /**
     * Loads the region tree; needShow is true only when a tap asked for it, so the startup load
     * shows no loading dialog.
     */
    private void getCity(boolean needShow) {
        OkUtil.get("/api/region/regionInfo", new HashMap<>(), new JsonCallback<ResponseBean<ArrayList<ProvinceBean>>>() {
            @Override
            public void onSuccess(ResponseBean<ArrayList<ProvinceBean>> data) {
                provinceBeanList = data.getData();
                ArrayList<PickBean> pickBeanList = new ArrayList<>();
                // Prepends a "全部" province whose only child is "全部", which lets the picker clear a
                // filter.
                pickBeanList.add(new PickBean("全部", "全部", 0));
                ProvinceBean provinceBean = new ProvinceBean();
                provinceBean.setName("全部");
                provinceBean.setValue(pickBeanList);
                provinceBeanList.add(0, provinceBean);
                // Opens the popup only if a city field was tapped; at startup flag is still -1, so
                // nothing appears.
                if (flag != -1)
                    getCityPopup().show();
            }

            @Override
            public Context showLoadingDialog() {
                // Returns a Context for the loading dialog only when needShow is set, and
                // otherwise defers to the callback's default.
                return needShow ? mContext : super.showLoadingDialog();
            }
        });
    }

    /**
     * When cityPopup is null, builds a CityPopup over provinceBeanList, centred on currentCity,
     * and returns it; otherwise it returns the stored field.
     */
    private CityPopup getCityPopup() {
        if (cityPopup == null) {
            return (CityPopup) new XPopup.Builder(mContext)
                    .asCustom(new CityPopup(mContext, provinceBeanList, new CityPopup.SelectListener() {

                        @Override
                        public void selectOK(String city) {
                            LogUtil.d(city);
                            // Writes the picked city into the field selected by flag; "全部" clears
                            // that filter and restores the placeholder label.
                            if (flag == 1) {
                                fromCity = city;
                                if ("全部".equals(fromCity)) {
                                    fromCity = "";
                                    tv_from.setText("出发地");
                                } else
                                    tv_from.setText(fromCity);
                            } else if (flag == 2) {
                                toCity = city;
                                if ("全部".equals(toCity)) {
                                    toCity = "";
                                    tv_to.setText("目的地");
                                } else
                                    tv_to.setText(toCity);
                            }

                            ll_close.setVisibility(View.VISIBLE);
                            getNewDataAutoRefresh();
                        }

                        @Override
                        public void searchCity() {
                            // The full city search screen gets the current city and returns its
                            // choice under request code 101, which onActivityResult handles.
                            Bundle bundle = new Bundle();
                            bundle.putString("currentCity", currentCity);
                            Intent intent = new Intent(requireActivity(), CityListActivity.class);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 101);
                        }
                    }, currentCity));
        }
        return cityPopup;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies a city from the search screen with the same rules as selectOK; a cancelled or
        // empty result changes nothing.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            String city = data.getStringExtra("city");
            LogUtil.d(city);
            if (flag == 1) {
                fromCity = city;
                if ("全部".equals(city)) {
                    fromCity = "";
                    tv_from.setText("出发地");
                } else
                    tv_from.setText(fromCity);
            } else if (flag == 2) {
                toCity = city;
                if ("全部".equals(city)) {
                    toCity = "";
                    tv_to.setText("目的地");
                } else
                    tv_to.setText(toCity);
            }
            ll_close.setVisibility(View.VISIBLE);
            getNewDataAutoRefresh();
        }
    }

    private void getAD() {
        Map<String, String> map = new HashMap<>();
        // Requests up to 20 ads of type "3" from page 1 for the footer banner.
        map.put("type", "3");
        OkUtil.post("/api/ad/adInfo/1/20", map, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> data) {
                // A null payload becomes an empty list, so addFootView falls back to the default
                // image.
                urlBeanList = data.getData() == null ? new ArrayList<>() : data.getData();
                addFootView();
            }
        });
    }

    private void getCarAD() {
        OkUtil.get("/carBusiness/advertisementList", null, new JsonCallback<ResponseBean<List<CarAdBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarAdBean>> data) {
                // The list is stored as received, and it may be null; the adapter gets it the next
                // time notifyDataSetChangedAdApter runs.
                carAdBeanList = data.data;
            }
        });
    }

    /**
     * Fills the footer banner with the server ads and their click targets, or with one placeholder
     * slide showing a bundled image when there are no ads.
     */
    private void addFootView() {
        if (urlBeanList.size() > 0) {
            banner.setAdapter(new BannerImageAdapter<UrlBean>(urlBeanList) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean bean, int position, int size) {
                    GlideUtil.showImg(mContext, bean.getUrl(), holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext))
                    .setOnBannerListener(new OnBannerListener<UrlBean>() {
                        @Override
                        public void OnBannerClick(UrlBean bean, int position) {
                            // link_type 2 opens an in-app screen whose class name is the package
                            // name plus ".activity." plus the ad's value; link_type 3 opens the
                            // outside link in the web screen; other types do nothing.
                            if (bean.getLink_type() == 2) {
                                ActivityRouter.toPoint(mContext, mContext.getPackageName() + ".activity." + bean.getLink_inside_android());
                            } else if (bean.getLink_type() == 3) {
                                Web.startWebActivity(mContext, "", bean.getLink_outside(), "", true);
                            }
                        }
                    });
        } else {
            List<UrlBean> list = new ArrayList<>();
            list.add(new UrlBean());
            banner.setAdapter(new BannerImageAdapter<UrlBean>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean bean, int position, int size) {
                    GlideUtil.showImg(mContext, R.mipmap.sybanner, holder.imageView);
                }
            }).addBannerLifecycleObserver(this)
                    .setIndicator(new CircleIndicator(mContext));
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);

        // Event 301 asks for a reload with the refresh animation.
        if (event.getCode() == 301) {
            refreshList();
        }

        if (event.getCode() == 307)
            if (System.currentTimeMillis() - lastTime > 10000 || (boolean) event.getData()) {
                getNewData();
                lastTime = System.currentTimeMillis();
            }
    }


    public void setLatLng(LatLng locationLatLng, String currentCity) {

        // On the first location fix, if rows are already shown, the adapter is refreshed so the
        // rows can use the new position; later fixes only replace the stored value. No new request
        // is sent either way.
        if (this.locationLatLng == null && mAdapter.getData().size() == 0)
            this.locationLatLng = locationLatLng;
        else if (this.locationLatLng == null && mAdapter.getData().size() != 0) {
            this.locationLatLng = locationLatLng;
            notifyDataSetChangedAdApter();
        } else {
            this.locationLatLng = locationLatLng;
        }

        this.currentCity = currentCity;
    }

    public void setToTop() {
        // Position 0 is the header view, so this brings the very top of the list into view.
        smoothMoveToPosition(mRecyclerView, 0);
    }


    /**
     * 平滑移动RecyclerView到指定的项
     *
     * @param mRecyclerView
     * @param n
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int n) {
        // Takes the layout positions of the first and last attached children to decide how to
        // scroll.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // A target outside the visible range is scrolled to by position; a visible target is
        // scrolled by its child's top offset, so that it ends at the top instead of only coming
        // into view.
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(n);
        }
    }


    /**
     * Reloads page 1 directly, with no pull animation, then clears the no-more-data state so that
     * load-more works again.
     */
    public void getNewData() {
        isRecommendShow = false;
        bannerView.setVisibility(View.GONE);
        pageNum = 1;
        getData();
        if (mRefreshLayout != null)
            mRefreshLayout.resetNoMoreData();
    }

    /**
     * autoRefresh starts the refresh animation and triggers onRefresh, which resets pages and
     * pageNum before calling getData.
     */
    public void getNewDataAutoRefresh() {
        isRecommendShow = false;
        bannerView.setVisibility(View.GONE);
        mRefreshLayout.autoRefresh();
    }

    void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("origin_value", fromCity);
        map.put("destination_value", toCity);
        map.put("orderby", orderBy);
        map.put("show_picked", "1");
        map.put("distance", distance);
        map.put("pages", pages);
        // Location is sent as "longitude,latitude", and as an empty string before the first fix.
        map.put("lola", locationLatLng != null ? locationLatLng.longitude + "," + locationLatLng.latitude : "");
        OkUtil.post("/api/order/driverHomeListV2/" + pageNum + "/" + pageSize, map, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
            @Override
            public void onSuccess(ResponseBean<OrderRecommendBean> data) {
                // Any response that comes back hides the loading or error overlay, even one with
                // an empty payload.
                if (loadService != null) {
                    loadService.showSuccess();
                }

                // The view may be gone by the time the response arrives; if so, the list is not
                // touched.
                if (mRefreshLayout == null) {
                    return;
                }

                // A null payload ends both refresh and load-more and marks that there is no more
                // data.
                if (data.getData() == null) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                    return;
                }

                List<OrderBean> list = new ArrayList<>();

                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    list.addAll(data.getData().getList());

                    // 每三条订单后插入一个空订单作为广告位
                    int n = list.size() / 3;
                    for (int i = 1; i <= n; i++) {
                        list.add(i * 4 - 1, new OrderBean());
                    }
                    llHead.setVisibility(View.GONE);
                }else{
                    // llHead is shown only when the first page has no orders; an empty later page
                    // leaves it as it is.
                    if(pageNum == 1) {
                        llHead.setVisibility(View.VISIBLE);
                    }
                }

                if (data.getData().getRecommondList() != null) {
                    List<OrderBean> recommondList = new ArrayList<>();
                    recommondList.addAll(data.getData().getRecommondList());

                    // Until a full reload, only the first recommended order ever received is
                    // flagged with setIsRecommend(1); the loop stops after that one item.
                    if (!isRecommendShow) {
                        for (OrderBean orderBean : recommondList) {
                            orderBean.setIsRecommend(1);
                            isRecommendShow = true;
                            break;
                        }
                    }

                    list.addAll(recommondList);
                }



                if(data!=null) {
                    // Page 1 replaces the old rows and scrolls to the top; later pages are
                    // appended.
                    if (pageNum == 1) {
                        dataList.clear();
                        mRefreshLayout.finishRefresh();
                        setToTop();
                    }

                    if(data.getData() != null) {
                        // The count includes placeholders and recommended orders: 6 orders give 8
                        // rows, which is fewer than 10, so the footer banner appears and load-more
                        // stops, while 9 orders give 12 rows and paging goes on.
                        if(list.size()<pageSize) {//当前有多少条数据
                            bannerView.setVisibility(View.VISIBLE);
                            //结束上拉加载并且标记没有更多数据
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(list);
                        mAdapter.setNewData(dataList);
                    }

                    mRefreshLayout.finishLoadMore();
                }

                // The token is stored last and sent on the next load-more.
                pages = data.getPages();

                // Passes the latest car ads and location to the adapter before redrawing all rows.
                notifyDataSetChangedAdApter();


            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);

                if (loadService != null) {
                    loadService.showCallback(ErrorCallback.class);
                }

                if (mRefreshLayout == null) return;
                mRefreshLayout.finishRefresh(false);
                mRefreshLayout.finishLoadMore(false);
            }
        });
    }


    /**
     * Passes the current car ads and location to the adapter, then redraws every row.
     */
    void notifyDataSetChangedAdApter(){
        mAdapter.setCarAdBeanList(carAdBeanList);
        mAdapter.setLocationLatLng(locationLatLng);
        mAdapter.notifyDataSetChanged();

    }
}
