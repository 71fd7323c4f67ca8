/*
 * Binds CustomerListBean entries into cards with a circular avatar, nickname, registration time,
 * money, order counts and source channel. Two optional lines show the latest order time and an
 * abnormal-status reason, and each hides when its value is empty.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CustomerListBean;

import java.util.List;

public class CustomerListAdapter extends BaseQuickAdapter<CustomerListBean, BaseViewHolder>  {
    public CustomerListAdapter(@Nullable List<CustomerListBean> data) {
        super(R.layout.item_customer_list, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomerListBean item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        // ic_inu_dialog_head is passed as the image to show when the avatar cannot be loaded.
        GlideUtil.showImgCircleWithError(getContext(),item.getPic(),imageView,R.mipmap.ic_inu_dialog_head);

        helper.setText(R.id.nickName,item.getNickName());
        helper.setText(R.id.tvRegisterTime,"注册时间:"+item.getRegisterTime());
        // Money and order counts go straight from the bean's getters into the views, with no label
        // added.
        helper.setText(R.id.tvFinishMoney,item.getFinishMoney());
        helper.setText(R.id.tvPublishOrderNum,item.getPublishOrderNum());
        helper.setText(R.id.tvFinishOrderNum,item.getFinishOrderNum());
        // A null or empty time hides the row; otherwise it shows with its order-placed label, and
        // both branches set visibility because rows are recycled.
        if(TextUtils.isEmpty(item.getLastOrderTime())){
            helper.setGone(R.id.tvLastOrderTime,true);
        }else {
            helper.setGone(R.id.tvLastOrderTime,false);
            helper.setText(R.id.tvLastOrderTime,"最新下单时间:"+item.getLastOrderTime());
        }
        helper.setText(R.id.tvChanelSourceName,"来源:"+item.getChanelSourceName());
        // The abnormal reason follows the same rule: hidden when null or empty, otherwise shown
        // with its label.
        if(TextUtils.isEmpty(item.getIllegalReason())){
            helper.setGone(R.id.tvAbnormal,true);
        }else {
            helper.setGone(R.id.tvAbnormal,false);
            helper.setText(R.id.tvAbnormal,"异常原因:"+item.getIllegalReason());
        }

    }
}
