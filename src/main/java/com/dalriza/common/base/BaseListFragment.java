/*
 * Runs the same fetch-and-show cycle for a list hosted in a fragment: initView finds
 * refresh_layout and recycler_view in the inflated view, registers LoadSir on the refresh layout
 * and builds the list, then initData fetches page 1. Unlike BaseListActivity, paging and load more
 * are always on, every request is a POST to getURL()/page/pageSize, and the refresh layout is
 * required because most calls on it are unguarded. getData rebuilds each item as the subclass's
 * item type, routes the page to the refresh or load-more handler and sets the end-of-data flag.
 * Subclasses provide the row layout, URL and row binding.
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

public abstract class BaseListFragment<T, K extends BaseViewHolder> extends BaseFragment {
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * 1-based page; reset on refresh, advanced before load more, stepped back when load more
     * fails.
     */
    protected int page = 1;
    /**
     * Requested page size and end-of-data threshold: 4 items returned with a size of 10 sets no
     * more data.
     */
    protected int pageSize = 10;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Ids are resolved by name in the host context's package, so the fragment layout must
        // define refresh_layout and recycler_view.
        mRefreshLayout = (SmartRefreshLayout) view.findViewById(getResources().getIdentifier("refresh_layout", "id", mContext.getPackageName()));
        mRecyclerView = (RecyclerView) view.findViewById(getResources().getIdentifier("recycler_view", "id", mContext.getPackageName()));
        // The overlay wraps the refresh layout; its reload view shows the loading state and
        // fetches page 1 again.
        loadService = LoadSir.getDefault().register(mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });
        // Each new view gets the list set up again; initData then loads page 1 into it.
        initList();
    }

    @Override
    protected void initData() {
        getData(false);
    }

    protected void initList() {
        layoutManager = getLayoutManager();
        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);
        // Load more fires automatically at the list end, even when one page does not fill the
        // screen.
        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        mRefreshLayout.setEnableAutoLoadMore(true);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Unchecked cast; the listener is only set on mAdapter, whose items are T.
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onListRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onListLoadMore();
            }
        });
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * Fetches page 1 to replace the list, or the next page to append; the counter moves before
     * onLoadStart and the request see it.
     */
    protected void getData(boolean isLoadMore) {
        if(isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        onLoadStart(isLoadMore);
        // Index 0 is T, read from the nearest parameterized superclass.
        Class<?> c = getClass();
        while (!(c.getGenericSuperclass() instanceof ParameterizedType)) c = c.getSuperclass();
        Type type = ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        // With getURL() returning items and page 3, the request goes to items/3/10 carrying the
        // parameters from getParamsMap.
        OkUtil.post(getURL() + "/" + page + "/" + pageSize, getParamsMap(new HashMap<>()), new JsonCallback<ResponseBean<List<T>>>() {
            @Override
            public void onSuccess(ResponseBean<List<T>> responseBean) {
                Gson gson = new Gson();
                List<T> data = new ArrayList<>();
                // The round trip through a JSON tree parses each item as the concrete T before
                // modifyData sees it.
                for(T item : responseBean.getData()) {
                    JsonElement jsonElement = gson.toJsonTree(item);
                    data.add(modifyData(gson.fromJson(jsonElement, type)));
                }
                // If no adapter exists when a response arrives, the list is built first so the
                // handlers below have one to fill.
                if (mAdapter == null) {
                    initList();
                }
                if (isLoadMore) {
                    onLoadMoreFinish(data);
                } else {
                    onRefreshFinish(data);
                }
                // A short page stops further load more; a full one clears the flag so a refresh
                // after the end allows loading again.
                if(data.size() < pageSize) {
                    loadNoMoreData();
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            protected void onError(Exception e) {
                if (isLoadMore) {
                    // Step the counter back so the next load-more requests the same page.
                    page--;
                    onLoadMoreError(e);
                } else {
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
        mAdapter.addData(data);
        mRefreshLayout.finishLoadMore();
    }

    /**
     * The null checks let a response that arrives without an overlay or adapter still stop the
     * refresh animation.
     */
    protected void onRefreshFinish(List<T> data) {
        if (loadService != null) {
            loadService.showSuccess();
        }
        if (mAdapter != null) {
            mAdapter.setList(data);
        }
        mRefreshLayout.finishRefresh();
    }

    protected void onLoadMoreError(Exception e) {
        mRefreshLayout.finishLoadMore(false);
    }

    /**
     * Refresh failures show the error overlay; load-more failures only stop the footer and keep
     * the rows.
     */
    protected void onRefreshError(Exception e) {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
        mRefreshLayout.finishRefresh(false);
    }

    /**
     * Marks the footer as at the end so no further load more fires until the flag is cleared.
     */
    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * Gets a new empty map on every request; subclasses add request parameters here.
     */
    protected Map<String, String> getParamsMap(Map<String, String> paramMap) {
        return paramMap;
    }

    /**
     * Per-item hook that runs after conversion to T and before the data reaches the adapter.
     */
    protected T modifyData(T data) {
        return data;
    }

    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {
    }

    protected void onLoadStart(boolean fromLoadMore) {
    }

    protected abstract int getItemLayoutID();

    protected abstract String getURL();

    protected abstract void onBindData(K holder, T item);

    /**
     * Row layout comes from getItemLayoutID, and each row is bound by onBindData.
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
