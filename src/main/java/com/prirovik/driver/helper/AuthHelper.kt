/*
 * Keeps the driver's certification data in a LiveData filled from the driverInfo endpoint, and
 * uses it to open the next certification screen. jumpFlowNext starts a refresh but then decides
 * from whatever value authData already holds, because the fetched result is only posted later.
 */
package com.prirovik.driver.helper

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.loge
import com.dalriza.common.utils.ActivityRouter
import com.prirovik.driver.activity.CertCarActivity
import com.prirovik.driver.activity.CertJinjiActivity
import com.prirovik.driver.activity.CertUserActivity
import com.prirovik.driver.bean.AuthBean

/**
 * 认证助手类
 * 
 * 该单例对象提供认证信息获取、流程处理和认证状态判断等功能
 */
object AuthHelper {

    // 认证数据LiveData
    val authData = MutableLiveData<AuthBean>()

    /**
     * 刷新认证信息
     * 从服务器获取最新的认证信息并更新LiveData
     */
    fun refreshAuthData() {
        showLog("刷新认证信息")
        OkUtil.get("/api/auth/driverInfo", null, object : JsonCallback<ResponseBean<AuthBean>>() {
            override fun onSuccess(bean: ResponseBean<AuthBean>?) {
                // Logs true when the response carries no data; in that case the previous authData
                // value is kept.
                showLog("获取到认证信息 - ${bean?.data == null}")
                bean?.data?.let {
                    // postValue hands the update to the main thread later, so it may be called
                    // from the callback's thread.
                    authData.postValue(it)
                }
            }

        })
    }

    /**
     * 跳转下一步认证流程
     * 根据当前认证状态和流程步骤，跳转到相应的认证页面
     * 
     * @param context 上下文
     * @param flowStep 当前流程步骤（0-基本信息，1-紧急联系人，2-车辆信息）
     * @param isFromWx 是否来自微信
     * @param channelId 渠道ID
     */
    fun jumpFlowNext(context: Context, flowStep: Int, isFromWx: Boolean = false, channelId: String = "") {
        refreshAuthData()
        // With no data held yet nothing opens. Branches are tried in order and only the first
        // match opens a screen; for example, flowStep 0 with no emergency contact opens
        // CertJinjiActivity whatever realman_status is.
        authData.value?.apply {
            when {
                // 如果当前不在基本信息步骤，且实名认证状态为1，跳转到基本信息页面
                (flowStep != 0 && realman_status == 1) -> ActivityRouter.startActivity(context, CertUserActivity::class.java, Bundle().also { it.putSerializable("authBean", this) })
                // 如果当前不在紧急联系人步骤，且没有紧急联系人，跳转到紧急联系人页面
                (flowStep != 1 && !hasEmergencyContact()) -> ActivityRouter.startActivity(context, CertJinjiActivity::class.java)
                // 如果当前不在车辆步骤，且授权状态为1，跳转到车辆页面
                (flowStep != 2 && auth_status == 1) -> ActivityRouter.startActivity(context, CertCarActivity::class.java)
                else -> null
            }
        }
    }

    /**
     * 日志输出
     * 
     * @param log 日志信息
     */
    private fun showLog(log: String) {
        loge("认证工具 : $log")
    }
}
