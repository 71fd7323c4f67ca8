/*
 * Binds each order bean to one row of a pick-car list through BaseQuickAdapter. The adapter passes
 * convert a possibly recycled holder and the bean for that position. convert looks up the row's
 * text views and fills a business-type badge, two times, a price or status line, the route, the
 * license, the plate and the waybill number. Views that may not apply are hidden or cleared on
 * every call, because a reused holder would otherwise keep the previous row's values.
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

public class DjPickAutoListAdapter extends BaseQuickAdapter<DjOrderBean, BaseViewHolder> {
    public DjPickAutoListAdapter(List<DjOrderBean> data) {
        super(R.layout.item_dj_pick_auto_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DjOrderBean item) {
        TextView tvBizType = holder.getView(R.id.tvBizType);
        TextView tvPickCarTime = holder.getView(R.id.tvPickCarTime);
        TextView tvFrom = holder.getView(R.id.tvFrom);
        TextView tvTo = holder.getView(R.id.tvTo);
        TextView tvEstimatedPrice = holder.getView(R.id.tvEstimatedPrice);
        TextView tvDriverLicense = holder.getView(R.id.tvDriverLicense);
        TextView tvCarPlateNum = holder.getView(R.id.tvCarPlateNum);
        TextView tvOrderNo = holder.getView(R.id.tvOrderNo);
        TextView tvPickTime = holder.getView(R.id.tvPickTime);

        // Hidden first so a recycled row carries no badge over from its previous order. Only
        // bizType 1 to 4 shows it again, so an order with bizType 5 leaves the badge hidden.
        tvBizType.setVisibility(View.GONE);


        // Types 1 and 2 share one green-backed pick-up-and-delivery badge, while 3 and 4 each get
        // their own text and background.
        if (item.getBizType() == 1 || item.getBizType() == 2) {
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("取送车");
            tvBizType.setBackgroundResource(R.drawable.bg_r5_ff00a500);
        } else if (item.getBizType() == 3) {
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("代驾");
            tvBizType.setBackgroundResource(R.drawable.bg_r5_ffff6900);
        } else if (item.getBizType() == 4) {
            tvBizType.setVisibility(View.VISIBLE);
            tvBizType.setText("纯代驾");
            tvBizType.setBackgroundResource(R.drawable.bg_r5_ffff9d00);
        }


        tvPickCarTime.setText(TimeUtil.strToStr(item.getPickCarTime(),"",""));

        // Waybill status 60 or 70 replaces the price with a cancelled notice. Any other status
        // shows a mileage-billing note when the destination is empty; otherwise it shows the show
        // price, formatted by PriceUtil, after a ¥ sign.
        switch (item.getWaybillStatusPaiDan()) {
            case 60:
            case 70:
                tvEstimatedPrice.setText("运单已取消");
                break;
            default:
                if(TextUtils.isEmpty(item.getDestination())){
                    tvEstimatedPrice.setText("按里程计费");
                }else {
                    tvEstimatedPrice.setText("¥" + PriceUtil.getPrice(String.valueOf(item.getShowPrice())));
                }
                break;
        }
        tvFrom.setText(item.getOrigin());
        tvTo.setText(item.getDestination());
        if (!TextUtils.isEmpty(item.getOrderDriverLicense())) {
            tvDriverLicense.setText(item.getOrderDriverLicense() + "驾照");
        } else {
            // Cleared explicitly so a reused row does not show the license of an earlier order.
            tvDriverLicense.setText("");
        }
        tvCarPlateNum.setText(item.getCarPlateNum());
        tvOrderNo.setText(item.getWaybillNo());

        tvPickTime.setText(TimeUtil.strToStr(item.getPickTime(),"",""));
    }
}
