/*
 * Shows the driver's own evaluations under a score header, paged 20 at a time through a
 * SmartRefreshLayout. Pull-to-refresh resets pageNum to 1 and load-more increments it, and both
 * then call getData, which POSTs for that page only when a user is logged in. The response handler
 * clears dataList on page 1, appends the page's records, updates the score text and ends the
 * refresh or load-more spinner. dataList is the same list the adapter was built with, so changes
 * to it reach the adapter directly.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.PingJiaList2Adapter;
import com.prirovik.driver.bean.PingJiaList2Bean;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PingJiaList2Activity  extends BaseActivity{

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.pingfennum)
    TextView pingfennum;

    String status = "";
    /**
     * One-based page index shared by the refresh listener, getNewData and the response handler.
     */
    int pageNum = 1;
    List<PingJiaList2Bean.RecordsDTO> dataList = new ArrayList<>();
    /**
     * Built during field initialisation from dataList itself, so the adapter and the activity
     * share one list.
     */
    PingJiaList2Adapter pingJiaList2Adapter=new PingJiaList2Adapter((ArrayList)dataList);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjialist2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the request, and the empty-body branch of the response
                // handler lowers it again.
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

        recycler_view.setAdapter(pingJiaList2Adapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
    }

    @Override
    protected void initData() {
        getData();
    }

    public void getNewData() {
        pageNum = 1;
        // autoRefresh shows the spinner and fires the onRefresh listener above, which sets pageNum
        // to 1 again and calls getData.
        refresh_layout.autoRefresh();
    }
    void getData() {
        // With no logged-in user no request is sent, and the list and pageNum stay as they are.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", String.valueOf(pageNum));
            map.put("pageSize", "20");

            OkUtil.post("/api/evaluate/driver/self", map, new JsonCallback<ResponseBean<PingJiaList2Bean>>() {
                @Override
                public void onSuccess(ResponseBean<PingJiaList2Bean> data) {
                    // The callback can arrive after the views have been unbound, when
                    // refresh_layout is null, and then it does nothing.
                    if (refresh_layout == null) {
                        return;
                    }
                    // An empty body stops the spinner and keeps the page number so the page is asked again.
                    if (data == null || data.getData() == null) {
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                        return;
                    }
                    if (data != null) {
                        if (data.getData() != null) {
                            pingfennum.setText(String.valueOf(data.getData().getEvaluateScore()));
                        }
                        // Page 1 replaces the list rather than appending to it, and only page 1
                        // ends the pull-to-refresh spinner.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (data.getData() != null) {
                            // A page shorter than 20 records turns load-more off. For example, 7
                            // records on page 3 ends paging, while exactly 20 leaves it on, so the
                            // next page is requested.
                            if (data.getData().getRecords().size() < 20) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(data.getData().getRecords());
                            pingJiaList2Adapter.setNewData(dataList);
                        }
                        refresh_layout.finishLoadMore();
                    }
                    pingJiaList2Adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
