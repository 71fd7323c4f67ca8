/*
 * Base activity for paged lists loaded over HTTP. initView finds a refresh layout and recycler
 * view by resource name and builds the adapter. initData wraps the list in a load-state view and
 * requests page 1. getData posts to getURL()/page/pageSize, converts the returned items to the
 * subclass's concrete item type, then either replaces the list (refresh) or appends to it (load
 * more). page is shared state: advanced before each load-more, reset to 1 on refresh, and rolled
 * back when a load-more fails. Subclasses supply the URL, item layout and row binding, and may
 * override the hooks for parameters, item tweaks, clicks and load phases.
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
import com.dalriza.common.bean.ListBean;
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

/**
 * 列表信息展示
 */
public abstract class BaseInfoListActivity<T, K extends BaseViewHolder> extends BaseActivity {

    /**
     * Optional: every use checks for null, so a layout without "refresh_layout" still shows a
     * list, just without pull gestures.
     */
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * One-based page number of the most recent request.
     */
    protected int page = 1;
    /**
     * Also the "last page" threshold: a response shorter than this disables further load-more.
     */
    protected int pageSize = 10;

    @Override
    protected void initView(final Bundle savedInstanceState, final Bundle bundle) {
        // Repeats the title bar lookup already done in BaseActivity.onCreate. The recycler view
        // must exist, because initList uses it without a null check.
        mTitleBar = findViewById(getResources().getIdentifier("titleBar", "id", getPackageName()));
        mRefreshLayout = findViewById(getResources().getIdentifier("refresh_layout", "id", getPackageName()));
        mRecyclerView = findViewById(getResources().getIdentifier("recycler_view", "id", getPackageName()));
        initList();
    }

    @Override
    protected void initData() {
        // The load-state view wraps the refresh layout when present, otherwise the recycler view.
        // Tapping reload shows the loading state and refetches page 1.
        loadService = LoadSir.getDefault().register(mRefreshLayout == null ? mRecyclerView : mRefreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                getData(false);
            }
        });
        getData(false);
    }

    /**
     * 初始化列表
     */
    protected void initList() {
        layoutManager = getLayoutManager();

        // The adapter starts empty, and the empty layout shows until the first refresh fills it.
        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.base_empty);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                // The adapter passed in is always mAdapter, so the cast to the subclass's generic
                // types matches at runtime.
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });

        if (mRefreshLayout != null) {
            mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//内容不满一页时是否可以上拉加载更多
            mRefreshLayout.setEnableAutoLoadMore(true);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(final RefreshLayout refreshLayout) {
                    onListRefresh();
                }
            });
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(final RefreshLayout refreshLayout) {
                    onListLoadMore();
                }
            });
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * 网络请求
     *
     * @param isLoadMore 是否加载更多
     */
    protected void getData(final boolean isLoadMore) {
        // For example, from page 3 a load-more requests page 4, while any refresh requests page 1
        // again.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        onLoadStart(isLoadMore);

        // Reads T from the runtime class's direct superclass. The concrete subclass must extend
        // this class directly with a real type argument: extending BaseInfoListActivity<Order,
        // BaseViewHolder> gives Order.
        final Type itemType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // With page 2 and pageSize 10 the request goes to getURL() + "/2/10", posting whatever
        // parameters getParamsMap adds to an empty map.
        OkUtil.post(getURL() + "/" + page + "/" + pageSize, getParamsMap(new HashMap<>()), new JsonCallback<ResponseBean<ListBean<T>>>() {
            @Override
            public void onSuccess(final ResponseBean<ListBean<T>> responseBean) {
                Gson gson = new Gson();
                List<T> data = new ArrayList<>();
                // Each item is turned into a JSON tree and parsed again as itemType, so modifyData
                // and the adapter receive instances of the concrete class.
                for (T item : responseBean.getData().getInfos()) {
                    JsonElement jsonElement = gson.toJsonTree(item);
                    data.add(modifyData(gson.fromJson(jsonElement, itemType)));
                }

                if (isLoadMore) {
                    onLoadMoreFinish(data);
                } else {
                    onRefreshFinish(data);
                }

                if (mRefreshLayout != null) {
                    // For example, 7 items with pageSize 10 marks the end. Exactly 10 items keeps
                    // load-more enabled, even if the next page turns out empty.
                    if (data.size() < pageSize) {
                        loadNoMoreData();
                    } else {
                        mRefreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            protected void onError(final Exception e) {
                if (isLoadMore) {
                    // Undoes the increment made at the start of getData, so the next load-more
                    // retries the same page.
                    page--;
                    onLoadMoreError(e);
                } else {
                    onRefreshError(e);
                }
            }

        });
    }

    protected abstract int getItemLayoutID();

    /**
     * Hook for extra POST parameters. The map passed in is always empty.
     */
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        return paramsMap;
    }

    protected abstract String getURL();

    /**
     * Per-item hook applied after type conversion and before the item reaches the adapter.
     */
    protected T modifyData(T data) {
        return data;
    }

    protected abstract void onBindData(K helper, T data);

    /**
     * 列表的点击事件，默认不做处理
     *
     * @param position 点击按钮的位置，注意与刷新时的位置对应
     */
    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, final View view, int position) {
    }

    protected void onListRefresh() {
        getData(false);
    }

    protected void onListLoadMore() {
        getData(true);
    }


    protected void onLoadStart(boolean isLoadMore) {
    }

    /**
     * 加载更多完成后追加数据
     *
     */
    protected void onLoadMoreFinish(List<T> data) {
        mAdapter.addData(data);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 刷新完成后替换列表数据
     *
     */
    protected void onRefreshFinish(List<T> data) {
        // Clears any loading or error state from the wrapper before the new page replaces the
        // whole list.
        loadService.showSuccess();
        mAdapter.setList(data);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * 加载更多失败后结束加载状态
     *
     */
    protected void onLoadMoreError(Exception e) {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadMore(false);
        }
    }

    protected void onRefreshError(Exception e) {
        // Only a failed refresh switches to the error view. A failed load-more keeps the items
        // already shown.
        loadService.showCallback(ErrorCallback.class);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh(false);
        }
    }

    /**
     * 显示没有更多数据
     */
    protected void loadNoMoreData() {
        // Called only when mRefreshLayout is non-null.
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * Inner, non-static class, so it can read getItemLayoutID and delegate binding to onBindData
     * of the enclosing activity.
     */
    public class MyAdapter extends BaseQuickAdapter<T, K> {

        public MyAdapter(List<T> data) {
            super(getItemLayoutID(), data);
        }

        @Override
        protected void convert(final K helper, final T data) {
            onBindData(helper, data);
        }

    }
}
