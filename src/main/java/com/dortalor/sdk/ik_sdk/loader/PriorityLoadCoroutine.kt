/*
 * Reports whether a usable ad exists. It cleans the primary cache first. When flag is false and
 * the primary list has no first entry, it also cleans and searches the backup cache.
 */
package com.dortalor.sdk.ik_sdk.loader

class PriorityLoadCoroutine(
    private val loader: AdCacheManager,
    private val count: Int,
    private val flag: Boolean
) {
    suspend fun load(): Boolean {
        val primaryAds = loader.cacheList
        val primaryFilter = loader.cacheMutex
        loader.cleanCache(primaryAds, count, primaryFilter)
        // With flag true the backup cache is never touched, and the result rests only on findBest
        // over the primary ads by adPriority.
        if (flag) {
            return loader.findBest(primaryAds, primaryFilter) { it.adPriority } != null
        } else {
            if (loader.findFirst(primaryAds, primaryFilter) != null) {
                return true
            }
            val secondaryAds = loader.backupList
            val secondaryFilter = loader.backupMutex
            loader.cleanCache(secondaryAds, count, secondaryFilter)
            return loader.findBest(secondaryAds, secondaryFilter) { it.adPriority } != null
        }
    }
}
