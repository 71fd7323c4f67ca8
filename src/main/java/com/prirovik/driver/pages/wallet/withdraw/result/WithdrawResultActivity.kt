/*
 * Screen shown after a withdrawal: the start bean travels in the intent to
 * WithdrawResultViewModel, which requests banner ads. This activity observes that list, fills the
 * banner, sends clicks to AdUtils under the same placement key, and closes on the title bar's back
 * action.
 */
package com.prirovik.driver.pages.wallet.withdraw.result

import android.content.Context
import android.content.Intent
import android.view.View
import com.dalriza.common.base.BaseBindingActivity
import com.dalriza.common.helper.ADHelper
import com.dalriza.common.ktx.parseToObject
import com.dalriza.common.ktx.toJson
import com.prirovik.driver.R
import com.prirovik.driver.bean.AdBannerListBean
import com.prirovik.driver.databinding.ActivityWithdrawResultBinding
import com.prirovik.driver.utils.AdUtils

/**
 * 提现结果界面
 */
class WithdrawResultActivity : BaseBindingActivity<ActivityWithdrawResultBinding, WithdrawResultViewModel>(){

    override fun getViewModelClass(): Class<WithdrawResultViewModel> = WithdrawResultViewModel::class.java

    override fun initData() {
        binding.viewModel = viewModel

        viewModel.bannerList.observe(this){
            // The `!!` throws if null is posted. Clicked items go through a JSON round trip from
            // the common ad bean into the app's AdBannerListBean that AdUtils takes.
            ADHelper.setBannerAdapter(requireContext(), binding.banner, it!!){ data, position ->
                AdUtils.bannerJumpPage(
                    requireActivity(),
                    data.toJson(false).parseToObject(AdBannerListBean::class.java),
                    "driver_withdraw_complete_middle"
                )
            }
        }
    }

    override fun onTitleListener(v: View, action: Int, extra: String?) {
        super.onTitleListener(v, action, extra)
        // 4: back action from the title bar
        if (action == 4){
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_withdraw_result

    companion object{
        @JvmStatic
        fun start(context: Context, bean: WithdrawResultStarterBean){
            // The "data" key must match the one WithdrawResultViewModel reads.
            context.startActivity(Intent(context, WithdrawResultActivity::class.java)
                .putExtra("data", bean))
        }
    }

}
