/*
 * Shows the signed-in user's own car postings as a list and lets them add, edit, delete, take
 * offline or put online each one. Adding a posting needs CommonApp.isRealMan to be true and uses
 * request code 1002. Editing passes the CarBean under "bean" with request code 1001. A RESULT_OK
 * for either code triggers a refresh. Toggling posts to the onOff endpoint with the flipped status
 * and then refreshes the whole list. Deleting asks for confirmation, calls the delete endpoint and
 * removes only that item locally. onBindData picks the status badge and whether the toggle button
 * shows from auditStatus and status.
 */
package com.obnoren.carmall.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obnoren.carmall.R;
import com.prirovik.driver.bean.CarBean;
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.HashMap;

/***
 * 我发布的二手车
 */

public class CarErShouGLActivity extends BaseListActivity<CarBean, BaseViewHolder> {

    @Override
    protected String getURL() {
        // Relative path with no query part; this class adds no parameters of its own because it
        // does not override getParamsMap.
        return "/carBusiness/myCarList";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_ershou_gl_list;
    }

    @Override
    protected void onTitleListener(View v, int type, String title) {
        super.onTitleListener(v, type, title);
        // Only title action type 4 is handled here; every other type gets just the super call.
        if (type == 4) {
            if (CommonApp.isRealMan) {
                // Request code 1002 marks a new posting, and onActivityResult refreshes the list
                // when it returns RESULT_OK.
                ActivityRouter.startActivityForResult(this, CarErShouEditActivity.class, 1002);
            } else {
                ToastUtil.show("您还未进行实名认证，请先完成实名认证");
            }
        }
    }

    @Override
    protected void initList() {
        super.initList();
        // The empty layout shows whenever the adapter holds no items, for example when the user
        // has posted nothing yet.
        mAdapter.setEmptyView(R.layout.base_empty);
        // Each row gets a 10dp gap, converted to pixels, drawn in the background colour.
        mRecyclerView.addItemDecoration(Divider.builder()
                .color(getResources().getColor(R.color.colorBackground))
                .height(AllUtils.dip2px(mContext, 10))
                .build());
        // Only these three ids reach the child click listener below; a clickable view in the item
        // layout that is not registered here is ignored.
        mAdapter.addChildClickViewIds(R.id.tv_shangxiajia, R.id.tv_edit, R.id.tv_delete);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_shangxiajia) {
                    shangXiaJia((CarBean) adapter.getItem(position));
                } else if (id == R.id.tv_edit) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", (CarBean) adapter.getItem(position));
                    // Request code 1001 marks an edit so the list reloads after a successful save,
                    // showing the changed fields and any new audit state.
                    ActivityRouter.startActivityForResult(CarErShouGLActivity.this, CarErShouEditActivity.class, 1001, bundle);
                } else if (id == R.id.tv_delete) {
                    // The title is empty and only the message shows; delete runs only from
                    // onConfirm, so cancelling leaves the item untouched.
                    new XPopup.Builder(mContext)
                            .asConfirm("", "确定删除？", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    delete((CarBean) adapter.getItem(position));
                                }
                            }).show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", (CarBean) adapter.getItem(position));
                // Started without a request code, so coming back from the detail screen does not
                // refresh the list.
                ActivityRouter.startActivity(mContext, CarErShouDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_car_gl;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, CarBean item) {
        // With a null or empty imgList an empty path is passed and the placeholder resource is
        // used; the radius is 10dp converted to pixels, with all four flags true.
        GlideUtil.showImgCorners(mContext, item.imgList != null && item.imgList.size() > 0 ? item.imgList.get(0) : "", holder.getView(R.id.iv_car), R.mipmap.ic_image_placehold, R.mipmap.ic_image_placehold, AllUtils.dip2px(mContext, 10), true, true, true, true);
        holder.setText(R.id.tv_title, item.modelName);
        // Builds "plateTime mileagekm standard"; for example licensePlateTime A, kilometers 12000
        // and emissionStandard B give "A 12000km B", and a null field prints as "null".
        holder.setText(R.id.tv_desc, item.licensePlateTime + " " + item.kilometers + "km " + item.emissionStandard);
        holder.setText(R.id.tv_price, item.salePrice);
        // auditStatus 0, 2 and any unknown value all hide the toggle button; only auditStatus 1
        // shows it.
        if (item.auditStatus == 0) {
            holder.setText(R.id.tv_status, "审核中");
            holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_car_status_2);
            holder.setGone(R.id.tv_shangxiajia, true);
        } else if (item.auditStatus == 1) {
            // For an approved posting, status 0 and any other status get different badge images
            // and opposite toggle labels, matching the flip in shangXiaJia.
            if (item.status == 0) {
                holder.setText(R.id.tv_status, "在售");
                holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_car_status_1);
                holder.setText(R.id.tv_shangxiajia, "下架");
            } else {
                holder.setText(R.id.tv_status, "已下架");
                holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_car_status_2);
                holder.setText(R.id.tv_shangxiajia, "上架");
            }
            // Visibility is set in every branch because holders are reused, so a button hidden for
            // one row would otherwise stay hidden on the next row bound to that holder.
            holder.setGone(R.id.tv_shangxiajia, false);
        } else if (item.auditStatus == 2) {
            holder.setText(R.id.tv_status, "审核失败");
            holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_car_status_2);
            holder.setGone(R.id.tv_shangxiajia, true);
        } else {
            holder.setText(R.id.tv_status, "未知状态");
            holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_car_status_2);
            holder.setGone(R.id.tv_shangxiajia, true);
        }
    }

    private void shangXiaJia(CarBean carBean) {
        HashMap<String, String> params = new HashMap<>();
        // The new status goes in the path. With id 7 and status 0 the path is
        // /carBusiness/onOff/7/1, and with any non-zero status it ends in /0. The params map is
        // empty.
        OkUtil.post("/carBusiness/onOff/" + carBean.id + "/" + (carBean.status == 0 ? 1 : 0), params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                // Reloads the whole list rather than patching the bean, so the badge and label
                // come from server data.
                mRefreshLayout.autoRefresh();
            }
        });
    }

    private void delete(CarBean carBean) {
        HashMap<String, String> params = new HashMap<>();
        // A GET with the id in the path and empty params; only the success case is handled here.
        OkUtil.get("/carBusiness/delete/" + carBean.id, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                // Removes the same object instance taken from the adapter without reloading, so
                // the rest of the list keeps its position.
                mAdapter.remove(carBean);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes lead to the same refresh; any other code, or a result other than
        // RESULT_OK, does nothing beyond the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            mRefreshLayout.autoRefresh();
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            mRefreshLayout.autoRefresh();
        }
    }
}
