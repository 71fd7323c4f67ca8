/*
 * Item holder for the empty-state row of the withdrawal record list; it binds nothing, and its
 * ItemData supplies the layout and a fixed item type of -1 through the ItemData annotation.
 */
package com.prirovik.driver.pages.wallet.withdraw.record.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemEmptyWithdrawRecordBinding

@com.dalriza.common.annotation.ItemData(itemDataClass = WithdrawRecordEmptyViewHolder.Companion.ItemData::class)
class WithdrawRecordEmptyViewHolder(view: View) : BaseViewHolder<Any, ItemEmptyWithdrawRecordBinding>(view){

    override fun onBindViewHolder(position: Int, item: Any?) {

    }

    companion object{

        class ItemData : IItemData{
            /**
             * Overrides the default item type, unlike the record holder's ItemData.
             */
            override fun getItemType(): Int = -1

            override fun getItemLayoutId(): Int = R.layout.item_empty_withdraw_record
        }
    }

}
