/*
 * Keeps a search history as a JSON list of strings in ACache under the key "search", shows it in a
 * ListView with a header and a clear-all footer, and opens GoodsList with a search term. initData
 * loads the stored history into the list shared with SearchAdapter. Deleting one entry, clearing
 * all or starting a new search updates that list and rewrites the whole stored JSON. Starting a
 * search from the field or from a history entry finishes this screen.
 */
package com.example.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.example.mall.R;
import com.example.mall.adapter.SearchAdapter;
import com.example.mall.interfaces.OnNoticeListener;
import com.example.mall.view.EditTextWithDel;
import com.dalriza.common.acache.ACache;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Search extends BaseActivity implements View.OnClickListener {
    ListView listview;
    private ACache aCache;
    /**
     * Same list instance the adapter renders and the cache stores; entries keep insertion order
     * and duplicates are not filtered.
     */
    private List<String> listBeans = new ArrayList<>();
    private SearchAdapter adapter;
    EditTextWithDel searchEditText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Top padding equal to the status bar height keeps the top bar below the status bar.
        findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        listview = (ListView) findViewById(R.id.listview);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view1 = inflater.inflate(R.layout.hraderviewview, null);
        View footerview = inflater.inflate(R.layout.searchfooterview, null);
        // The clear listener is set on the button found inside the inflated footer, since that
        // button is not part of the activity layout.
        footerview.findViewById(R.id.qingkong).setOnClickListener(this);
        listview.addFooterView(footerview);
        listview.addHeaderView(view1);
        View emptyview = findViewById(R.id.not);
        listview.setEmptyView(emptyview);

        findViewById(R.id.btn_titlebar_left).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);
        searchEditText = (EditTextWithDel) findViewById(R.id.searchEditText);
    }

    @Override
    protected void initData() {
        adapter = new SearchAdapter(this, listBeans);
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int position, String value) {
                if (type == 0) {
                    listBeans.remove(position);
                    adapter.notifyDataSetChanged();
                    aCache.put("search", new Gson().toJson(listBeans));
                } else {
                    Intent intent = new Intent(Search.this, GoodsList.class);
                    intent.putExtra("search", listBeans.get(position));
                    startActivity(intent);
                    finish();
                }
            }
        });
        // aCache is assigned just below; the listener above reads it only on a user tap, which
        // comes after initData has finished.
        listview.setAdapter(adapter);
        aCache = ACache.get(this);
        String json = aCache.getAsString("search");
        // With no stored history the list starts empty and the empty view shows; JSON that fails
        // to parse is logged and also leaves the list empty.
        if (!TextUtils.isEmpty(json)) {
            try {
                List<String> listBeans1 = new Gson().fromJson(json, new TypeToken<List<String>>() {
                }.getType());
                listBeans.addAll(listBeans1);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_titlebar_left) {
            finish();
        } else if (v.getId() == R.id.search) {
            // Only a zero-length field is rejected here, so text made only of spaces passes.
            if (TextUtils.isEmpty(searchEditText.getText().toString())) {
                ToastUtil.show("请输入搜索内容");
                return;
            }
            // The term is appended and saved before leaving, so it appears in the history the next
            // time this screen opens.
            listBeans.add(searchEditText.getText().toString());
            aCache.put("search", new Gson().toJson(listBeans));
            Intent intent = new Intent(this, GoodsList.class);
            intent.putExtra("search", searchEditText.getText().toString());
            startActivity(intent);
            finish();
        } else if (v.getId() == R.id.qingkong) {
            listBeans.clear();
            adapter.notifyDataSetChanged();
            // Storing the empty list writes an empty JSON array, so the next load adds nothing.
            aCache.put("search", new Gson().toJson(listBeans));
        }
    }


}
