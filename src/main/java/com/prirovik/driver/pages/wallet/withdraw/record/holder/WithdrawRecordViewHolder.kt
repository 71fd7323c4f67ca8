/*
 * Item holder that binds one WithdrawRecordBean to an item_withdraw_record row through data
 * binding; the annotation points the list at its ItemData for the row layout.
 */
package com.prirovik.driver.pages.wallet.withdraw.record.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.WithdrawRecordBean
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemWithdrawRecordBinding

/**
 * 提现记录ViewHolder
 */
@com.dalriza.common.annotation.ItemData(itemDataClass = WithdrawRecordViewHolder.Companion.ItemData::class)
class WithdrawRecordViewHolder(view: View) : BaseViewHolder<WithdrawRecordBean, ItemWithdrawRecordBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // A null bean from getItemBean throws here, so every row handed to this holder must carry
        // a record.
        binding.bean = getItemBean(item)!!
    }

    companion object{

        class ItemData : IItemData{

            override fun getItemLayoutId(): Int = R.layout.item_withdraw_record

        }
    }

}
