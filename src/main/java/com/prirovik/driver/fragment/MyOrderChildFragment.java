/*
 * Shows the driver's orders for one status filter as a list, loading them from the order-list
 * endpoint with that status added to the base list's request parameters. The status arrives
 * through newInstance's arguments and is read in initData, which loads data only when a user is
 * logged in. Each row is filled in onBindData from the order's status, cancel time, loading window
 * and route. Tapping a row opens the order detail; the delete icon hides the order on the server
 * after confirmation, and the service button posts a tracking event and dials the service staff.
 * Event-bus messages reload or clear the list.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.DateUtil;
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyOrderChildFragment extends BaseListFragment<OrderBean, BaseViewHolder> {

    /**
     * Status filter sent as the "status" request parameter; empty until initData copies it out of
     * the arguments bundle.
     */
    String status = "";

    /**
     * Stores the status in the arguments bundle, which Android keeps when it recreates the
     * fragment; initData reads it back, and getArguments() would return null for an instance not
     * built through this factory.
     */
    public static MyOrderChildFragment newInstance(String status) {
        MyOrderChildFragment fragment = new MyOrderChildFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_order_my_child;
    }

    @Override
    public void initData() {
        status = getArguments().getString("status");
        // Loads only for a logged-in user; otherwise the list stays empty until a 301 or 306 event
        // triggers getData.
        if (UserUtil.getInstance().isLogin()) {
            getData(false);
        }
    }

    @Override
    protected void initList() {
        super.initList();
        // Registers the delete icon and service button as child views, so their taps reach the
        // listener below instead of onListItemClick.
        mAdapter.addChildClickViewIds(
                R.id.iv_delete, R.id.tv_service
        );
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete: {
                        new XPopup.Builder(mContext)
                                .asConfirm("", "确定删除？",
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The item is looked up by the position captured
                                                // when the icon was tapped, after the user confirms;
                                                // any exception from that lookup or from deleteOrder
                                                // is only printed.
                                                try {
                                                    deleteOrder((OrderBean) adapter.getItem(position));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }).show();
                    }
                    break;

                    case R.id.tv_service: {
                        Map<String, String> map = new HashMap<>();
                        // Posts a tracking event of type "3" before dialing; the response is
                        // ignored, and the call does not wait for it.
                        map.put("burialPointType", "3");
                        OkUtil.post("/api/eventBurialPoint/submit", map, new JsonCallback<String>(){
                            @Override
                            public void onSuccess(String bean) {

                            }
                        });
                        PhoneUtil.call(mContext, ((OrderBean) adapter.getItem(position)).getServiceStaffPhone());
                    }
                    break;
                }
            }
        });
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<OrderBean, BaseViewHolder> adapter, View view, int position) {
        // Passes the order number, numeric status, cid and a cancel flag to OrderDetailActivity;
        // isCancel is true whenever cancelTime is non-zero, whatever the status.
        Bundle bundle = new Bundle();
        bundle.putString("orderno", adapter.getItem(position).getOrderno());
        bundle.putInt("status", adapter.getItem(position).getStatus());
        bundle.putString("cid", adapter.getItem(position).getCid());
        bundle.putBoolean("isCancel", adapter.getItem(position).getCancelTime() == 0 ? false : true);
        ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
    }

    @Override
    protected String getURL() {
        return "/api/order/driverOrderList";
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> map) {
        // Adds the status filter, then lets the base class finish the parameter map used with
        // getURL.
        map.put("status", status);
        return super.getParamsMap(map);
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_order_my;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, OrderBean item) {
        // Sets the status badge: 3, 4, 5 and 8 show a primary-coloured text label, 6 hides the
        // label and shows an image, 7 and any other value show a plain-coloured label, and only 6
        // and 7 show the delete icon.
        switch (item.getStatus()) {
            case 3: {
                holder.setText(R.id.tv_status, "待装车");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
            }
            break;
            case 4: {
                holder.setText(R.id.tv_status, "运送中");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
            }
            break;
            case 5: {
                holder.setText(R.id.tv_status, "已送达");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
            }
            break;
            case 6: {
                holder.setGone(R.id.tv_status, true);
                holder.setImageResource(R.id.iv_status, R.mipmap.ic_order_status2);
                holder.setGone(R.id.iv_status, false);
                holder.setGone(R.id.iv_delete, false);
            }
            break;
            case 7: {
                holder.setText(R.id.tv_status, "客户已取消");
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, false);
            }
            break;
            case 8: {
                holder.setText(R.id.tv_status, "待接单");
                holder.setGone(R.id.tv_status, false);
                holder.setTextColorRes(R.id.tv_status, R.color.colorPrimary);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
            }
            break;
            default: {
                holder.setText(R.id.tv_status, "未知状态");
                holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
                holder.setGone(R.id.tv_status, false);
                holder.setGone(R.id.iv_status, true);
                holder.setGone(R.id.iv_delete, true);
            }
            break;
        }
        // A non-zero cancel time overrides whatever the switch chose: it forces the cancelled
        // label, shows the delete icon and puts the cancellation time where the loading window
        // would be.
        if (item.getCancelTime() != 0) {
            holder.setText(R.id.tv_status, "已取消");
            holder.setGone(R.id.tv_status, false);
            holder.setTextColorRes(R.id.tv_status, R.color.textPrimary);
            holder.setGone(R.id.iv_status, true);
            // Multiplying by 1000L treats the stored time as seconds and does the arithmetic in
            // long, so 1700000000 becomes 1700000000000 ms without int overflow.
            holder.setText(R.id.tv_time, "取消时间：" + TimeUtil.getTranslateTime(TimeUtil.millis2String(item.getCancelTime() * 1000L)));
            holder.setGone(R.id.iv_delete, false);
        } else {
            long start = item.getCarloadTimeStart() * 1000L;
            long end = item.getCarloadTimeEnd() * 1000L;
            String StartTime;
            // The start gets a today or tomorrow prefix plus HH:mm, otherwise month, day and
            // HH:mm; the end always shows only HH:mm.
            if (DateUtil.isToday(start)) {
                StartTime = "今天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
            } else if (DateUtil.isTomorrow(start)) {
                StartTime = "明天" + TimeUtil.millis2String(start, new SimpleDateFormat("HH:mm"));
            } else {
                StartTime = TimeUtil.millis2String(start, new SimpleDateFormat("MM月dd日 HH:mm"));
            }
            String EndTime = TimeUtil.millis2String(end, new SimpleDateFormat("HH:mm"));
            // An end time that formats as 00:00 is shown as 24:00, so a window from 20:00 to
            // midnight reads 20:00-24:00 rather than 20:00-00:00.
            holder.setText(R.id.tv_time, "装车时间：" + StartTime + "-" + (EndTime.equals("00:00") ? "24:00" : EndTime));
        }

        // The service button needs a phone number, and is also hidden for statuses 6 and 7 and for
        // status 2 with a positive cancelId; status 2 otherwise takes the switch's default label.
        if (TextUtils.isEmpty(item.getServiceStaffPhone())) {
            holder.setGone(R.id.tv_service, true);
        } else {
            if (item.getStatus() == 6 || item.getStatus() == 7 || (item.getStatus() == 2 && item.getCancelId() > 0)) {
                holder.setGone(R.id.tv_service, true);
            } else {
                holder.setGone(R.id.tv_service, false);
            }
        }

        holder.setText(R.id.tv_from, item.getOriginCity());
        holder.setText(R.id.tv_from_province, item.getOriginDistrict());
        holder.setText(R.id.tv_to, item.getDestinationCity());
        holder.setText(R.id.tv_to_province, item.getDestinationDistrict());
        holder.setText(R.id.tv_licheng, item.getDistance() + "km");
        holder.setText(R.id.tv_car_add, "车型：" + item.getCartype());
        holder.setText(R.id.tv_price, "¥" + NumUtil.numFormat(Double.valueOf(item.getTotalDriver())));
    }

    @Override
    protected boolean useEventBus() {
        // Turns on delivery of MessageEvent objects to onEventComing.
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes 301 and 306 reload through getData(false); 302 empties the adapter locally without
        // a request.
        if (event.getCode() == 301) {
            getData(false);
        } else if (event.getCode() == 302) {
            mAdapter.setList(new ArrayList<>());
        } else if (event.getCode() == 306) {
            getData(false);
        }
    }

    /**
     * Sends the order number and getCancelId() as decimal text; on success it shows a toast and
     * reloads the list, so the hidden order drops out.
     */
    private void deleteOrder(OrderBean item) {
        Map<String, String> map = new HashMap<>();
        map.put("orderno", item.getOrderno());
        map.put("cancel_id", String.valueOf(item.getCancelId()));
        OkUtil.post("/api/order/driverHideOrder", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("成功");
                getData(false);
            }
        });
    }

}
