/*
 * Shows the paged list of orders taken (type 1) by the drivers this driver invited, with the award
 * hidden. newInstance packs activeId and color into the arguments through args. createAdapter
 * builds an InviteOrderListAdapterDriver over the shared dataList. request fetches one page of ten
 * from /inviteDriver/orderList and hands the returned list to the base class's onPage.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.driver.activity.inviteNewDriver.InviteListFragment;
import com.prirovik.driver.adapter.InviteOrderListAdapterDriver;
import com.prirovik.driver.bean.InviteOrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Orders taken by the drivers this driver invited ("已接单" tab), type 1.
 */
public class InviteNewDriverSendListFragment extends InviteListFragment<InviteOrderListBean> {

    /**
     * Builds the fragment with activeId and color packed by args as its arguments.
     */
    public static InviteNewDriverSendListFragment newInstance(String activeId, String color) {
        InviteNewDriverSendListFragment fragment = new InviteNewDriverSendListFragment();
        fragment.setArguments(args(activeId, color));
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<InviteOrderListBean, ?> createAdapter() {
        InviteOrderListAdapterDriver adapter = new InviteOrderListAdapterDriver(dataList);
        adapter.setColor(color);
        // false hides the award column; the 已完成 tab uses the same adapter with true.
        adapter.setTvInviteAwardNeedShow(false);
        return adapter;
    }

    @Override
    protected String emptyText() {
        return "推荐司机";
    }

    @Override
    protected void request() {
        Map<String, String> map = new HashMap<>();
        map.put("driverActiveId", activeId);
        // type 1 asks the endpoint for taken orders; the 已完成 tab sends 2 to the same URL.
        map.put("type", "1");
        // pageNum comes from the base class and is sent as text; the page size is fixed at 10.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        OkUtil.get("/inviteDriver/orderList", map, new JsonCallback<ResponseBean<List<InviteOrderListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<InviteOrderListBean>> data) {
                onPage(data.getData());
            }
        });
    }
}
