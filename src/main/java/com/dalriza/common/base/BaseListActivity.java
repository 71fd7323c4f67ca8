/*
 * Drives a pull-to-refresh list screen that can be paged: initView finds the title bar, refresh
 * layout and recycler view by resource name and wires the adapter and listeners, then initData
 * registers a LoadSir state overlay and fetches the first page. Every fetch goes through getData,
 * which moves the page counter, requests getURL() with optional page segments, rebuilds each
 * returned item as the subclass's item type and hands the list to the refresh or load-more
 * handlers. Subclasses supply the row layout, URL and row binding, and may override hooks for
 * parameters, per-item rewriting, clicks, paging and HTTP method. The refresh layout may be
 * absent, in which case the list still loads but offers no pull or load-more gestures.
 */
package com.dalriza.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.R;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseListActivity<T, K extends BaseViewHolder> extends BaseActivity {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * 1-based page number; set to 1 on refresh, incremented before a load-more and rolled back if
     * that load fails.
     */
    protected int page = 1;
    /**
     * Both the requested page size and the end-of-data threshold: a page of 7 items when this is
     * 10 marks the list as having no more data.
     */
    protected int pageSize = 10;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Views are looked up by resource name, so the layout needs ids titleBar, refresh_layout
        // and recycler_view; initList uses recycler_view unconditionally, while refresh_layout is
        // null-checked wherever it is used.
        mTitleBar = findViewById(getResources().getIdentifier("titleBar", "id", getPackageName()));
        mRefreshLayout = findViewById(getResources().getIdentifier("refresh_layout", "id", getPackageName()));
        mRecyclerView = findViewById(getResources().getIdentifier("recycler_view", "id", getPackageName()));
        initList();
    }

    @Override
    protected void initData() {
        // The state overlay wraps the refresh layout, or the recycler view when there is none;
        // tapping its reload view shows the loading state and fetches page 1 again.
        loadService = LoadSir.getDefault().register(mRefreshLayout == null ? mRecyclerView : mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });
        // The first load runs only after registration, because onRefreshFinish and onRefreshError
        // both use loadService.
        getData(false);
    }

    protected void initList() {
        layoutManager = getLayoutManager();
        // The adapter starts empty and shows base_empty while it holds no items.
        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unchecked cast; this listener is only attached to mAdapter, whose items are T.
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });
        if(mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    onListRefresh();
                }
            });
            // Load more is enabled only for paged lists, and then fires automatically at the list
            // end even when the first page does not fill the screen.
            if (isPage()) {
                mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
                mRefreshLayout.setEnableAutoLoadMore(true);
                mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        onListLoadMore();
                    }
                });
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Fetches one page: isLoadMore appends the next page, otherwise page 1 replaces the list. The
     * counter changes before the request, so onLoadStart and the URL already see the new page.
     */
    protected void getData(boolean isLoadMore) {
        if(isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        onLoadStart(isLoadMore);
        // The item type is the first type argument the concrete class passes to its direct generic
        // superclass.
        Type type = ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
        // With paging on, a getURL() of items at page 2 becomes items/2/10; with it off the URL is
        // used as is. Parameters come from getParamsMap, starting from an empty map.
        OkUtil.request(getURL() + (isPage() ? "/" + page + "/" + pageSize : ""), isPost() ? "POST" : "GET", getParamsMap(new HashMap<>()), new JsonCallback<ResponseBean<List<T>>>() {
            @Override
            public void onSuccess(ResponseBean<List<T>> responseBean) {
                Gson gson = new Gson();
                List<T> data = new ArrayList<>();
                // Each item is turned into a JSON tree and parsed back against the concrete item
                // type, then passed through modifyData, so the handlers receive instances of T
                // rather than whatever the callback's erased type produced.
                for(T item : responseBean.getData()) {
                    JsonElement jsonElement = gson.toJsonTree(item);
                    data.add(modifyData(gson.fromJson(jsonElement, type)));
                }
                if (isLoadMore) {
                    onLoadMoreFinish(data);
                } else {
                    onRefreshFinish(data);
                }
                // A short page ends load more; a full page clears the flag, so a refresh after
                // reaching the end allows loading again.
                if (mRefreshLayout != null) {
                    if (data.size() < pageSize) {
                        loadNoMoreData();
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    // Undo the increment so the next load-more asks for the same page, e.g. page 3
                    // fails and the counter returns to 2.
                    page--;
                    onLoadMoreError(e);
                } else {
                    // A failed refresh covers the list with the error state; a failed load-more
                    // keeps the rows and only stops the footer.
                    onRefreshError(e);
                }
            }
        });
    }

    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }

    protected void onLoadMoreFinish(List<T> data) {
        // Appends to the existing rows instead of replacing them.
        mAdapter.addData(data);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    protected void onRefreshFinish(List<T> data) {
        // Clears any loading or error overlay and replaces every row.
        loadService.showSuccess();
        mAdapter.setList(data);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    protected void onLoadMoreError(Exception e) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    protected void onRefreshError(Exception e) {
        loadService.showCallback(ErrorCallback.class);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    protected void loadNoMoreData() {
        // Uses the refresh layout without a check; getData only calls this after confirming it
        // exists.
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * Receives a fresh empty map on every request; subclasses add request parameters here.
     */
    protected Map<String, String> getParamsMap(Map<String, String> paramMap) {
        return paramMap;
    }

    /**
     * Called for each item after it is rebuilt as T and before any item reaches the adapter.
     */
    protected T modifyData(T data) {
        return data;
    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {
    }

    protected void onLoadStart(boolean fromLoadMore) {
    }

    protected boolean isPage() {
        return true;
    }

    /**
     * Chooses POST, the default, or GET for every request.
     */
    protected boolean isPost() {
        return true;
    }

    protected abstract int getItemLayoutID();

    protected abstract String getURL();

    protected abstract void onBindData(K holder, T item);

    /**
     * Takes its row layout from getItemLayoutID and delegates binding of each row to onBindData.
     */
    public class MyAdapter extends BaseQuickAdapter<T, K> {
        public MyAdapter(List<T> data) {
            super(getItemLayoutID(), data);
        }

        @Override
        protected void convert(K holder, T item) {
            onBindData(holder, item);
        }
    }
}
