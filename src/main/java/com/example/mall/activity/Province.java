/*
 * Shows a list of items fetched from /api/mall/getProvince and opens City for the tapped item.
 * When City returns RESULT_OK, it hands City's result Intent back to its own caller, with the
 * tapped item added under "province". The list field is shared with ProvinceAdapter, so rows
 * appear only after the request adds to it and the adapter is notified.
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
import java.util.Map;

/**
 * 省份选择列表
 */

public class Province extends BaseActivity  {
    private ListView listview;
    /**
     * Backing list given to the adapter in initData; it is filled in place rather than replaced,
     * so the adapter keeps seeing the same instance.
     */
    private List<DiQuBean> listBeans = new ArrayList<>();
    private ProvinceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diqu;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        listview = (ListView) findViewById(R.id.listview);
        View emptyView=findViewById(R.id.not);
        listview.setEmptyView(emptyView);

    }

    @Override
    protected void initData() {
        adapter=new ProvinceAdapter(this,listBeans);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Remembered so onActivityResult can look up the same item after City returns.
                myposition=i;
                Intent intent = new Intent(Province.this, City.class);
                intent.putExtra("id",listBeans.get(i).getId());
                intent.putExtra("name",listBeans.get(i).getName());
                // Request code 1 is what onActivityResult checks to recognise City's reply.
                startActivityForResult(intent,1);
            }
        });

        getData();
    }
    int myposition;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==RESULT_OK){
            // The reply Intent from City is reused, so whatever City put in it travels on along
            // with the chosen item; setResult(-1) is RESULT_OK.
            data.putExtra("province",listBeans.get(myposition));
            setResult(-1,data);
            finish();
        }
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        OkUtil.post("/api/mall/getProvince", params, new JsonCallback<ResponseBean<List<DiQuBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<DiQuBean>> bean) {
                // A null body or null data leaves the list unchanged, so the empty view stays
                // shown.
                if (bean != null && bean.getData() != null) {
                    listBeans.addAll(bean.getData());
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
