/*
 * Shows past award activities with the activity name, its start and end times, and the award
 * amount.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.HistoryAwardBean;

import java.util.List;

public class HistoryAwardListAdapter extends BaseQuickAdapter<HistoryAwardBean, BaseViewHolder> {

    public HistoryAwardListAdapter(List<HistoryAwardBean> data) {
        super(R.layout.item_history_award_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAwardBean item) {
        helper.setText(R.id.tvInviteCustomerNum, item.getActiveName());
        helper.setText(R.id.tvStartTime, "活动时间:" + item.getStartTime() + "—" + item.getEndTime());
        // Empty text or a value equal to zero shows "未获奖". For example, "0.00" parses to 0. Text
        // that is not a number makes Double.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(item.getInviteAwardSum()) || (0 == Double.valueOf(item.getInviteAwardSum()))) {
            helper.setText(R.id.tvInviteAwardSum, "未获奖");
        } else {
            helper.setText(R.id.tvInviteAwardSum, "获奖" + PriceUtil.getPrice(item.getInviteAwardSum()) + "元");
        }
    }
}
