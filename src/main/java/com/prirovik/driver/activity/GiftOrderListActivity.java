/*
 * Lists the user's gift exchange orders from /api/Goodorder/orderList, adding an empty "types"
 * parameter to the base request parameters. Each row shows the image, name, paid total and state,
 * then fills an expandable detail section whose layout depends on the state. "待发货" rows show the
 * order number in the express row and hide the delivery time and the separate order-number row.
 * Other rows show the express number, the delivery time and the order number. Copy buttons place
 * these numbers on the clipboard through copy.
 */
package com.prirovik.driver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.Divider;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.GiftOrderBean;

import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftOrderListActivity extends BaseListActivity<GiftOrderBean, BaseViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        super.initView(savedInstanceState, extras);
    }

    @Override
    protected String getURL() {
        return "/api/Goodorder/orderList";
    }

    @Override
    protected int getItemLayoutID() {
        return  R.layout.item_gift_order;
    }



    @Override
    protected void initList() {
        super.initList();

        mRecyclerView.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(AutoSizeUtils.dp2px(mContext, 10)).build());
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // Adds "types" as an empty string, then defers to the base implementation with the
        // extended map.
        params.put("types", "");
        return super.getParamsMap(params);
    }

    @Override
    protected void onBindData(BaseViewHolder helper, GiftOrderBean item) {
        GlideUtil.showImg(mContext, item.getMain_img(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_price, item.getActual_total_money() + "积分");
        helper.setText(R.id.tv_status, item.getState());
        // The state text alone selects the layout, and any state other than exactly "待发货" takes
        // the shipped branch.
        if (item.getState().equals("待发货")){
            helper.setText(R.id.tv_express_no, "订单编号：" + item.getOrder_no());
            // ctime is in seconds, and multiplying by 1000L gives milliseconds in long arithmetic:
            // for example, 1700000000 becomes 1700000000000, which would overflow an int.
            helper.setText(R.id.tv_order_time, "兑换时间：" + TimeUtil.millis2String(item.getCtime() * 1000L));
            helper.setText(R.id.tv_name, "联系人：" + item.getReceipt_username() + "   手机号：" + item.getReceipt_mobile());
            helper.setText(R.id.tv_address, "收货地址：" + item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
            // setGone with true hides a view, so this branch hides the delivery time and the
            // separate order-number row, while the else branch shows them with false.
            helper.setGone(R.id.tv_express_time, true);
            helper.setGone(R.id.ll_order_no, true);
        }else {
            helper.setText(R.id.tv_express_no, "快递单号：" + item.getExpress_no() + "   " + item.getExpress_name());
            helper.setText(R.id.tv_express_time, "发货时间" + TimeUtil.millis2String(item.getDelivery_time() * 1000L));
            helper.setText(R.id.tv_order_no, "订单编号：" + item.getOrder_no());
            helper.setText(R.id.tv_order_time, "兑换时间：" + TimeUtil.millis2String(item.getCtime() * 1000L));
            helper.setText(R.id.tv_name, "联系人：" + item.getReceipt_username() + "   手机号：" + item.getReceipt_mobile());
            helper.setText(R.id.tv_address, "收货地址：" + item.getProvince() + item.getCity() + item.getArea() + item.getAddress());
            helper.setGone(R.id.tv_express_time, false);
            helper.setGone(R.id.ll_order_no, false);
        }

        // A fresh listener is attached on every bind, replacing the one set for whatever item the
        // recycled holder showed before.
        helper.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is keyed on ll_detail's current visibility: GONE expands it and
                // relabels the button, and anything else collapses it.
                if (helper.getView(R.id.ll_detail).getVisibility() == View.GONE){
                    helper.setGone(R.id.ll_detail, false);
                    helper.setText(R.id.tv_detail, "收起详情");
                }else {
                    helper.setGone(R.id.ll_detail, true);
                    helper.setText(R.id.tv_detail, "详情");
                }
            }
        });

        helper.getView(R.id.tv_express_no_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies what tv_express_no displays: the order number for "待发货" rows, otherwise
                // the express number.
                copy(item.getState().equals("待发货") ? item.getOrder_no() : item.getExpress_no());
            }
        });

        helper.getView(R.id.tv_order_no_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(item.getOrder_no());
            }
        });
    }

    /**
     * Places content on the system clipboard as plain text with the label "复制", then confirms with
     * a toast.
     */
    private void copy(String content){
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("复制", content);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtil.show("复制成功");
    }
}
