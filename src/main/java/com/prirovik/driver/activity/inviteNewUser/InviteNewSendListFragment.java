/*
 * Shows the paged list of orders placed (type 1) by customers invited through one activity, with
 * the award hidden. newInstance packs activeId and color into the arguments through args.
 * createAdapter builds an InviteOrderListAdapter over dataList. request fetches ten rows per page
 * from /api/invite/customer/order/orderList and passes the list to onPage.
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
 * Orders placed by the customers this driver invited ("已发单" tab), type 1.
 */
public class InviteNewSendListFragment extends InviteListFragment<InviteOrderListBean> {

    /**
     * Builds the fragment with activeId and color packed by args as its arguments.
     */
    public static InviteNewSendListFragment newInstance(String activeId, String color) {
        InviteNewSendListFragment fragment = new InviteNewSendListFragment();
        fragment.setArguments(args(activeId, color));
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<InviteOrderListBean, ?> createAdapter() {
        InviteOrderListAdapter adapter = new InviteOrderListAdapter(dataList);
        adapter.setColor(color);
        // false hides the award column; the 已完成 tab sets true on the same adapter.
        adapter.setTvInviteAwardNeedShow(false);
        return adapter;
    }

    @Override
    protected String emptyText() {
        return "邀请客户";
    }

    @Override
    protected void request() {
        Map<String, String> map = new HashMap<>();
        map.put("activeId", activeId);
        // type 1 asks for placed orders; the 已完成 tab sends 2 to the same URL.
        map.put("type", "1");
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
