/*
 * Renders the empty bank card row and makes its bind button report clicks to the list; the bound
 * item is ignored.
 */
package com.prirovik.driver.pages.wallet.bankcard.home.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemEmptyBankCardBinding

/**
 * @description: 银行卡首页空数据holder
 */
@com.dalriza.common.annotation.ItemData(itemDataClass = BankCardHomeEmptyViewHolder.Companion.ItemData::class)
class BankCardHomeEmptyViewHolder(
    view: View
) : BaseViewHolder<Any, ItemEmptyBankCardBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        notifyItemClick(binding.tvBind)
    }

    companion object {
        /**
         * Gives this holder item type -1 and the empty card layout, linked through the ItemData
         * annotation on the class.
         */
        class ItemData : IItemData {
            override fun getItemType() = -1
            override fun getItemLayoutId() = R.layout.item_empty_bank_card
        }
    }
}
