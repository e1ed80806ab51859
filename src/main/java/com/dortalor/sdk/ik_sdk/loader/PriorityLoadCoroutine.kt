package com.dortalor.sdk.ik_sdk.loader

class PriorityLoadCoroutine(
    private val loader: AdCacheManager,
    private val count: Int,
    private val flag: Boolean
) {
    /**
     * With flag set only the primary pool is searched and a priority match is required; otherwise
     * any primary ad is enough before falling back to the secondary pool.
     */
    suspend fun load(): Boolean {
        val primaryAds = loader.primaryAds
        val primaryFilter = loader.primaryFilter
        loader.findAd(primaryAds, count, primaryFilter)
        if (flag) {
            return loader.findAdByPriority(primaryAds, primaryFilter) { it.adPriority } != null
        } else {
            // The secondary pool is only searched when no primary ad passes the filter.
            if (loader.findFirstAd(primaryAds, primaryFilter) != null) {
                return true
            }
            val secondaryAds = loader.secondaryAds
            val secondaryFilter = loader.secondaryFilter
            loader.findAd(secondaryAds, count, secondaryFilter)
            return loader.findAdByPriority(secondaryAds, secondaryFilter) { it.adPriority } != null
        }
    }
}
