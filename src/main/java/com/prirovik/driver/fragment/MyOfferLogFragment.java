/*
 * Shows the signed-in driver's quoted orders as a paged list, fetched 10 at a time from
 * /order/quote/list with a time filter. It routes each row button to order details, quote editing,
 * copying the order number or an earnest refund request. pageNum and time are shared state:
 * getNewData resets pageNum to 1 and reloads, pull-up increments pageNum, and the success callback
 * clears dataList only for page 1 before appending. The time popup, a successful quote, a refund
 * confirmation and several EventBus codes all lead back to getNewData.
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
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.adapter.MyOfferLogAdapter;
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

public class MyOfferLogFragment extends BaseFragment {

    /**
     * Backing list handed to the adapter constructor below, so both see the same rows. Click
     * handlers index it by adapter position, which means it must keep the order shown on screen.
     */
    private List<OrderBean> dataList = new ArrayList<>();
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvText)
    TextView tvText;

    /**
     * Starts at 0, but every load path either sets it to 1 first (getNewData, onRefresh) or
     * increments it (onLoadMore), so the first request is always page 1.
     */
    int pageNum = 0;
    /**
     * Lower bound for the list request, as epoch seconds in a string. An empty string means no
     * bound; initTime or the time popup sets it.
     */
    private String time = "";

    private MyOfferLogAdapter myOfferLogAdapter = new MyOfferLogAdapter(dataList);

    /**
     * Passing false skips the automatic first load in initData, so the list stays empty until an
     * event or a pull-to-refresh.
     */
    public static MyOfferLogFragment newInstance(boolean isRefresh) {
        MyOfferLogFragment fragment = new MyOfferLogFragment();
        Bundle args = new Bundle();
        args.putBoolean("isRefresh", isRefresh);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);

        // Codes 301, 306, 4002 and 308 reload from page 1. Code 302 empties the list without
        // sending any request.
        if (messageEvent.getCode() == 301) {
            getNewData();
        } else if (messageEvent.getCode() == 302) {
            dataList.clear();
            myOfferLogAdapter.notifyDataSetChanged();
        } else if (messageEvent.getCode() == 306) {
            getNewData();
        } else if (messageEvent.getCode() == 4002) {
            getNewData();
        } else if (messageEvent.getCode() == 308) {
            getNewData();
        }
    }

    private boolean isRefresh;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Defaults to true when the argument is absent, for example if the fragment was built
        // without newInstance.
        isRefresh = getArguments().getBoolean("isRefresh", true);

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that getData asks for the next page.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Old rows stay visible until the response arrives, because getData clears
                // dataList only in its page-1 success branch.
                pageNum = 1;
                getData();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myOfferLogAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);

        myOfferLogAdapter.setSelectListener(new MyOfferLogAdapter.SelectListener() {
            @Override
            public void getNewDataDo(int pos) {
                // autoRefresh shows the refresh header and fires onRefresh, which resets pageNum
                // to 1 and calls getData.
                refresh_layout.autoRefresh();
            }

            @Override
            public void pickOrderV2Do(int pos) {
                OrderBean bean = dataList.get(pos);
                // Uses a fixed label string instead of reading the text of a tapped button.
                goToDetail(pos, bean, "支付订金");
            }
        });
        // Only ids registered here reach the child click listener. A new row button needs both its
        // id added here and a branch below.
        myOfferLogAdapter.addChildClickViewIds(R.id.llMyQuete, R.id.tvCopy, R.id.lijijiedan, R.id.xiugaibaojia, R.id.goumaibaozhang, R.id.zhifudingjin, R.id.qianwangzhuangchedian
                , R.id.daodazhuangchedian, R.id.zhuangchewancheng, R.id.daodaxiechedian, R.id.querensongda, R.id.lianxikehu
                , R.id.pingjiakehu, R.id.shenqingtuihuandingjin, R.id.shadowLayout_1);
        myOfferLogAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.llMyQuete) {
                    OrderBean orderBean = dataList.get(position);
                    // Editing opens only when editQuoteFlag is 1; any other value makes the tap do
                    // nothing. A behaviour event is logged before the allowed range is fetched.
                    if (orderBean.getEditQuoteFlag() == 1) {
                        PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_edit_quote_click", "click", orderBean.getOrderno(), orderBean != null ? String.valueOf(orderBean.getStatus()) : "", "", "");
                        quoteRang(orderBean);
                    }
                } else if (view.getId() == R.id.shadowLayout_1) {
                    // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap
                    // is ignored. Builds the same Bundle as goToDetail, but without btnStr.
                    if (!ClickUtils.isFastClick()) {
                        return;
                    }
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    Bundle bun = new Bundle();
                    bun.putString("orderno", orderBean.getOrderno());
                    bun.putString("cid", orderBean.getCid());
                    // Any nonzero cancelTime counts as cancelled.
                    boolean isCancel = orderBean.getCancelTime() == 0 ? false : true;
                    bun.putBoolean("isCancel", isCancel);
                    bun.putString("eventName", "order_detail_page_order_list_offer_log");
                    ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bun);
                } else if (view.getId() == R.id.tvCopy) {
                    String copy = ((OrderBean) adapter.getItem(position)).getOrderno();
                    // Empty or null order numbers are not copied and no toast is shown.
                    if (!TextUtils.isEmpty(copy)) {
                        ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("str", copy);

                        clipboardManager.setPrimaryClip(clipData);
                        ToastUtil.show("复制成功");
                    }
                } else if (view.getId() == R.id.lijijiedan) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    // Reads the tapped button's current text and forwards it as btnStr. Each of
                    // the following status-button branches does the same with its own id.
                    TextView tvBtn = (TextView) view.findViewById(R.id.lijijiedan);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.xiugaibaojia) {
                    OrderBean orderBean = dataList.get(position);
                    if (orderBean.getEditQuoteFlag() == 1) {
                        PushEvenUtil.driverBehaviorDataAllCollection(mContext, "driver_edit_quote_click", "click", orderBean.getOrderno(), orderBean != null ? String.valueOf(orderBean.getStatus()) : "", "", "");
                        quoteRang(orderBean);
                    }
                } else if (view.getId() == R.id.goumaibaozhang) {
                    // Passes a fixed app id to WgtLaunchUtils.checkVersionWgt; no order data goes
                    // with it.
                    WgtLaunchUtils.getAppUtils().checkVersionWgt(getActivity(), "__UNI__346E914", false, "");
                } else if (view.getId() == R.id.zhifudingjin) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.zhifudingjin);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.qianwangzhuangchedian) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.qianwangzhuangchedian);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.daodazhuangchedian) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.daodazhuangchedian);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.zhuangchewancheng) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.zhuangchewancheng);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.daodaxiechedian) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.daodaxiechedian);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.querensongda) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.querensongda);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.lianxikehu) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.lianxikehu);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.pingjiakehu) {
                    OrderBean orderBean = (OrderBean) adapter.getItem(position);
                    TextView tvBtn = (TextView) view.findViewById(R.id.pingjiakehu);
                    String btnStr = tvBtn.getText().toString();
                    goToDetail(position, orderBean, btnStr);
                } else if (view.getId() == R.id.shenqingtuihuandingjin) {
                    // When channelSource is "702", the refund is requested only if dispatcherOrder
                    // is "1". For any other channel, including a null one, it is always requested.
                    if (dataList.get(position).getChannelSource() != null && dataList.get(position).getChannelSource().equals("702")) {
                        if (dataList.get(position).getDispatcherOrder() != null && dataList.get(position).getDispatcherOrder().equals("1")) {
                            driverEarnestApplyRefund(dataList.get(position).getDriverEarnestId());
                        }
                    } else {
                        driverEarnestApplyRefund(dataList.get(position).getDriverEarnestId());
                    }
                }
            }
        });

        // Shown whenever the adapter has no rows, for example after event 302 or after a page-1
        // response with an empty list.
        myOfferLogAdapter.setEmptyView(R.layout.view_empty_no_data);
    }


    @Override
    protected void initData() {

        // Runs before the first load so that the default filter is the last 30 days and the label
        // matches it.
        initTime();

        if (isRefresh) {
            getNewData();
        }
    }


    public void getNewData() {
        pageNum = 1;
        // Re-enables pull-up loading after an earlier short page has ended paging.
        refresh_layout.resetNoMoreData();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_my_offer_log;
    }

    @OnClick({R.id.llTime})
    public void onClick(View view) {
        if (view.getId() == R.id.llTime) {
            // The popup receives the current time value, and its choice replaces both the label
            // and the filter.
            new XPopup.Builder(mContext).atView(view)
                    .hasShadowBg(false)
                    .isLightStatusBar(true)
                    .offsetY(AllUtils.dip2px(mContext, 160))
                    .asCustom(new OrderTimeCheckPopup(mContext, time, new OrderTimeCheckPopup.SelectListener() {
                        @Override
                        public void selectOK(int type) {
                            // Type 0 clears the filter. Type 1 recomputes the 30-day window from
                            // the current moment. Both reload from page 1, and any other type is
                            // ignored.
                            switch (type) {
                                case 0:
                                    tvText.setText("全部");
                                    time = "";
                                    getNewData();
                                    break;
                                case 1:// 最近30天
                                    initTime();
                                    getNewData();
                                    break;
                            }
                        }
                    }))
                    .show();
        }
    }

    /**
     * Sets the label and stores the epoch seconds of the moment 30 days ago: Calendar subtracts 30
     * days, then the milliseconds are divided by 1000. That is usually 30 × 86,400 = 2,592,000
     * seconds before now.
     */
    private void initTime() {
        tvText.setText("最近30天");
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_MONTH, -30);
        time = String.valueOf(now.getTime().getTime() / 1000);
    }

    private void getData() {
        // When the user is not logged in, no request is made and the list stays as it is.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> params = new HashMap<>();
            params.put("time", time);
            // Both the page and the fixed page size of 10 go in the path; for example, page 2
            // requests /order/quote/list/2/10.
            OkUtil.get("/order/quote/list/" + pageNum + "/" + 10, params, new JsonCallback<ResponseBean<List<OrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<OrderBean>> listResponseBean) {
                    // The bound views become null after the view binding's unbind, so a response
                    // that arrives late is dropped instead of touching released views.
                    if (refresh_layout == null) return;

                    if (listResponseBean != null) {
                        // Only page 1 replaces the rows; later pages append to them.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (listResponseBean.getData() != null) {
                            // A page with fewer than 10 rows is taken as the last one. For
                            // example, if page 3 returns 4 rows, further pull-up loads stay
                            // disabled until getNewData resets them.
                            if (listResponseBean.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(listResponseBean.getData());
                            myOfferLogAdapter.setNewData(dataList);
                        }
                        // Stops the load-more spinner whenever a body arrives, including after the
                        // no-more-data call above.
                        refresh_layout.finishLoadMore();
                    }

                    // Runs even when the response body is null, so the adapter always re-reads
                    // dataList.
                    myOfferLogAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (refresh_layout == null) return;
                    // Both indicators are stopped because the failed request may have come from
                    // either a refresh or a load-more.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            });
        }
    }


    /**
     * Fetches the allowed quote range for the order, then opens EditMoneyPopup with the current
     * driverQuote and the max and min bounds. A confirmed amount goes to quoteSubmit. If the
     * response has no data, no popup appears.
     */
    private void quoteRang(OrderBean orderBean) {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/order/quote/quoteRang/" + orderBean.getOrderno(), null, new JsonCallback<ResponseBean<QuoteRangBean>>() {
                @Override
                public void onSuccess(ResponseBean<QuoteRangBean> responseBean) {
                    if (responseBean.getData() != null) {
                        QuoteRangBean bean = responseBean.getData();
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .autoOpenSoftInput(false)
                                .autoFocusEditText(false)
                                .asCustom(new EditMoneyPopup(mContext, orderBean.getOrderno(), orderBean.getDriverQuote(), bean.getMaxQuote(), bean.getMinQuote(), new EditMoneyPopup.SelectListener() {
                                    @Override
                                    public void selectOK(String money) {
                                        quoteSubmit(orderBean.getOrderno(), money);
                                    }
                                }))
                                .show();
                    }
                }
            });
        }
    }

    private void quoteSubmit(String orderNo, String money) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("quote", money);

        // On success, shows a toast and reloads from page 1 so that the list shows the new quote.
        OkUtil.post("/order/quote/submit", params, new JsonCallback<ResponseBean<Integer>>() {
            @Override
            public void onSuccess(ResponseBean<Integer> listResponseBean) {
                ToastUtil.show("报价成功");
                getNewData();
            }

            @Override
            protected void onError(Exception e) {
                // MyException is handled here; any other exception goes to super.onError.
                if (e instanceof MyException) {
                    ResponseBean<?> error = ((MyException) e).getErrorBean();
                    // Status "1301" shows a tip with the server message; confirming it opens
                    // CertificationActivity, and closing it does nothing. Any other status falls
                    // through to the default handling.
                    if ("1301".equals(error.getStatus())) {
                        //弹窗
                        new XPopup.Builder(mContext)
                                .asCustom(new DetailTipPopup(mContext, "提示", error.getMsg(), "确定", new DetailTipPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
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
     * Shared by the row buttons. Opens OrderDetailActivity with the same Bundle as a row tap, plus
     * the button label as btnStr. Continues only when ClickUtils.isFastClick() returns true.
     */
    private void goToDetail(int position, OrderBean orderBean, String btnStr) {
        if (!ClickUtils.isFastClick()) {
            return;
        }

        Bundle bun = new Bundle();
        bun.putString("orderno", orderBean.getOrderno());
        bun.putString("cid", orderBean.getCid());
        boolean isCancel = orderBean.getCancelTime() == 0 ? false : true;
        bun.putBoolean("isCancel", isCancel);
        bun.putString("eventName", "order_detail_page_order_list_offer_log");
        bun.putString("btnStr", btnStr);

        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bun);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Runs two chained requests. The refund request goes first; only when it succeeds is the
     * earnest config fetched. A popup then shows driverEarnestAutoRefundDays as text, and either
     * of its buttons reloads the list. Neither callback overrides onError, so failures get
     * JsonCallback's default handling, and a failed first call skips the second.
     */
    private void driverEarnestApplyRefund(int driverEarnestId) {
        OkUtil.get("/api/driverEarnest/driverEarnestApplyRefund/" + driverEarnestId, null,
                new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> listResponseBean) {
                        OkUtil.get("/api/driverEarnest/earnestConfig", null,
                                new JsonCallback<ResponseBean<EarnestConfigBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<EarnestConfigBean> listResponseBean) {
                                        if (listResponseBean.getData() != null) {
                                            EarnestConfigBean earnestConfigBean = listResponseBean.getData();
                                            new XPopup.Builder(mContext).asCustom(
                                                    new DetailTip3Popup(mContext, "提示", earnestConfigBean.getDriverEarnestAutoRefundDays() + "", "确定",
                                                            new DetailTip3Popup.SelectListener() {
                                                                @Override
                                                                public void selectOK() {
                                                                    getNewData();
                                                                }

                                                                @Override
                                                                public void closeOk() {
                                                                    getNewData();
                                                                }
                                                            }
                                                    )
                                            ).show();

                                        }
                                    }
                                });

                    }
                });
    }

}
