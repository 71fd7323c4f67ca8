/*
 * Shows the paged list of finished orders (type 2) of customers invited through one activity, with
 * the award shown. newInstance packs activeId and color into the arguments through args.
 * createAdapter builds an InviteOrderListAdapter over the shared dataList. request fetches ten
 * rows per page from /api/invite/customer/order/orderList and hands the list to onPage.
 */
package com.prirovik.driver.activity.inviteNewUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.driver.activity.inviteNewDriver.InviteListFragment;
import com.prirovik.driver.adapter.InviteOrderListAdapter;
import com.prirovik.driver.bean.InviteOrderListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Finished orders of invited customers ("已完成" tab), type 2, with their award.
 */
public class InviteNewFinishListFragment extends InviteListFragment<InviteOrderListBean> {

    /**
     * Builds the fragment with activeId and color packed by args as its arguments.
     */
    public static InviteNewFinishListFragment newInstance(String activeId, String color) {
        InviteNewFinishListFragment fragment = new InviteNewFinishListFragment();
        fragment.setArguments(args(activeId, color));
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<InviteOrderListBean, ?> createAdapter() {
        InviteOrderListAdapter adapter = new InviteOrderListAdapter(dataList);
        adapter.setColor(color);
        // true shows the award on each row; the 已发单 tab uses the same adapter with false.
        adapter.setTvInviteAwardNeedShow(true);
        return adapter;
    }

    @Override
    protected String emptyText() {
        return "邀请客户";
    }

    @Override
    protected void request() {
        Map<String, String> map = new HashMap<>();
        // The customer endpoints take activeId, while the driver endpoints take driverActiveId.
        map.put("activeId", activeId);
        // type 2 asks for finished orders; the 已发单 tab sends 1 to the same URL.
        map.put("type", "2");
        // pageNum is the base class's current page, sent as text; the page size is fixed at 10.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        OkUtil.get("/api/invite/customer/order/orderList", map, new JsonCallback<ResponseBean<List<InviteOrderListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<InviteOrderListBean>> data) {
                onPage(data.getData());
            }
        });
    }
}
