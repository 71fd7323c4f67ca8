/*
 * Holds the login flag and user profile in LiveData seeded from MMKV when the object is first
 * used, and writes each change back to MMKV. onLogin stores the profile, token and user id and
 * updates tracking; onLogout clears the same keys along with the certification data;
 * refreshUserInfo reloads the profile from the server only while logged in. setValue is used
 * throughout, so these updates must run on the main thread.
 */
package com.prirovik.driver.helper

import androidx.lifecycle.MutableLiveData
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.helper.PermissionTrackHelper
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.OkUtil
import com.dalriza.common.implement.track.TrackHelper
import com.dalriza.common.ktx.loge
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.parseToObject
import com.dalriza.common.ktx.toJson
import com.dalriza.common.utils.MMKVUtils
import com.prirovik.driver.bean.UserBean
import com.prirovik.driver.utils.UserUtil

/**
 * 用户助手类
 * 负责管理用户登录状态、用户信息和Token等
 */
object UserHelper {

    // 登录状态标志，使用MutableLiveData实现响应式编程
    val isLogin = MutableLiveData<Boolean>(MMKVUtils.mmkv.decodeBool("is_login", false))

    // 用户信息
    val userInfo = MutableLiveData<UserBean?>().apply {
        // With no stored string the profile starts as null; otherwise it is parsed from the JSON
        // that saveUserInfo wrote.
        val userString = MMKVUtils.mmkv.decodeString("user_info")
        if (userString == null) {
            this.value = null
        } else {
            this.value = userString.parseToObject(UserBean::class.java)
        }
    }

    /**
     * 获取当前登录用户的Token
     * @return Token字符串
     */
    fun getToken() = MMKVUtils.mmkv.decodeString("token").noNull()

    /**
     * 获取当前登录用户的ID
     * @return 用户ID
     */
    fun getUserId(): String = MMKVUtils.mmkv.decodeString("user_id").noNull()

    /**
     * 用户登录回调
     * 处理登录成功后的操作，包括保存用户信息、权限检查等
     */
    fun onLogin(bean: UserBean) {
        // 更新登录状态
        isLogin.value = true
        // The flag is persisted so that isLogin starts as true on the next launch.
        MMKVUtils.mmkv.encode("is_login", true)

        // 保存用户信息
        saveUserInfo(bean)

        // 执行权限刷新和跟踪配置更新
        PermissionTrackHelper.judgeAndUpload()
        TrackHelper.refreshConfig()
        TrackHelper.setUserId(bean.userid)
    }

    /**
     * 用户登出回调
     * 清除用户相关数据和状态
     */
    fun onLogout() {
        // 重置登录状态和用户数据
        isLogin.value = false
        userInfo.value = null

        // 清除本地存储的用户数据
        MMKVUtils.mmkv.encode("is_login", false)
        // With these keys removed, the token and user id getters read nothing from storage
        // afterwards.
        MMKVUtils.mmkv.remove("user_info")
        MMKVUtils.mmkv.remove("user_id")
        MMKVUtils.mmkv.remove("token")

        // 重置其他相关数据
        AuthHelper.authData.value = null
        TrackHelper.refreshConfig()
        TrackHelper.setUserId("")
    }

    /**
     * 保存用户信息到本地和内存
     * @param bean 用户信息对象
     */
    private fun saveUserInfo(bean: UserBean) {
        // 更新内存中的用户信息
        userInfo.value = bean

        // 将用户信息持久化到本地存储
        MMKVUtils.mmkv.apply {
            // 保存Token (如果有)
            if (!bean.jwt.isNullOrEmpty()) {
                // A profile without a jwt keeps the previously stored token rather than clearing
                // it.
                encode("token", bean.jwt)
            }

            // 保存完整用户信息
            encode("user_info", bean.toJson(false))

            // 单独保存用户ID，便于快速访问
            encode("user_id", bean.userid)
        }
    }

    /**
     * 刷新用户信息
     * 从服务器获取最新的用户信息并更新本地存储
     * 仅在用户已登录的情况下执行
     */
    fun refreshUserInfo() {
        // 检查登录状态，未登录则不执行刷新
        if (isLogin.value != true) {
            return
        }

        // 从服务器获取用户信息
        OkUtil.get("/api/user/profileDriver", mapOf<String, String>(), object : JsonCallback<ResponseBean<UserBean>>() {
            override fun onSuccess(bean: ResponseBean<UserBean>) {
                // 如果返回数据不为空，保存用户信息并更新相关组件
                bean.data?.let {
                    // Saves to LiveData and MMKV as a login does, but leaves isLogin and tracking
                    // untouched, then passes the same bean to UserUtil.
                    saveUserInfo(it)
                    // 更新UserUtil单例
                    UserUtil.getInstance().updateUserBean(it)
                }
            }

            // Failures are ignored, and the stored profile stays as it was.
            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * 输出日志信息
     * 统一的日志输出方式，便于调试
     * 
     * @param log 要记录的日志信息
     */
    private fun showLog(log: String) {
        loge("用户工具类 : $log")
    }

    /**
     * 初始化用户助手
     */
    fun init() {
    }
}
