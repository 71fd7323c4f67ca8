/*
 * Fills each history award row from one bean: the activity name, its start and end time joined by
 * a dash, and an award label.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.HistoryAwardBeanDriver;

import java.util.List;

public class HistoryAwardListAdapterDriver extends BaseQuickAdapter<HistoryAwardBeanDriver, BaseViewHolder> {

    public HistoryAwardListAdapterDriver(List<HistoryAwardBeanDriver> data) {
        super(R.layout.item_history_award_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryAwardBeanDriver item) {
        helper.setText(R.id.tvInviteCustomerNum, item.getDriverActiveName());
        helper.setText(R.id.tvStartTime, "活动时间:" + item.getStartTime() + "—" + item.getEndTime());

        // The total is a string: a blank value stops before parsing, a non-numeric one makes
        // Double.valueOf throw, and "0" or "0.00" parse to zero, so all of these except the
        // non-numeric one show 未获奖; "12.5" shows the PriceUtil text followed by 元.
        if (TextUtils.isEmpty(item.getTotalAwardMoney()) || 0.00 == Double.valueOf(item.getTotalAwardMoney())) {
            helper.setText(R.id.tvInviteAwardSum, "未获奖");
        } else {
            helper.setText(R.id.tvInviteAwardSum, "获奖" + PriceUtil.getPrice(item.getTotalAwardMoney()) + "元");
        }
    }
}
