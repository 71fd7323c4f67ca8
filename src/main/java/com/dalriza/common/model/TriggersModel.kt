/*
 * Throttles an action so trigger runs it only if more than limitTimeMillis has passed since the
 * last run; with a limit of 500, calls at 0, 300 and 600 ms run the first and third.
 */
package com.dalriza.common.model

class TriggersModel(val limitTimeMillis: Long) {
    private var timeMillis: Long = 0

    fun trigger(action: () -> Unit) {
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - timeMillis > limitTimeMillis) {
            timeMillis = currentTimeMillis
            action()
        }
    }
}
