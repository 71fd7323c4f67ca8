/*
 * Shows the payment channels in item_pay_channel rows. Each row has the channel name, an icon
 * chosen by the channel code and a selected or unselected background. Only channel code 1 also
 * shows a balance line built from availableAmount. The selected state comes from each DTO's
 * isSelect flag, which this adapter only reads.
 */
package com.prirovik.driver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.OrderPayDriverShowBean;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<OrderPayDriverShowBean.PayChannelListDTO, BaseViewHolder> {
    public PayChannelAdapter(List<OrderPayDriverShowBean.PayChannelListDTO> data) {
        super(R.layout.item_pay_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPayDriverShowBean.PayChannelListDTO item) {
        LinearLayout ll1 = helper.getView(R.id.ll1);
        ImageView ivIcon = helper.getView(R.id.ivIcon);
        TextView tvPayChannelName = helper.getView(R.id.tvPayChannelName);
        TextView tvAccount = helper.getView(R.id.tv_account);
        tvPayChannelName.setText(item.getPayChannelName());
        // The balance line is hidden on every bind and shown again only for code 1, so a recycled
        // row from a balance channel does not keep the line.
        tvAccount.setVisibility(View.GONE);
        // Codes 1, 2 and 3 each pick their own icon; any other code sets no icon in this bind.
        switch (item.getPayChannel()){
            case 1:
                ivIcon.setImageResource(R.mipmap.ic_pay_3);
                // For example, an available amount of 12.5 shows as "余额:12.5元".
                tvAccount.setText("余额:"+item.getAvailableAmount()+"元");
                tvAccount.setVisibility(View.VISIBLE);
                break;
            case 2 :
                ivIcon.setImageResource(R.mipmap.ic_pay_1);
                break;
            case 3 :
                ivIcon.setImageResource(R.mipmap.ic_pay_2);
                break;
        }

        // The selected channel gets the solid blue rounded background, and the others get the
        // light translucent blue one.
        if (item.isSelect()){
            ll1.setBackgroundResource(R.drawable.bg_h_r6_006eff);
        }else {
            ll1.setBackgroundResource(R.drawable.bg_h_r6_1a006eff);
        }
    }
}
