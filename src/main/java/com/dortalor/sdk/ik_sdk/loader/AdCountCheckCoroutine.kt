/*
 * Reports whether the backup cache, after cleanCache runs on it with count, holds enough ads with
 * a non-negative adPriority to meet minimum.
 */
package com.dortalor.sdk.ik_sdk.loader

class AdCountCheckCoroutine(
    private val loader: AdCacheManager,
    private val count: Int,
    private val minimum: Int
) {
    suspend fun check(): Boolean {
        val secondaryAds = loader.backupList
        val secondaryFilter = loader.backupMutex
        loader.cleanCache(secondaryAds, count, secondaryFilter)
        val size = loader.selectAds(secondaryAds, secondaryFilter) { ad ->
            ad.adPriority >= 0
        }.size
        // At least one ad is always required
        val required = if (minimum <= 0) 1 else minimum
        return size >= required
    }
}
