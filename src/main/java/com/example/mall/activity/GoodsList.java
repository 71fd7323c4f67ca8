/*
 * Lists goods in a two-column staggered grid with pull-to-refresh and paging, filtered by the
 * "tag", "category" and "search" extras and sorted through three header views. Every query goes
 * through getData, which posts the current filters and page and merges the result into the
 * adapter. page resets to 1 on refresh and advances after each successful load. A header or search
 * click restyles the headers through clear, updates order and sort, then calls autoRefresh, which
 * runs onRefresh and reloads from the first page.
 */
package com.example.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.mall.R;
import com.example.mall.adapter.GoodsListAdapter;
import com.example.mall.bean.GoodsBean;
import com.example.mall.view.EmptyRecyclerView;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsList extends BaseActivity implements View.OnClickListener {
    private EmptyRecyclerView recycler_view;
    private SmartRefreshLayout refresh_layout;
    private GoodsListAdapter adapter;
    /**
     * Next page number to request. Page 1 replaces the adapter contents, and later pages append.
     */
    private int page = 1;
    String myTag;
    String category;
    /**
     * Empty for the default ordering, otherwise "amount" or "price". It is left out of the request
     * when empty.
     */
    String order;
    /**
     * Sent with every request. It starts as "desc" and holds the direction last chosen by a
     * header.
     */
    String sort;
    /**
     * Starts from the "search" extra and changes only when sousuo is clicked, so typing alone does
     * not change the query.
     */
    String searchstr;
    EditText search;
    TextView sousuo;
    TextView zonghe;
    TextView xiaoliang;
    TextView jiage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goodslist;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        refresh_layout = findViewById(R.id.refresh_layout);
        recycler_view = findViewById(R.id.recycler_view);
        View not = findViewById(R.id.not);
        recycler_view.setEmptyView(not);
        search = findViewById(R.id.search);
        sousuo = findViewById(R.id.sousuo);
        sousuo.setOnClickListener(this);
        zonghe = findViewById(R.id.zonghe);
        zonghe.setOnClickListener(this);
        xiaoliang = findViewById(R.id.xiaoliang);
        xiaoliang.setOnClickListener(this);
        jiage = findViewById(R.id.jiage);
        jiage.setOnClickListener(this);
        // Each header's tag holds its current direction. Starting at "desc" makes the first click
        // on any header sort ascending.
        zonghe.setTag("desc");
        xiaoliang.setTag("desc");
        jiage.setTag("desc");
        sort="desc";
    }

    @Override
    protected void initData() {
        searchstr = getIntent().getStringExtra("search");
        myTag = getIntent().getStringExtra("tag");
        category = getIntent().getStringExtra("category");
        if (!TextUtils.isEmpty(searchstr)){
            search.setText(searchstr);
            search.setSelection(searchstr.length());
        }
        // The listener is added after the prefilled text is set, so the initial text does not
        // change sousuo's visibility. Later edits hide it when the field becomes empty.
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())){
                    sousuo.setVisibility(View.GONE);
                }else {
                    sousuo.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        recycler_view.setHasFixedSize(true);
        recycler_view.setItemAnimator(null);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not fix column gaps by itself; the scroll
        // listener below requests reassignment instead.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 停止滚动且任一列首个完全可见 item 的位置为 1 时,重新分配 span
                int[] first = new int[2];
                // The array size 2 matches the span count given to the layout manager. It must
                // change if the span count changes.
                layoutManager.findFirstCompletelyVisibleItemPositions(first);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (first[0] == 1 || first[1] == 1)) {
                    layoutManager.invalidateSpanAssignments();
                }
            }
        });
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the page already advanced by the previous success, so no increment is
                // needed here.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the list instead of appending to
                // it.
                page = 1;
                getData();
            }
        });
        adapter = new GoodsListAdapter(GoodsList.this);
        recycler_view.setAdapter(adapter);
        // Triggers onRefresh, which performs the first load.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.sousuo) {
            // A new search returns to the default ordering, descending, and highlights zonghe.
            clear();
            order = "";
            zonghe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            zonghe.setTextColor(getResources().getColor(R.color.text));
            zonghe.setTag("desc");
            sort = "desc";
            searchstr = search.getText().toString();
            refresh_layout.autoRefresh();
        }else if (v.getId() == R.id.zonghe) {
            clear();
            order = "";
            // Flips zonghe's direction. Resetting the other two tags to "desc" means switching
            // back to one of them starts ascending again.
            if ("desc".equals(zonghe.getTag())){
                zonghe.setTag("asc");
                sort="asc";
            }else {
                zonghe.setTag("desc");
                sort="desc";
            }
            xiaoliang.setTag("desc");
            jiage.setTag("desc");
            zonghe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            zonghe.setTextColor(getResources().getColor(R.color.text));
            refresh_layout.autoRefresh();
        }else if (v.getId() == R.id.xiaoliang) {
            clear();
            order = "amount";
            if ("desc".equals(xiaoliang.getTag())){
                xiaoliang.setTag("asc");
                sort="asc";
            }else {
                xiaoliang.setTag("desc");
                sort="desc";
            }
            zonghe.setTag("desc");
            jiage.setTag("desc");
            xiaoliang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            xiaoliang.setTextColor(getResources().getColor(R.color.text));
            refresh_layout.autoRefresh();
        }else if (v.getId() == R.id.jiage) {
            clear();
            order = "price";
            if ("desc".equals(jiage.getTag())){
                jiage.setTag("asc");
                sort="asc";
            }else {
                jiage.setTag("desc");
                sort="desc";
            }
            zonghe.setTag("desc");
            xiaoliang.setTag("desc");
            jiage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            jiage.setTextColor(getResources().getColor(R.color.text));
            refresh_layout.autoRefresh();
        }
    }


    /**
     * Only non-empty filters are sent, while sort is always included.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(myTag)) {
            map.put("tag", myTag);
        }
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category);
        }
        if (!TextUtils.isEmpty(order)) {
            map.put("order", order);
        }
        if (!TextUtils.isEmpty(searchstr)) {
            map.put("search", searchstr);
        }
            map.put("sort", sort);

        // The page goes into the path with a fixed size of 20. For example, page 3 posts to
        // /goodslist/3/20.
        OkUtil.post("/api/mallgoods/goodslist/" + page + "/20", map, new JsonCallback<ResponseBean<List<GoodsBean>>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                refresh_layout.finishRefresh();
                refresh_layout.finishLoadMore();
            }

            @Override
            public void onSuccess(ResponseBean<List<GoodsBean>> response) {
                if (response != null && response.getData() != null) {
                    // On page 1 the list is replaced even when it is empty, and the empty view
                    // then shows.
                    if (1 == page) {
                        refresh_layout.finishRefresh();
                        adapter.replaceAll(response.getData());
                    } else {
                        refresh_layout.finishLoadMore();
                        // An empty later page returns before page++, so the next load-more asks
                        // for the same page again.
                        if (response.getData().size() == 0) {
                            ToastUtil.show("暂无更多");
                            return;
                        }
                        adapter.addData(adapter.getItemCount(), response.getData());
                    }
                    // Runs only after a non-empty merge or a first-page load.
                    page++;
                }else {
                    // A null response or null data stops both indicators and leaves page
                    // unchanged.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Returns all three headers to 13dp and the unselected color. Callers then enlarge and recolor
     * the chosen header to 15dp.
     */
    private void clear() {
        zonghe.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        zonghe.setTextColor(getResources().getColor(R.color.newtexts));
        xiaoliang.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        xiaoliang.setTextColor(getResources().getColor(R.color.newtexts));
        jiage.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        jiage.setTextColor(getResources().getColor(R.color.newtexts));
    }
}
