/*
 * Loads the first ad unit whose priority the cache does not already serve, trying units in
 * comparator order and stopping at the first success. The AdLoadListener hears exactly once. It
 * gets onAdLoaded on success, or onAdLoadFail with a code that tells an empty candidate list apart
 * from units that all failed.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/** Loads ads that have an explicit priority, ordered by priority. */
class LoadPrioritizedAds(
    private val adUnits: List<IKAdUnitDto>,
    private val adRepository: AdCacheManager,
    private val callback: AdLoadListener,
    private val scope: CoroutineScope,
    private val placement: String,
    private val loadIndex: Int,
) {
    /**
     * Only units with a non-null adPriority take part; the order follows
     * AdUnitPriorityComparator, and units without a priority are never loaded here.
     */
    suspend fun load() {
        val orderedUnits = adUnits
            .filter { it.adPriority != null }
            .sortedWith(AdUnitPriorityComparator())
        val validUnits = mutableListOf<IKAdUnitDto>()
        for (unit in orderedUnits) {
            // A unit is skipped when any cached ad shares its priority. For example, units with
            // priorities 2 and 5, checked against a cache holding a priority-5 ad, leave only the
            // priority-2 unit.
            val cached = adRepository.findFirst(
                adRepository.cacheList,
                adRepository.cacheMutex,
                { matchesPriority(unit, it) },
            )
            if (cached == null) {
                validUnits += unit
            }
        }
        if (validUnits.isEmpty()) {
            adRepository.log("FS: empty")
            callback.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            return
        }
        for (unit in validUnits) {
            if (adRepository.tryLoadSingle(scope, placement, unit, loadIndex)) {
                callback.onAdLoaded()
                return
            }
        }
        callback.onAdLoadFail(IKAdError(IKSdkErrorCode.LOAD_ADS_ERROR))
    }

    companion object {
        /**
         * Equality compares nullable priorities, but load only passes units whose priority is not
         * null.
         */
        fun matchesPriority(unit: IKAdUnitDto, loadedAd: IKSdkBaseLoadedAd): Boolean =
            loadedAd.adPriority == unit.adPriority
    }
}
