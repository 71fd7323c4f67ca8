/*
 * Loads the category tree once and shows it in two lists that share one data list, so left
 * position i and right row i are the same category. Taps on the left highlight that title and jump
 * the right list to its row. Scrolling the right list moves the highlight to the first visible row
 * and scrolls the left list to keep it on screen. The response is appended to listBeans and both
 * adapters are notified together, so the two lists stay in step.
 */
package com.example.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.mall.R;
import com.example.mall.adapter.CategoryAdapter;
import com.example.mall.adapter.CategoryTitleAdapter;
import com.example.mall.bean.CategoryBean;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Category browser: top-level names on the left, each category with its subcategory grid on the
 * right. A left tap scrolls the right list to that category; scrolling the right list moves the
 * left highlight. A subcategory opens GoodsList.
 */
public class Category extends BaseActivity {
    private ListView titlelist;
    private ListView listview;
    /**
     * Backs both adapters; a position in one list is valid in the other only because they share
     * it.
     */
    private final List<CategoryBean> listBeans = new ArrayList<>();
    private CategoryTitleAdapter titleAdapter;
    private CategoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        titlelist = findViewById(R.id.titlelist);
        listview = findViewById(R.id.listview);
        listview.setEmptyView(findViewById(R.id.not));
    }

    @Override
    protected void initData() {
        titleAdapter = new CategoryTitleAdapter(this, listBeans);
        titlelist.setAdapter(titleAdapter);
        adapter = new CategoryAdapter(this, listBeans);
        listview.setAdapter(adapter);
        titlelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                titleAdapter.setSelectItem(position);
                titleAdapter.notifyDataSetChanged();
                // Jumps without animation; when the row lands at the top, the onScroll that
                // follows finds it already selected and does nothing.
                listview.setSelection(position);
            }
        });
        listview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll also fires on layout and on every scroll step. Comparing with the
                // current pick limits updates to real changes, and the count check keeps an empty
                // list from picking row 0.
                if (totalItemCount > 0 && firstVisibleItem != titleAdapter.getSelectItem()) {
                    titleAdapter.setSelectItem(firstVisibleItem);
                    titleAdapter.notifyDataSetChanged();
                    // Keeps the highlighted title visible when the left list has more titles than
                    // fit on screen.
                    titlelist.smoothScrollToPosition(firstVisibleItem);
                }
            }
        });
        OkUtil.post("/api/mallgoods/category", new HashMap<>(), new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CategoryBean>> response) {
                if (response != null && response.getData() != null) {
                    listBeans.addAll(response.getData());
                    titleAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
