/*
 * Shows the user's favorites in a paged list with pull-to-refresh and load-more, 20 items per
 * request. The field page is the next page to fetch: a refresh resets it to 1, and each successful
 * request increases it by one. The first page replaces the list, and later pages append to it. The
 * "bianji" button toggles an edit flag that is mirrored into CollectionAdapter.
 */
package com.example.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.example.mall.R;
import com.example.mall.adapter.CollectionAdapter;
import com.example.mall.bean.CollectionBean;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Collection extends BaseActivity implements View.OnClickListener {

    private SmartRefreshLayout refresh_layout;
    private ListView listview;
    /**
     * The next page to request; it always starts at 1.
     */
    private int page = 1;
    private CollectionAdapter adapter;
    private List<CollectionBean> listBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        refresh_layout = findViewById(R.id.refresh_layout);
        listview = findViewById(R.id.listview);
        View viewById = findViewById(R.id.not);
        listview.setEmptyView(viewById);

        findViewById(R.id.bianji).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting before the request makes the response handler treat the result as page
                // 1 and clear the old rows.
                page = 1;
                getData();
            }
        });
        adapter = new CollectionAdapter(this, listBeans);
        listview.setAdapter(adapter);
        // autoRefresh fires onRefresh, so the first load takes the same path as a manual pull.
        refresh_layout.autoRefresh();
    }

    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // The page number and page size go in the path; for example, page 3 requests
        // "/api/mallgoods/myFavorite/3/20".
        OkUtil.post("/api/mallgoods/myFavorite/" + page + "/20", map, new JsonCallback<ResponseBean<List<CollectionBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CollectionBean>> listResponseBean) {
                if (listResponseBean != null) {
                    if (listResponseBean.getData() != null) {
                        // Page 1 ends the refresh and clears the list, so a refresh replaces the
                        // rows and does not duplicate them.
                        if (1 == page) {
                            refresh_layout.finishRefresh();
                            listBeans.clear();
                        } else {
                            refresh_layout.finishLoadMore();
                            // An empty later page returns before page++, so the next load-more
                            // asks for the same page again.
                            if (listResponseBean.getData().size() == 0) {
                                ToastUtil.show("暂无更多");
                                return;

                            }
                        }
                        listBeans.addAll(listResponseBean.getData());
                        adapter.notifyDataSetChanged();
                        // Moves on only after a page is taken in. An empty first page still moves
                        // page to 2.
                        page++;
                    } else {
                        // The handler does not track which gesture started the request, so both
                        // indicators are stopped.
                        refresh_layout.finishRefresh();
                        refresh_layout.finishLoadMore();
                    }
                } else {
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }
        });
    }

    /**
     * Flipped on each "bianji" click and pushed to the adapter, which holds the display state.
     */
    private boolean isEdit = false;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.bianji) {
            isEdit = !isEdit;
            adapter.setEdit(isEdit);

        }
    }
}
