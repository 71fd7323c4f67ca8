/*
 * Binds each MingxiBean to an item_unfinished_income_details row and wires the row's copy button
 * to put that order number on the clipboard. The seconds value is multiplied by 1000L, so the
 * product is a long: 3,000,000 seconds gives 3,000,000,000 ms rather than overflowing an int.
 */
package com.prirovik.driver.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MingxiBean;

import java.util.List;

/**
 * Income not yet settled: one row per order (time, amount, source, order number with a copy
 * button), the row layout of the deposit's pending entries.
 */
public class UnfinishedIncomeDetailsAdapter extends BaseQuickAdapter<MingxiBean, BaseViewHolder> {

    public UnfinishedIncomeDetailsAdapter(List<MingxiBean> data) {
        super(R.layout.item_unfinished_income_details, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MingxiBean item) {
        // Times arrive in seconds.
        holder.setText(R.id.time, TimeUtil.millis2String(item.getTime() * 1000L));
        holder.setText(R.id.money, item.getMoney());
        holder.setText(R.id.name, item.getName());
        // name1 is blanked on every bind, so a reused row never keeps text from another order.
        holder.setText(R.id.name1, "");
        holder.setText(R.id.orderno, item.getOrderno());
        // The listener is replaced on each bind and captures this row's item, so a recycled button
        // copies the current order number.
        holder.getView(R.id.tvCopy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip is labelled "orderno" as plain text and replaces whatever the clipboard
            // held.
            cm.setPrimaryClip(ClipData.newPlainText("orderno", item.getOrderno()));
            ToastUtil.show("复制成功");
        });
    }
}
