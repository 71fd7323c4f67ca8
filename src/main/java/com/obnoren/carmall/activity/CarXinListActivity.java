/*
 * Shows a two-column grid of cars from the same /carBusiness/carList endpoint as
 * CarErShouListActivity, requested with type "1" and status "0". Tapping a card opens
 * CarErShouDetailActivity with the CarBean under "bean" and isNew set to true. Cards show the
 * engine and emission standard instead of plate time and mileage.
 */
package com.obnoren.carmall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoren.carmall.R;
import com.prirovik.driver.bean.CarBean;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.widget.Divider;

import java.util.Map;

/***
 * 新车
 */

public class CarXinListActivity extends BaseListActivity<CarBean, BaseViewHolder> {

    @Override
    protected String getURL() {
        return "/carBusiness/carList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_xin_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.setEmptyView(R.layout.base_empty);
        // The 10dp width and height give equal gaps between columns and rows.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.colorBackground))
                .width(AllUtils.dip2px(mContext, 10))
                .height(AllUtils.dip2px(mContext, 10))
                .build());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (CarBean) adapter.getItem(position));
                // Only this screen adds isNew; the second-hand grid and the management list pass
                // the bean alone.
                bundle.putBoolean("isNew", true);
                ActivityRouter.startActivity(mContext, CarErShouDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // type "1" is the only request difference from CarErShouListActivity, which sends "2" with
        // the same status "0".
        params.put("type", "1");
        params.put("status", "0");
        return super.getParamsMap(params);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_car_grid;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CarBean item) {
        // With a null or empty imgList an empty path is passed and the placeholder shows; the
        // radius is converted by dip2px here.
        GlideUtil.showImgCorners(mContext, item.imgList != null && item.imgList.size() > 0 ? item.imgList.get(0) : "", holder.getView(R.id.iv_car), R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(mContext, 10), true, true, false, false);
        holder.setText(R.id.tv_title, item.modelName);
        // For example engine E and emissionStandard B give "E B"; a null field prints as "null".
        holder.setText(R.id.tv_desc, item.engine + " " + item.emissionStandard);
        holder.setText(R.id.tv_price, item.salePrice);
    }
}
