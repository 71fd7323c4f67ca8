/*
 * Lets the user pick a province, then a city, then a county, with the same screen class serving
 * all three levels; the level is set by which selections are already in the extras. Each pick adds
 * its selection to the shared Bundle and opens the next level, and the county pick opens
 * AddressEditActivity with all three. getData asks the region endpoint for the children of the
 * last selection and fills the list.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.widget.Divider;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CityActivity extends BaseActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter<CityBean, BaseViewHolder> mAdapter;
    /**
     * The three selections received through extras; the first null one marks the level this
     * instance lists.
     */
    CityBean provinceBean;
    CityBean cityBean;
    CityBean countyBean;
    Bundle bundle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The extras Bundle itself is kept and extended on each pick, so a picked value is also
        // written into this instance's extras, and a second pick here overwrites the same key.
        this.bundle = extras;
        provinceBean = (CityBean) extras.getSerializable("provinceBean");
        cityBean = (CityBean) extras.getSerializable("cityBean");
        countyBean = (CityBean) extras.getSerializable("countyBean");

        if(provinceBean == null){
            mTitleBar.getCenterTextView().setText("选择省份");
        }else if(cityBean == null){
            mTitleBar.getCenterTextView().setText("选择城市");
        }else if(countyBean == null){
            mTitleBar.getCenterTextView().setText("选择区县");
        }

        mAdapter = new BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_city, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, CityBean item) {
                holder.setText(R.id.tv_content, item.getName());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(Divider.builder().color(getResources()
                .getColor(R.color.colorDivider)).height(1).build());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if(provinceBean == null){
                    bundle.putSerializable("provinceBean",(CityBean)adapter.getItem(position));
                    ActivityRouter.startActivity(mContext,CityActivity.class,bundle);
                }else if(cityBean == null){
                    bundle.putSerializable("cityBean",(CityBean)adapter.getItem(position));
                    ActivityRouter.startActivity(mContext,CityActivity.class,bundle);
                }else if(countyBean == null){
                    bundle.putSerializable("countyBean",(CityBean)adapter.getItem(position));
                    ActivityRouter.startActivity(mContext,AddressEditActivity.class,bundle);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        Map<String,String> params = new HashMap<>();
        // The parent code picks the level: an empty string for provinces, the province code for
        // cities and the city code for counties, so a chosen province whose code is 11 sends
        // parent 11. With all three set, no parent key is sent.
        if(provinceBean == null){
            params.put("parent","");
        }else {
            if(cityBean == null){
                params.put("parent",String.valueOf(provinceBean.getCode()));
            }else if(countyBean == null){
                params.put("parent",String.valueOf(cityBean.getCode()));
            }
        }

        OkUtil.post("/api/Goodorder/getRegion", params, new JsonCallback<ResponseBean<List<CityBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CityBean>> response) {
                // The reply replaces the list contents; the adapter starts with an empty list, so
                // the screen stays blank until then.
                mAdapter.setNewInstance(response.getData());
            }
        });
    }
}
