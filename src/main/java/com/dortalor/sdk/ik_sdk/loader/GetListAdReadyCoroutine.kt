/*
 * Builds the list of ready ads after pruning the main cache. With useFallback only cached ads
 * whose adPriority is above zero are returned. Otherwise every cached ad is returned, and when the
 * cache yields none, the backup list is pruned under its own mutex and its ads are returned
 * instead.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Coroutine body that collects the ready ads of an [AdCacheManager]. */
class GetListAdReadyCoroutine(
    private val repository: AdCacheManager,
    private val priority: Int,
    private val useFallback: Boolean,
) {
    suspend fun run(): List<IKSdkBaseLoadedAd> {
        val cacheMutex = repository.cacheMutex
        repository.cleanCache(repository.cacheList, priority, cacheMutex)
        if (useFallback) {
            return repository.selectAds(repository.cacheList, cacheMutex, { isHighPriority(it) })
        }
        val cacheItems = repository.selectAds(repository.cacheList, cacheMutex) { true }
        if (cacheItems.isNotEmpty()) {
            repository.log("cnvvmmo getListAdReady item 2,${repository.loadKey},${repository.getAdKey()},${repository.cacheList.size}")
            return repository.selectAds(repository.cacheList, cacheMutex) { true }
        }
        repository.cleanCache(repository.backupList, priority, repository.backupMutex)
        val fallback = repository.selectAds(repository.backupList, repository.backupMutex) { true }
        return fallback.ifEmpty { emptyList() }
    }

    companion object {
        /**
         * Zero and negative priorities do not count as high, so an ad with adPriority 0 is left
         * out of the fallback selection.
         */
        fun isHighPriority(loadedAd: IKSdkBaseLoadedAd): Boolean = loadedAd.adPriority > 0
    }
}
