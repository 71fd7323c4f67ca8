/*
 * Binds a bank card bean to its list row and wires the row's taps: a more icon opens a one-option
 * bubble menu, an eye icon toggles number visibility, and the row itself opens the add-card
 * screen. The companion's ItemData supplies the row layout.
 */
package com.prirovik.driver.pages.wallet.bankcard.home.holder

import android.view.View
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.BankCardBean
import com.dalriza.common.dialog.bubble.action.CommonBubbleActionDialogModel
import com.dalriza.common.interfaces.IItemData
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ItemBankCardBinding
import com.prirovik.driver.dialog.PayPasswordDialogModel
import com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddActivity

/**
 * The annotation points at the nested ItemData class, which gives this holder its layout.
 */
@com.dalriza.common.annotation.ItemData(itemDataClass = BankCardHomeViewHolder.Companion.ItemData::class)
class BankCardHomeViewHolder(view: View) : BaseViewHolder<BankCardBean, ItemBankCardBinding>(view) {

    override fun onBindViewHolder(position: Int, item: Any?) {
        // The non-null assertion throws if the item cannot be resolved to a bean.
        val itemBean = getItemBean(item)!!
        itemBean.also {
            val bean = it
            binding.bean = bean
            binding.ivMore.setOnClickListener {
                // Picking the menu option hands the row's current adapter position and the icon's
                // view id to the adapter's item-click handler.
                CommonBubbleActionDialogModel(binding.ivMore, listOf("\u89e3\u9664\u7ed1\u5b9a")) { p, _ ->
                    commonAdapter?.onItemClick(bindingAdapterPosition, binding.ivMore.id.coerceAtLeast(0))
                }.show()
            }
            binding.ivSee.setOnClickListener {
                // Hidden card numbers require the pay password before being revealed
                if (!bean.see.get()) {
                    PayPasswordDialogModel {
                        bean.onSeeClick()
                    }.show()
                } else {
                    // Hiding the numbers again needs no password.
                    bean.onSeeClick()
                }
            }
            binding.rl.setOnClickListener {
                BankCardAddActivity.start(requireContext())
            }
        }
    }


    companion object {
        class ItemData : IItemData {
            override fun getItemLayoutId(): Int {
                // Must match ItemBankCardBinding, since the base class is typed to that binding.
                return R.layout.item_bank_card
            }
        }
    }

}
