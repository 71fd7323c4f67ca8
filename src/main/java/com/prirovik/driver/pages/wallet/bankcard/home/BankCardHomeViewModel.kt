/*
 * Supplies the bank card screen's list. getData reloads the card from WalletHelper and shows
 * either that single card or an empty list. Item clicks either open the add-card screen or run the
 * unbind flow, which asks for a pay password and then posts the unbind request. A card number left
 * shown in full is hidden again both on load and when the view model is cleared.
 */
package com.prirovik.driver.pages.wallet.bankcard.home

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.dalriza.common.base.BaseListViewModel
import com.dalriza.common.base.BaseViewHolder
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.showToast
import com.prirovik.driver.R
import com.prirovik.driver.dialog.PayPasswordDialogModel
import com.prirovik.driver.helper.WalletHelper
import com.prirovik.driver.pages.wallet.bankcard.add.BankCardAddActivity
import com.prirovik.driver.pages.wallet.bankcard.home.holder.BankCardHomeEmptyViewHolder
import com.prirovik.driver.pages.wallet.bankcard.home.holder.BankCardHomeViewHolder

class BankCardHomeViewModel : BaseListViewModel() {
    val viewHolders: List<Class<out BaseViewHolder<out Any, out ViewDataBinding>>> = listOf(
        BankCardHomeViewHolder::class.java,
        BankCardHomeEmptyViewHolder::class.java
    )

    override fun getData() {
        // 先刷新后台的银行卡数据
        WalletHelper.refreshBankCard()
        val existingBankCard = WalletHelper.bankCardData.value
        // Calling onSeeClick while see is true switches the number back to hidden, so the screen
        // always opens with it masked.
        if (existingBankCard != null && existingBankCard.see.get()) {
            existingBankCard.onSeeClick()
        }
        
        // 如果当前没有数据，先显示空列表
        if (WalletHelper.bankCardData.value == null) {
            pageModel.handleList(emptyList())
        }
        
        // 观察银行卡数据的变化，当数据更新时重新构建列表
        WalletHelper.bankCardData.observe(requireContext().getLifecycleOwner()) { bankCard ->
            val shouldShowCard = bankCard != null && !bankCard.number.isNullOrEmpty()
            val newData = if (shouldShowCard) {
                listOf(bankCard)
            } else {
                emptyList()
            }
            pageModel.handleList(newData)
        }
    }

    override fun onItemClick(position: Int, type: Int) {
        // type is matched against view ids; any other value does nothing.
        when (type) {
            R.id.tvBind -> {
                "绑定银行卡点击事件".loge()
                BankCardAddActivity.start(requireContext())
            }
            R.id.ivMore->{
                unbindBankCard()
            }
        }
    }

    /**
     * 解绑结算银行卡
     */
    private fun unbindBankCard() {
        // The dialog callback receives the entered password; name and number come from the current
        // card value and are null if no card is loaded.
        PayPasswordDialogModel(false) { payPassword ->
            val params = mapOf(
                "name" to WalletHelper.bankCardData.value?.name,
                "number" to WalletHelper.bankCardData.value?.number,
                "secondaryPassword" to payPassword,
            )
            OkUtil.post(
                "/withdraw/unbindDriverBankCard",
                params,
                object : JsonCallback<ResponseBean<Any>>() {
                    // Refreshing lets the observer registered in getData rebuild the list; the
                    // server message is preferred over the default toast text.
                    override fun onSuccess(bean: ResponseBean<Any>) {
                        WalletHelper.refreshBankCard()
                        showToast(bean.msg.noNull("解绑成功"))
                    }
                    // The loading dialog for this request is shown on the view model's context.
                    override fun showLoadingDialog(): Context {
                        return requireContext()
                    }
                }
            )
        }.show(requireContext())
    }
    override fun onCleared() {
        super.onCleared()
        val bankCard = WalletHelper.bankCardData.value
        // 退出界面时，将绑定银行卡卡号设置为隐藏
        if (bankCard != null && bankCard.see.get()) {
            bankCard.onSeeClick()
        }
    }
}
