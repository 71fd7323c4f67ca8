/*
 * Shows the withdrawal history as a paged, pull-to-refresh list by wiring the layout to
 * WithdrawRecordViewModel, handing the refresh layout and recycler view to its page model, then
 * starting the first load.
 */
package com.prirovik.driver.pages.wallet.withdraw.record

import android.content.Context
import android.content.Intent
import com.dalriza.common.base.BaseBindingActivity
import com.prirovik.driver.R
import com.prirovik.driver.databinding.ActivityWithdrawRecordBinding

/**
 * 提现记录界面
 */
class WithdrawRecordActivity :BaseBindingActivity<ActivityWithdrawRecordBinding, WithdrawRecordViewModel>(){

    override fun getViewModelClass(): Class<WithdrawRecordViewModel> = WithdrawRecordViewModel::class.java

    override fun initData() {
        binding.viewModel = viewModel
        // Done before refresh() so the page model already holds the list views when the first page
        // arrives.
        viewModel.pageModel.bindSmartRefreshLayout(binding.srl, binding.rv, viewModel, this)
        viewModel.refresh()
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_record

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, WithdrawRecordActivity::class.java))
        }
    }

}
