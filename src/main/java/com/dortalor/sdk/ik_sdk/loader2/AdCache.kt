package com.dortalor.sdk.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.sdk.ik_sdk.init.launchDetached
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Backup cache manager for ad formats (INTER/OPEN/BANNER...).
 *
 * The cache remembers which formats are enabled/backed up based on a configuration map, and keeps
 * a reference to the saved backup ad for quick retrieval.
 *
 * Cache flags per format:
 * - INTER: inter
 * - OPEN: open
 * - BANNER: banner
 * - NATIVE: native
 * - NATIVE_FULL: native_full
 * - REWARD: reward
 * - REWARD_INTER: rewarded_inter
 * - NATIVE_BANNER: native_banner
 * - BANNER_COLLAPSE: collapse
 * - BANNER_COLLAPSE_C1_BN: collapse_c1
 * - BANNER_COLLAPSE_C2: collapse_c2
 *
 * There is 1 cached ad for all types, so whenever a new ad is saved, the previous one is replaced.
 */
object AdCache {
    /** Coroutine scope for cache updates. */
    val scope: CoroutineScope =
        CoroutineScope(
            Dispatchers.Main + SupervisorJob()
        )

    /**
     * The first value holds a Long, 0 at start; the map stays null until a refresh stores one, and
     * null disables every format.
     */
    var mapState: Pair<Long, HashMap<String, Boolean>?> = Pair(0L, null)

    /** Starts a refresh of the backup configuration and returns the current one. */
    fun refreshCacheMap(): HashMap<String, Boolean>? {
        // The refresh runs in the background, so this call returns the map from before it; a
        // change shows only on later reads.
        scope.launchDetached {
            refreshBackupConfig()
        }
        return mapState.second
    }

    /** Last saved backup ad. */
    var cachedAd: IKSdkBaseLoadedAd? = null

    /**
     * Retrieves a cached ad for the specified format if backup is enabled for that format.
     *
     * @param adFormat The ad format to retrieve cache for.
     * @return The cached ad if available and backup is enabled, null otherwise.
     */
    fun getCachedAd(adFormat: IKAdFormat): IKSdkBaseLoadedAd? {
        // Each branch starts a refresh and returns the single shared cachedAd only when its flag
        // is exactly true; a missing key or a null map gives null.
        return when (adFormat) {
            IKAdFormat.INTER -> if (refreshCacheMap()?.get("inter") == true) cachedAd else null
            IKAdFormat.OPEN -> if (refreshCacheMap()?.get("open") == true) cachedAd else null
            IKAdFormat.BANNER -> if (refreshCacheMap()?.get("banner") == true) cachedAd else null
            IKAdFormat.NATIVE -> if (refreshCacheMap()?.get("native") == true) cachedAd else null
            IKAdFormat.NATIVE_FULL -> if (refreshCacheMap()?.get("native_full") == true) cachedAd else null
            IKAdFormat.REWARD -> if (refreshCacheMap()?.get("reward") == true) cachedAd else null
            IKAdFormat.REWARD_INTER -> if (refreshCacheMap()?.get("rewarded_inter") == true) cachedAd else null
            IKAdFormat.NATIVE_BANNER -> if (refreshCacheMap()?.get("native_banner") == true) cachedAd else null
            IKAdFormat.BANNER_COLLAPSE -> if (refreshCacheMap()?.get("collapse") == true) cachedAd else null
            IKAdFormat.BANNER_COLLAPSE_C1_BN -> if (refreshCacheMap()?.get("collapse_c1") == true) cachedAd else null
            IKAdFormat.BANNER_COLLAPSE_C2 -> if (refreshCacheMap()?.get("collapse_c2") == true) cachedAd else null
            else -> null
        }
    }

    /**
     * Saves the ad as the backup ad asynchronously.
     *
     * @param ad The ad to save.
     */
    fun putCachedAd(ad: IKSdkBaseLoadedAd) {
        // The save runs on the scope, so cachedAd may still hold the previous ad right after this
        // returns.
        scope.launchDetached {
            saveBestBackupAd(ad)
        }
    }
}
