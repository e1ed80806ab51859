/*
 * Prunes a shared ad list by picking the ads to drop under the mutex, removing them, then sorting
 * what remains with LoadedAdPriorityComparator.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import java.util.Date

class CacheCleanup(
    private val timeoutHours: Int,
    private val loader: AdCacheManager,
    private val ads: ArrayList<IKSdkBaseLoadedAd>,
    private val filter: kotlinx.coroutines.sync.Mutex
) {
    // Drops invalid (and, with a timeout, expired) ads, then re-sorts what is left.
    suspend fun run(): Any? {
        // With a positive timeout an ad is also dropped once it is timeoutHours old; with zero or
        // less, only ads with no loaded ad or marked removed go.
        val timeoutPredicate: (IKSdkBaseLoadedAd) -> Boolean = if (timeoutHours > 0) {
            { isStale(loader, timeoutHours, it) }
        } else {
            { isInvalid(it) }
        }
        val expired = loader.selectAds(ads, filter, timeoutPredicate)
        // A failing removal is swallowed so the sort below still runs.
        runCatching {
            if (expired.isNotEmpty()) {
                loader.removeAds(ads, expired.toSet(), filter)
            }
        }
        return loader.processAds(ads, filter) { sortSafely(it) }
    }

    companion object {
        fun isStale(
            loader: AdCacheManager,
            timeoutHours: Int,
            ad: IKSdkBaseLoadedAd
        ): Boolean {
            if (ad.loadedAd == null || ad.isRemove) return true
            val interval = Date().time - ad.lastTimeLoaded
            // For example, timeoutHours 2 gives 7,200,000 ms, and an ad loaded exactly that long
            // ago counts as stale; the Long literals keep the product from overflowing Int.
            return interval >= timeoutHours * 60L * 60L * 1000L
        }

        fun isInvalid(ad: IKSdkBaseLoadedAd): Boolean =
            ad.loadedAd == null || ad.isRemove

        fun sortSafely(list: MutableList<IKSdkBaseLoadedAd>): Result<Unit> =
            runCatching {
                if (list.size > 1) {
                    list.sortWith(LoadedAdPriorityComparator())
                }
            }
    }
}
