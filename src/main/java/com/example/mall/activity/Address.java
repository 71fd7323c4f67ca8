/*
 * Loads the address list from the server into listBeans, which the AddressAdapter reads, and
 * fetches it again when NewAddress returns RESULT_OK for request code 1. The adapter reports taps
 * through OnNoticeListener with a type and a position in listBeans. The handler then either
 * returns the chosen AddressBean to the caller or opens NewAddress with it.
 */
package com.example.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.example.mall.R;
import com.example.mall.adapter.AddressAdapter;
import com.example.mall.bean.AddressBean;
import com.example.mall.interfaces.OnNoticeListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The user's delivery addresses. With the extra isSelect=true a row tap returns that address as
 * RESULT_OK with "data"; the edit icon opens NewAddress, and the list reloads after any save.
 */
public class Address extends BaseActivity implements View.OnClickListener {
    private ListView listview;
    /**
     * This final list is shared with the adapter. getData clears and refills it in place, so the
     * adapter never needs a new list.
     */
    private final List<AddressBean> listBeans = new ArrayList<>();
    private AddressAdapter adapter;
    private boolean isSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        listview = findViewById(R.id.listview);
        // The view with id not shows while the list is empty.
        listview.setEmptyView(findViewById(R.id.not));
        findViewById(R.id.add).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        adapter = new AddressAdapter(this, listBeans);
        adapter.setOnNoticeListener(new OnNoticeListener() {
            @Override
            public void setNoticeListener(int type, int position, String str) {
                // 0 = row, 1 = edit icon. Outside pick mode a row tap edits as well.
                if (type == 0 && isSelect) {
                    // The AddressBean goes out as an extra under "data", the same key NewAddress
                    // receives it with.
                    setResult(RESULT_OK, new Intent().putExtra("data", listBeans.get(position)));
                    finish();
                } else {
                    Intent intent = new Intent(Address.this, NewAddress.class);
                    intent.putExtra("data", listBeans.get(position));
                    // Editing and adding both use request code 1, so onActivityResult reloads
                    // after either.
                    startActivityForResult(intent, 1);
                }
            }
        });
        listview.setAdapter(adapter);
        getData();
    }

    private void getData() {
        OkUtil.get("/api/mall/myAddress", new HashMap<>(), new JsonCallback<ResponseBean<List<AddressBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AddressBean>> response) {
                // Clears before adding, so a reload replaces the rows instead of appending. A null
                // response or null data leaves the list empty and the empty view showing.
                listBeans.clear();
                if (response != null && response.getData() != null) {
                    listBeans.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add) {
            startActivityForResult(new Intent(this, NewAddress.class), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from NewAddress triggers a refetch; backing out leaves the list
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
        }
    }
}
