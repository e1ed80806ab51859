/*
 * Handles the result of one ad unit in a priority load and decides when to tell delegate that the
 * load succeeded. currentLoadCount is an IntRef, so callbacks can share one count. Each result
 * adds 1. The result that makes the count equal maxLoadCount settles the outcome: a load always
 * reports success, and a failure reports success only if some listCache entry holds an ad. Earlier
 * results report success only when an entry before this unit's entry already holds an ad.
 */
package com.dortalor.sdk.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.sdk.ik_sdk.listener.AdCallback
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import com.dortalor.sdk.ik_sdk.utils.launchInScope
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

// region PriorityAdLoadCallback

class PriorityAdLoadCallback(
    private val currentLoadCount: Ref.IntRef,
    private val maxLoadCount: Int,
    private val loader: AdCacheManager,
    private val delegate: AdLoadListener,
    private val adData: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdCallback {
    override fun onAdFailedToLoad(
        adNetwork: String,
        error: IKAdError,
    ) {
        currentLoadCount.element += 1
        when {
            // The test uses ==, so a result that arrives after the count has passed maxLoadCount
            // goes to the else branch.
            currentLoadCount.element == maxLoadCount -> {
                if (loader.listCache.any { it.loadedAd != null }) {
                    delegate.onAdLoaded()
                } else {
                    delegate.onAdLoadFail(error)
                }
            }

            else -> {
                // Example: listCache holds units A, B and C, and this unit is C. currentIndex is
                // 2, so indices 0 and 1 are checked, and success is reported if B holds an ad. A
                // unit missing from listCache gives -1, which makes the range empty.
                val currentIndex =
                    loader.listCache.indexOfFirst {
                        it.unitId == adData.adUnitId
                    }

                // Report success if an earlier entry in the cache list already holds an ad
                for (i in 0..<currentIndex) {
                    val cache =
                        loader.listCache.getOrNull(i) ?: continue
                    if (cache.loadedAd != null) {
                        delegate.onAdLoaded()
                        break
                    }
                }
            }
        }

        // Logging is wrapped so an exception from it cannot escape the failure callback.
        runCatching {
            loader.log("FP Fail p=${adData.adPriority},${error}")
        }
    }

    override fun onAdLoaded(
        adNetwork: String,
        ad: IKSdkBaseLoadedAd,
    ) {
        // The save of this ad is handed to launchInScope before the count and index checks run.
        launchInScope(scope) { SaveLoadedAdCoroutine(loader, ad).run() }
        loader.log("FP Loaded p=${adData.adPriority}")
        currentLoadCount.element += 1
        when (currentLoadCount.element) {
            maxLoadCount -> {
                delegate.onAdLoaded()
            }

            else -> {
                val currentIndex =
                    loader.listCache.indexOfFirst {
                        it.unitId == adData.adUnitId
                    }

                // Report success if an earlier entry in the cache list already holds an ad
                for (i in 0..<currentIndex) {
                    val cache =
                        loader.listCache.getOrNull(i) ?: continue
                    if (cache.loadedAd != null) {
                        delegate.onAdLoaded()
                        break
                    }
                }
            }
        }
    }
}
// endregion
