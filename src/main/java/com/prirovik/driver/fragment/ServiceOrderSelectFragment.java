/*
 * Lists the driver's orders filtered by the status given to newInstance and lets the user choose
 * one. BaseListFragment makes the request, with getURL and getParamsMap supplying the endpoint and
 * the status filter. Each row shows a status label or badge, pickup time, route, distance, vehicle
 * type, price, and a check mark that follows the item's selected flag. Tapping a row makes it the
 * only selected order and stores it in subOrderBean. Hiding the page clears that choice, and
 * submit() returns the chosen order to the calling activity.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceOrderSelectFragment extends BaseListFragment<OrderBean, BaseViewHolder> {

    /**
     * Read from the arguments in initData and sent as the status request parameter.
     */
    String status;
    OrderBean subOrderBean;

    public static ServiceOrderSelectFragment newInstance(String status) {
        ServiceOrderSelectFragment serviceOrderSelectFragment = new ServiceOrderSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        serviceOrderSelectFragment.setArguments(bundle);
        return serviceOrderSelectFragment;
    }

    @Override
    protected void initData() {
        // Reads the filter from the arguments that newInstance set, before the first request
        // starts.
        status = getArguments().getString("status");
        getData(false);
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.addChildClickViewIds(R.id.ivSelect);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: all items are cleared, then only the tapped one is marked and
                // remembered as subOrderBean.
                List<OrderBean> list = (List<OrderBean>) adapter.getData();
                for (OrderBean orderBean : list) {
                    orderBean.setSelected(false);
                }
                list.get(position).setSelected(true);
                subOrderBean = list.get(position);
                mAdapter.notifyDataSetChanged();
                setResult(subOrderBean);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getActivity() is null before attach. When the page is hidden, the selection is dropped
        // so submit() cannot return an order picked during an earlier visit.
        if (getActivity() != null) {
            if (!isVisibleToUser) {
                subOrderBean = null;
                List<OrderBean> list = mAdapter.getData();
                for (OrderBean orderBean : list) {
                    orderBean.setSelected(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onBindData(BaseViewHolder holder, OrderBean item) {
        // Status 1 means awaiting payment, 2 awaiting acceptance, 3 awaiting loading, 4 in
        // transit, 5 delivered and 7 cancelled by the customer. Each of these shows text and hides
        // the icon. Status 6 shows only an image, and any other value shows an unknown-status
        // label. Each branch sets both views' visibility, because a recycled row may still carry
        // the other state from its previous item.
        switch (item.getStatus()) {
            case 1:
                holder.setText(R.id.tv_status, "待付款");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 2:
                holder.setText(R.id.tv_status, "待接单");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 3:
                holder.setText(R.id.tv_status, "待装车");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 4:
                holder.setText(R.id.tv_status, "运送中");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 5:
                holder.setText(R.id.tv_status, "已送达");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                break;
            case 6:
                holder.setGone(R.id.tv_status, true);
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                holder.setGone(R.id.iv_status, false);
                break;
            case 7:
                holder.setText(R.id.tv_status, "客户已取消");
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                break;
            default:
                holder.setText(R.id.tv_status, "未知状态");
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                break;
        }
        // Pick time is in seconds and is converted to milliseconds, so 90 becomes 90000. The long
        // literal keeps the product in 64 bits, so second counts above 2,147,483 don't overflow.
        // The result is formatted as month, day, hour and minute and then passed through
        // getTranslateTime.
        holder.setText(R.id.tv_time, TimeUtil.getTranslateTime(TimeUtil.millis2String((item.getPicktime() * 1000L), new SimpleDateFormat("MM月dd日 HH:mm"))));
        holder.setText(R.id.tv_from, item.getOriginCity());
        holder.setText(R.id.tv_from_province, item.getOriginDistrict());
        holder.setText(R.id.tv_to, item.getDestinationCity());
        holder.setText(R.id.tv_to_province, item.getDestinationDistrict());
        holder.setText(R.id.tv_licheng, item.getDistance() + "km");
        holder.setText(R.id.tv_car, "车型：" + item.getCartype());
        // The driver total is formatted, parsed back to a double and formatted again before the ¥
        // sign is prepended.
        holder.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.parseDouble(NumUtil.numFormat(item.getTotalDriver()))));
        ImageView imageView = holder.getView(R.id.ivSelect);
        // The check mark follows the selected flag set by the click listener, so
        // notifyDataSetChanged after a tap redraws every row's mark.
        if (item.isSelected()) {
            imageView.setImageResource(R.mipmap.ic_dui);
        } else {
            imageView.setImageResource(R.mipmap.ic_address_uncheck);
        }
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // Adds the status filter, then returns whatever the base implementation makes of the map.
        map.put("status", status);
        return super.getParamsMap(map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_order_select;
    }

    @Override
    protected String getURL() {
        return "/api/order/driverOrderList";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_order_select;
    }

    private void deleteOrder(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", id);
        OkUtil.post("/api/order/driverHideOrder", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                getData(false);
            }
        });
    }

    /** Called with the tapped order; subclasses that pick without a submit button return it here. */
    protected void setResult(OrderBean bean) {
    }

    public void submit() {
        // The chosen order goes back under the key subOrderBean with RESULT_OK, and the host
        // activity finishes. With nothing chosen, a toast asks the user to pick an order.
        if (subOrderBean != null) {
            Intent intent = new Intent();
            intent.putExtra("subOrderBean", subOrderBean);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            ToastUtil.show("请选择订单");
        }
    }
}
