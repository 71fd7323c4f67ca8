/*
 * Binds date-grouped money records. Each row shows an optional date header with expense and income
 * totals, above a non-scrolling list of that day's records.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MoneyDetailsBean;

import java.util.List;

public class MingXiV2Adapter extends BaseQuickAdapter<MoneyDetailsBean.DateSummaryRespList, BaseViewHolder> {
    /**
     * Defaults to true. setTitle does not trigger a refresh, so a change only affects rows bound
     * after it.
     */
    boolean istitle = true;

    public MingXiV2Adapter(List<MoneyDetailsBean.DateSummaryRespList> list) {
        super(R.layout.item_mingxiv2, list);
    }

    public void setTitle(boolean isshow) {
        istitle = isshow;

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoneyDetailsBean.DateSummaryRespList bean) {
        if (istitle) {
            // The first row's header is always hidden. Every later row shows its date and totals,
            // for example expense 12.5 and income 30 give "支出12.5元 收入 30元".
            if (getItemPosition(bean) == 0) {
                holder.setGone(R.id.titleview, true);
            } else {
                holder.setGone(R.id.titleview, false);
                holder.setText(R.id.tvTime, bean.getDateTitle());
                holder.setText(R.id.tvTotal, "支出" + bean.getExpense() + "元 收入 " + bean.getIncome() + "元");
            }
        } else {
            holder.setGone(R.id.titleview, true);
        }
        NoScrollListView listView = holder.findView(R.id.itemRecyclerView);
        // A new item adapter is built on every bind, so a recycled row never keeps the previous
        // day's records.
        MingXiV2ItemAdapter adapter = new MingXiV2ItemAdapter(getContext(), bean.getRecordList());
        listView.setAdapter(adapter);
    }
}
