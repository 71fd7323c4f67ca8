/*
 * Holds the tag text and a length counter in the form "n/20". An observer, registered once the
 * context is set, keeps the counter in step with every change to the tag.
 */
package com.prirovik.driver.pages.userinfo

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.ktx.lifecycleOwner
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.utils.ToastUtil

class UserTagSetViewModel : BaseViewModel() {
    val userTag = MutableLiveData("")
    val editNum = MutableLiveData("0/20")

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)

        // This runs after super.initContext so that requireContext is usable. For example, typing
        // "abc" sets editNum to "3/20".
        userTag.observe(requireContext().lifecycleOwner) {
            editNum.value = "${it.length}/20"
        }
    }

    fun confirmFinish() {
        // Returns early when verifyDataNotPass flags the tag, so the toast only shows for a tag
        // that passes.
        if (verifyDataNotPass(userTag.value, "请输入")) return
        ToastUtil.show("完成")
    }
}
