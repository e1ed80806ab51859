/*
 * Decides whether the manager's cache holds enough ads of at least a given priority, cleaning the
 * cache first and reading it under the shared mutex.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

class AdCountCheck(
    private val loader: AdCacheManager,
    private val minPriority: Int,
    private val minCount: Int,
    private val priority: Int
) {
    suspend fun run(): Boolean {
        loader.cleanCache(loader.cacheList, minPriority, loader.cacheMutex)
        // A zero or negative minCount still requires one matching ad.
        val targetCount = if (minCount <= 0) 1 else minCount
        val matching = loader.selectAds(
            loader.cacheList,
            loader.cacheMutex
        ) { AdCountCheck.Companion.hasPriorityAtLeast(priority, it) }
        return matching.size >= targetCount
    }

    companion object {
        fun hasPriorityAtLeast(minPriority: Int, ad: IKSdkBaseLoadedAd): Boolean {
            return ad.adPriority >= minPriority
        }
    }
}
