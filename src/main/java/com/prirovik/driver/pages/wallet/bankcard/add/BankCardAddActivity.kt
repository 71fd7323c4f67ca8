/*
 * Shows the bank-card binding screen. It only inflates its layout and hands BankCardAddViewModel
 * to the binding, so any further behaviour belongs to the view model and the layout.
 */
package com.prirovik.driver.pages.wallet.bankcard.add

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityBankCardAddBinding

/**
 * 绑定银行卡
 */
class BankCardAddActivity : BaseBindingActivity<ActivityBankCardAddBinding, BankCardAddViewModel>() {

    override fun getViewModelClass(): Class<BankCardAddViewModel> = BankCardAddViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_bank_card_add

    override fun initData() {
        binding.viewModel = viewModel
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // start builds a plain explicit Intent with no extras, so callers cannot pass card
            // data in through it.
            val starter = Intent(context, BankCardAddActivity::class.java)
            context.startActivity(starter)
        }
    }
}
