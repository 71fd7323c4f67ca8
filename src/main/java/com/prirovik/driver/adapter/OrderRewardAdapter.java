/*
 * Shows each pick-up reward as a name and an addition text in item_pickorder_reward rows. The name
 * view's layout weight shrinks when the addition is long, which gives the addition more room.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PickOrderGiftBean;

import dev.utils.app.ViewUtils;

import java.util.List;

public class OrderRewardAdapter extends BaseQuickAdapter<PickOrderGiftBean, BaseViewHolder> {

    public OrderRewardAdapter(List<PickOrderGiftBean> data) {
        super(R.layout.item_pickorder_reward, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PickOrderGiftBean item) {
        helper.setText(R.id.tvName, item.getName());
        helper.setText(R.id.tvAddition, item.getAddition());

        View tvName = helper.getView(R.id.tvName);
        int length = 0;
        // A null or empty addition counts as length 0, so it gets weight 2; "+100元" has 5
        // characters and gets 1.5.
        if (!TextUtils.isEmpty(item.getAddition())) {
            String Addition = item.getAddition();
            length = Addition.length();
        }

        if (length > 3){
            ViewUtils.setWeight(tvName,1.5f); //权重
        }else {
            ViewUtils.setWeight(tvName,2f); //权重
        }
    }
}
