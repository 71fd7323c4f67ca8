/*
 * Formats exposure and click events into one log line that carries the stored user id. setUserId
 * must be called first for events to carry a user.
 */
package com.dalriza.common.implement.track

import android.content.Context
import android.util.Log

/**
 * Analytics events (exposures and clicks by event id) of the signed-in user. No analytics SDK is
 * part of this build: events are written to the log under the tag "TrackHelper".
 */
object TrackHelper {
    /**
     * Empty until setUserId is called, and again after it is called with null.
     */
    private var userId = ""

    /** Re-reads the analytics configuration; the log-only tracker has none. */
    fun refreshConfig() {}

    fun setUserId(userId: String?) {
        this.userId = userId.orEmpty()
    }

    fun reportExpose(context: Context, eventId: String, params: Map<String, Any?>?) =
        report("expose", context, eventId, params)

    fun reportClick(context: Context, eventId: String, params: Map<String, Any?>?) =
        report("click", context, eventId, params)

    private fun report(type: String, context: Context, eventId: String, params: Map<String, Any?>?) {
        // Example: reportClick from MainActivity with event "x" and params {a=1} logs "click x
        // page=MainActivity user=… {a=1}". Null params log as {}.
        Log.i("TrackHelper", "$type $eventId page=${context.javaClass.simpleName} user=$userId ${params.orEmpty()}")
    }
}
