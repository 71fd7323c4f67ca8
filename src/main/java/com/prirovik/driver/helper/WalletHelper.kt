/*
 * Keeps the driver's wallet account and bank card in two LiveData objects, each filled by its own
 * GET request; refresh fires both requests, and they complete independently.
 */
package com.prirovik.driver.helper

import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.BankCardBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IRefresh
import com.prirovik.driver.bean.AccountBean

/**
 * 钱包助手单例对象
 * 用于管理钱包数据和银行卡信息的刷新功能
 * 实现 IRefresh 接口以支持统一的刷新机制
 */
object WalletHelper : IRefresh {
    // 钱包数据的 LiveData，用于观察和更新钱包账户信息
    val walletData = MutableLiveData<AccountBean>()
    // 银行卡数据的 LiveData，用于观察和更新银行卡信息
    val bankCardData = MutableLiveData<BankCardBean>()

    /**
     * 刷新所有钱包相关数据
     * 当调用此方法时，会依次刷新钱包信息和银行卡信息
     */
    override fun refresh() {
        // Neither request waits for the other, so observers may see the two values update in
        // either order.
        refreshWalletData()
        refreshBankCard()
    }

    /**
     * 刷新钱包账户数据
     * 通过 API 获取最新的钱包信息并更新到 LiveData 中
     */
    fun refreshWalletData() {
        OkUtil.get("/withdraw/driverWalletInfo", mapOf<String, String>(), object : JsonCallback<ResponseBean<AccountBean>>() {
            override fun onSuccess(bean: ResponseBean<AccountBean>) {
                // A response without data leaves the previous account value in place; setValue
                // here requires the callback to arrive on the main thread.
                bean.data?.let {
                    walletData.value = it
                }
            }
        })
    }

    /**
     * 刷新银行卡信息
     * 通过 API 获取最新的银行卡信息并更新到 LiveData 中
     */
    fun refreshBankCard() {
        OkUtil.get("/withdraw/driverBankInfo", mapOf<String, String>(), object : JsonCallback<ResponseBean<BankCardBean>>() {
            override fun onSuccess(bean: ResponseBean<BankCardBean>) {
                // Same rule as the wallet: when data is missing, the old card is kept.
                bean.data?.let {
                    bankCardData.value = it
                }
            }
        })
    }
}
