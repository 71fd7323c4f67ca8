/*
 * Shows the areas of one city as a tappable list and returns the tapped one to the caller.
 * initView binds the list and its empty view. initData then sets the title from the "name" extra,
 * attaches a ProvinceAdapter over listBeans and requests /api/mall/getArea/ followed by the "id"
 * extra. The response is appended to the same list the adapter reads, so the rows appear on
 * notifyDataSetChanged. Until then, or when the response has no data, the empty view shows.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.mall.R;
import com.example.mall.adapter.ProvinceAdapter;
import com.example.mall.bean.DiQuBean;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Third level of the region picker: the areas of the city in the "id" extra. The pick is returned
 * as RESULT_OK with "area"; City and Province add their own levels on the way back.
 */
public class Area extends BaseActivity {
    private ListView listview;
    /**
     * Shared by reference with the adapter, so a clicked position is a valid index here.
     */
    private final List<DiQuBean> listBeans = new ArrayList<>();
    private ProvinceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diqu;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        listview = findViewById(R.id.listview);
        listview.setEmptyView(findViewById(R.id.not));
    }

    @Override
    protected void initData() {
        mTitleBar.getCenterTextView().setText(getIntent().getStringExtra("name"));
        adapter = new ProvinceAdapter(this, listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // DiQuBean is Serializable, which is what lets the whole bean travel as the "area"
                // extra.
                setResult(RESULT_OK, new Intent().putExtra("area", listBeans.get(position)));
                finish();
            }
        });
        OkUtil.get("/api/mall/getArea/" + getIntent().getStringExtra("id"), new HashMap<>(), new JsonCallback<ResponseBean<List<DiQuBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DiQuBean>> response) {
                if (response != null && response.getData() != null) {
                    listBeans.addAll(response.getData());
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
