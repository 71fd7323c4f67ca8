/*
 * Hands each new location to the registered DriverUploadHeartAutoListener and, if its target flag
 * is not set, starts handleTarget right away.
 */
package com.prirovik.driver.impl

import com.dalriza.common.bean.LocationNewBean
import com.dalriza.common.helper.HeartHelper
import com.dalriza.common.interfaces.ILocationAutoListener

/**
 * 上报定位信息并触发一次上传
 */
class DriverUploadLocationAutoListener : ILocationAutoListener {
    override fun onLocationChanged(location: LocationNewBean) {
        var autoListener =
            HeartHelper.getAutoListener(DriverUploadHeartAutoListener::class.java) as DriverUploadHeartAutoListener
        //设置最后一次位置
        autoListener.location = location
        if (!autoListener.isTarget()) {
            //没在上传中
            autoListener.handleTarget()
        }

    }
}
