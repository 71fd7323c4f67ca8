/*
 * Fragment counterpart of the paged HTTP list. initView finds a refresh layout and recycler view
 * by resource name, wraps the refresh layout in a load-state view and builds the adapter. initData
 * requests page 1. getData posts to getURL()/page/pageSize, converts the items to the subclass's
 * concrete type, then replaces or appends them and sets the no-more-data state. page is advanced
 * for load-more, reset to 1 on refresh, and rolled back when a load-more fails. Unlike the
 * activity version, the refresh layout is required: it is used without null checks.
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
 * 列表信息展示 Fragment
 */
public abstract class BaseInfoListFragment<T, K extends BaseViewHolder> extends BaseFragment {

    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, K> mAdapter;
    protected RecyclerView.LayoutManager layoutManager;
    /**
     * One-based number of the most recent page request, shared by refresh and load-more.
     */
    protected int page = 1;
    /**
     * Also the end-of-list threshold: any response with fewer items turns off load-more.
     */
    protected int pageSize = 10;

    @Override
    protected void initView(View rootView, final Bundle savedInstanceState) {
        // Both views are required here. The refresh layout is dereferenced without checks, and the
        // load-state view wraps it.
        mRefreshLayout = rootView.findViewById(getResources().getIdentifier("refresh_layout", "id", mContext.getPackageName()));
        mRecyclerView = rootView.findViewById(getResources().getIdentifier("recycler_view", "id", mContext.getPackageName()));
        // Reload shows the loading state and refetches page 1.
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
        // Runs after initView, so the adapter and load-state view already exist when page 1 is
        // requested.
        getData(false);
    }

    /**
     * 初始化列表
     */
    protected void initList() {
        layoutManager = getLayoutManager();
        // A fresh empty adapter per call, so a recreated view never shows rows from an earlier one
        // until data arrives.
        mAdapter = new MyAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // 空布局
        mAdapter.setEmptyView(R.layout.base_empty);

        mRefreshLayout.setEnableLoadMoreWhenContentNotFull(true);//列表内容不满一屏幕是否可以上拉
        mRefreshLayout.setEnableAutoLoadMore(true);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                // The adapter passed in is always mAdapter, so the cast to the subclass's generic
                // types matches at runtime.
                onListItemClick((BaseQuickAdapter<T, K>) adapter, view, position);
            }
        });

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

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * 网络请求
     *
     * @param isLoadMore 是否加载更多
     */
    protected void getData(final boolean isLoadMore) {
        // For example, from page 2 a load-more asks for page 3, while a refresh always asks for
        // page 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }

        onLoadStart(isLoadMore);

        // Takes T from the runtime class's direct superclass, which must be this class with a
        // concrete type argument: extending BaseInfoListFragment<Order, BaseViewHolder> gives
        // Order.
        final Type itemType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        OkUtil.post(getURL() + "/" + page + "/" + pageSize, getParamsMap(new HashMap<>()), new JsonCallback<ResponseBean<ListBean<T>>>() {
            @Override
            public void onSuccess(final ResponseBean<ListBean<T>> responseBean) {
                Gson gson = new Gson();
                List<T> data = new ArrayList<>();
                // Each item is serialized to a JSON tree and parsed back as itemType, so
                // modifyData and the adapter get instances of the concrete class.
                for (T item : responseBean.getData().getInfos()) {
                    JsonElement jsonElement = gson.toJsonTree(item);
                    data.add(modifyData(gson.fromJson(jsonElement, itemType)));
                }

                // Builds the list if no adapter exists yet, before handing data to the finish
                // callbacks, which use mAdapter.
                if (mAdapter == null) {
                    initList();
                }

                if (isLoadMore) {
                    onLoadMoreFinish(data);
                } else {
                    onRefreshFinish(data);
                }

                // For example, 4 items against pageSize 10 marks the last page. A full page of 10
                // re-enables load-more.
                if (data.size() < pageSize) {
                    loadNoMoreData();
                } else {
                    mRefreshLayout.setNoMoreData(false);
                }
            }

            @Override
            protected void onError(final Exception e) {
                if (isLoadMore) {
                    // Undoes the increment from the start of getData, so the next load-more asks
                    // for the same page again.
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
    protected void onListItemClick(BaseQuickAdapter<T, K> adapter, View view, int position) {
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
        // Appends to the current rows, so the earlier pages stay on screen.
        mAdapter.addData(data);
        mRefreshLayout.finishLoadMore();
    }

    protected void onRefreshFinish(List<T> data) {
        // Clears any loading or error state, then replaces all rows with page 1.
        if (loadService != null)
            loadService.showSuccess();
        if (mAdapter != null)
            mAdapter.setList(data);
        mRefreshLayout.finishRefresh();
    }

    /**
     * 加载更多失败后结束加载状态
     *
     */
    protected void onLoadMoreError(Exception e) {
        mRefreshLayout.finishLoadMore(false);
    }

    protected void onRefreshError(Exception e) {
        // Only a failed refresh shows the error view. A failed load-more just ends the spinner and
        // keeps the rows.
        if (loadService != null)
            loadService.showCallback(ErrorCallback.class);
        mRefreshLayout.finishRefresh(false);
    }

    /**
     * 显示没有更多数据
     */
    protected void loadNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    /**
     * Inner class, so it reads the enclosing fragment's item layout and delegates each row to
     * onBindData.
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
