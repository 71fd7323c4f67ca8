/*
 * Drives a secondary password dialog, with the entered text held in password. getData first asks
 * the server whether a secondary password exists; it opens the setup screen when one must be set,
 * and otherwise shows the dialog, so the dialog appears only after that reply. Confirming checks
 * the length, can verify the password with the server, and then dismisses the dialog and passes
 * the text to onConfirm.
 */
package com.prirovik.driver.dialog

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.dalriza.common.base.BaseDialogModel
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.ktx.showToast
import com.dalriza.common.utils.ActivityRouter
import com.lxj.xpopup.util.KeyboardUtils
import com.prirovik.driver.R
import com.prirovik.driver.activity.SecPswdSetActivity
import com.prirovik.driver.activity.VerifyCode2Activity
import com.prirovik.driver.activity.VerifyName2Activity
import com.prirovik.driver.bean.DecidePswd
import com.prirovik.driver.bean.ErrorCountBean
import com.prirovik.driver.databinding.DialogPayPasswordBinding
import dev.DevUtils

/**
 * verify decides whether confirming goes through the server check before onConfirm receives the
 * password.
 */
class PayPasswordDialogModel(
    private val verify: Boolean = true,
    private val onConfirm: (String) -> Unit
) : BaseDialogModel<DialogPayPasswordBinding>(0) {

    /**
     * Starts as an empty string, so the non-null assertions in onConfirmClick hold before any
     * input.
     */
    val password = MutableLiveData("")

    override fun onDialogCreated(context: Context) {
        binding.model = this
    }

    override fun getData() {
        OkUtil.post("/api/user/decideSecondaryPassword", mapOf<String, String>(), object : JsonCallback<ResponseBean<DecidePswd>>() {
            override fun onSuccess(bean: ResponseBean<DecidePswd>) {
                val type = bean.data.type
                // Only the exact type setSecondaryPassword leads to setup. Any other value shows
                // the dialog.
                if ("setSecondaryPassword" == type) {
                    // 跳转设置二级密码
                    val bundle = Bundle()
                    bundle.putInt("action", 407)
                    ActivityRouter.startActivity(DevUtils.getTopActivity(), SecPswdSetActivity::class.java, bundle)
                }else {
                    dialog?.show()
                }
            }
        })
    }

    fun onPasswordLayoutClick() {
        KeyboardUtils.showSoftInput(binding.et)
    }

    fun onForgetPasswordClick() {
        OkUtil.post("/api/user/decideForgetSecondaryPassword", mapOf<String, String>(), object : JsonCallback<ResponseBean<DecidePswd>>() {
            override fun onSuccess(bean: ResponseBean<DecidePswd>) {
                val type = bean.data.type
                val bundle = Bundle()
                // Any type other than these two opens nothing, so the tap has no visible effect.
                if ("forgetSecondaryPassword" == type) {
                    // 先验证姓名
                    bundle.putInt("action", 409)
                    ActivityRouter.startActivity(DevUtils.getTopActivity(), VerifyName2Activity::class.java, bundle)
                } else if ("forgetSecondaryPasswordNoAuth" == type) {
                    // 直接验证验证码
                    bundle.putInt("action", 410)
                    ActivityRouter.startActivity(DevUtils.getTopActivity(), VerifyCode2Activity::class.java, bundle)
                }
            }
        })
    }

    fun onConfirmClick() {
        // Anything shorter than six characters is rejected. An empty or five-digit entry shows the
        // toast and sends no request.
        if (password.value!!.length < 6) {
            "二级密码必须为6位".showToast()
            return
        }
        if (verify) {
            OkUtil.post("/api/user/checkSecondaryPassword", mapOf("secondary_password" to password.value!!), object : JsonCallback<ResponseBean<ErrorCountBean>>() {
                override fun onSuccess(bean: ResponseBean<ErrorCountBean>) {
                    dismiss()
                    onConfirm(password.value!!)
                }

                override fun onError(e: Exception) {
                    if (e is MyException) {
                        // For status 2, data holds an ErrorCountBean whose remaining-attempt count
                        // is shown in the toast. Status 3 tells the user to reset through forget
                        // password. Every other status or exception goes to the base callback's
                        // handling.
                        if ("2" == e.getErrorBean().status) {
                            "密码输入错误，还可以重试${(e.getErrorBean().data as ErrorCountBean).sp_residue_degree}次".showToast()
                        } else if ("3" == e.getErrorBean().status) {
                            "密码输入错误次数过多，请通过忘记密码重新设置新密码".showToast()
                        } else {
                            super.onError(e)
                        }
                    } else {
                        super.onError(e)
                    }
                }
            })
        } else {
            // Without verification, only the length rule is applied before the password is passed
            // on.
            dismiss()
            onConfirm(password.value!!)
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_pay_password
    }
}
