/*
 * Counts down from time in steps of interval seconds on the main thread, publishing the remaining
 * value in currentTime. It calls onTick after each step and onFinish after zero is reached. start,
 * pause and cancel drive a single delayed Handler message; pause keeps the current value so start
 * resumes from it, while cancel resets it.
 */
package com.dalriza.common.model

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlinx.coroutines.flow.MutableStateFlow

class CountDownModel(
    private val time: Int,
    private val interval: Int = 1,
    private val onTick: (Int) -> Unit = {},
    private val onFinish: () -> Unit
) {
    val currentTime = MutableStateFlow(time)
    private val messageWhat = 256
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == messageWhat) {
                    // Example: time 5, interval 2 ticks 5 at start, then 3, 1 and -1, and one
                    // delay later resets to 5 and calls onFinish; with interval 1 the last tick is
                    // 0.
                    if (currentTime.value > 0) {
                        currentTime.value -= interval
                        onTick(currentTime.value)
                        sendEmptyMessageDelayed(messageWhat, interval * 1000L)
                    } else {
                        currentTime.value = time
                        onFinish()
                    }
                }
            }
        }
    }

    fun start() {
        onTick(currentTime.value)
        handler.sendEmptyMessageDelayed(messageWhat, interval * 1000L)
    }

    fun pause() {
        handler.removeMessages(messageWhat)
    }

    fun cancel() {
        pause()
        currentTime.value = time
    }
}
