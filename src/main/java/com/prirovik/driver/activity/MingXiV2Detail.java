/*
 * Fetches one money record by the "id" extra from /withdraw/moneyDetails/detail and shows it.
 * show() fills the record fields, then fills one of two order panels chosen by order.orderType.
 * Optional rows (channel, record number, coupon, waybill) are hidden when their text is empty.
 * onClick copies an order or waybill number to the clipboard, picking the source view by the
 * tapped button's id. DetailBean and OrderDTO carry the parsed response into show().
 */
package com.prirovik.driver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;

import java.util.HashMap;
import java.util.Map;

import butterknife.BindView;

/**
 * One money record (extra "id"): what it was (module, amount, time, channel, serial number, balance
 * after it) and, for order income, the towing order (orderType 1) or designated-driving order
 * (orderType 2) it came from, whose numbers can be copied.
 */
public class MingXiV2Detail extends BaseActivity {
    @BindView(R.id.moduleTitle)
    TextView moduleTitle;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.ctime)
    TextView ctime;
    @BindView(R.id.channel)
    TextView channel;
    @BindView(R.id.channelView)
    LinearLayout channelView;
    @BindView(R.id.orderno)
    TextView orderno;
    @BindView(R.id.ordernoView)
    LinearLayout ordernoView;
    @BindView(R.id.balanceMoney)
    TextView balanceMoney;
    @BindView(R.id.orderview)
    LinearLayout orderview;
    @BindView(R.id.valetorderview)
    LinearLayout valetorderview;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_from_name_valet)
    TextView tv_from_name_valet;
    @BindView(R.id.tv_from_detail_valet)
    TextView tv_from_detail_valet;
    @BindView(R.id.tv_to_name_valet)
    TextView tv_to_name_valet;
    @BindView(R.id.tv_to_detail_valet)
    TextView tv_to_detail_valet;
    @BindView(R.id.tv_order_no_valet)
    TextView tv_order_no_valet;
    @BindView(R.id.tv_waybill_no_valet)
    TextView tv_waybill_no_valet;
    @BindView(R.id.tv_take_time_valet)
    TextView tv_take_time_valet;
    @BindView(R.id.tv_from_name)
    TextView tv_from_name;
    @BindView(R.id.tv_from_detail)
    TextView tv_from_detail;
    @BindView(R.id.tv_to_name)
    TextView tv_to_name;
    @BindView(R.id.tv_to_detail)
    TextView tv_to_detail;
    @BindView(R.id.tv_order_no)
    TextView tv_order_no;
    @BindView(R.id.tv_take_time)
    TextView tv_take_time;
    @BindView(R.id.carType)
    TextView carType;
    @BindView(R.id.vehicle)
    TextView vehicle;
    @BindView(R.id.showCoupon)
    LinearLayout showCoupon;
    @BindView(R.id.ll_waybill_no_valet)
    LinearLayout ll_waybill_no_valet;
    @BindView(R.id.youhuiquan)
    TextView youhuiquan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxi_v2_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("明细详情");
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        OkUtil.get("/withdraw/moneyDetails/detail", map, new JsonCallback<ResponseBean<DetailBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<DetailBean> bean) {
                // Without data, or once the views are gone, nothing is filled and the layout keeps
                // its defaults.
                if (bean.getData() != null && moduleTitle != null) {
                    show(bean.getData());
                }
            }
        });
    }

    private void show(DetailBean d) {
        moduleTitle.setText(d.moduleTitle);
        money.setText(d.money);
        GlideUtil.showImg(mContext, d.icon, img);
        ctime.setText(d.ctime);
        channel.setText(d.channel);
        // The channel text is set even when empty; only the row's visibility depends on it.
        channelView.setVisibility(TextUtils.isEmpty(d.channel) ? View.GONE : View.VISIBLE);
        orderno.setText(d.orderno);
        ordernoView.setVisibility(TextUtils.isEmpty(d.orderno) ? View.GONE : View.VISIBLE);
        balanceMoney.setText(d.balanceMoney);
        OrderDTO o = d.order;
        // Visibility is settled before the null check so a record without an order hides both
        // panels. An orderType other than 1 or 2 also hides both.
        orderview.setVisibility(o != null && o.orderType == 1 ? View.VISIBLE : View.GONE);
        valetorderview.setVisibility(o != null && o.orderType == 2 ? View.VISIBLE : View.GONE);
        if (o == null) {
            return;
        }
        // Any orderType other than 1 takes the else branch, so its fields are filled even when
        // valetorderview was hidden above.
        if (o.orderType == 1) {
            GlideUtil.showImg(mContext, o.pic, img1);
            tv_price.setText(o.price);
            tv_from_name.setText(o.origin);
            tv_from_detail.setText(o.originAddress);
            tv_to_name.setText(o.destination);
            tv_to_detail.setText(o.destinationAddress);
            tv_order_no.setText(o.orderNo);
            tv_take_time.setText(o.takeTime);
            carType.setText(o.carType);
            vehicle.setText(o.vehicle);
            youhuiquan.setText(o.couponMoney);
            // The coupon row appears only when couponMoney has text.
            showCoupon.setVisibility(TextUtils.isEmpty(o.couponMoney) ? View.GONE : View.VISIBLE);
        } else {
            tv_from_name_valet.setText(o.origin);
            tv_from_detail_valet.setText(o.originAddress);
            tv_to_name_valet.setText(o.destination);
            tv_to_detail_valet.setText(o.destinationAddress);
            tv_order_no_valet.setText(o.orderNo);
            tv_waybill_no_valet.setText(o.waybillNo);
            // The waybill row, and with it the waybill copy source, shows only when waybillNo has
            // text.
            ll_waybill_no_valet.setVisibility(TextUtils.isEmpty(o.waybillNo) ? View.GONE : View.VISIBLE);
            tv_take_time_valet.setText(o.takeTime);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // tvCopy copies the towing order number and tvCopy_valet the designated-driving order
        // number. Every other id falls through to the waybill number, so this handler must only be
        // wired to these three copy buttons.
        TextView source = id == R.id.tvCopy ? tv_order_no : id == R.id.tvCopy_valet ? tv_order_no_valet : tv_waybill_no_valet;
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("orderno", source.getText()));
        ToastUtil.show("复制成功");
    }

    /** Response of the record detail. */
    static class DetailBean {
        /**
         * All amounts and times are strings and are shown exactly as received, with no formatting.
         */
        String moduleTitle;
        String money;
        String icon;
        String ctime;
        String channel;
        String orderno;
        String balanceMoney;
        OrderDTO order;
    }

    /** The order a record came from: orderType 1 towing, 2 designated driving. */
    static class OrderDTO {
        /**
         * An int, so a value that is never set stays 0 and shows neither order panel.
         */
        int orderType;
        String pic;
        String price;
        String origin;
        String originAddress;
        String destination;
        String destinationAddress;
        String orderNo;
        String waybillNo;
        String takeTime;
        String carType;
        String vehicle;
        String couponMoney;
    }
}
