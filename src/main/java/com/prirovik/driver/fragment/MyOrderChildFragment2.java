/*
 * Shows a paged list of the driver's orders, filtered by a status string from the fragment
 * arguments and by a time lower bound, fetching ten orders per page into a list the adapter
 * shares. Pull-to-refresh, event-bus codes, the time filter popup and finished delete, quote and
 * refund actions all lead to getNewData, which restarts at page one. Load-more advances pageNum
 * and steps it back if that request fails. Most row buttons go through goToDetail, which marks a
 * new order as read and opens the order detail screen with the tapped button's label. initTime
 * writes to tvText, so the bound views must exist before initData runs.
 */
package com.prirovik.driver.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.HtmlTextActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.adapter.MyOrderChildAdapter;
import com.prirovik.driver.bean.EarnestConfigBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.QuoteRangBean;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.prirovik.driver.widget.DetailTip3Popup;
import com.prirovik.driver.widget.DetailTipPopup;
import com.prirovik.driver.widget.EditMoneyPopup;
import com.prirovik.driver.widget.OrderTimeCheckPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderChildFragment2 extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvText)
    TextView tvText;

    /**
     * Lower bound for the list query as epoch seconds in string form, or empty for no bound.
     * initTime and the time filter popup set it, and every list request sends it.
     */
    private String time = "";
    /**
     * The adapter is built on this same list, and getData clears and appends to it in place. Click
     * handlers index it by adapter position, so it must remain the object the adapter renders.
     */
    private List<OrderBean> dataList = new ArrayList<>();
    /**
     * Page being requested. Refresh and getNewData set it to 1, load-more increments it before
     * fetching, and a failed load-more decrements it again.
     */
    int pageNum = 0;
    private MyOrderChildAdapter myOrderChildAdapter = new MyOrderChildAdapter(dataList);
    /**
     * Status filter read from the arguments in initData. When empty, a first-page load also clears
     * MainActivity's order-center new flag.
     */
    private String status = "";
    /**
     * When false, initData skips the first load, so the list stays empty until a refresh or an
     * event triggers one.
     */
    private boolean isRefresh;

    /**
     * Carries the status filter and the load-at-once choice in the arguments Bundle, which Android
     * keeps across fragment recreation; initData reads both back.
     */
    public static MyOrderChildFragment2 newInstance(String status, boolean isRefresh) {
        MyOrderChildFragment2 fragment = new MyOrderChildFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putBoolean("isRefresh", isRefresh);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 301, 306 and 308 reload from page one, while 302 empties the list locally without
        // any request.
        if (event.getCode() == 301) {
            getNewData();
        } else if (event.getCode() == 302) {
            dataList.clear();
            myOrderChildAdapter.notifyDataSetChanged();
        } else if (event.getCode() == 306) {
            getNewData();
        } else if (event.getCode() == 308) {
            getNewData();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page moves forward before the request; onError in getData steps it back, so
                // retrying load-more asks for the same page again.
                pageNum++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // dataList is cleared only when the page-one response arrives, so the old rows
                // stay visible while the request runs.
                pageNum = 1;
                getData(false);
            }
        });

        myOrderChildAdapter.setSelectListener(new MyOrderChildAdapter.SelectListener() {
            @Override
            public void dingJinPopupDo(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《车拖车平台订金使用规则》");

                // HtmlTextActivity receives only a title; nothing from the tapped order is passed.
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void getNewDataDo(int position) {
                // autoRefresh shows the header and fires onRefresh above, which resets pageNum to
                // 1 and reloads.
                refresh_layout.autoRefresh();
            }

            /**
             * 支付订金
             * @param position
             */
            @Override
            public void pickOrderV2Do(int position) {
                OrderBean bean = dataList.get(position);
                // Passes a fixed label instead of the text of a tapped view, unlike the button
                // branches below.
                goToDetail(position, bean, "支付订金");
            }

            @Override
            public void driverEarnestApplyRefundDo(int position) {
                // A null channelSource falls to the else branch and is refunded. A 702 order with
                // a null or other dispatcherOrder value gets no request and no feedback.
                if (dataList.get(position).getChannelSource() != null && dataList.get(position).getChannelSource().equals("702")){
                    // channel 702: refund only for dispatcher orders
                    if (dataList.get(position).getDispatcherOrder() != null && dataList.get(position).getDispatcherOrder().equals("1")){
                        driverEarnestApplyRefund(dataList.get(position).getDriverEarnestId());
                    }
                }else {
                    driverEarnestApplyRefund(dataList.get(position).getDriverEarnestId());
                }
            }
        });
        // Only ids registered here reach onItemChildClick below, so a new row button needs its id
        // added here and a branch there.
        myOrderChildAdapter.addChildClickViewIds(R.id.iv_delete, R.id.tv_service, R.id.tvCopy, R.id.lijijiedan,
                R.id.xiugaibaojia, R.id.goumaibaozhang, R.id.zhifudingjin,
                R.id.qianwangzhuangchedian, R.id.daodazhuangchedian,
                R.id.zhuangchewancheng, R.id.daodaxiechedian,
                R.id.querensongda, R.id.lianxikehu, R.id.pingjiakehu
                , R.id.shenqingtuihuandingjin, R.id.shadowLayout_1);
        myOrderChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_delete) {
                    // The order is removed only after the confirm dialog. Any exception from the
                    // lookup, cast or request setup is caught and printed, so the confirm callback
                    // never throws.
                    new XPopup.Builder(mContext).asConfirm("", "确定删除？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            try {
                                deleteOrder((OrderBean) adapter.getItem(position));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).show();
                } else if (view.getId() == R.id.tvCopy) {
                    // An empty or null order number makes the tap do nothing, with no toast.
                    if (!TextUtils.isEmpty(((OrderBean) adapter.getItem(position)).getOrderno())){

                        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("str", ((OrderBean) adapter.getItem(position)).getOrderno()));
                        ToastUtil.show("复制成功");
                    }
                } else if (view.getId() == R.id.tv_service) {
                    Map<String,Object> maps = new HashMap<>();
                    maps.put("burialPointType","3");//司机点击客服按钮
                    // The tracking post's result is ignored, and the phone call below starts
                    // without waiting for it.
                    OkUtil.post("/api/eventBurialPoint/submit", maps, new JsonCallback<String>() {
                        @Override
                        public void onSuccess(String str) {

                        }
                    });
                    PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                } else if (view.getId() == R.id.lijijiedan) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    // The label is read from the tapped view, so the detail screen receives
                    // whatever text the adapter put on the button.
                    TextView tv = view.findViewById(R.id.lijijiedan);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.xiugaibaojia) {
                    OrderBean bean = dataList.get(position);
                    // Editing goes ahead only when editQuoteFlag is 1; otherwise the tap is
                    // ignored. The tracking event is sent before the quote range request.
                    if (bean.getEditQuoteFlag() == 1) {
                        PushEvenUtil.driverBehaviorDataAllCollection(
                                mContext,
                                "driver_edit_quote_click",
                                "click",
                                bean.getOrderno(),
                                bean!=null?String.valueOf(bean.getStatus()):"",
                                "","");

                        quoteRang(bean);
                    }
                } else if (view.getId() == R.id.goumaibaozhang) {
                    // Hands a fixed identifier to WgtLaunchUtils' version check; no data from the
                    // tapped order is passed.
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(getActivity(), "__UNI__346E914", false, "");
                } else if (view.getId() == R.id.zhifudingjin) {
                    // This branch and the ones after it through pingjiakehu share one pattern:
                    // take the row's order, read the tapped button's label and pass both to
                    // goToDetail.
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.zhifudingjin);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.qianwangzhuangchedian) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.qianwangzhuangchedian);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.daodazhuangchedian) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.daodazhuangchedian);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.zhuangchewancheng) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.zhuangchewancheng);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.daodaxiechedian) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.daodaxiechedian);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.querensongda) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.querensongda);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.lianxikehu) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.lianxikehu);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId() == R.id.pingjiakehu) {
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    TextView tv = view.findViewById(R.id.pingjiakehu);
                    goToDetail(position, bean, tv.getText().toString());
                } else if (view.getId()==R.id.shenqingtuihuandingjin){
                    // Same refund rule as driverEarnestApplyRefundDo in the select listener above.
                    if (dataList.get(position).getChannelSource() != null && dataList.get(position).getChannelSource().equals("702")){
                        // channel 702: refund only for dispatcher orders
                        if (dataList.get(position).getDispatcherOrder() != null && dataList.get(position).getDispatcherOrder().equals("1")){
                            driverEarnestApplyRefund(dataList.get(position).getDriverEarnestId());
                        }
                    }else {
                        driverEarnestApplyRefund(dataList.get(position).getDriverEarnestId());
                    }
                } else if (view.getId() == R.id.shadowLayout_1) {
                    // Continues only when ClickUtils.isFastClick returns true, the same guard
                    // goToDetail applies.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    OrderBean bean = (OrderBean) adapter.getItem(position);
                    // A flagged order is marked read in the background, and the detail screen
                    // opens without waiting for that call.
                    if (bean.getNewFlag() == 1) {
                        newFlagRead(bean, position);
                    }
                    // Same extras as goToDetail except btnStr, so a plain row tap gives the detail
                    // screen no button label.
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", bean.getOrderno());
                    bundle.putInt("status", bean.getStatus());
                    bundle.putString("cid", bean.getCid());
                    // Any nonzero cancel time counts as cancelled.
                    bundle.putBoolean("isCancel", bean.getCancelTime() != 0);

                    bundle.putString("eventName","order_detail_page_order_list");
                    bundle.putString("sourcePage","order_center");
                    ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
                }
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myOrderChildAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // The empty layout appears whenever the adapter's list is empty, including after event 302
        // clears it.
        myOrderChildAdapter.setEmptyView(R.layout.view_page_empty);
    }

    @Override
    protected void initData() {
        // The arguments come from newInstance. isRefresh defaults to true if the key is missing.
        status = getArguments().getString("status");
        isRefresh = getArguments().getBoolean("isRefresh", true);
        // Runs before the first load, so the default filter is the 30-day bound rather than all
        // orders.
        initTime();
        if (isRefresh) {
            getNewData();
        }
    }

    public void getNewData() {
        // resetNoMoreData turns load-more back on after a short page turned it off in an earlier
        // load.
        pageNum = 1;
        getData(false);
        refresh_layout.resetNoMoreData();
    }

    @OnClick({R.id.llTime})
    public void onClick(View v) {
        if (v.getId() == R.id.llTime) {
            // Anchors the popup at the tapped view, shifted down 160 dp converted to pixels for
            // this screen's density. The popup receives the current time value.
            new XPopup.Builder(mContext)
                    .atView(v)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .offsetY(AllUtils.dip2px(mContext, 160))
                    .asCustom(new OrderTimeCheckPopup(mContext, time, new OrderTimeCheckPopup.SelectListener() {
                        @Override
                        public void selectOK(int position) {
                            // Position 0 clears the bound so all orders are listed. Position 1
                            // recomputes the 30-day bound from the current clock. Any other
                            // position does nothing.
                            switch (position) {
                                case 0:
                                    tvText.setText("全部");
                                    time = "";
                                    getNewData();
                                    break;
                                case 1:
                                    initTime();
                                    getNewData();
                                    break;
                            }
                        }
                    }))
                    .show();
        }
    }

    private void initTime() {
        tvText.setText("最近30天");
        // Example: at epoch milliseconds 1,700,000,000,000, going back 30 days (2,592,000,000 ms)
        // gives 1,697,408,000,000, and dividing by 1000 gives the string "1697408000". Calendar
        // steps back calendar days in the local zone.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        time = String.valueOf((calendar.getTime().getTime()) / 1000);
    }

    private void getData(boolean loadMore) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> map = new HashMap<>();
            map.put("status", status);
            map.put("time", time);
            // Page size 10 is part of the path; for example, page 3 requests
            // /api/order/driverOrderList/3/10. When the user is not logged in, no request is sent.
            OkUtil.post("/api/order/driverOrderList/" + pageNum + "/10", map, new JsonCallback<ResponseBean<List<OrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<OrderBean>> listResponseBean) {
                    // Returns early when the bound view is null, so no view is touched after it is
                    // gone.
                    if (refresh_layout == null) {
                        return;
                    }
                    if (listResponseBean != null) {
                        // The list is replaced rather than appended to only for page one, and only
                        // once a response has arrived.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (listResponseBean.getData() != null) {
                            // A page shorter than 10 is taken as the last one. For example, 7
                            // items on page 2 disable load-more until resetNoMoreData is called.
                            if (listResponseBean.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(listResponseBean.getData());
                            // Passes the same list object back, so the adapter keeps sharing
                            // dataList.
                            myOrderChildAdapter.setNewData(dataList);
                        }
                        refresh_layout.finishLoadMore();
                    }
                    myOrderChildAdapter.notifyDataSetChanged();
                    try {
                        // Clears MainActivity's order-center new flag only when all hold: this is
                        // not a load-more, there is no status filter and the host is MainActivity.
                        // requireActivity throws when the fragment is detached, and the empty
                        // catch swallows that.
                        if (requireActivity() != null && !loadMore && TextUtils.isEmpty(status) && requireActivity() instanceof MainActivity) {
                            ((MainActivity) requireActivity()).orderCenterNewFlag(false);
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                protected void onError(Exception e) {
                    // Only load-more failures undo the page step, and finishLoadMore(false) ends
                    // the footer as failed. A failed refresh keeps pageNum at 1 and leaves the
                    // header to the default handler.
                    if (loadMore) {
                        pageNum--;
                        if (refresh_layout != null) {
                            refresh_layout.finishLoadMore(false);
                        }
                    }
                    super.onError(e);
                }
            });
        }
    }

    /**
     * 修改报价, 获取报价范围
     *
     * @param orderBean
     */
    private void quoteRang(OrderBean orderBean) {
        // Fetches the allowed min and max quote, then shows EditMoneyPopup with the driver's
        // current quote and those bounds; a confirmed amount goes to quoteSubmit. A response with
        // null data shows nothing.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/order/quote/quoteRang/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<QuoteRangBean>>() {
                @Override
                public void onSuccess(ResponseBean<QuoteRangBean> data) {
                    if (data.getData() != null) {
                        QuoteRangBean bean = data.getData();
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .autoOpenSoftInput(false)
                                .autoFocusEditText(false)
                                .asCustom(new EditMoneyPopup(mContext, orderBean.getOrderno(), orderBean.getDriverQuote(), bean.getMaxQuote(), bean.getMinQuote(), new EditMoneyPopup.SelectListener() {
                                    @Override
                                    public void selectOK(String money) {
                                        quoteSubmit(orderBean.getOrderno(), money);
                                    }
                                })).show();
                    }
                }
            });
        }
    }

    /**
     * Sends the order number and the cancel id as a string to hide the order for this driver.
     * Success shows a toast and reloads from page one.
     */
    private void deleteOrder(OrderBean id) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderno", id.getOrderno());
        map.put("cancel_id", String.valueOf(id.getCancelId()));
        OkUtil.post("/api/order/driverHideOrder", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("成功");
                getNewData();
            }
        });
    }

    private void newFlagRead(OrderBean orderBean, int position) {
        // Success clears the flag on the in-memory bean and redraws only that row, so the marker
        // disappears without a list reload.
        OkUtil.get("/api/order/newFlag/read/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                orderBean.setNewFlag(0);
                myOrderChildAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Two chained requests: the refund application, then, on its success, the deposit config. Its
     * auto-refund days value fills the tip popup, and either way of closing the popup reloads the
     * list. If the config has no data, nothing is shown and the list is not reloaded.
     */
    private void driverEarnestApplyRefund(int driverEarnestId){
        OkUtil.get("/api/driverEarnest/driverEarnestApplyRefund/"+driverEarnestId,null,new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                OkUtil.get("/api/driverEarnest/earnestConfig", null, new JsonCallback<ResponseBean<EarnestConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<EarnestConfigBean> earnestConfigBeanResponseBean) {
                        if (earnestConfigBeanResponseBean.getData() != null) {
                            EarnestConfigBean earnestConfigBean = earnestConfigBeanResponseBean.getData();
                            new XPopup.Builder(mContext).asCustom(new DetailTip3Popup(mContext, "提示", earnestConfigBean.getDriverEarnestAutoRefundDays()+"", "确定", new DetailTip3Popup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    getNewData();
                                }

                                @Override
                                public void closeOk() {
                                    getNewData();
                                }
                            })).show();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_my_child;
    }

    @Override
    protected boolean useEventBus() {
        // Opts this fragment into event delivery, which onEventComing depends on.
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Asks the adapter to clear its time list when the view goes away. Any exception is
        // printed and ignored, so teardown continues.
        if (myOrderChildAdapter != null){
            if (myOrderChildAdapter!=null){
                try {
                    myOrderChildAdapter.clearTimeList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 报价
     *
     * @param orderNo
     * @param quote
     */
    private void quoteSubmit(String orderNo, String quote) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("quote", quote);
        // Posts the order number and the amount from EditMoneyPopup. Success reloads from page one
        // so the new quote appears.
        OkUtil.post("/order/quote/submit", map, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> integerResponseBean) {
                ToastUtil.show("报价成功");
                getNewData();
            }

            @Override
            protected void onError(Exception e) {
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    // Status "1301" shows the server message and offers a jump to certification.
                    // Any other exception goes to the default handler.
                    if ("1301".equals(errorBean.getStatus())) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DetailTipPopup(mContext, "提示", errorBean.getMsg(), "确定", new DetailTipPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        // Confirming opens certification; closing the popup does
                                        // nothing.
                                        ActivityRouter.startActivity(mContext, CertificationActivity.class);
                                    }

                                    @Override
                                    public void closeOk() {

                                    }
                                }))
                                .show();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Shared by the button branches and pickOrderV2Do. Drops the tap unless isFastClick passes,
     * marks a new order as read, then opens OrderDetailActivity with the order's number, status,
     * cid, cancel state, the tracking names and btnStr.
     */
    private void goToDetail(int position, OrderBean bean, String btnStr) {
        if (!ClickUtils.isFastClick()) {
            return;
        }
        if (bean.getNewFlag() == 1) {
            newFlagRead(bean, position);
        }
        Bundle bundle = new Bundle();
        bundle.putString("orderno", bean.getOrderno());
        bundle.putInt("status", bean.getStatus());
        bundle.putString("cid", bean.getCid());
        bundle.putBoolean("isCancel", bean.getCancelTime() != 0);

        bundle.putString("eventName","order_detail_page_order_list");
        bundle.putString("sourcePage","order_center");
        bundle.putString("btnStr", btnStr);
        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
    }
}
