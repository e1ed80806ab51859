/*
 * Keeps timestamped (millis, value) pairs for cached SDK entries, with fresh values loaded on
 * demand. Each named property reads and writes one backing store: one of the lettered slots, a
 * field of AdCache, or a field of SdkConfigCache. The caller passes a pair to loadIfStale, which
 * gives back null while that pair is fresh and non-empty. Otherwise it runs the query and returns
 * a new pair, which the caller must write back through the property, since loadIfStale stores
 * nothing itself. Java callers reach it through the continuation-based overload, which wraps their
 * query as a suspend lambda.
 */
package com.dortalor.sdk.ik_sdk.db

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TimedCache {
    /**
     * 5 × 60 × 1000 = 300000 ms, which is five minutes.
     */
    private const val TTL_MS = 5 * 60 * 1000L

    private val internal = HashMap<String, Pair<Long, Any?>>()

    /**
     * Each slot starts as (0, null). The null value makes it stale on the first loadIfStale check,
     * whatever the time.
     */
    @JvmField var timedSlotB: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotC: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotD: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotE: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotF: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotG: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotH: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotI: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotJ: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotK: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotL: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotM: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotN: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotO: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotP: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotQ: Pair<Long, Any?> =
        Pair(0L, null)

    @JvmField var timedSlotR: Pair<Long, Any?> =
        Pair(0L, null)

    // Returns null while the cached value is still fresh; otherwise reloads it with a new timestamp.

    // The repository's names for the slots above (ReplaceBannerAction writes I, ReplaceRewardInterConfigAction H).
    internal var prodOpenCache: Pair<Long, Any?>
        get() = timedSlotB
        set(value) { timedSlotB = value }
    internal var bannerCache: Pair<Long, Any?>
        get() = timedSlotI
        set(value) { timedSlotI = value }
    internal var prodWidgetCache: Pair<Long, Any?>
        get() = timedSlotC
        set(value) { timedSlotC = value }
    /**
     * This property is backed by AdCache instead of a slot. The getter builds a new Pair on every
     * read and casts the slot's first element to Long. The setter replaces the whole AdCache slot
     * with a new core.Slot.
     */
    internal var prodInterCache: Pair<Long, Any?>
        get() = Pair(AdCache.prodInterSlot.first as Long, AdCache.prodInterSlot.second)
        set(value) { AdCache.prodInterSlot = core.Slot(value.first, value.second) }
    internal var interCache: Pair<Long, Any?>
        get() = timedSlotE
        set(value) { timedSlotE = value }
    internal var customNclCache: Pair<Long, Any?>
        get() = Pair(AdCache.customNclSlot.first as Long, AdCache.customNclSlot.second)
        set(value) { AdCache.customNclSlot = core.Slot(value.first, value.second) }
    internal var nativeCache: Pair<Long, Any?>
        get() = timedSlotG
        set(value) { timedSlotG = value }
    internal var firstAdCache: Pair<Long, Any?>
        get() = Pair(AdCache.firstAdSlot.first as Long, AdCache.firstAdSlot.second)
        set(value) { AdCache.firstAdSlot = core.Slot(value.first, value.second) }
    internal var rewardCache: Pair<Long, Any?>
        get() = timedSlotK
        set(value) { timedSlotK = value }
    internal var nativeFullScreenCache: Pair<Long, Any?>
        get() = timedSlotL
        set(value) { timedSlotL = value }
    internal var rewardInterCache: Pair<Long, Any?>
        get() = timedSlotH
        set(value) { timedSlotH = value }
    internal var prodRewardCache: Pair<Long, Any?>
        get() = timedSlotM
        set(value) { timedSlotM = value }
    internal var openCache: Pair<Long, Any?>
        get() = timedSlotN
        set(value) { timedSlotN = value }
    internal var backupAdCache: Pair<Long, Any?>
        get() = Pair(AdCache.backupAdSlot.first as Long, AdCache.backupAdSlot.second)
        set(value) { AdCache.backupAdSlot = core.Slot(value.first, value.second) }
    /**
     * The three banner properties are backed by fields of SdkConfigCache, so writes here change
     * that object's state.
     */
    internal var bannerCollapseCache: Pair<Long, Any?>
        get() = SdkConfigCache.cachedBannerCollapse
        set(value) { SdkConfigCache.cachedBannerCollapse = value }
    internal var bannerCollapseCustomCache: Pair<Long, Any?>
        get() = SdkConfigCache.cachedBannerCollapseCustom
        set(value) { SdkConfigCache.cachedBannerCollapseCustom = value }
    internal var bannerInlineCache: Pair<Long, Any?>
        get() = SdkConfigCache.cachedBannerInline
        set(value) { SdkConfigCache.cachedBannerInline = value }

    /** The repository passes its Java query lambdas (SuspendLambda, Function1 of a continuation). */
    @JvmName("loadIfStaleQuery")
    suspend fun loadIfStale(before: Pair<Long, Any?>, read: Function1<Continuation<Any?>, Any?>): Pair<Long, Any?>? =
        loadIfStale(before, suspend { suspendCoroutineUninterceptedOrReturn<Any?> { cont -> read.invoke(cont) } })

    /**
     * Example: a pair stored at 1000 ms is checked at 200000 ms. The gap is 199000 ms, under
     * 300000, so the call returns null if the value is non-null. At 400000 ms the gap is 399000
     * ms, so the query runs and the result is (400000, value).
     */
    suspend fun loadIfStale(
        before: Pair<Long, Any?>,
        read: suspend () -> Any?
    ): Pair<Long, Any?>? {
        val at = System.currentTimeMillis()
        // Both conditions must hold to skip the load. A null value forces a reload however recent
        // its timestamp is.
        return if (at - before.first < TTL_MS && before.second != null) {
            null
        } else {
            // The query runs on Dispatchers.Default. If it throws, the result is (at, null), so
            // the next call reloads again instead of waiting five minutes.
            Pair(at, withContext(Dispatchers.Default) { cacheLoadCoroutine(read) })
        }
    }

}
