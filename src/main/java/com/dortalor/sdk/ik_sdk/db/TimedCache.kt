package com.dortalor.sdk.ik_sdk.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TimedCache {
    /**
     * Five minutes: 5 * 60 * 1000 = 300000 ms.
     */
    private const val TTL_MS = 5 * 60 * 1000L

    /**
     * Plain HashMap with no locking, so concurrent writers must coordinate.
     */
    private val internal = HashMap<String, Pair<Long, Any?>>()

    /**
     * Each slot is (load time, value); time 0 with null always counts as stale.
     */
    internal var timedSlotB: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotC: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotD: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotE: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotF: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotG: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotH: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotI: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotJ: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotK: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotL: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotM: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotN: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotO: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotP: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotQ: Pair<Long, Any?> =
        Pair(0L, null)

    internal var timedSlotR: Pair<Long, Any?> =
        Pair(0L, null)

    // Returns null while the cached value is still fresh; otherwise reloads it with a new timestamp.
    suspend fun loadIfStale(
        before: Pair<Long, Any?>,
        read: suspend () -> Any?
    ): Pair<Long, Any?>? {
        val at = System.currentTimeMillis()
        // A null value is reloaded even inside the TTL, so failed loads retry on every call.
        return if (at - before.first < TTL_MS && before.second != null) {
            null
        } else {
            // The timestamp is taken before the load, so a slow read shortens the remaining
            // freshness window.
            Pair(at, withContext(Dispatchers.Default) { cacheLoadCoroutine(read) })
        }
    }

}
