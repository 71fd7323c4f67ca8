/*
 * Backs a send-code button: startCountDown disables the button and shows a 60-second countdown
 * label through CountDownModel. The button is re-enabled with its original text when the count
 * ends or cancelCountDown is called.
 */
package com.dalriza.common.model

import androidx.lifecycle.MutableLiveData

class CodeModel(private val text: String = "获取验证码") {
    val code = MutableLiveData("")
    val sendText = MutableLiveData(text)
    val sendEnabled = MutableLiveData(true)

    private val countDownModel = CountDownModel(60, 1, {
        sendText.value = "${it}秒后重发"
        sendEnabled.value = false
    }) {
        sendText.value = text
        sendEnabled.value = true
    }

    fun startCountDown() {
        countDownModel.start()
        sendEnabled.value = false
    }

    fun cancelCountDown() {
        sendText.value = text
        countDownModel.cancel()
        sendEnabled.value = true
    }
}
