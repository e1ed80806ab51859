package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Coroutine body that collects the ready ads of an [AdCacheManager]. */
class GetListAdReadyCoroutine(
    private val repository: AdCacheManager,
    private val priority: Int,
    private val useFallback: Boolean,
) {
    /**
     * With useFallback, only cached ads with priority above zero are returned, and the fallback
     * list is never consulted.
     */
    suspend fun run(): List<IKSdkBaseLoadedAd> {
        val cacheMutex = repository.cacheMutex()
        repository.fillFromCache(repository.cacheList(), priority, cacheMutex)
        if (useFallback) {
            return repository.collectReady(repository.cacheList(), cacheMutex, { isHighPriority(it) })
        }
        val cacheItems = repository.collectAll(repository.cacheList(), cacheMutex)
        // When the main cache holds items it is read a second time for the result, so that result
        // may differ from cacheItems.
        if (cacheItems.isNotEmpty()) {
            repository.log("cnvvmmo getListAdReady item 2,${repository.cacheKey()},${repository.cacheTag()},${repository.cacheList().size}")
            return repository.collectAll(repository.cacheList(), cacheMutex)
        }
        // The fallback list is used only when the main cache is empty after filling.
        repository.fillFromCache(repository.fallbackList(), priority, repository.fallbackMutex())
        val fallback = repository.collectAll(repository.fallbackList(), repository.fallbackMutex())
        return fallback.ifEmpty { emptyList() }
    }

    companion object {
        fun isHighPriority(loadedAd: IKSdkBaseLoadedAd): Boolean = loadedAd.adPriority > 0
    }
}
