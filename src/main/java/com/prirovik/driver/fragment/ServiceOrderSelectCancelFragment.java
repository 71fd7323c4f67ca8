/*
 * Shows the driver's cancelled-order list, fetched ten rows per page through a pull-to-refresh
 * layout, and lets the user mark one order as chosen. The refresh and load-more callbacks set
 * pageNum and call getData. The response either replaces the list (page 1) or is appended to it.
 * dataList is the list the adapter displays. A tap makes that order the only selected one and
 * stores it in subOrderBean, which submit() hands back to the calling activity. Bus events reset
 * the list, and leaving the page resets the selection.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ServiceOrderSelectCancelAdapter;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceOrderSelectCancelFragment extends BaseFragment {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    OrderBean subOrderBean;
    List<OrderBean> dataList = new ArrayList<>();
    /**
     * 1-based page index sent in the URL; reset to 1 on refresh and incremented on load-more.
     */
    int pageNum = 1;
    /**
     * Created over dataList, so clearing or filling dataList changes what the adapter shows once
     * it is notified.
     */
    ServiceOrderSelectCancelAdapter serviceOrderSelectCancelAdapter = new ServiceOrderSelectCancelAdapter(dataList);
    String status = "";

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_my_child_cancel;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    public static ServiceOrderSelectCancelFragment newInstance(String status) {
        ServiceOrderSelectCancelFragment serviceOrderSelectCancelFragment = new ServiceOrderSelectCancelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        serviceOrderSelectCancelFragment.setArguments(bundle);
        return serviceOrderSelectCancelFragment;
    }

    @Override
    protected void initView(View v, Bundle savedInstanceState) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells getData's callback to discard the old rows before adding the new
                // ones.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so the callback sees the page it asked for.
                pageNum++;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(serviceOrderSelectCancelAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        serviceOrderSelectCancelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every item is cleared first and only the tapped one is marked.
                // For example, tapping position 2 after position 0 leaves only 2 selected.
                List<OrderBean> list = (List<OrderBean>) adapter.getData();
                for (OrderBean orderBean : list) {
                    orderBean.setSelected(false);
                }
                list.get(position).setSelected(true);
                subOrderBean = list.get(position);
                serviceOrderSelectCancelAdapter.notifyDataSetChanged();
                setResult(subOrderBean);
            }
        });
    }

    @Override
    protected void initData() {
        getNewData();
    }

    /**
     * 刷新
     */
    public void getNewData() {
        pageNum = 1;
        // autoRefresh fires the layout's onRefresh callback set in initView, and that callback
        // makes the actual request.
        refresh_layout.autoRefresh();
    }

    //请求数据 10条
    void getData() {
        // No request is made while no user is logged in.
        if (!UserUtil.getInstance().isLogin())
            return;
        HashMap<String, String> map = new HashMap<>();
        // Page number and page size travel in the path, so page 3 ends in /3/10; the parameter map
        // stays empty.
        OkUtil.get("/api/driverEarnest/driverCancelList//" + pageNum + "/" + 10, map, new JsonCallback<ResponseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> bean) {
                // The bound views are null once the view is destroyed, so a response that arrives
                // after that is ignored.
                if (refresh_layout == null) return;
                if (bean != null) {
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (bean.getData() != null) {
                        // Fewer than 10 rows means there is no further page. For example, 4 rows
                        // on page 3 disables load-more. Exactly 10 rows leaves it enabled, even if
                        // the next page turns out empty.
                        if (bean.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(bean.getData());
                        serviceOrderSelectCancelAdapter.setNewData(dataList);
                    }
                    // Ends a load-more spinner on every non-null response, page 1 included.
                    refresh_layout.finishLoadMore();
                }
                serviceOrderSelectCancelAdapter.notifyDataSetChanged();
            }

        });
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        int eventCode = event.getCode();
        // Codes 301 and 306 reload from page 1; code 302 empties the list locally without a
        // request.
        if (eventCode == 301) {
            getNewData();   //刷新数据
        } else if (eventCode == 302) {
            dataList.clear();
            serviceOrderSelectCancelAdapter.notifyDataSetChanged();
        } else if (eventCode == 306) {
            getNewData();   //刷新数据
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity() is null before the fragment is attached, and then there is nothing to
        // reset.
        if (getActivity() != null) {
            // Leaving the page drops the selection, so submit() cannot return an order picked
            // during an earlier visit.
            if (!isVisibleToUser) {
                subOrderBean = null;
                List<OrderBean> list = serviceOrderSelectCancelAdapter.getData();
                for (OrderBean orderBean : list) {
                    orderBean.setSelected(false);
                }
                serviceOrderSelectCancelAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Called with the tapped order; subclasses that pick without a submit button return it here. */
    protected void setResult(OrderBean bean) {
    }

    public void submit() {
        // The chosen order goes back to the calling activity under the key subOrderBean with
        // RESULT_OK, and the activity finishes. With nothing chosen, a toast asks the user to pick
        // an order.
        if (subOrderBean != null) {
            Intent intent = new Intent();
            intent.putExtra("subOrderBean", subOrderBean);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            ToastUtil.show("请选择订单");
        }
    }
}
