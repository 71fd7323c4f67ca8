/*
 * Lists, ten at a time, the customers who registered through a driver's invitation activity.
 * newInstance packs activeId and color into the arguments through args. request queries
 * /api/invite/customer/registerList with the activity id and page only, with no type. The returned
 * CustomerListBean rows go to onPage and are shown by a CustomerListAdapter over dataList.
 */
package com.prirovik.driver.activity.inviteNewUser;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.prirovik.driver.activity.inviteNewDriver.InviteListFragment;
import com.prirovik.driver.adapter.CustomerListAdapter;
import com.prirovik.driver.bean.CustomerListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Customers who registered through this driver's invitation ("已注册" tab).
 */
public class InviteNewRegistListFragment extends InviteListFragment<CustomerListBean> {

    /**
     * Builds the fragment with activeId and color; color is stored but createAdapter does not pass
     * it on.
     */
    public static InviteNewRegistListFragment newInstance(String activeId, String color) {
        InviteNewRegistListFragment fragment = new InviteNewRegistListFragment();
        fragment.setArguments(args(activeId, color));
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<CustomerListBean, ?> createAdapter() {
        // Unlike the order tabs, no colour or award setting is applied to this adapter.
        return new CustomerListAdapter(dataList);
    }

    @Override
    protected String emptyText() {
        return "邀请客户";
    }

    @Override
    protected void request() {
        Map<String, String> map = new HashMap<>();
        map.put("activeId", activeId);
        // pageNum comes from the base class and is sent as text, with a fixed page size of 10.
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        OkUtil.get("/api/invite/customer/registerList", map, new JsonCallback<ResponseBean<List<CustomerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CustomerListBean>> data) {
                onPage(data.getData());
            }
        });
    }
}
