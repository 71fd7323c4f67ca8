/*
 * Lists the cities under the region whose id and name arrive as "id" and "name" extras; the name
 * becomes the title. Cities are fetched once from "/api/mall/getCity/" plus the id. Tapping a city
 * opens Area for result with request code 1. When Area returns RESULT_OK, the tapped city is added
 * to Area's result intent under "city", and that intent is passed back to this screen's caller
 * before it finishes.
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

public class City extends BaseActivity {

    private ListView listview;
    /**
     * Shared with ProvinceAdapter; the network callback appends to it and then notifies the
     * adapter.
     */
    private List<DiQuBean> listBeans = new ArrayList<>();
    private ProvinceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diqu;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        listview = findViewById(R.id.listview);
        View viewById = findViewById(R.id.not);
        // The "not" view stands in for the list while it is empty, which includes the time before
        // the response arrives.
        listview.setEmptyView(viewById);


    }

    @Override
    protected void initData() {


        String stringExtra = getIntent().getStringExtra("id");
        String stringExtra1 = getIntent().getStringExtra("name");
        mTitleBar.getCenterTextView().setText(stringExtra1);
        adapter = new ProvinceAdapter(this, listBeans);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Saves the tapped index so onActivityResult can find the same city once Area
                // returns.
                myposition = position;
                Intent intent = new Intent(City.this, Area.class);
                intent.putExtra("id", listBeans.get(position).getId());
                intent.putExtra("name", listBeans.get(position).getName());
                startActivityForResult(intent, 1);
            }
        });

        getData(stringExtra);
    }

    /**
     * Written only by the item click, and read in onActivityResult to pick the city sent back.
     */
    private int myposition;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1 && resultCode == RESULT_OK) {

            // Keeps whatever Area put into data and adds this level's city, so the caller gets
            // both choices in one intent.
            data.putExtra("city", listBeans.get(myposition));
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void getData(String id) {
        HashMap<String, String> map = new HashMap<>();
        OkUtil.get("/api/mall/getCity/" + id, map, new JsonCallback<ResponseBean<List<DiQuBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DiQuBean>> responseBean) {
                // A null response or null data leaves the list as it was, so the empty view stays
                // up.
                if (responseBean != null) {
                    if (responseBean.getData() != null) {

                        listBeans.addAll(responseBean.getData());
                        adapter.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

        });
    }

}
