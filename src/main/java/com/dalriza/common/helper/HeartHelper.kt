/*
 * getAutoListener creates each listener class at most once and starts a daemon timer on its first
 * call. The timer then calls beat every 1000 ms after a 1000 ms delay.
 */
package com.dalriza.common.helper

import com.dalriza.common.interfaces.IHeartAutoListener
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * Keeps one instance of each IHeartAutoListener and beats them once a second on a background timer,
 * started with the first listener.
 */
object HeartHelper {
    private val listeners = ArrayList<IHeartAutoListener>()
    private var timer: Timer? = null

    /** The kept instance of [clazz], created on first use. */
    @Synchronized
    fun getAutoListener(clazz: Class<out IHeartAutoListener>): IHeartAutoListener {
        val listener = listeners.find { it.javaClass == clazz }
            ?: clazz.getDeclaredConstructor().newInstance().also { listeners += it }
        if (timer == null) {
            timer = fixedRateTimer("heart", true, 1000L, 1000L) { beat() }
        }
        return listener
    }

    /**
     * beat shares the lock with getAutoListener, so the list does not change mid-beat; a listener
     * that throws is logged and the others still run.
     */
    @Synchronized
    private fun beat() {
        listeners.forEach {
            try {
                it.onHeart()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
