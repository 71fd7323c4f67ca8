/*
 * Shows the driver's saved automatic-pickup settings and the orders that auto-pickup has recently
 * taken. getData loads the settings and fills the header: origin, up to five destinations, start
 * time, price range, fault-car acceptance and the on/off switch. When auto-pickup is on, getData
 * also starts a Timer that calls getOrderData every 5 seconds. getOrderData refills the list, and
 * as soon as it returns at least one order it stops that Timer and puts the header back to its
 * idle text. Both loads run again after the settings are edited or the switch is toggled;
 * getOrderData also runs again on pull-to-refresh, on event codes 306 and 308, and on the
 * adapter's callback.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.PickAutoAdapter;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.PayDingJinBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.widget.WeiGuiDescPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mTitleBar, mContext and loadService, used below but not declared here, are inherited from
 * BaseActivity.
 */
public class PickAutoActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.tv_status_change)
    TextView tv_status_change;
    @BindView(R.id.tv_guzhang)
    TextView tv_guzhang;

    @BindView(R.id.tv_price_qujian)
    TextView tv_price_qujian;
    @BindView(R.id.tv_city_from)
    TextView tv_city_from;
    @BindView(R.id.tv_city_to)
    TextView tv_city_to;
    @BindView(R.id.tv_city_to1)
    TextView tv_city_to1;
    @BindView(R.id.tv_city_to2)
    TextView tv_city_to2;
    @BindView(R.id.tv_city_to3)
    TextView tv_city_to3;
    @BindView(R.id.tv_city_to4)
    TextView tv_city_to4;
    @BindView(R.id.tv_pick_time)
    TextView tv_pick_time;
    RecyclerView.LayoutManager layoutManager;
    BaseQuickAdapter<OrderBean, BaseViewHolder> mAdapter;
    /**
     * Stays null until getData receives settings with a non-empty id; tv_edit and changeStatus
     * both branch on whether it is set.
     */
    PickConfigBean configBean;
    /**
     * Non-null only while polling is scheduled. Every path that stops polling purges, cancels and
     * nulls it, because a cancelled java.util.Timer cannot be scheduled again, and getData only
     * creates a new one when this is null.
     */
    Timer timer;
    /**
     * Found in initView inside the title bar's custom centre view; getData and getOrderData switch
     * its text between the searching and idle titles.
     */
    TextView mytitle;
    ImageView imgView;

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 306 carries a boolean result, and orders are reloaded only when it is true.
        if (event.getCode() == 306) {
            boolean isSuccess = (boolean) event.getData();
            if (isSuccess) {
                getOrderData();
            }
        } else if (event.getCode() == 308) {
            // Code 308 reloads the orders with no condition.
            getOrderData();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mytitle = mTitleBar.getCenterCustomView().findViewById(R.id.mytitle);
        imgView = mTitleBar.getCenterCustomView().findViewById(R.id.imgView);
        // The GIF is attached once here but stays hidden until getData finds auto-pickup switched
        // on.
        Glide.with(this).asGif().load(R.mipmap.img101).into(imgView);
        imgView.setVisibility(View.GONE);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        // The refresh layout is wrapped when it is bound, otherwise the recycler view. A reload
        // shows the loading state and refetches only the orders, not the settings.
        loadService = LoadSir.getDefault().register(mRefreshLayout == null ? mRecyclerView : mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getOrderData();
            }
        });

        layoutManager = new LinearLayoutManager(this);
        // The adapter's selectOK callback makes this screen refetch the orders.
        mAdapter = new PickAutoAdapter(new ArrayList(), new PickAutoAdapter.SelectListener() {
            @Override
            public void selectOK() {
                getOrderData();
            }
        });
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // This layout shows whenever setList leaves the adapter with no rows.
        mAdapter.setEmptyView(R.layout.auto_empty);
        // Click callbacks fire only for these three child ids; any other view in a row gets no
        // handling here.
        mAdapter.addChildClickViewIds(R.id.rl_order_my, R.id.rl_order_my1, R.id.payTimeLast);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                switch (view.getId()) {
                    case R.id.rl_order_my:
                    case R.id.rl_order_my1:
                        // Both row areas open the same order detail screen, keyed by the order
                        // number.
                        OrderBean orderBean = (OrderBean) baseQuickAdapter.getItem(i);
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", orderBean.getOrderno());
                        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
                        break;
                    case R.id.payTimeLast:
                        OrderBean finalOrderBean = (OrderBean) baseQuickAdapter.getItem(i);
                        HashMap<String, Object> map = new HashMap<>();
                        // Posts an empty map with the order number in the path. Only a response
                        // with non-null data opens the payment screen, passing both the order and
                        // the response data; otherwise nothing visible happens.
                        OkUtil.post("/api/driverEarnest/pickOrder/V2/" + finalOrderBean.getOrderno(), map, new JsonCallback<ResponseBean<PayDingJinBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<PayDingJinBean> result) {
                                if (result != null && result.getData() != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("orderBean", finalOrderBean);
                                    bundle.putSerializable("payFineBean", result.getData());
                                    ActivityRouter.startActivity(mContext, PayDingJinActivity.class, bundle);
                                }
                            }

                        });
                        break;
                }
            }
        });
        // Load-more is turned off, so the list only changes through pull-to-refresh, polling and
        // the reload paths, each of which calls getOrderData.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getOrderData();
            }
        });
        // The two requests are fired back to back without waiting on each other, so their
        // callbacks may arrive in either order.
        getData();
        getOrderData();
    }

    @Override
    protected void onTitleListener(View v, int index, String text) {
        super.onTitleListener(v, index, text);
        // Title bar item index 4 opens the feature introduction page in the web screen.
        if (index == 4) {
            Web.startWebActivity(mContext, "功能介绍", HttpConst.HtmlHOST + "/punter/#/pages/ability/ability", "", true);
        }
    }

    @OnClick({R.id.tv_order_log, R.id.tv_edit, R.id.tv_status_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_log:
                ActivityRouter.startActivityForResult(PickAutoActivity.this, PickAutoListActivity.class, 1001);
                break;
            case R.id.tv_edit:
                // With no settings loaded, the edit screen opens blank; otherwise the current
                // settings go along so it can start from them.
                if (configBean == null) {
                    ActivityRouter.startActivityForResult(PickAutoActivity.this, PickAutoEditActivity.class, 1002);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("configBean", configBean);
                    ActivityRouter.startActivityForResult(PickAutoActivity.this, PickAutoEditActivity.class, 1002, bundle);
                }
                break;
            case R.id.tv_status_change:
                changeStatus();
                break;
        }
    }

    /**
     * Mirrors autoPickStatus == 1 from the latest settings response. It starts as true before any
     * response arrives, and getOrderData never changes it.
     */
    boolean pickOn = true;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the edit screen (request 1002) reloads both the settings and the
        // orders; other request codes change nothing here.
        if (1002 == requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                getData();
                getOrderData();
            }
        }
    }

    /**
     * Runs on the Timer's own background thread, not the main thread; it only starts the order
     * request.
     */
    class CommitTimer extends TimerTask {
        @Override
        public void run() {
            getOrderData();
        }
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        OkUtil.get("/autoPick/queryAutoPickConfig", map, new JsonCallback<ResponseBean<PickConfigBean>>() {

            @Override
            public void onSuccess(ResponseBean<PickConfigBean> result) {
                // A null data object or an empty id means no settings are saved. The user is sent
                // to the edit screen and this activity finishes, so no Timer is started.
                if (result.data == null || TextUtils.isEmpty(result.data.getId())) {
                    ActivityRouter.startActivity(mContext, PickAutoEditActivity.class);
                    finish();
                } else {
                    configBean = result.data;
                    // An empty origin leaves whatever text the view already shows.
                    if (!TextUtils.isEmpty(configBean.getOrigin())) {
                        tv_city_from.setText(configBean.getOrigin());
                    }
                    // Nationwide mode (value 1) writes one label and hides the four extra
                    // destination views.
                    if (configBean.getNationwide() == 1) {
                        tv_city_to.setText("全国");
                        tv_city_to1.setVisibility(View.GONE);
                        tv_city_to2.setVisibility(View.GONE);
                        tv_city_to3.setVisibility(View.GONE);
                        tv_city_to4.setVisibility(View.GONE);
                    } else {
                        // Each of the five destination slots is reduced to one label. For example,
                        // a slot holding a province and city but no district becomes just the city
                        // name.
                        String label1 = getFormatLabel(configBean.getDestinationProvince(), configBean.getDestinationCity(), configBean.getDestinationDistrict());
                        String label2 = getFormatLabel(configBean.getDestinationProvinceTwo(), configBean.getDestinationCityTwo(), configBean.getDestinationDistrictTwo());
                        String label3 = getFormatLabel(configBean.getDestinationProvinceThree(), configBean.getDestinationCityThree(), configBean.getDestinationDistrictThree());
                        String label4 = getFormatLabel(configBean.getDestinationProvinceFour(), configBean.getDestinationCityFour(), configBean.getDestinationDistrictFour());
                        String label5 = getFormatLabel(configBean.getDestinationProvinceFive(), configBean.getDestinationCityFive(), configBean.getDestinationDistrictFive());
                        // The first destination view is never hidden. An empty first label simply
                        // leaves its earlier text, while the other four are shown or hidden to
                        // match their labels.
                        if (!TextUtils.isEmpty(label1)) {
                            tv_city_to.setText(label1);
                        }
                        if (!TextUtils.isEmpty(label2)) {
                            tv_city_to1.setVisibility(View.VISIBLE);
                            tv_city_to1.setText(label2);
                        } else {
                            tv_city_to1.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(label3)) {
                            tv_city_to2.setVisibility(View.VISIBLE);
                            tv_city_to2.setText(label3);
                        } else {
                            tv_city_to2.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(label4)) {
                            tv_city_to3.setVisibility(View.VISIBLE);
                            tv_city_to3.setText(label4);
                        } else {
                            tv_city_to3.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(label5)) {
                            tv_city_to4.setVisibility(View.VISIBLE);
                            tv_city_to4.setText(label5);
                        } else {
                            tv_city_to4.setVisibility(View.GONE);
                        }
                    }
                    // carloadTimeStart is in seconds and is multiplied by 1000 for milliseconds,
                    // so 1700000000 becomes 1700000000000. The long literal keeps the product from
                    // overflowing int.
                    tv_pick_time.setText(TimeUtil.millis2String(configBean.getCarloadTimeStart() * 1000l, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")) + "以后");
                    // A maximum of exactly 100000 shows the no-limit label instead of the number.
                    // For example, min 500 and max 100000 display as "500 - 不限".
                    tv_price_qujian.setText(configBean.getMoneyMin() + " - " + (configBean.getMoneyMax() == 100000 ? "不限" : configBean.getMoneyMax()));
                    // Only carstate 2 shows the acceptable label; every other value shows the
                    // not-acceptable one.
                    tv_guzhang.setText(configBean.getCarstate() == 2 ? "可接" : "不可接");
                    pickOn = configBean.getAutoPickStatus() == 1;
                    tv_status_change.setText((pickOn ? "关闭" : "开启") + "自动接单");
                    mytitle.setText(pickOn ? "正在寻找订单中" : "自动接单");
                    if (pickOn) {
                        imgView.setVisibility(View.VISIBLE);
                        // The null check stops repeated getData calls from stacking Timers. The
                        // first run comes after 3000 ms, then one every 5000 ms.
                        if (timer == null) {
                            timer = new Timer();
                            timer.schedule(new CommitTimer(), 3000, 5 * 1000);
                        }
                    } else {
                        // With auto-pickup off, the GIF is hidden and any running Timer is torn
                        // down.
                        imgView.setVisibility(View.GONE);
                        if (timer != null) {
                            timer.purge();
                            timer.cancel();
                            timer = null;
                        }
                    }
                }
            }

            // Gives the callback the activity context. changeStatus does the same, but
            // getOrderData does not, so the 5-second polling runs without this override.
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The adapter's own timers and this screen's Timer are both stopped before
        // super.onDestroy, so neither keeps running after the activity is gone.
        if (mAdapter != null) {
            ((PickAutoAdapter) mAdapter).cancelAllTimers();
        }

        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void getOrderData() {
        HashMap<String, Object> map = new HashMap<>();
        OkUtil.get("/autoPickLog/AutoPickLog/lastPickOrder/V2", map, new JsonCallback<ResponseBean<List<OrderBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> result) {
                // Ends the pull-to-refresh animation. finishLoadMore is also called even though
                // load-more is disabled.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                loadService.showSuccess();
                ((PickAutoAdapter) mAdapter).cancelAllTimers();
                // setList replaces all rows; a null or empty list shows the empty view registered
                // in initData.
                mAdapter.setList(result.getData());
                // Any returned order ends the search: polling stops, and the button, title and GIF
                // return to the switched-off look even though pickOn keeps its value.
                if (result.getData() != null && result.getData().size() > 0) {
                    if (timer != null) {
                        timer.purge();
                        timer.cancel();
                        timer = null;
                    }
                    tv_status_change.setText("开启自动接单");
                    mytitle.setText("自动接单");
                    imgView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                // On failure the loading state and refresh animation are cleared, while the rows
                // already shown stay as they were.
                super.onError(e);
                loadService.showSuccess();
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
    }

    private void changeStatus() {
        // Without loaded settings there is no id to toggle, so only a toast is shown.
        if (configBean == null) {
            ToastUtil.show("您还未配置自动接单，请先配置");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The request carries only the settings id. On success both loads run again, so pickOn,
        // the button text and the Timer follow the state the server now reports.
        OkUtil.get("/autoPick/switchPick/" + configBean.getId(), map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> result) {
                getData();
                getOrderData();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (e instanceof MyException) {
                    MyException err = (MyException) e;
                    // Server statuses 105 and 376 open WeiGuiDescPopup. Its selectOK is empty, so
                    // closing it changes nothing on this screen.
                    if ("105".equals(err.getErrorBean().status) || "376".equals(err.getErrorBean().status)) {
                        new XPopup.Builder(mContext)
                                .asCustom(new WeiGuiDescPopup(mContext, new WeiGuiDescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                    }
                                }))
                                .show();
                    }
                }
            }
        });
    }

    /**
     * Picks the most specific label: (P, empty, any) gives P, (P, C, empty) gives C, and (P, C, D)
     * gives "C/D". TextUtils.isEmpty treats null as empty, so an all-empty slot returns the
     * province as is.
     */
    public String getFormatLabel(String province, String city, String district) {
        if (TextUtils.isEmpty(city)) {
            return province;
        } else if (TextUtils.isEmpty(district)) {
            return city;
        } else {
            return city + "/" + district;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_auto;
    }
}
