/*
 * Binds one order row in the driver's order list. It maps the business type to a coloured tag and
 * the status code to a status label. The status plus node pair decides which action buttons
 * appear, and the row is then filled with route, price, licence, plate, waybill and time text.
 * BaseQuickAdapter calls convert for each bound row and reuses holders, so convert hides every
 * action button and the type tag first, then shows only what the current order needs.
 */
package com.prirovik.driver.driving.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjOrderBean;

import java.util.List;

public class DjMyOrderChildAdapter extends BaseQuickAdapter<DjOrderBean, BaseViewHolder> {

    /**
     * The row layout is always item_dj_my_order_child, and data is the list the library renders.
     */
    public DjMyOrderChildAdapter(List<DjOrderBean> data) {
        super(R.layout.item_dj_my_order_child, data);
    }

    /**
     * Runs on every bind, including when a recycled holder is rebound, so any view changed only in
     * some branches below must be reset first or it keeps the previous order's state.
     */
    @Override
    protected void convert(BaseViewHolder holder, DjOrderBean bean) {
        //业务类型
        TextView tvBizType = holder.getView(R.id.tvBizType);
        //取送车时间
        TextView tvPickTime = holder.getView(R.id.tvPickTime);
        //订单状态
        TextView tvStatus = holder.getView(R.id.tvStatus);
        //出发地
        TextView tvFrom = holder.getView(R.id.tvFrom);
        //目的地
        TextView tvTo = holder.getView(R.id.tvTo);
        //估价
        TextView tvEstimatedPrice = holder.getView(R.id.tvEstimatedPrice);
        //驾照
        TextView tvDriverLicense = holder.getView(R.id.tvDriverLicense);
        //车牌号
        TextView tvCarPlateNum = holder.getView(R.id.tvCarPlateNum);
        //订单号
        TextView tvOrderNo = holder.getView(R.id.tvOrderNo);
        //取车时间
        TextView tvPickCarTime = holder.getView(R.id.tvPickCarTime);
        //联系客户
        TextView lanxikehu = holder.getView(R.id.lanxikehu);
        //前往出发地
        TextView qianwangchufadi = holder.getView(R.id.qianwangchufadi);
        //到达出发地
        TextView daodachufadi = holder.getView(R.id.daodachufadi);
        //验车拍照
        TextView yanchepaizhao = holder.getView(R.id.yanchepaizhao);
        //开始行程
        TextView kaishixingcheng = holder.getView(R.id.kaishixingcheng);
        //到达目的地
        TextView daodamudidi = holder.getView(R.id.daodamudidi);
        //确认客户信息
        TextView querenkehuxinxi = holder.getView(R.id.querenkehuxinxi);
        //核对账单
        TextView heduizhangdan = holder.getView(R.id.heduizhangdan);
        //评价客户
        TextView pingjiakehu = holder.getView(R.id.pingjiakehu);
        // Resets all nine action buttons and the type tag to GONE. The branches below only switch
        // views to VISIBLE, so without this a reused row would still show buttons from an earlier
        // order.
        lanxikehu.setVisibility(View.GONE);
        qianwangchufadi.setVisibility(View.GONE);
        daodachufadi.setVisibility(View.GONE);
        yanchepaizhao.setVisibility(View.GONE);
        kaishixingcheng.setVisibility(View.GONE);
        daodamudidi.setVisibility(View.GONE);
        querenkehuxinxi.setVisibility(View.GONE);
        heduizhangdan.setVisibility(View.GONE);
        pingjiakehu.setVisibility(View.GONE);
        tvBizType.setVisibility(View.GONE);
        // Business types 1 and 2 share the same tag text and green background, while 3 and 4 each
        // get their own. Any other value leaves the tag hidden.
        if(bean.getBizType()==1||bean.getBizType()==2){
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("取送车");
            tvBizType.setBackgroundResource(R.drawable.bg_r5_ff00a500);
        }
        else if(bean.getBizType()==3){
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("代驾");
            tvBizType.setBackgroundResource(R.drawable.bg_r5_ffff6900);
        }else if(bean.getBizType()==4){
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("纯代驾");
            tvBizType.setBackgroundResource(R.drawable.bg_r5_ffff9d00);
        }

        tvPickCarTime.setText(TimeUtil.strToStr(bean.getPickCarTime(),"",""));
        // Made visible up front because statuses 60 and 70 set the price INVISIBLE, and a reused
        // row would otherwise keep it hidden.
        tvEstimatedPrice.setVisibility(View.VISIBLE);
        switch (bean.getStatus()){
            case 20:
                tvStatus.setText("待出发");
                // While status is 20, the node picks the next-step button. The contact-customer
                // button appears for every listed node, and a node outside 10 to 60 shows no
                // button.
                int node = bean.getNode();
                switch (node){
                    case 10:
                        lanxikehu.setVisibility(View.VISIBLE);
                        break;
                    case 20:
                        lanxikehu.setVisibility(View.VISIBLE);
                        qianwangchufadi.setVisibility(View.VISIBLE);
                        break;
                    case 30:
                        lanxikehu.setVisibility(View.VISIBLE);
                        daodachufadi.setVisibility(View.VISIBLE);
                        break;
                    case 40:
                        lanxikehu.setVisibility(View.VISIBLE);
                        // At node 40, every business type except 3 gets the inspection-photo
                        // button, and type 3 gets confirm-customer-info instead. For example,
                        // bizType 4 at node 40 shows contact plus photo.
                        if(bean.getBizType()!=3){
                            yanchepaizhao.setVisibility(View.VISIBLE);
                        }else {
                            querenkehuxinxi.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 50:
                        lanxikehu.setVisibility(View.VISIBLE);
                        yanchepaizhao.setVisibility(View.VISIBLE);
                        break;
                    case 60:
                        lanxikehu.setVisibility(View.VISIBLE);
                        kaishixingcheng.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 30:
                tvStatus.setText("进行中");
                // Status 30 uses nodes 70 to 90. Node 80 splits like node 40: type 3 goes to the
                // bill-check button, and every other type gets confirm-customer-info.
                int node2 = bean.getNode();
                switch (node2){
                    case 70:
                        lanxikehu.setVisibility(View.VISIBLE);
                        daodamudidi.setVisibility(View.VISIBLE);
                        break;
                    case 80:
                        lanxikehu.setVisibility(View.VISIBLE);
                        if(bean.getBizType()!=3){
                            querenkehuxinxi.setVisibility(View.VISIBLE);
                        }else {
                            heduizhangdan.setVisibility(View.VISIBLE);
                        }

                        break;
                    case 90:
                        lanxikehu.setVisibility(View.VISIBLE);
                        heduizhangdan.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case 40:
            // Codes 40 and 45 fall through to the same label and the same button rules.
            case 45:
                tvStatus.setText("待收款");
                lanxikehu.setVisibility(View.VISIBLE);
                // The rate-customer button shows only when the driver appraise status is not 1 and
                // thrCompany is null or empty. For example, appraise status 0 with an empty
                // thrCompany shows it.
                if (bean.getDriverAppraiseStatus() != 1 && (bean.getThrCompany() == null || TextUtils.isEmpty(bean.getThrCompany()))) {
                    pingjiakehu.setVisibility(View.VISIBLE);
                } else {
                    pingjiakehu.setVisibility(View.GONE);
                }
                break;
            case 50:
                tvStatus.setText("已完成");
                // Applies the same rating rule as 40/45, but the contact button stays hidden for
                // this status.
                if (bean.getDriverAppraiseStatus() != 1 && (bean.getThrCompany() == null || TextUtils.isEmpty(bean.getThrCompany()))) {
                    pingjiakehu.setVisibility(View.VISIBLE);
                } else {
                    pingjiakehu.setVisibility(View.GONE);
                }
                break;
            case 60:
                tvStatus.setText("已取消");
                // INVISIBLE rather than GONE keeps the price's space in the layout, so cancelled
                // rows keep the same shape.
                tvEstimatedPrice.setVisibility(View.INVISIBLE);
                break;
            case 70:
                tvStatus.setText("客户已取消");
                tvEstimatedPrice.setVisibility(View.INVISIBLE);
                break;
        }

        tvFrom.setText(bean.getOrigin());
        tvTo.setText(bean.getDestination());
        // An order without a destination has no fixed estimate, so the price slot shows the
        // by-mileage text instead of showPrice.
        if (TextUtils.isEmpty(bean.getDestination())) {
            tvEstimatedPrice.setText("按里程计费");
        } else {
            // showPrice is converted to a string and formatted by PriceUtil.getPrice before the
            // currency sign is prefixed.
            tvEstimatedPrice.setText("¥" + PriceUtil.getPrice(String.valueOf(bean.getShowPrice())));
        }
        if (!TextUtils.isEmpty(bean.getDriverLicense())) {
            // The licence class gets a suffix word. An empty value clears the field, so a reused
            // row shows nothing.
            tvDriverLicense.setText(bean.getDriverLicense() + "驾照");
        } else {
            tvDriverLicense.setText("");
        }
        tvCarPlateNum.setText(bean.getCarPlateNum());
        tvOrderNo.setText(bean.getWaybillNo());
        tvPickTime.setText(TimeUtil.strToStr(bean.getPickTime(),"",""));

    }

}
