/*
 * Renders AuthReasonBean rows from item_auth_reason, each with the reason text and a check icon
 * driven by the bean's own selected flag.
 */
package com.prirovik.driver.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AuthReasonBean;

import java.util.List;

public class AuthReasonAdapter extends BaseQuickAdapter<AuthReasonBean, BaseViewHolder>  {
    public AuthReasonAdapter(@Nullable List<AuthReasonBean> data) {
        super(R.layout.item_auth_reason, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, AuthReasonBean item) {
        helper.setText(R.id.tvText, item.getReason());
        ImageView ivCheck = helper.getView(R.id.ivCheck);
        // Selection lives in the bean, not the adapter, so a caller that changes isSelected must
        // refresh the row for the icon to switch.
        if(item.isSelected()){
            ivCheck.setImageResource(R.mipmap.ic_select_f_s);
        }else {
            ivCheck.setImageResource(R.mipmap.ic_select_f_n);
        }
    }
}
