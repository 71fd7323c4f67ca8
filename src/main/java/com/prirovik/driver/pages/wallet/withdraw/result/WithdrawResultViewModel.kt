/*
 * Holds the result screen's state. It reads the start bean from the launching intent, then
 * requests banner ads for the withdraw-complete placement and publishes them for the activity to
 * observe.
 */
package com.prirovik.driver.pages.wallet.withdraw.result

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.ADBannerListBean
import com.dalriza.common.helper.ADHelper

/**
 * 提现结果界面
 */
class WithdrawResultViewModel : BaseViewModel(){

    val starterBean = MutableLiveData<WithdrawResultStarterBean>()
    val bannerList = MutableLiveData<List<ADBannerListBean>>()

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        // A missing "data" extra makes this cast fail.
        starterBean.value = intent.getSerializableExtra("data") as WithdrawResultStarterBean
        getAdInfo()
    }

    private fun getAdInfo(){
        ADHelper.requestBannerList("driver_withdraw_complete_middle"){
            bannerList.value = it
        }
    }

}
