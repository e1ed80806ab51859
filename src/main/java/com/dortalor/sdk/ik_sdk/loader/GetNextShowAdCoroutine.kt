/*
 * Chooses the next ad to show, trying the main cache before the fallback list. Each list is first
 * filled from startIndex and then searched under that list's mutex, with adPriority as the ranking
 * key. A hit from the cache is saved back to the cache, and a hit from the fallback is saved to
 * the fallback. Before the fallback is searched, loadFallback is given clearList for the cache.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Coroutine body that picks the next ad to show from an [AdCacheManager]. */
class GetNextShowAdCoroutine(
    private val repository: AdCacheManager,
    private val startIndex: Int,
) {
    suspend fun run(): IKSdkBaseLoadedAd? {
        repository.fillFromCache(repository.cacheList(), startIndex, repository.cacheMutex())
        val readyFromCache = repository.findNextAd(repository.cacheList(), repository.cacheMutex(), { priorityForStore(it) })
        if (readyFromCache != null) {
            repository.saveToCache(readyFromCache)
            repository.log("GF,store p=${readyFromCache.adPriority}, currentSize=${repository.cacheList().size}")
            return readyFromCache
        }
        repository.loadFallback(repository.cacheList(), repository.cacheMutex(), { clearList(it) })
        repository.log("GF,no ads to next show")
        repository.fillFromCache(repository.fallbackList(), startIndex, repository.fallbackMutex())
        // Returns null when neither list yields an ad.
        val collected = repository.findNextAd(repository.fallbackList(), repository.fallbackMutex(), { priorityForLoad(it) }) ?: return null
        repository.saveToFallback(collected)
        return collected
    }

    companion object {
        fun priorityForStore(loadedAd: IKSdkBaseLoadedAd): Int {
            val ad = loadedAd
            return ad.adPriority
        }

        fun priorityForLoad(loadedAd: IKSdkBaseLoadedAd): Int {
            val ad = loadedAd
            return ad.adPriority
        }

        fun clearList(list: MutableList<IKSdkBaseLoadedAd>) {
            list.clear()
        }
    }
}
