/*
 * Shows a two-column grid of cars from /carBusiness/carList, requested with type "2" and status
 * "0". The publish button opens the edit screen only when CommonApp.isRealMan is true. Title
 * action type 4 opens CarErShouGLActivity. Tapping a card opens CarErShouDetailActivity with the
 * CarBean under "bean". CarXinListActivity uses the same endpoint and detail screen but a
 * different type value and description text.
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
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;

import java.util.Map;

/***
 * 二手车列表
 */

public class CarErShouListActivity extends BaseListActivity<CarBean, BaseViewHolder> {

    @Override
    protected String getURL() {
        return "/carBusiness/carList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
        // Started without a request code, so this grid does not refresh after a publish.
        findViewById(R.id.tv_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonApp.isRealMan) {
                    ActivityRouter.startActivity(mContext, CarErShouEditActivity.class);
                } else {
                    ToastUtil.show("您还未进行实名认证，请先完成实名认证");
                }
            }
        });
    }

    @Override
    protected void onTitleListener(View v, int type, String title) {
        super.onTitleListener(v, type, title);
        if (type == 4) {
            // No isRealMan check here, unlike the publish button; the management screen itself
            // checks it before adding.
            ActivityRouter.startActivity(mContext, CarErShouGLActivity.class);
        }
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.setEmptyView(R.layout.base_empty);
        // Both width and height are set so the grid gets 10dp gaps between columns as well as
        // between rows.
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
                ActivityRouter.startActivity(mContext, CarErShouDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns; each card uses item_car_grid.
        return new GridLayoutManager(mContext, 2);
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // These entries are put before calling super so the inherited method receives them; an
        // entry already in the map under the same key is overwritten.
        params.put("type", "2");
        params.put("status", "0");
        return super.getParamsMap(params);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_car_grid;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CarBean item) {
        // Only the first two corner flags are true here. The radius is the raw value 10, while the
        // other two screens pass 10dp converted by dip2px.
        GlideUtil.showImgCorners(mContext, item.imgList != null && item.imgList.size() > 0 ? item.imgList.get(0) : "", holder.getView(R.id.iv_car), R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, 10, true, true, false, false);
        holder.setText(R.id.tv_title, item.modelName);
        // Uses the same description format as the management list: plate time, mileage followed by
        // "km", then emission standard.
        holder.setText(R.id.tv_desc, item.licensePlateTime + " " + item.kilometers + "km " + item.emissionStandard);
        holder.setText(R.id.tv_price, item.salePrice);
    }
}
