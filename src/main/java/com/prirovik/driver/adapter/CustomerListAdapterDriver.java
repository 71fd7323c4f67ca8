/*
 * Fills the same kind of card as CustomerListAdapter, but binds CustomerListBeanDriver into
 * item_customer_list_driver, mapping the driver-side fields onto the same view ids.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CustomerListBeanDriver;

import java.util.List;

public class CustomerListAdapterDriver extends BaseQuickAdapter<CustomerListBeanDriver, BaseViewHolder> {
    public CustomerListAdapterDriver(@Nullable List<CustomerListBeanDriver> data) {
        super(R.layout.item_customer_list_driver, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomerListBeanDriver item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        GlideUtil.showImgCircleWithError(getContext(),item.getAvatar(),imageView,R.mipmap.ic_inu_dialog_head);

        helper.setText(R.id.nickName,item.getNickName());
        helper.setText(R.id.tvRegisterTime,"注册时间:"+item.getRegisterTime());
        // Here tvFinishMoney shows the pay money and tvPublishOrderNum the total order count, so
        // the view ids do not match the fields shown.
        helper.setText(R.id.tvFinishMoney,item.getPayMoney());
        helper.setText(R.id.tvPublishOrderNum,item.getOrderCount());
        helper.setText(R.id.tvFinishOrderNum,item.getFinishOrderCount());
        // The latest-time row uses the accepted-order label "最新接单时间:" and is hidden when the value
        // is null or empty.
        if(TextUtils.isEmpty(item.getLatestOrderTime())){
            helper.setGone(R.id.tvLastOrderTime,true);
        }else {
            helper.setGone(R.id.tvLastOrderTime,false);
            helper.setText(R.id.tvLastOrderTime,"最新接单时间:"+item.getLatestOrderTime());
        }
        helper.setText(R.id.tvChanelSourceName,"来源:"+item.getChanelSourceName());
        // The abnormal reason is hidden when null or empty, otherwise shown with its label.
        if(TextUtils.isEmpty(item.getIllegalReason())){
            helper.setGone(R.id.tvAbnormal,true);
        }else {
            helper.setGone(R.id.tvAbnormal,false);
            helper.setText(R.id.tvAbnormal,"异常原因:"+item.getIllegalReason());
        }

    }
}
