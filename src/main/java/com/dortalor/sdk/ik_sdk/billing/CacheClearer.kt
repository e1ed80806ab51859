/*
 * Clears every locally cached purchase entry and flushes the cache, holding its mutex throughout.
 */
package com.dortalor.sdk.ik_sdk.billing

import kotlinx.coroutines.sync.withLock

internal class CacheClearer(private val cache: LocalPurchaseCache) {
    suspend fun clear() {
        // Clearing and flushing both happen inside the lock, so no save or read sees the entries
        // half cleared.
        cache.mutex.withLock {
            cache.entries.clear()
            cache.flush()
        }
    }
}
