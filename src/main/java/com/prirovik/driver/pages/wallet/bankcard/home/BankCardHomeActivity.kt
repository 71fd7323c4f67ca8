/*
 * Shows the bank card list screen, which start() launches. initData binds the view model and
 * connects the refresh layout and RecyclerView to its pageModel. It then sends item clicks to the
 * view model and triggers the first load.
 */
package com.prirovik.driver.pages.wallet.bankcard.home

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.ktx.addOnItemClickListener
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityBankCardHomeBinding

/**
 * @description: 银行卡首页
 */
class BankCardHomeActivity :
    BaseBindingActivity<ActivityBankCardHomeBinding, BankCardHomeViewModel>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No flags are added, so the context must be one that can start an activity directly.
            context.startActivity(Intent(context, BankCardHomeActivity::class.java))
        }
    }

    override fun getLayoutId() = R.layout.activity_bank_card_home

    override fun getViewModelClass() = BankCardHomeViewModel::class.java

    override fun initData() {
        binding.viewModel = viewModel
        
        // 初始化下拉刷新组件
        viewModel.pageModel.bindSmartRefreshLayout(
            binding.srl, binding.rv, viewModel, this
        )
        
        // 设置RecyclerView的点击事件
        binding.rv.addOnItemClickListener(viewModel)
        
        // 刷新数据
        viewModel.refresh()
    }
}
