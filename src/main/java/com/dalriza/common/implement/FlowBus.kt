/*
 * Keyed event channels. with(key) creates and caches one shared flow per key, and emitters and
 * collectors find each other through the key text. observe connects a collector to a lifecycle
 * owner's scope. Flows are never removed, so a key keeps its flow for the whole process.
 */
package com.dalriza.common.implement

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Event bus on SharedFlows: one flow per key. Events are not replayed, so only collectors already
 * observing receive them; tryEmit never fails (a slow collector loses the oldest events).
 */
object FlowBus {
    /**
     * The same key always returns the same instance. On a ConcurrentHashMap, getOrPut may run the
     * lambda more than once under contention, but only one flow is stored.
     */
    private val flows = ConcurrentHashMap<String, MutableSharedFlow<Any?>>()

    /**
     * The cast is not checked at runtime, so all callers of one key must agree on T.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String): MutableSharedFlow<T> = flows.getOrPut(key) {
        // Emitters don't suspend while 64 slots are buffered. Past that, the oldest event is
        // dropped.
        MutableSharedFlow(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    } as MutableSharedFlow<T>

    /** Java form of Flow.observe. */
    @JvmStatic
    fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, block: (T) -> Unit) = flow.observe(owner, block)
}

/** Collects the flow on the main thread until [owner] is destroyed. */
fun <T> Flow<T>.observe(owner: LifecycleOwner, block: (T) -> Unit) {
    // lifecycleScope is cancelled on destroy, which ends the collection. Before that, collection
    // runs in every state, including while the owner is stopped.
    owner.lifecycleScope.launch {
        collect { block(it) }
    }
}
