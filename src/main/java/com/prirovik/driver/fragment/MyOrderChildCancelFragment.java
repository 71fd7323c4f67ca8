/*
 * Shows a paged list of orders fetched from the driver cancel-list endpoint, ten per page, inside
 * a pull-to-refresh layout, and opens the detail screen for a tapped row. Refresh and load-more
 * both set pageNum and then call getData. Its success callback replaces the list for page 1 and
 * appends for later pages, and its error callback rolls the page number back. dataList is shared
 * with the adapter, so each change to it is followed by an adapter update. Events 301 and 306
 * restart from page 1, while 302 empties the list.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.adapter.MyOrderChildCancelAdapter;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOrderChildCancelFragment extends BaseFragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The same list instance the adapter was built with, so clearing or appending here changes
     * what the adapter shows once it is notified.
     */
    List<OrderBean> dataList = new ArrayList<>();
    /**
     * A 1-based page index that is placed into the request path.
     */
    int pageNum = 1;
    MyOrderChildCancelAdapter myOrderChildCancelAdapter = new MyOrderChildCancelAdapter(dataList);
    String status = "";

    public static MyOrderChildCancelFragment newInstance(String status) {
        MyOrderChildCancelFragment fragment = new MyOrderChildCancelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getData asks for the next page; onError undoes
                // this if the request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(myOrderChildCancelAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        myOrderChildCancelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes dataList directly, which works because the adapter was given
                // that same list.
                OrderBean bean = dataList.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("orderno", bean.getOrderno());
                bundle.putString("cid", bean.getCid());
                // A cancel time of 0 counts as not cancelled; any other value passes isCancel as
                // true.
                bundle.putBoolean("isCancel", bean.getCancelTime() != 0);
                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * autoRefresh fires onRefresh, which sets pageNum to 1 again and calls getData, so the list
     * reloads from the first page while the refresh indicator shows.
     */
    public void getNewData(){
        pageNum=1;
        refresh_layout.autoRefresh();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    void getData() {
        // Does nothing while logged out, so no request is sent and this method never finishes the
        // refresh indicator.
        if (UserUtil.getInstance().isLogin()) {
            HashMap map = new HashMap<>();
            // The page size of 10 in the path must match the size check in onSuccess, which treats
            // a shorter page as the last one.
            OkUtil.get("/api/driverEarnest/driverCancelList//" + pageNum + "/10", map, new JsonCallback<ResponseBean<List<OrderBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<OrderBean>> orderListResponseBean) {
                    // The response can arrive after the view has been unbound and refresh_layout
                    // set to null; returning here avoids touching destroyed views.
                    if (refresh_layout == null){
                        return;
                    }
                    if (orderListResponseBean != null) {
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (orderListResponseBean.getData() != null) {
                            // Example: with 25 orders, pages 1 and 2 return 10 each and page 3
                            // returns 5, so after page 3 no further loading is offered and
                            // dataList holds 25.
                            if (orderListResponseBean.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(orderListResponseBean.getData());
                            myOrderChildCancelAdapter.setNewData(dataList);
                        }
                        refresh_layout.finishLoadMore();
                    }
                    myOrderChildCancelAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    // Example: if loading page 3 fails, pageNum drops back to 2, so the next
                    // load-more asks for page 3 again; a failed page 1 leaves pageNum at 1.
                    if (pageNum > 1) {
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
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // 301 and 306 both reload from page 1 through getNewData; 302 only empties the list and
        // requests nothing.
        if (event.getCode() == 301) {
            getNewData();
        }else if (event.getCode() == 302) {
            dataList.clear();
            myOrderChildCancelAdapter.notifyDataSetChanged();
        }else if (event.getCode() == 306) {
            getNewData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_my_child_cancel;
    }
}
