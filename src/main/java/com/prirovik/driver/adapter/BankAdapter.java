/*
 * Binds each BankNameBean to an item_bank row by writing its bank name into tvText; the @Nullable
 * list given to the constructor becomes the adapter's data.
 */
package com.prirovik.driver.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.BankNameBean;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankNameBean, BaseViewHolder>  {
    public BankAdapter(@Nullable List<BankNameBean> data) {
        super(R.layout.item_bank, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, BankNameBean item) {
        helper.setText(R.id.tvText, item.getBankName());
    }
}
