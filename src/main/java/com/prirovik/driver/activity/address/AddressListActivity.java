/*
 * Shows the user's saved addresses in a RecyclerView and lets them pick, edit or add one. getData
 * fetches /biz/address/list, refills dataList and refreshes the adapter. initView wires the row
 * tap, the edit icon and the empty view. The edit icon and the submit button both open
 * CreateAddressActivity with request code 101, and onActivityResult reloads the list when that
 * screen returns RESULT_OK. Tapping a row hands the chosen address back, as a "gotoAddress" event
 * or as an activity result depending on isFromUni, and then closes the screen.
 */
package com.prirovik.driver.activity.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.widget.Divider;
import com.google.gson.Gson;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.address.create.CreateAddressActivity;
import com.prirovik.driver.adapter.AddressListItemAdapter;
import com.prirovik.driver.bean.AddressListBean;
import com.prirovik.driver.wgt.WgtLaunchUtils;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }
    @Override
    protected void initData() {
        // Loads the list once at startup; onActivityResult calls this again after an add, edit or
        // delete.
        getData();
    }
    
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Read from params in initView; it decides how a tapped row is handed back.
     */
    private boolean isFromUni =false;
    /**
     * Handed to the adapter's constructor and later refilled in place by getData; the edit icon
     * reads rows from it by position.
     */
    List<AddressListBean> dataList = new ArrayList<>();
    AddressListItemAdapter mAdapter = new AddressListItemAdapter(dataList);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle params) {
        // Bundle.getBoolean yields false when the key is absent, so by default the result goes
        // back through setResult.
        isFromUni =params.getBoolean("isFromUni");

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(mAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        recycler_view.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.colorBackground))
                .height(AllUtils.dip2px(mContext, 1))
                .build());
        // Keeps any header visible alongside the empty layout, which is shown when there are no
        // rows.
        mAdapter.setHeaderWithEmptyEnable(true);
        mAdapter.setEmptyView(com.dalriza.common.R.layout.base_address_empty);

        mAdapter.addChildClickViewIds(R.id.ivEdit);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ivEdit) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("addressListBean",dataList.get(position));
                    // Request code 101 is shared with the add button, so a RESULT_OK from either
                    // case reloads the list.
                    ActivityRouter.startActivityForResult(AddressListActivity.this, CreateAddressActivity.class,101, bundle);
                }
            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                AddressListBean addressListBean = mAdapter.getItem(position);
                //从小程序进入时通过事件回传地址，否则通过setResult返回
                if (isFromUni) {
                    // The row is serialised to a JSON string with Gson so it can travel as the
                    // event payload.
                    String strEntity = new Gson().toJson(addressListBean);
                    WgtLaunchUtils.getAppUtils().sendEventMsg("gotoAddress", strEntity);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("addressListBean", addressListBean);
                    setResult(RESULT_OK, intent);
                }
                finish();
             }
        });
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View view) {

        if (view.getId() == R.id.tvSubmit) {
            // The create screen opens only when ClickUtils.isFastClick() returns true, and with no
            // extra it starts in add mode.
            if (ClickUtils.isFastClick()) {
                ActivityRouter.startActivityForResult(this, CreateAddressActivity.class, 101);
            }
        }
    }

    void getData(){
        OkUtil.get("/biz/address/list",null, new JsonCallback<ResponseBean<List<AddressListBean>>>() {
            @Override
         public void onSuccess(ResponseBean<List<AddressListBean>> bean) {
               // A response with null data leaves the current rows and background untouched.
               if(bean.getData()!=null){
                   dataList.clear();
                   dataList.addAll(bean.getData());
                   mAdapter.notifyDataSetChanged();

                   // One or more rows get the rounded white drawable; an empty list falls back to
                   // a flat background colour behind the empty view.
                   if(dataList.size()>0) {
                       recycler_view.setBackgroundResource(R.drawable.bg_r10_ffffff);
                   }else {
                       recycler_view.setBackgroundColor(Color.parseColor("#F9FAFB"));
                   }
               }
           }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK under request code 101 reloads the list; backing out of the editor
        // leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                getData();
            }
        }
    }
}
