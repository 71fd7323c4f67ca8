/*
 * Holds a countdown's state, made of target, enable, current and armed. Only outside calls to
 * onHeart advance it. Firing clears armed before onTarget runs, so each countdown fires once
 * unless it is armed again.
 */
package com.dalriza.common.interfaces

import android.util.Log

/**
 * A task run by HeartHelper's one-second heartbeat. setTarget(true) arms it: after [target]
 * seconds it disarms and handleTarget() runs onTarget(), which may arm it again. While [enable] is
 * false the count stands still.
 */
abstract class IHeartAutoListener {
    /** Seconds from arming to onTarget. */
    open var target: Int = 60
    /**
     * Pausing keeps the count, which resumes from where it stood once enable is true again.
     */
    open var enable: Boolean = true
    /**
     * Counts beats since arming. setTarget and handleTarget reset it to 0.
     */
    private var current = 0
    private var armed = false

    protected abstract fun onTarget()

    /**
     * Moves the count directly. For example, setCurrent(55) with target 60 fires after five more
     * beats.
     */
    fun setCurrent(current: Int) {
        this.current = current
    }

    /** Whether a countdown is running. */
    fun isTarget() = armed

    fun setTarget(armed: Boolean) {
        this.armed = armed
        current = 0
    }

    /** Runs the target action now and restarts the count. */
    fun handleTarget() {
        // Resets the count but leaves armed as it is. Called directly on an armed task, it
        // restarts the countdown from zero.
        current = 0
        onTarget()
    }

    /** One heartbeat (called by HeartHelper every second). */
    fun onHeart() {
        // Disabled or unarmed tasks return before the increment, so no count builds up.
        if (!enable || !armed) return
        // With target 60, beats 1 to 59 raise current to 59 and the 60th fires. A target of 0 or
        // less fires on the first armed beat.
        if (++current >= target) {
            // Cleared before handleTarget so that onTarget can re-arm with setTarget(true).
            armed = false
            handleTarget()
        }
    }

    fun showLog(msg: String) {
        Log.d(javaClass.simpleName, msg)
    }
}
