/*
 * Shows a paged list of drivers registered under one invite campaign, fetched 10 per page from
 * /inviteDriver/search with the campaign id from the fragment arguments. initView connects
 * pull-to-refresh and load-more to pageNum and getData. initData and onResume both go through
 * getNewData, which restarts at page 1. The response callback and the listeners share pageNum and
 * dataList. On page 1 the callback replaces the list and also tells the hosting invite activity to
 * end its own refresh. When the list is empty, the adapter shows a view whose text opens the host
 * activity's share page.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CustomerListAdapterDriver;
import com.prirovik.driver.bean.CustomerListBeanDriver;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description ：注册人数
 */

public class InviteNewDriverRegistListFragment extends BaseFragment {
    /**
     * Assigned by the view binding when the view is created and set to null on unbind, so async
     * callbacks null-check it before use.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The adapter is built around this same list instance; the callback clears and appends to it
     * in place, then hands it back through setNewData.
     */
    List<CustomerListBeanDriver> dataList = new ArrayList<>();
    /**
     * Page index starting at 1: load-more raises it, while refresh and getNewData reset it. The
     * callback reads the value current when the response arrives, not the one that was sent.
     */
    int pageNum = 1;
    CustomerListAdapterDriver customerListAdapter = new CustomerListAdapterDriver(dataList);

    String activeId = "";
    String color = "";

    /**
     * The values are stored in the arguments Bundle because initView reads them with
     * requireArguments(), which throws if the fragment was built without arguments.
     */
    public static InviteNewDriverRegistListFragment newInstance(String activeId, String color) {
        InviteNewDriverRegistListFragment fragment = new InviteNewDriverRegistListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activeId", activeId);
        bundle.putString("color", color);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activeId = requireArguments().getString("activeId");
        color = requireArguments().getString("color");
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 1 has loaded, load-more sets pageNum to 2, and with pageSize 10 the
                // next request asks for items 11–20.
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
        recycler_view.setAdapter(customerListAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Inflated with a null parent and shown by the adapter only while the list is empty.
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_invite_empty_dirver, null);
        TextView tvText = view1.findViewById(R.id.tvText);
        tvText.setText("推荐司机");
        // The text colour is changed only for a non-empty value; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (!TextUtils.isEmpty(color))
            tvText.setTextColor(Color.parseColor(color));
        tvText.setOnClickListener(new View.OnClickListener() {
            // The join point is built lazily once per listener; volatile plus the double-checked
            // lock in onClick keep concurrent first clicks from building two.
            private volatile AndroidAopJoinPoint onClick$$da8655854f8193e24c7921f691478011$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$da8655854f8193e24c7921f691478011$$AndroidAOP")
            public final void onClick$$da8655854f8193e24c7921f691478011$$AndroidAOP(View view) {
                if (ClickUtils.isFastClick()) {
                    if (mContext instanceof InviteNewDriverActivity) {
                        ((InviteNewDriverActivity) mContext).goToSharePage();
                    } else if (mContext instanceof InviteNewDriverRewardActivity) {
                        ((InviteNewDriverRewardActivity) mContext).goToSharePage();
                    }
                }
            }

            // Clicks are routed through the AOP join point so the track matcher can intercept them
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$da8655854f8193e24c7921f691478011$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$da8655854f8193e24c7921f691478011$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_inviteNewDriver_InviteNewDriverRegistListFragment$2$Invoke734d7c2d0396d7ac610837e4f0e321c1",
                                        getClass(), "onClick",
                                        "onClick$$da8655854f8193e24c7921f691478011$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$da8655854f8193e24c7921f691478011$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Hands the view to the join point, so the TrackOnClickMatch matcher can act
                    // around the wrapped click body.
                    onClick$$da8655854f8193e24c7921f691478011$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    // rethrow$ never returns; the outer throw only gives the catch block a
                    // complete exit without wrapping the original exception.
                    throw rethrow$(throwable);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast lets a checked Throwable escape from onClick without being
                // declared or wrapped.
                throw (T) thrown;
            }
        });
        customerListAdapter.setEmptyView(view1);
    }

    @Override
    protected void initData() {
        getNewData();
    }

    /**
     * resetNoMoreData re-enables load-more after an earlier short page; it runs as soon as the
     * request is sent, and the null check covers calls made when no view is bound.
     */
    public void getNewData() {
        pageNum = 1;
        getData();
        if (refresh_layout != null) refresh_layout.resetNoMoreData();
    }

    /**
     * When the user is not logged in, nothing is sent, so no finishRefresh or finishLoadMore call
     * follows.
     */
    void getData() {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("driverActiveId", activeId);
            map.put("pageNum", pageNum + "");
            map.put("pageSize", "10");
            OkUtil.get("/inviteDriver/search", map, new JsonCallback<ResponseBean<List<CustomerListBeanDriver>>>() {
                @Override
                public void onSuccess(ResponseBean<List<CustomerListBeanDriver>> data) {
                    // After unbind the bound views are null, so a late response is dropped here.
                    if (refresh_layout == null) return;
                    if (data != null) {
                        // Page 1 means a fresh load: old rows are discarded before appending, and
                        // both this layout's refresh and the host activity's refresh are ended.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                            if (mContext instanceof InviteNewDriverActivity) {
                                ((InviteNewDriverActivity) mContext).finishRefreshLayout();
                            } else if (mContext instanceof InviteNewDriverRewardActivity) {
                                ((InviteNewDriverRewardActivity) mContext).finishRefreshLayout();
                            }
                        }
                        if (data.getData() != null) {
                            // A short page ends paging. For example, 7 items marks no more data,
                            // while exactly 10 leaves load-more on until a later page comes back
                            // short.
                            if (data.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(data.getData());
                            customerListAdapter.setNewData(dataList);
                        }
                        // Called for every non-null response, including page 1, so the load-more
                        // state is always cleared.
                        refresh_layout.finishLoadMore();
                    }
                    // Runs even when the response is null, redrawing whatever dataList currently
                    // holds.
                    customerListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so the list reflects registrations made while the
        // fragment was in the background.
        getNewData();
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain refresh_layout and recycler_view, because the binding looks up
        // both as required views.
        return R.layout.fragment_invite_new_list;
    }


}
