/*
 * Heartbeat listener, independent of trips, with a default target of 300 whose onTarget only reads
 * the login flag.
 */
package com.prirovik.driver.impl

import com.dalriza.common.interfaces.IHeartAutoListener
import com.prirovik.driver.helper.UserHelper

/**
 * Description:电驾自动心跳 与行程无关 默认目标 300
 */
class DJDriverUploadHeartAutoListener : IHeartAutoListener() {
    override var target: Int = 300
    protected override fun onTarget() {
        // 只检查登录状态，不触发上传
        if (UserHelper.isLogin.value == true) {
        }
    }

    override var enable: Boolean = true
        set(value) {
            field = value
            // Resets the current count to zero, then runs onTarget at once instead of waiting for
            // the target.
            setCurrent(0)
            onTarget()
        }
}
