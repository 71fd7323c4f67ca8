/*
 * Shows the mall order list for one order status, which is passed in through newInstance, with
 * pull-to-refresh and load-more paging. A refresh sets page back to 1, and getData then replaces
 * the list; load more appends the next page of 20. Both stop the layout's indicators when the
 * reply or an error arrives. OrderAdapter reports row actions through OnNoticeListener, which
 * opens the details, payment or refund screen, or posts a cancel or received request and then
 * broadcasts MessageEvent code 9006 on EventBus. Only the empty-status instance loads itself in
 * initData; the others load when loadData or toRefresh is called.
 */
package com.example.mall.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.example.mall.R;
import com.example.mall.activity.OrderDetails;
import com.example.mall.activity.TuiKuan;
import com.example.mall.adapter.OrderAdapter;
import com.example.mall.bean.OrderBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.example.mall.pop.MyAlertDialog;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment {

    /**
     * An empty status means no filter: getData sends the status field only when it is non-empty,
     * and initData loads at once only for this value.
     */
    public static final String ORDER_STATUS_ALL = "";   //        //全部
    public static final String ORDER_STATUS_WAIT_PAY = "1";   //        //待付款
    public static final String ORDER_STATUS_WAIT_SEND = "2";   //        //待发货
    public static final String ORDER_STATUS_WAIT_GET = "3";   //        //待收货
    public static final String ORDER_STATUS_WAIT_REFUND = "4";   //        //待退款
    public static final String ORDER_STATUS_WAIT_OK = "5";   //        //已完成
    private SmartRefreshLayout refresh_layout;

    /**
     * Next page to request, starting at 1. It goes up only after a successful non-empty load and
     * is set back to 1 by a refresh, so after the first load it is 2.
     */
    private int page = 1;
    /**
     * The adapter is given this same list, so it is cleared and filled in place; assigning a new
     * list would leave the adapter showing the old one.
     */
    private List<OrderBean> orderlist = new ArrayList<>();
    private OrderAdapter adapter;
    private ListView listview;
    Intent intent;

    /**
     * Read from the arguments bundle in initData; it stays null if the fragment was built without
     * arguments.
     */
    private String status;
    /**
     * Stores the status in the arguments bundle rather than a field, and initData reads it back
     * from there.
     */
    public static OrderFragment newInstance(String status) {
        OrderFragment blankFragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        blankFragment.setArguments(bundle);
        return blankFragment;
    }
    /**
     * 获取布局文件
     *
     * @return id
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * 初始化view
     *
     * @param view               view
     * @param savedInstanceState state
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        listview =  view.findViewById(R.id.listview);
        refresh_layout =  view.findViewById(R.id.refresh_layout);
        View notview = view.findViewById(R.id.not);
        // The "not" view is shown by the ListView whenever the adapter has no rows.
        listview.setEmptyView(notview);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // Load more keeps the current page so the next page is appended, while refresh sets page
        // to 1 so getData clears the list first.
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
             getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData();
            }
        });
        adapter = new OrderAdapter(getActivity(), orderlist);
        // The adapter passes an action code, a row index into orderlist, and a string that is not
        // used here. Codes 0 to 5 are handled; any other code does nothing.
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int i, int index, String s) {
                switch (i){
                    case 0:
                        intent = new Intent(getActivity(), OrderDetails.class);
                        intent.putExtra("order_id", orderlist.get(index).getId());
                        startActivity(intent);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("order_id", orderlist.get(index).getId());
                        // Opens the payment screen by class name through ActivityRouter, with the
                        // order id in the bundle.
                        ActivityRouter.toPoint(mContext, "com.prirovik.driver.activity.PayMallActivity", bundle);
                        break;
                    case 2:
                        MyAlertDialog dialog = new MyAlertDialog(getActivity(), "确认取消订单？");
                        dialog.setonclick(new MyAlertDialog.Onclick() {
                            @Override
                            public void Yes() {
                                // The dialog is closed before the request, and the loading dialog
                                // from showLoadingDialog is shown while the request runs.
                                dialog.dismiss();
                                Map<String, String> map = new HashMap<>();
                                OkUtil.post("/api/mallOrder/cancelOrder/" + orderlist.get(index).getId(), map, new JsonCallback<ResponseBean<JSONObject>>() {
                                    @Override
                                    public Context showLoadingDialog() {
                                        return mContext;
                                    }

                                    @Override
                                    public void onSuccess(ResponseBean<JSONObject> jsonNullBean) {
                                        ToastUtil.show(jsonNullBean.getMsg());
                                        // Broadcasts two events with code 9006 and second values 0
                                        // and 1. This fragment does not reload its own list here;
                                        // that is left to the event subscribers.
                                        EventBus.getDefault().post(new MessageEvent(9006, 0));
                                        EventBus.getDefault().post(new MessageEvent(9006, 1));
                                    }
                                });
                            }

                            @Override
                            public void No() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        break;
                    case 3:
                        // Confirms receipt without asking first, then broadcasts code 9006 with
                        // values 0, 3 and 4.
                        Map<String, String> map = new HashMap<>();
                        OkUtil.post("/api/mallOrder/received/" + orderlist.get(index).getId(), map, new JsonCallback<ResponseBean<JSONObject>>() {
                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }

                            @Override
                            public void onSuccess(ResponseBean<JSONObject> jsonNullBean) {
                                ToastUtil.show(jsonNullBean.getMsg());
                                EventBus.getDefault().post(new MessageEvent(9006, 0));
                                EventBus.getDefault().post(new MessageEvent(9006, 3));
                                EventBus.getDefault().post(new MessageEvent(9006, 4));
                            }
                        });
                        break;
                    // Codes 4 and 5 both open the refund screen for the row's order.
                    case 4:
                    case 5:
                        intent = new Intent(getActivity(), TuiKuan.class);
                        intent.putExtra("order_id", orderlist.get(index).getId());
                        startActivity(intent);
                        break;

                }
            }
        });
        listview.setAdapter(adapter);

        // Only the unfiltered list fetches during setup; a filtered instance stays empty until
        // loadData or toRefresh runs.
        if("".equals(status)){
            loadData();
        }
    }

    private void setData(String textTitle, String value) {
    }

    /**
     * Starts a refresh only if nothing has been loaded yet and the view exists. autoRefresh runs
     * onRefresh above, which sets page to 1 and fetches, so a second call after data has arrived
     * does nothing.
     */
    public void loadData(){
        if(orderlist.size()==0 && refresh_layout != null)
            refresh_layout.autoRefresh();
    }

    /**
     * Fetches page 1 directly, without the refresh animation, and the result replaces the list.
     */
    public void toRefresh(){
        page=1;
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(status))
            map.put("status", status);
        // The page number and a fixed page size of 20 go in the path, so page 3 requests
        // "/api/mallOrder/orderList/3/20".
        OkUtil.post("/api/mallOrder/orderList/" + page + "/20", map, new JsonCallback<ResponseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> baseResponseBean) {
                if(baseResponseBean !=null&&baseResponseBean.getData() !=null){
                    // Page 1 replaces the list. A later page is appended, but an empty later page
                    // only shows the "no more" toast and returns without incrementing page, so the
                    // next load more asks for the same page again.
                    if(1==page){
                        refresh_layout.finishRefresh();
                        orderlist.clear();
                    }else{
                        refresh_layout.finishLoadMore();
                        if(baseResponseBean.getData().size()==0){
                            ToastUtil.show("暂无更多");
                            return;
                        }
                    }

                    orderlist.addAll(baseResponseBean.getData());
                    adapter.notifyDataSetChanged();
                    page++;
                }else{
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }

            }
            @Override
            protected void onError(Exception anError) {
                super.onError(anError);
                // After an error page is unchanged, so the next attempt requests the same page.
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }
}
