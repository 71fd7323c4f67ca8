/*
 * Shows a paged list of MingxiBean records, ten per page, fetched from the unfinished income
 * details endpoint into a pull-to-refresh list. dataList is shared by the adapter and the network
 * callback. A refresh resets pageNum to 1, and the reply to page 1 clears the list; a load-more
 * increments pageNum and appends. A page shorter than ten rows ends further loading. A failed
 * load-more steps pageNum back, so the same page is requested next time.
 */
package com.prirovik.driver.activity.bond;

import android.os.Bundle;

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
import com.prirovik.driver.adapter.UnfinishedIncomeDetailsAdapter;
import com.prirovik.driver.bean.MingxiBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.List;

public class UnfinishedIncomeDetailsActivity extends BaseActivity {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * The same list instance is handed to the adapter below and is mutated in place rather than
     * replaced.
     */
    List<MingxiBean> dataList = new ArrayList<>();
    /**
     * 1-based page index placed in the request path; only replies while it equals 1 clear existing
     * rows.
     */
    int pageNum = 1;


    UnfinishedIncomeDetailsAdapter unfinishedIncomeDetailsAdapter = new UnfinishedIncomeDetailsAdapter(dataList);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and onError undoes this if the
                // request fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewData();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(unfinishedIncomeDetailsAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);

        // Shown by the adapter when the list has no rows, for example when the first page comes
        // back empty.
        unfinishedIncomeDetailsAdapter.setEmptyView(R.layout.view_no_data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unfinished_income_details;
    }

    @Override
    protected void initData() {
        getNewData();
    }


    private void getNewData() {
        pageNum = 1;
        getData();
        // Re-enables load-more, which an earlier short page may have switched off through
        // finishLoadMoreWithNoMoreData.
        refresh_layout.resetNoMoreData();
    }

    void getData() {
        // When the user is not logged in no request is sent, so no callback finishes the refresh
        // or load-more indicator.
        if (UserUtil.getInstance().isLogin()) {
            // The path carries the page number and the fixed page size; page 3 gives
            // /withdraw/unfinishedIncomeDetails/3/10.
            OkUtil.post("/withdraw/unfinishedIncomeDetails/"+pageNum+"/10", null,
                    new JsonCallback<ResponseBean<List<MingxiBean>>>() {
                        @Override
                        public void onSuccess(ResponseBean<List<MingxiBean>> bean) {
                            // A null refresh_layout means the view bindings were already cleared,
                            // so the reply is dropped.
                            if (refresh_layout == null) return;
                            if (bean != null) {
                                if (pageNum == 1) {
                                    dataList.clear();
                                    refresh_layout.finishRefresh();
                                }

                                if (bean.getData() != null) {
                                    // Fewer than ten rows marks the last page. With exactly ten
                                    // rows another load-more is still allowed, even if that one
                                    // returns nothing.
                                    if (bean.getData().size() < 10) {
                                        refresh_layout.finishLoadMoreWithNoMoreData();
                                    }
                                    dataList.addAll(bean.getData());
                                    unfinishedIncomeDetailsAdapter.setNewData(dataList);
                                }
                                refresh_layout.finishLoadMore();
                            }
                            unfinishedIncomeDetailsAdapter.notifyDataSetChanged();
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            // Reverts the increment made in onLoadMore: a failed page 4 leaves
                            // pageNum at 3, so the next pull asks for page 4 again. Page 1 is
                            // never lowered to 0.
                            if (pageNum > 1) pageNum--;
                            if (refresh_layout == null) return;
                            refresh_layout.finishRefresh();
                            refresh_layout.finishLoadMore();
                        }
                    });
        }
    }
}
