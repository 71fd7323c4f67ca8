/*
 * Backs the screen where the driver enters or edits a bank card. It fills the fields from the card
 * cached in WalletHelper, loads the driver's real-name data, and looks up the bank name when the
 * card number changes. The card number can also come from a photo: once the camera permission is
 * granted, CustomCameraActivity opens with request code 10001, onActivityResult passes the photo
 * path to OCR, and the OCR callback fills the number and sometimes the bank name. confirmClick
 * checks every field in order and asks for the pay password before it posts the card. The observer
 * and both lookup paths share bankNameBindCardNumber to avoid repeat queries.
 */
package com.prirovik.driver.pages.wallet.bankcard.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.dalriza.common.base.BaseViewModel
import com.dalriza.common.bean.BankNameByCardNoBean
import com.dalriza.common.bean.BankOcrBean
import com.dalriza.common.bean.ResponseBean
import com.dalriza.common.dialog.bubble.tip.BubbleTipDialogModel
import com.dalriza.common.dialog.confirm.ConfirmDialogModel
import com.dalriza.common.http.JsonCallback
import com.dalriza.common.http.MyException
import com.dalriza.common.http.OkUtil
import com.dalriza.common.interfaces.PermissionListener
import com.dalriza.common.ktx.getLifecycleOwner
import com.dalriza.common.ktx.noNull
import com.dalriza.common.ktx.verifyDataNotPass
import com.dalriza.common.ktx.showToast
import com.dalriza.common.model.OcrBankCardModel
import com.dalriza.common.utils.AppConfigUtil
import com.dalriza.common.utils.Permissions.MyXXPermissions
import com.dalriza.common.utils.PhoneUtil
import com.prirovik.driver.activity.camera.CustomCameraActivity
import com.prirovik.driver.bean.AuthBean
import com.prirovik.driver.dialog.PayPasswordDialogModel
import com.prirovik.driver.helper.WalletHelper

class BankCardAddViewModel : BaseViewModel() {
    val authBean = MutableLiveData<AuthBean>()
    val bankCardNumber = MutableLiveData("")
    val bankName = MutableLiveData("")
    /**
     * Set by the OCR result and by a successful lookup; cleared when the number drops below 14
     * characters.
     */
    private var bankNameBindCardNumber = ""   //当bankNameBindCardNumber等于bankCardNumber时，bankName不再重新查询
    val bankBranchName = MutableLiveData("")
    val phone = MutableLiveData("")
    val phoneTip = MutableLiveData("")

    override fun initContext(context: Context, intent: Intent) {
        super.initContext(context, intent)
        WalletHelper.refreshBankCard()
        getAuthData()
        phoneTip.value = AppConfigUtil.getInstance().getConfig()?.bindBankCardPhoneTips?.configValue.noNull()

        // The cached card is copied only when its number is non-empty, so a cached record with no
        // number leaves every field blank.
        var data = WalletHelper.bankCardData.value
        if (data != null) {
            if (!data.number.isNullOrEmpty()) {
                bankCardNumber.value = data.number
                bankName.value = data.bankname
                bankBranchName.value = data.subbranch
                phone.value = data.phone
            }
        }
        // Registered after the fields are filled, so the filled number also reaches this observer.
        // Because startsWith("") is true, a filled bank name with an empty bind value is not
        // queried again.
        bankCardNumber.observe(requireContext().getLifecycleOwner()) {
            // Under 14 characters, any bank name is cleared. At 14 or more, a query runs only when
            // the name is empty or the number no longer starts with the bound number. For example,
            // with bound "6222020200112233", adding a digit skips the query, but changing a middle
            // digit triggers it.
            if (!it.isNullOrEmpty()) {
                if (it.length < 14) {
                    if (!bankName.value.isNullOrEmpty()) {
                        bankName.value = ""
                        bankNameBindCardNumber = ""
                    }
                    return@observe
                }
                if (bankName.value.isNullOrEmpty() || it.startsWith(bankNameBindCardNumber).not()) getBankNameByCardNo()
            }
        }
    }

    /**
     * If the response has no data, authBean stays unset, and the camera and confirm paths then see
     * a null.
     */
    private fun getAuthData() {
        OkUtil.get("/api/auth/driverInfo", mapOf<String, String>(), object : JsonCallback<ResponseBean<AuthBean>>() {
            override fun onSuccess(bean: ResponseBean<AuthBean>) {
                val authData = bean.data
                if (authData != null) authBean.value = authData
            }
        })
    }

    fun bankCardNumberCameraClick() {
        // Above SDK 28, only the camera permission is requested; on older versions a storage
        // permission is added to the same request.
        val permissions = if (Build.VERSION.SDK_INT > 28) { //Android 9.0
            arrayOf("android.permission.CAMERA")
        } else {
            arrayOf("android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE")
        }
        MyXXPermissions.with(context).permission(*permissions)
            .title("1.申请相机权限用于提供拍照服务").request(object : PermissionListener {
                override fun onGranted() {
                    // The name is empty if the auth data has not loaded yet, and 10001 must match
                    // the code checked in onActivityResult.
                    CustomCameraActivity.startForResult(
                        requireActivity(), authBean.value?.name.noNull(), 10001
                    )
                }

                override fun onDenied(deniedList: List<String>) {
                }
            })
    }

    fun phoneTipClick(view: View) {
        BubbleTipDialogModel(view, phoneTip.value!!).show(requireContext())
    }

    /**
     * Built with the ViewModel, so it already exists when onActivityResult hands it a photo path.
     */
    private val ocrBankCardModel = OcrBankCardModel {
        onOcrBankCardCallBack(it)
    }

    private fun onOcrBankCardCallBack(bean: BankOcrBean) {
        // The bind value is set before the number so that the observer sees a number starting with
        // it and skips the lookup. Without a recognised bank name, the lookup is called directly.
        if (bean.bankName.isNullOrEmpty().not()) {
            bankName.value = bean.bankName!!
            bankNameBindCardNumber = bean.cardNumber
            bankCardNumber.value = bean.cardNumber.noNull()
        } else {
            bankCardNumber.value = bean.cardNumber.noNull()
            getBankNameByCardNo()
        }
    }

    /**
     * Sends the whole current number in the path. On success it binds bankCardNumber as it is when
     * the response arrives, which is not necessarily the value sent.
     */
    private fun getBankNameByCardNo() {
        OkUtil.get(
            "/cardBin/card/verify/" + bankCardNumber.value.toString(),
            mapOf<String, String>(),
            object : JsonCallback<ResponseBean<BankNameByCardNoBean>>() {
                override fun onSuccess(bean: ResponseBean<BankNameByCardNoBean>) {
                    val data = bean.data
                    if (data != null) {
                        val bankName = data.cardBin?.cardOrgName
                        if (bankName?.isNotEmpty() == true) {
                            this@BankCardAddViewModel.bankName.value = bankName
                            bankNameBindCardNumber = bankCardNumber.value!!
                        }
                    }
                }

                override fun onError(e: Exception) {
                    // 查询失败时不提示
                }
            })
    }

    /**
     * OCR starts only for RESULT_OK with a non-null Intent, request code 10001 and a non-empty
     * "path" extra; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (data != null) {
                    when (requestCode) {
                        10001 -> {
                            val path = data.getStringExtra("path")
                            if (!path.isNullOrEmpty()) {
                                ocrBankCardModel.handleOcr(requireActivity(), path)
                            }
                        }
                    }
                }
            }
        }

    }

    fun confirmClick() {
        // The checks short-circuit in order, so only the first failure is reported. The !! uses
        // rely on the earlier checks having passed. Length must exceed 14: a 14-digit number can
        // get a bank name from the observer yet still fail here.
        if (!authBean.value.verifyDataNotPass("请先进行实名认证")
            && !authBean.value!!.number.verifyDataNotPass("请先进行实名认证")
            && !bankCardNumber.value.verifyDataNotPass("请输入银行卡号")
            && !(bankCardNumber.value!!.length > 14).verifyDataNotPass("请输入正确的银行卡号")
            && !bankName.value.verifyDataNotPass("银行卡号识别失败,请检查后重新输入")
            && !bankBranchName.value.verifyDataNotPass("请输入开户支行")
            && !phone.value.verifyDataNotPass("请输入预留手机号")
            && !PhoneUtil.isPhone(phone.value!!)
                .verifyDataNotPass("请输入正确手机号")
        ) {
            // The save request is sent only after the pay password dialog confirms; name and ID
            // number come from the auth data, not from user input.
            PayPasswordDialogModel(onConfirm = {
                OkUtil.post(
                    "/withdraw/driverBankSave",
                    mapOf(
                        "name" to authBean.value?.name.noNull(),
                        "idNumber" to authBean.value?.number.noNull(),
                        "number" to bankCardNumber.value?.noNull(),
                        "bankname" to bankName.value?.noNull(),
                        "phone" to phone.value?.noNull(),
                        "subbranch" to bankBranchName.value?.noNull(),
                    ),
                    object : JsonCallback<ResponseBean<Any>>() {
                        // The loading dialog is tied to the screen's context while the save runs.
                        override fun showLoadingDialog(): Context? {
                            return requireContext()
                        }

                        // The wallet cache is refreshed before the screen closes, so other screens
                        // see the new card.
                        override fun onSuccess(bean: ResponseBean<Any>) {
                            showToast(bean.msg.noNull("保存成功"))
                            WalletHelper.refreshBankCard()
                            finish()
                        }

                        override fun onError(e: Exception) {
                            // A server error with a message is shown in a single-button dialog and
                            // skips the default handling; every other error falls through to
                            // super.onError.
                            if (e is MyException) {
                                val msg = e.errorBean?.msg
                                if (!msg.isNullOrEmpty()) {
                                    ConfirmDialogModel(msg, cancelText = "", confirmText = "好的").show(requireContext())
                                    return
                                }
                            }
                            super.onError(e)
                        }
                    })
            }).show(requireContext())
        }
    }
}
