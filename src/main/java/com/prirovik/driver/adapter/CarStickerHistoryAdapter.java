/*
 * Binds each CarStickerHistoryBean into a card showing the application time, contact, address,
 * delivery details and fee breakdown. Two flags choose between a mailed layout and a store-install
 * layout.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CarStickerHistoryBean;

import java.util.List;

public class CarStickerHistoryAdapter extends BaseQuickAdapter<CarStickerHistoryBean, BaseViewHolder> {

    public CarStickerHistoryAdapter(@Nullable List<CarStickerHistoryBean> data) {
        super(R.layout.item_car_sticker_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarStickerHistoryBean item) {
        helper.setText(R.id.tvApplyTime,"申领时间："+item.getApplyTime());
        // firstApplyFlag 2 hides the first-application badge; any other value shows it.
        helper.setGone(R.id.ivFirstApplyFlag,item.getFirstApplyFlag()==2);
        helper.setText(R.id.tvApplyName,item.getApplyName());
        helper.setText(R.id.tvApplyPhone,item.getApplyPhone());
        helper.setText(R.id.tvApplyAddress,item.getApplyAddress());
        helper.setText(R.id.tvExpressCompany,"快递名称:"+item.getExpressCompany());
        helper.setText(R.id.tvExpressNumber,"快递单号:"+item.getExpressNumber());
        // storeInstallFlag 1 hides the courier name, tracking number row, phone and address,
        // leaving the store-install label; 2 hides that label instead, and other values show
        // everything.
        helper.setGone(R.id.tvExpressCompany,item.getStoreInstallFlag()==1);
        helper.setGone(R.id.llExpressNumber,item.getStoreInstallFlag()==1);
        helper.setGone(R.id.tvStoreInstallFlag,item.getStoreInstallFlag()==2);
        helper.setGone(R.id.tvApplyPhone,item.getStoreInstallFlag()==1);
        helper.setGone(R.id.tvApplyAddress,item.getStoreInstallFlag()==1);
        // Amounts are added as they are with a 元 suffix, so a postage of 10 gives "邮费:10元".
        helper.setText(R.id.tvPostage,"邮费:"+item.getPostage()+"元");
        helper.setText(R.id.tvCost,"车贴费用:"+item.getCost()+"元");
        helper.setText(R.id.tvTotalFee,"实际支付:"+item.getTotalFee()+"元");
    }
}
