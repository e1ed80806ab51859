package com.dortalor.sdk.ik_sdk.billing

/**
 * Removes a cached purchase while holding the cache lock and schedules a flush.
 */
internal class RemoveEntryJob(
    private val owner: LocalPurchaseCache,
    private val key: String,
) {
    suspend fun run() {
        // The lock is released in finally, so a failing flush never leaves the cache locked.
        owner.mutex.lock()
        try {
            // A flush is scheduled only when something was actually removed.
            if (owner.entries.containsKey(key)) {
                owner.entries.remove(key)
                owner.flush()
            }
        } finally {
            owner.mutex.unlock()
        }
    }
}
