/*
 * Answers every photo with a toast asking for manual entry and an empty BankOcrBean. activity and
 * path are never read. The callback runs synchronously inside handleOcr.
 */
package com.dalriza.common.model

import android.app.Activity
import com.dalriza.common.bean.BankOcrBean
import com.dalriza.common.utils.ToastUtil

/**
 * Bank-card recognition from a photo. No recognition service is part of this build, so every
 * photo yields an empty result (the user types the card in) and [callBack] receives it.
 */
class OcrBankCardModel(private val callBack: (BankOcrBean) -> Unit) {

    fun handleOcr(activity: Activity, path: String) {
        ToastUtil.show("未能识别银行卡，请手动输入")
        callBack(BankOcrBean())
    }
}
