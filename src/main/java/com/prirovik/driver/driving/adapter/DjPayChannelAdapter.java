/*
 * Renders payment channel rows. Each PayChannelListDTO supplies a name, a channel code that picks
 * the icon, and a selected flag that picks the check mark. Only channel 1 also shows its available
 * amount as a balance line.
 */
package com.prirovik.driver.driving.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PayChannelListDTO;

import java.util.List;

public class DjPayChannelAdapter extends BaseQuickAdapter<PayChannelListDTO, BaseViewHolder> {

    public DjPayChannelAdapter(List<PayChannelListDTO> data) {
        super(R.layout.item_dj_pay_channel, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PayChannelListDTO dto) {
        //图标
        ImageView ivImg = holder.getView(R.id.ivImg);
        //名称
        TextView tvPayChannelName = holder.getView(R.id.tvPayChannelName);
        tvPayChannelName.setText(dto.getPayChannelName());
        //余额
        TextView tvBlance = holder.getView(R.id.tvBlance);
        // The balance line is hidden before the switch so that only channel 1 rows show it when
        // holders are reused. Codes other than 1, 2 or 3 set no icon.
        tvBlance.setVisibility(View.GONE);
        switch (dto.getPayChannel()){
            case 1:
                ivImg.setImageResource(R.mipmap.ic_blance);
                tvBlance.setVisibility(View.VISIBLE);
                // availableAmount is concatenated as-is between the prefix and the currency
                // suffix, with no number formatting.
                tvBlance.setText("余额:"+dto.getAvailableAmount()+"元");
                break;
            case 2:
                ivImg.setImageResource(R.mipmap.ic_wechat);
                break;
            case 3:
                ivImg.setImageResource(R.mipmap.ic_aipay);
                break;
        }
        ImageView ivCheck = holder.getView(R.id.ivCheck);
        // The check icon is always set in one branch or the other, so a reused row shows only this
        // channel's selection.
        if(dto.isSelected()){
            ivCheck.setImageResource(R.mipmap.ic_select_s);
        }else {
            ivCheck.setImageResource(R.mipmap.ic_select_n);
        }
    }

}
