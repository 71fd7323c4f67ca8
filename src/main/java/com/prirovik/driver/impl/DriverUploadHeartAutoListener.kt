/*
 * Heartbeat listener that sets its target flag only when the user is logged in and a last location
 * is known. DriverUploadLocationAutoListener supplies that location. The target interval comes
 * from the locally saved home-page config, or else from a config request. A login observed while
 * the flag is unset also starts handleTarget.
 */
package com.prirovik.driver.impl

import androidx.lifecycle.asFlow
import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.IHeartAutoListener
import com.prirovik.driver.bean.ByKeyBean
import com.prirovik.driver.helper.UserHelper
import com.prirovik.driver.utils.ConfigUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DriverUploadHeartAutoListener : IHeartAutoListener() {
    var location: LocationNewBean? = null
    override var target: Int = 300

    init {
        getTargetForApi()
        UserHelper.isLogin.asFlow().onEach {
            showLog("监听登录状态：$it")
            // Runs for each login value emitted, so a later re-login also triggers handleTarget if
            // the flag is still unset.
            if (it==true&&!isTarget()) {
                handleTarget()
            }
        }.launchIn(GlobalScope)
    }

    protected override fun onTarget() {
        showLog("触发上传  -- ${UserHelper.isLogin.value == true && location != null}")
        // With either no login or no location yet, nothing is set and the flag keeps its previous
        // value.
        if (UserHelper.isLogin.value == true && location != null) {
            //用户在线
            setTarget(true)
        }
    }

    private fun getTargetForApi() {
        // The cached value is used only when it is above 0; a missing config or a value of 0 or
        // less goes to the network request.
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG()?.configDetail?.locationRefreshTime?:0 > 0) {
            //获取一次
            target = ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG()!!.configDetail!!.locationRefreshTime
            showLog("获取本地保存的时间 $target")
        } else {
            OkUtil.get("/api/homePageConfig/getByKey/HOME_PAGE_DISPLAY_CONFIG", null,
                object : JsonCallback<ResponseBean<ByKeyBean>>() {
                    override fun onSuccess(responseBean: ResponseBean<ByKeyBean>) {
                        // Until this callback arrives, target keeps its default of 300; missing
                        // data, config detail or refresh time also give 300.
                        target =
                            responseBean.data?.configDetail?.locationRefreshTime ?: 300
                        showLog("获取接口的时间 ${target}")

                    }
                })
        }
    }
}
