/*
 * Shows a paged list of orders for one status string, filtered by an optional start time, in a
 * pull-to-refresh RecyclerView. Pages of 10 come from HttpConst.myOrderList and go into dataList,
 * the same list the adapter displays. Refresh and getNewData reset pageNum to 1 and replace the
 * list, while load-more increments pageNum and appends; a failed load-more rolls the counter back.
 * Item buttons send a tracking event and open DjOrderDetailActivity with request code 101, and a
 * RESULT_OK reply carrying backOrderListNeedRefresh reloads page 1. Event-bus codes 301, 306, 308
 * and 5007 reload the list, and 302 empties it.
 */
package com.prirovik.driver.driving.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.adapter.DjMyOrderChildAdapter;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.OrderTimeCheckPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DjMyOrderChildFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvText)
    TextView tvText;

    /**
     * 时间
     */
    private String time = "";

    /**
     * Read from the arguments in initData; when false the list stays empty until someone calls
     * getNewData.
     */
    private boolean isRefresh;

    /**
     * The adapter below is built on this same instance, so clearing or adding here changes what it
     * shows once notifyDataSetChanged runs.
     */
    private List<DjOrderBean> dataList = new ArrayList<>();
    /**
     * Package-private and 0 until the first request, which is how DjMyOrderFragment tells a tab
     * that has never loaded; every refresh sets it to 1, never back to 0.
     */
    int pageNum = 0;
    private DjMyOrderChildAdapter myOrderChildAdapter = new DjMyOrderChildAdapter(dataList);
    /**
     * Sent unchanged as the "status" request parameter; filled from the arguments in initData.
     */
    private String status = "";

    /**
     * Values go through setArguments so that initData can read them back after the fragment's view
     * is created.
     */
    public static DjMyOrderChildFragment newInstance(String status, boolean isRefresh) {
        DjMyOrderChildFragment listFragment = new DjMyOrderChildFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        args.putBoolean("isRefresh", isRefresh);
        listFragment.setArguments(args);
        return listFragment;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 301, 306, 308 and 5007 all lead to a full reload from page 1; other codes are
        // ignored here.
        if (event.getCode() == 301) {
            getNewData();
        } else if (event.getCode() == 302) {
            // Code 302 empties the list locally and sends no request, so the empty view shows
            // until the next load.
            dataList.clear();
            myOrderChildAdapter.notifyDataSetChanged();
        } else if (event.getCode() == 306) {
            getNewData();
        } else if (event.getCode() == 308) {
            getNewData();
        } else if (event.getCode() == 5007) {
            getNewData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dj_order_my_child;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request; if the request fails, onError
                // undoes this so the next pull asks for the same page again.
                pageNum++;
                getData(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
               //刷新
                pageNum = 1;
                // Setting pageNum to 1 is what makes onSuccess clear the old rows instead of
                // appending.
                getData(false);
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myOrderChildAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        myOrderChildAdapter.setEmptyView(R.layout.base_empty);
        // Only ids listed here reach onItemChildClick, so a new button in the item layout also
        // needs its id added here and a case in the switch.
        myOrderChildAdapter.addChildClickViewIds(R.id.sl, R.id.tvCopy, R.id.lanxikehu, R.id.qianwangchufadi, R.id.daodachufadi, R.id.yanchepaizhao, R.id.kaishixingcheng, R.id.daodamudidi, R.id.querenkehuxinxi, R.id.heduizhangdan, R.id.pingjiakehu);
        myOrderChildAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                DjOrderBean orderListBean = (DjOrderBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.lanxikehu:
                        // The clicked view is the button itself, so findViewById returns it and
                        // its visible label becomes the btnName sent to goToDetail.
                        TextView btn1 = view.findViewById(R.id.lanxikehu);
                        goToDetail(position, orderListBean, btn1.getText().toString());
                        break;
                    case R.id.querenkehuxinxi:
                        TextView btn6 = view.findViewById(R.id.querenkehuxinxi);
                        goToDetail(position, orderListBean, btn6.getText().toString());
                        break;
                    // Tapping the row area opens the detail screen without a btnStr extra and
                    // without the tracking call that goToDetail makes.
                    case R.id.sl:
                        Bundle bundle = new Bundle();
                        bundle.putString("orderNo",orderListBean.getOrderNo());
                        bundle.putString("waybillNo",orderListBean.getWaybillNo());
                        bundle.putInt("status",orderListBean.getStatus());
                        bundle.putInt("node",orderListBean.getNode());
                        ActivityRouter.startActivityForResult(mContext, DjOrderDetailActivity.class, 101, bundle);
                        break;
                    case R.id.qianwangchufadi:
                    case R.id.yanchepaizhao:
                    case R.id.kaishixingcheng:
                    case R.id.daodachufadi:
                    case R.id.daodamudidi:
                    case R.id.heduizhangdan:
                    case R.id.pingjiakehu:
                        TextView textView = view.findViewById(view.getId());
                        goToDetail(position, orderListBean, textView.getText().toString());
                        break;
                    case R.id.tvCopy:
                        // Copies only when a waybill number exists; with an empty one the tap does
                        // nothing and no toast appears.
                        if(!TextUtils.isEmpty(orderListBean.getWaybillNo())) {
                            ClipboardManager clipboard = (ClipboardManager)requireActivity().getSystemService(mContext.CLIPBOARD_SERVICE);
                            // 创建一个 ClipData 对象并将其放在剪贴板上
                            ClipData clip = ClipData.newPlainText("str",orderListBean.getWaybillNo());
                            clipboard.setPrimaryClip(clip);
                            ToastUtil.show("复制成功");
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Assumes the fragment was built through newInstance; without arguments getArguments() is
        // null here.
        status = getArguments().getString("status");
        isRefresh = getArguments().getBoolean("isRefresh", true);
        // initTime runs before the first load so that the first request already carries the 30-day
        // start time and the label reads "最近30天".
        initTime();
        if(isRefresh) {
            getNewData();
        }
    }

    /**
     * Public so DjMyOrderFragment can start a tab's first load; resetNoMoreData re-enables
     * load-more after an earlier short page called finishLoadMoreWithNoMoreData.
     */
    public void getNewData() {
        pageNum = 1;
        getData(false);
        refresh_layout.resetNoMoreData();
    }

    @OnClick({R.id.llTime})
    public void onClick(View view) {
        if (view.getId() == R.id.llTime) {
            new XPopup.Builder(mContext)
                    .atView(view)
                    .hasShadowBg(false) // 去掉半透明背景
                    .isLightStatusBar(true)
                    .offsetY(AllUtils.dip2px(mContext, 160))
                    .asCustom(new OrderTimeCheckPopup(mContext, time, new OrderTimeCheckPopup.SelectListener() {
                        @Override
                        public void selectOK(int position) {
                            // Position 0 removes the time filter, 1 restores the 30-day filter,
                            // and any other position changes nothing and sends no request.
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

    /**
     * Subtracts 30 days from now and divides the milliseconds by 1000 with integer division, so
     * 5,000,000,999 ms after the subtraction is stored as "5000000".
     */
    private void initTime() {
        tvText.setText("最近30天");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -30);
        time = String.valueOf(calendar.getTime().getTime() / 1000);
    }

    /**
     * 获取数据
     */
    private void getData(boolean isLoadMore) {
        // When the user is not logged in no request is sent and dataList stays as it is.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> pams = new HashMap<>();
            pams.put("status", status);
            // Seconds are multiplied by 1000 and formatted as "yyyy-MM-dd HH:mm:ss"; when time is
            // empty the parameter is an empty string, which means no filter.
            pams.put("startTime", !TextUtils.isEmpty(time) ? TimeUtil.date2String(TimeUtil.millis2Date(Long.valueOf(time) * 1000), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) : "");
            pams.put("pageNum", String.valueOf(pageNum));
            // The page size of 10 must match the size check in onSuccess, which treats a shorter
            // page as the last one.
            pams.put("pageSize", "10");
            OkUtil.post(HttpConst.myOrderList, pams,
                    new JsonCallback<ResponseBean<List<DjOrderBean>>>() {
                        @Override
                        public void onSuccess(ResponseBean<List<DjOrderBean>> Response) {
                            // The response can arrive after the view bindings are cleared, leaving
                            // refresh_layout null; returning here keeps the callback off views
                            // that no longer exist.
                            if(refresh_layout == null) {
                                return;
                            }
                            if(Response!=null){
                                // Clearing only on page 1 makes a refresh replace the rows, while
                                // later pages append to them.
                                if(pageNum == 1){
                                    dataList.clear();
                                    refresh_layout.finishRefresh();
                                }
                                if(Response.getData()!=null){
                                    // A page of 7 rows marks the end of the list and turns
                                    // load-more off; a full page of 10 keeps it on, even if the
                                    // next page turns out empty.
                                    if (Response.getData().size() < 10) {
                                        refresh_layout.finishLoadMoreWithNoMoreData();
                                    }
                                    dataList.addAll(Response.getData());
                                    myOrderChildAdapter.setNewData(dataList);
                                }
                                refresh_layout.finishLoadMore();
                            }
                            myOrderChildAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void onError(Exception e) {
                            // Only a failed load-more rolls pageNum back; a failed refresh leaves
                            // it at 1 and does not finish the refresh indicator here.
                            if (isLoadMore) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Reads the stored lon and lat, puts them with the button label, order number, waybill number
     * and node into a JSON string for PushEvenUtil.valetCollection, and then opens the detail
     * screen with the label as btnStr.
     */
    private void goToDetail(int position, DjOrderBean orderListBean, String btnName) {
        String lon = SpUtil.getInstance().getStringValue("lon");//经度
        String lat = SpUtil.getInstance().getStringValue("lat");//纬度
        String trace = "{\"lola\":\"" + lon + "," + lat + "\",\"btnName\":\"" + btnName + "\",\"orderNo\":\"" + orderListBean.getOrderNo() + "\",\"waybillNo\":\"" + orderListBean.getWaybillNo() + "\",\"node\":\"" + orderListBean.getNode() + "\"}";
        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_order_list_btn ", trace);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderListBean.getOrderNo());
        bundle.putString("waybillNo", orderListBean.getWaybillNo());
        bundle.putString("btnStr", btnName);
        bundle.putInt("status", orderListBean.getStatus());
        bundle.putInt("node", orderListBean.getNode());
        ActivityRouter.startActivityForResult(mContext, DjOrderDetailActivity.class, 101, bundle);
    }

    /**
     * DjMyOrderFragment forwards every result to all four tabs, so each tab checks the request
     * code and the flag itself; several tabs may reload for one reply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getBooleanExtra("backOrderListNeedRefresh",false)) {
                getNewData();
            }
        }
    }

}
